/*
 * Backs a ListView of settled orders. Each row shows the settlement date joined to the order
 * serial number with #, an order status label and the settled amount after ¥. Rows reuse views
 * through a ViewHolder kept in the view tag. A tap on a row's number area is passed as the row
 * position to the Click given through setClick, so the caller looks the order up in its own list.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.OrderDetailBySettlementDateBean;

import java.util.List;

public class TodayOrderDetailsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderDetailBySettlementDateBean.DataBean> list;
    /**
     * Receives row taps; it is supplied after construction through setClick.
     */
    private Click mClick;

    public TodayOrderDetailsListAdapter(Context mContext, List<OrderDetailBySettlementDateBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_details, parent, false);
            holder = new ViewHolder();
            holder.ll_number_order = (LinearLayout) convertView.findViewById(R.id.ll_number_order);
            holder.tv_data_and_number = (TextView) convertView.findViewById(R.id.tv_data_and_number);
            holder.tv_order_status = (TextView) convertView.findViewById(R.id.tv_order_status);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For serial number 12 the text is the settlement date followed by #12.
        holder.tv_data_and_number.setText(list.get(position).getSettlementdate() + "#" + list.get(position).getOrderserialnumber());
        // Only order type 1 sets a status text; other types show an empty status.
        if (list.get(position).getOrderType() == 1) {
            holder.tv_order_status.setText("外卖订单");
        } else {
            holder.tv_order_status.setText("");
        }
        holder.tv_price.setText("¥" + list.get(position).getSettlementAount());
        // The listener is replaced on every bind, so its captured position matches the row now
        // shown even when the view was recycled from another position.
        holder.ll_number_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.ItemOnClick(position);
            }
        });
        return convertView;
    }

    public void setClick(Click click) {
        mClick = click;
    }

    /**
     * Callback for row taps; the position indexes the same list the adapter was built with.
     */
    public interface Click {
        void ItemOnClick(int position);
    }

    class ViewHolder {
        LinearLayout ll_number_order;
        TextView tv_data_and_number, tv_order_status, tv_price;
    }
}
