/*
 * Supplies one row per CommodityListBean to a list view, inflating meal_listview_item and caching
 * its four text views in a ViewHolder kept as the row's tag, so recycled rows skip the
 * findViewById lookups. Each getView call then rewrites the name, quantity, price and gift tag
 * from the bean at that position.
 */
package com.lanvivan.take_out.pending.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.pending.bean.CommodityListBean;

import java.util.List;

/**
 * Keeps the list the caller passes in, not a copy, so the list must be non-null and changes to it
 * appear only after the owner refreshes the view.
 */
public class MealListAdapter extends BaseAdapter {
    private List<CommodityListBean> dataList;
    private Context context;

    public MealListAdapter(Context context, List<CommodityListBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not stay with its item when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.meal_listview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_commodity_name = (TextView) convertView.findViewById(R.id.tv_commodity_name);
            viewHolder.tv_commodity_number = (TextView) convertView.findViewById(R.id.tv_commodity_number);
            viewHolder.tv_commodity_price = (TextView) convertView.findViewById(R.id.tv_commodity_price);
            viewHolder.tv_gift = (TextView) convertView.findViewById(R.id.tv_gift);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_commodity_name.setText(dataList.get(position).getProductname());
        // The count gets a multiplication-sign prefix, so a buy count of 2 shows as "×2".
        viewHolder.tv_commodity_number.setText("×" + dataList.get(position).getBuycount());
        viewHolder.tv_commodity_price.setText("+" + dataList.get(position).getProductprice());

        // A price of exactly zero marks the item as a gift. The else branch hides the tag again
        // because a recycled row may still be VISIBLE from an earlier gift row.
        if (dataList.get(position).getProductprice() == 0.0) {
            viewHolder.tv_gift.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_gift.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_commodity_name;
        TextView tv_commodity_number;
        TextView tv_commodity_price;
        TextView tv_gift;
    }
}
