/*
 * Shows one other_listview_item row per OtherListBean with its name and price, reusing inflated
 * rows through a ViewHolder kept in the view's tag. The caller's list is kept as given and must be
 * non-null.
 */
package com.lanvivan.take_out.pending.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.pending.bean.OtherListBean;

import java.util.List;

public class OtherListAdapter extends BaseAdapter {
    private List<OtherListBean> dataList;
    private Context context;

    public OtherListAdapter(Context context, List<OtherListBean> dataList) {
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
        // As in the other adapters here, the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a freshly inflated row needs its text views looked up. A recycled row returns the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.other_listview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_other_name = (TextView) convertView.findViewById(R.id.tv_other_name);
            viewHolder.tv_other_price = (TextView) convertView.findViewById(R.id.tv_other_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_other_name.setText(dataList.get(position).getOterproductname());
        // Concatenating with an empty string turns the price into text, so setText uses the
        // CharSequence overload rather than one that expects a resource id.
        viewHolder.tv_other_price.setText("" + dataList.get(position).getPrice());
        return convertView;
    }

    class ViewHolder {
        TextView tv_other_name;
        TextView tv_other_price;
    }
}
