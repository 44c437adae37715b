/*
 * Fills a list widget with one row per ShopActivityListBean, showing the activity name and its
 * discount as a negative amount in 元. getView inflates shop_activity_listview_item only when no
 * recycled row is passed in, and keeps the row's two TextViews in a ViewHolder stored in the row's
 * tag so later binds skip findViewById. The caller's list is held without copying, so it must be
 * non-null and its current contents are read on every getCount or getView call.
 */
package com.lanvivan.take_out.pending.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.pending.bean.ShopActivityListBean;

import java.util.List;

public class ShopActivityListAdapter extends BaseAdapter {
    private Context context;
    private List<ShopActivityListBean> dataList;

    public ShopActivityListAdapter(Context context, List<ShopActivityListBean> dataList) {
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
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        View item = view;
        // A null view means no row is free for reuse; inflating with attachToRoot false applies
        // the parent's layout params but leaves attaching the row to the list.
        if (item == null) {
            item = LayoutInflater.from(context).inflate(R.layout.shop_activity_listview_item, parent, false);
            holder = new ViewHolder();
            holder.tv_activity_name = item.findViewById(R.id.tv_activity_name);
            holder.tv_activity_price = item.findViewById(R.id.tv_activity_price);
            item.setTag(holder);
        } else {
            // Every row this adapter creates gets a holder at inflation, so a recycled row's tag
            // is always a ViewHolder.
            holder = (ViewHolder) item.getTag();
        }

        // position must be below getCount, or List.get throws IndexOutOfBoundsException.
        holder.tv_activity_name.setText(dataList.get(position).getActivityname());
        // Built by string concatenation, so getDiscountprice returning 5 shows "-5元" and returning
        // 5.0 shows "-5.0元".
        holder.tv_activity_price.setText("-" + dataList.get(position).getDiscountprice() + "元");
        return item;
    }

    private void setActivityType(int position, TextView tv) {
        switch (dataList.get(position).getActivitytype()) {
            case 1:
                tv.setText("店内领券");
                break;
            case 2:
                tv.setText("满减");
                break;
            case 3:
                tv.setText("折扣商品");
                break;
            case 4:
                tv.setText("下单返券");
                break;
            case 5:
                tv.setText("新客立减");
                break;
            case 6:
                tv.setText("满赠");
                break;
            case 7:
                tv.setText("买赠");
                break;
            case 8:
                tv.setText("减配送费");
                break;
            case 9:
                tv.setText("店铺折上折");
                break;
        }
    }

    class ViewHolder {
        TextView tv_activity_name;
        TextView tv_activity_price;
    }
}
