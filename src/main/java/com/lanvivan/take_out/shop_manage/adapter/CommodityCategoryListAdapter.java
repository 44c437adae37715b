/*
 * Binds category beans to rows of the left column. Rows are reused through a ViewHolder, and each
 * row is coloured from its bean's isSelect string, so changing that field and refreshing the
 * adapter is what moves the highlight.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.CommodityLeftBean;

import java.util.List;

/**
 * Left-hand category list of the product screens; the row whose isSelect is "0" is shown as
 * selected.
 */
public class CommodityCategoryListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CommodityLeftBean> list;

    public CommodityCategoryListAdapter(Context mContext, List<CommodityLeftBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows until one is supplied.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_category_left, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getName());
        // Only the exact string "0" marks a row as selected, drawn with a white background and
        // take_out text colour. Any other value, such as "1", gets the gray background and normal
        // text colour. Both branches set both colours, so a recycled row never keeps the previous
        // row's highlight.
        if (list.get(position).getIsSelect().equals("0")) {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.take_out));
        } else {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
    }
}
