/*
 * Lists product categories, showing each one's name and a "N个商品在售" count. Each row has two
 * buttons: one opens CommodityCreateActivity with no extras, and the other opens
 * CommoditySortCreateActivity with the category's id and name. Rows reuse a ViewHolder that
 * ButterKnife fills once per inflated view, and the view is kept as the row's tag.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.activity.CommodityCreateActivity;
import com.lanvivan.take_out.shop_manage.activity.CommoditySortCreateActivity;
import com.lanvivan.take_out.shop_manage.bean.CommodityLeftResponseBean;

import java.util.List;

public class CommoditySortManagagerListAdapter extends BaseAdapter {
    private Context context;
    private List<CommodityLeftResponseBean.DataBean> arrayList;

    public CommoditySortManagagerListAdapter(Context context, List<CommodityLeftResponseBean.DataBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent; the holder is bound once here and then reused through the
            // tag.
            convertView = View.inflate(context, R.layout.item_commodity_sort, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(arrayList.get(position).getCategoryname());

        // For example, a product count of 5 shows "5个商品在售".
        viewHolder.tvZaishou.setText(arrayList.get(position).getProductcount() + "个商品在售");

        // Both listeners are set again on each bind, so a recycled row acts on its current
        // position.
        viewHolder.btAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent roomListIntent = new Intent(new Intent(context, CommodityCreateActivity.class));
                context.startActivity(roomListIntent);
            }
        });

        viewHolder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent roomListIntent = new Intent(new Intent(context, CommoditySortCreateActivity.class));
                // The id is sent as a String, for example 12 becomes "12", so the receiver must
                // read a string extra.
                roomListIntent.putExtra("id",arrayList.get(position).getId()+"");
                roomListIntent.putExtra("name",arrayList.get(position).getCategoryname());
                context.startActivity(roomListIntent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_zaishou)
        TextView tvZaishou;
        @Bind(R.id.bt_edit)
        TextView btEdit;
        @Bind(R.id.bt_add_new)
        TextView btAddNew;

        /**
         * ButterKnife.bind runs the generated ViewHolder binder, so the layout must contain all
         * four ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
