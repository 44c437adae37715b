/*
 * Feeds a list of DeliveryActivityListBean to an AdapterView, one row per item. Each row is
 * inflated from shop_activity_listview_item and shows the activity name, with the price text
 * always hidden. Rows are recycled through a ViewHolder stored in each row's tag.
 */
package com.lanvivan.take_out.pending.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.pending.bean.DeliveryActivityListBean;

import java.util.List;

public class DeliveryActivityListAdapter extends BaseAdapter {
    private Context context;
    private List<DeliveryActivityListBean> dataList;

    /**
     * dataList is kept by reference, not copied, and must not be null, since getCount reads its
     * size.
     */
    public DeliveryActivityListAdapter( Context context, List<DeliveryActivityListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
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
        // Position doubles as the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_activity_listview_item,parent,false);
            holder = new ViewHolder();

            holder.tv_activity_name = (TextView) convertView.findViewById(R.id.tv_activity_name);
            holder.tv_activity_price = (TextView) convertView.findViewById(R.id.tv_activity_price);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_activity_name.setText(dataList.get(position).getActivityname());
        // Hidden on every call, recycled rows included, so no row shows a price.
        holder.tv_activity_price.setVisibility(View.GONE);

        return convertView;
    }

    class ViewHolder{
        TextView tv_activity_name;
        TextView tv_activity_price;
    }
}
