/*
 * Turns the RespShopZKActivitiesListBean entries of an order's details into rows.
 * discounts_message_item is inflated once per recycled view, and its two TextViews are cached in a
 * ViewHolder so a rebind only replaces their text.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.pending.bean.OrderDetailsBean;

import java.util.List;

/**
 * Lists an order's discount activities: each row shows the activity name and the amount taken
 * off.
 */
public class DiscountsMessageListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderDetailsBean.DataBean.RespShopZKActivitiesListBean> list;

    public DiscountsMessageListAdapter(Context mContext, List<OrderDetailsBean.DataBean.RespShopZKActivitiesListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.discounts_message_item, parent, false);
            holder = new ViewHolder();
            holder.tv_activity_name = (TextView) convertView.findViewById(R.id.tv_activity_name);
            holder.tv_discount_price = (TextView) convertView.findViewById(R.id.tv_discount_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_activity_name.setText(list.get(position).getActivityname());
        // The price text is shown exactly as returned, with a minus sign in front: a discountprice
        // of "5" is shown as "-5". No currency sign or rounding is added here.
        holder.tv_discount_price.setText("-" + list.get(position).getDiscountprice());
        return convertView;
    }

    class ViewHolder {
        TextView tv_activity_name, tv_discount_price;
    }
}
