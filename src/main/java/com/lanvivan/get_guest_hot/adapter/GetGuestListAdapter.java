/*
 * Binds one row per day (HKDetailedListBean) to a list. Each row shows the grant time, a friend
 * count, an arrow icon that appears only for a positive count, and a total amount cut to two
 * decimals. Tapping a row starts GetGuestDetailActivity with that row's grant time under the
 * "time" extra. Views are recycled through a ViewHolder kept in each view's tag. Every field, the
 * icon visibility and the click listener are reset on each bind.
 */
package com.lanvivan.get_guest_hot.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.get_guest_hot.activity.GetGuestDetailActivity;
import com.lanvivan.get_guest_hot.bean.GetGuestListInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class GetGuestListAdapter extends BaseAdapter{

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<GetGuestListInfo.DataBean.HKDetailedListBean> lists;
    /**
     * "##.##" keeps at most two fraction digits and drops trailing zeros, with no grouping, so
     * 3.456 becomes "3.46" and 7.0 becomes "7".
     */
    private DecimalFormat df;

    public GetGuestListAdapter(Context context, ArrayList<GetGuestListInfo.DataBean.HKDetailedListBean> hkDetailedListBeans) {
        this.mContext = context;
        this.lists = hkDetailedListBeans;
        df = new DecimalFormat("##.##");
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.get_guest_detail_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 设置时间
        holder.mData.setText(lists.get(position).getGrantTime());
        // 设置会员数量
        holder.meneberNum.setText(lists.get(position).getFriendCount() + "");
        // 判断是否显示小箭头
        if (lists.get(position).getFriendCount() > 0) {
            holder.mUpIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mUpIcon.setVisibility(View.GONE);
        }

        // 消费金额
        holder.useMoneyNum.setText(df.format(lists.get(position).getTotalAmount()) + "");

        // A fresh listener replaces the one left from the view's earlier row, so a click always
        // refers to the row now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GetGuestDetailActivity.class);
                // GrantTime is the only value handed over; the detail screen gets nothing else to
                // identify the day.
                intent.putExtra("time", lists.get(position).getGrantTime());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Caches the child views of one inflated row so binds skip repeated lookups.
     */
    class ViewHolder{
        TextView mData;
        TextView meneberNum;
        TextView useMoneyNum;
        ImageView mGoToDetail;
        ImageView mUpIcon;

        ViewHolder(View v) {
            mData = (TextView) v.findViewById(R.id.get_guest_data_tv);
            meneberNum = (TextView) v.findViewById(R.id.get_guest_num_tv);
            useMoneyNum = (TextView) v.findViewById(R.id.get_guest_item_use_money);
            mGoToDetail = (ImageView) v.findViewById(R.id.go_to_detail);
            mUpIcon = (ImageView) v.findViewById(R.id.get_guest_up_iv);
        }
    }
}
