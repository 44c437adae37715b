/*
 * Shows MoneyUseDetailInfo.DataBean rows in a list, one item per entry. Each item has a type text,
 * a time formatted through StringUtils.dealGetGuestDetailTime, and an amount. getView recycles
 * items through a ViewHolder held in the view tag. It then rewrites the title and time from mData
 * at the position. The amount is written only for the two detail types that are handled.
 */
package com.lanvivan.get_guest_hot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.get_guest_hot.bean.MoneyUseDetailInfo;
import com.lanvivan.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MoneyUseDetailAdapter extends BaseAdapter{

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference, so the caller's later edits to this list are what the adapter reads.
     */
    private ArrayList<MoneyUseDetailInfo.DataBean> mData;
    private DecimalFormat df;

    public MoneyUseDetailAdapter(Context context, ArrayList<MoneyUseDetailInfo.DataBean> dataBeans) {
        this.mContext = context;
        this.mData = dataBeans;
        df = new DecimalFormat("##.##");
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
        // Positions serve as ids, so an id is not tied to an entry once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoneyUseDetailAdapter.ViewHolder holder;
        // Inflation and the three findViewById calls happen only for new items; reused items take
        // their holder from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.get_guest_money_use_item, null);
            holder = new MoneyUseDetailAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MoneyUseDetailAdapter.ViewHolder) convertView.getTag();
        }

        holder.mTitle.setText(mData.get(position).getTypeText());
        holder.mTime.setText(StringUtils.dealGetGuestDetailTime(mData.get(position).getAddTime()));
        // 粉饼使用详情金额展示
        if (mData.get(position).getDetailType() == 1) {
            holder.mContent.setText(mData.get(position).getAmount());
        } else if (mData.get(position).getDetailType() == 2) {
            holder.mContent.setText(mData.get(position).getAmount());
        }
        return convertView;
    }

    /**
     * Holds the title, time and content views of one item so they are found once per inflated
     * view.
     */
    class ViewHolder{
        TextView mTitle;
        TextView mTime;
        TextView mContent;

        ViewHolder(View v) {
            mTitle = (TextView) v.findViewById(R.id.money_use_item_title);
            mTime = (TextView) v.findViewById(R.id.money_use_item_time);
            mContent = (TextView) v.findViewById(R.id.money_use_item_content);
        }
    }
}
