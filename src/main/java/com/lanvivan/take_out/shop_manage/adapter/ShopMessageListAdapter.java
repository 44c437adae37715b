/*
 * Supplies ListView rows for the commodities in an order. Each row shows the product name, the
 * bought count prefixed with × and the price prefixed with +. getView inflates a row only when no
 * recycled view is offered and caches its three TextViews in a ViewHolder stored as the view's
 * tag. It then refills those views from the item at that position.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.pending.bean.CommodityListBean;

import java.util.List;

public class ShopMessageListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CommodityListBean> list;

    public ShopMessageListAdapter(Context mContext, List<CommodityListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView shows nothing until a list is supplied.
        return (list == null) ? 0 : list.size();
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
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the row; the ListView attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_message_item, parent, false);
            holder = new ViewHolder();
            holder.tv_commodity_name = (TextView) convertView.findViewById(R.id.tv_commodity_name);
            holder.tv_commodity_number = (TextView) convertView.findViewById(R.id.tv_commodity_number);
            holder.tv_commodity_price = (TextView) convertView.findViewById(R.id.tv_commodity_price);
            convertView.setTag(holder);
        } else {
            // Recycled rows carry their holder in the tag, so findViewById runs only once per row
            // view.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_commodity_name.setText(list.get(position).getProductname());
        holder.tv_commodity_number.setText("×" + list.get(position).getBuycount());
        holder.tv_commodity_price.setText("+" + list.get(position).getProductprice());
        return convertView;

    }

    class ViewHolder {
        TextView tv_commodity_name, tv_commodity_number, tv_commodity_price;
    }
}
