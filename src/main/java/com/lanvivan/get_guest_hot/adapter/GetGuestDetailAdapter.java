/*
 * Binds one ArrayList of GetGuestDetailInfo.DataBean rows to recycled item views for a list. Each
 * row shows a nickname, a round-cropped head image loaded by Glide, a time formatted through
 * StringUtils, a distance and a ¥ amount. getView inflates an item only when no recycled view is
 * offered. It keeps the looked-up child views in a ViewHolder stored as the view's tag. It then
 * rewrites each field from mData at that position.
 */
package com.lanvivan.get_guest_hot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.get_guest_hot.bean.GetGuestDetailInfo;
import com.lanvivan.utils.StringUtils;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class GetGuestDetailAdapter extends BaseAdapter{

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied, so changes the caller makes to this list are what getCount
     * and getView read afterwards.
     */
    private ArrayList<GetGuestDetailInfo.DataBean> mData;

    public GetGuestDetailAdapter(Context context, ArrayList<GetGuestDetailInfo.DataBean> dataBeans) {
        this.mContext = context;
        this.mData = dataBeans;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids do not follow a row when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GetGuestDetailAdapter.ViewHolder holder;
        // A recycled view already carries its ViewHolder as its tag, so the findViewById lookups
        // run once per inflated item, not once per bind.
        if (convertView == null) {
            // Inflating with a null parent means the root layout params of the item layout are not
            // resolved against the list.
            convertView = mInflater.inflate(R.layout.get_guest_detail_everyday_item, null);
            holder = new GetGuestDetailAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GetGuestDetailAdapter.ViewHolder) convertView.getTag();
        }

        // Fields are written on every bind because a recycled view still shows the values of the
        // row it held before.
        holder.mUserName.setText(mData.get(position).getAPPNickName());
        // 初始化加载头像
        Glide.with(mContext)
                .load(mData.get(position).getAPPHeadImg())
                .bitmapTransform(new CropCircleTransformation(mContext))
                .error(R.drawable.user_defalt_photo_icon1)
                .into(holder.mUserPhoto);

        // 处理时间
        holder.mUserTime.setText(StringUtils.dealGetGuestTime(mData.get(position).getGetTime()));

        // Distance is a String. The literal 到店 is shown as is, and any other value gets a km
        // suffix, so "1.5" shows as "1.5km".
        if (mData.get(position).getDistance() != null) {
            if (!"到店".equals(mData.get(position).getDistance())) {
                holder.mDis.setText(mData.get(position).getDistance() + "km");
            } else {
                // 到店
                holder.mDis.setText("到店");
            }
        }

        // RPAmount is a double joined straight into the text, so 5.0 shows as "¥ 5.0" with no
        // rounding or formatting.
        holder.mMoneyNum.setText("¥ " + mData.get(position).getRPAmount());

        return convertView;
    }

    /**
     * Caches the five child views of one inflated item so later binds reuse them.
     */
    class ViewHolder{
        TextView mUserName;
        ImageView mUserPhoto;
        TextView mUserTime;
        TextView mDis;
        TextView mMoneyNum;

        ViewHolder(View v) {
            mUserName = (TextView) v.findViewById(R.id.user_name_get_guest_item);
            mUserPhoto = (ImageView) v.findViewById(R.id.user_photo_get_guest_item);
            mUserTime = (TextView) v.findViewById(R.id.get_guest_item_time);
            mDis = (TextView) v.findViewById(R.id.get_guest_item_dis);
            mMoneyNum = (TextView) v.findViewById(R.id.get_guest_item_money_num);
        }
    }
}
