/*
 * Lists marketing activities in a RecyclerView. Each bind turns a DataBean's string type code and
 * numeric status into display labels, and fills in the order count, a rule sublist, apply type,
 * cost bearing and trimmed start and end times. The row holder's fields are bound through
 * ButterKnife in its constructor. Binding the tenth, twentieth and later multiples of ten calls
 * the OnRefresh callback so the owner can load more data.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.CreatedFragmentBean;
import com.lanvivan.ui.MyListView;

import java.util.List;

public class FinishRecyclerAdapter extends RecyclerView.Adapter<FinishRecyclerAdapter.FinishRecyclerViewHolder> {

    private Context mContext;
    private List<CreatedFragmentBean.DataBean> list;
    /**
     * Callback for loading more data; while it is null, reaching a multiple of ten does nothing.
     */
    private OnRefresh mOnRefresh;

    public void setOnRefresh(OnRefresh onRefresh) {
        mOnRefresh = onRefresh;
    }

    public interface OnRefresh {
        void onRefresh();
    }

    public FinishRecyclerAdapter(Context context, List<CreatedFragmentBean.DataBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public FinishRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.finish_recycler_item, parent, false);
        return new FinishRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FinishRecyclerViewHolder holder, int position) {
        CreatedFragmentBean.DataBean dataBean = list.get(position);
        // Codes outside "1" to "7" set no label, so a recycled holder keeps the text of the row it
        // showed before.
        switch (dataBean.getActivityType()) {
            case "1":
                holder.tvActivity.setText("店内领券");
                holder.tvActivityType.setText("店内领券");
                break;
            case "2":
                holder.tvActivity.setText("满减");
                holder.tvActivityType.setText("满减");
                break;
            case "3":
                holder.tvActivity.setText("折扣商品");
                holder.tvActivityType.setText("折扣商品");
                break;
            case "4":
                holder.tvActivity.setText("下单返券");
                holder.tvActivityType.setText("下单返券");
                break;
            case "5":
                holder.tvActivity.setText("新客立减");
                holder.tvActivityType.setText("新客立减");
                break;
            case "6":
                holder.tvActivity.setText("满赠");
                holder.tvActivityType.setText("满赠");
                break;
            case "7":
                holder.tvActivity.setText("买赠");
                holder.tvActivityType.setText("买赠");
                break;

        }
        // As with the type, a status other than 1, 2 or 3 leaves the previous row's text in place.
        switch (dataBean.getActivityStatus()) {
            case 1:
                holder.tvActivityStatus.setText("待上线");
                break;
            case 2:
                holder.tvActivityStatus.setText("进行中");
                break;
            case 3:
                holder.tvActivityStatus.setText("已结束");
                break;
        }
        holder.tvOrderSum.setText(dataBean.getCumulativeOrderNum() + "");
        // A new rule adapter is built on every bind, from this activity's child list.
        holder.lvActivityRule.setAdapter(new ActivityRuleListAdapter(mContext, dataBean.getActivityChildList()));
        holder.tvApplyType.setText(dataBean.getApplyType());
        holder.tvCostBearing.setText(dataBean.getCostBearing());
        // The last two characters of each time string are dropped, so both times must be at least
        // two characters long.
        holder.tvStartTime.setText(dataBean.getStartTime().substring(0, dataBean.getStartTime().length() - 2));
        holder.tvEndTime.setText(dataBean.getEndTime().substring(0, dataBean.getEndTime().length() - 2));

        // Ask for the next page after every tenth item
        if (((position + 1) % 10) == 0) {
            // Position 9, the tenth item, gives (9 + 1) % 10 == 0 and fires; scrolling back and
            // rebinding that row fires it again.
            if (mOnRefresh != null) {
                mOnRefresh.onRefresh();
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row's views; the constructor's ButterKnife.bind fills the annotated fields from
     * itemView.
     */
    class FinishRecyclerViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_activity)
        TextView tvActivity;
        @Bind(R.id.tv_activity_status)
        TextView tvActivityStatus;
        @Bind(R.id.tv_order_sum)
        TextView tvOrderSum;
        @Bind(R.id.tv_activity_type)
        TextView tvActivityType;
        @Bind(R.id.tv_apply_type)
        TextView tvApplyType;
        @Bind(R.id.lv_activity_rule)
        MyListView lvActivityRule;
        @Bind(R.id.tv_cost_bearing)
        TextView tvCostBearing;
        @Bind(R.id.tv_start_time)
        TextView tvStartTime;
        @Bind(R.id.tv_end_time)
        TextView tvEndTime;

        public FinishRecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
