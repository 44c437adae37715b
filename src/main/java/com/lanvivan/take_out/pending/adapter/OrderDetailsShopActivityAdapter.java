/*
 * Lists the shop discount activities of an order detail, one order_details_item row each, and
 * recycles rows through a tag-cached ViewHolder. Each label comes from a fixed table of activity
 * types, or from the bean's own activity name when the type is 0, and each amount is shown as a
 * deduction.
 */
package com.lanvivan.take_out.pending.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.pending.bean.OrderDetailsBean;

import java.util.List;

public class OrderDetailsShopActivityAdapter extends BaseAdapter {
    private List<OrderDetailsBean.DataBean.RespShopDiscountActivityListBean> dataList;
    /**
     * Like the list, the context is kept as given. getView uses it to get the inflater, so it must
     * stay valid while rows are created.
     */
    private Context context;

    public OrderDetailsShopActivityAdapter(Context context, List<OrderDetailsBean.DataBean.RespShopDiscountActivityListBean> dataList) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.order_details_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Type 0 is the only case that uses the activity name. Every nonzero type goes through
        // setActivityType, which labels only types 1 to 9 and leaves the text as it was for any
        // other value.
        if (dataList.get(position).getActivitytype() != 0) {
            setActivityType(position, viewHolder.tv_type);
        } else {
            viewHolder.tv_type.setText(dataList.get(position).getActivityname());
        }
        // The discount gets a minus-sign prefix, so a discountprice of 5 shows as "-5".
        viewHolder.tv_price.setText("-" + dataList.get(position).getDiscountprice());
        return convertView;
    }

    class ViewHolder {
        TextView tv_type;
        TextView tv_price;
    }

    /**
     * Maps the activity type at a position to one fixed label. It reads the bean by position
     * instead of taking the type as an argument, so it must be given a valid index.
     */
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
            default:
                break;
        }
    }
}
