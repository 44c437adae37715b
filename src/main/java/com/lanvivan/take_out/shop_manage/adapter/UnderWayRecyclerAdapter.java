/*
 * Shows the shop's running promotional activities in a RecyclerView, one item per
 * CreatedFragmentBean.DataBean. onBindViewHolder turns the activity type code into a label and
 * fills in the order counts, apply type, cost bearing, and start and end times. It also gives the
 * nested rule list its own ActivityRuleListAdapter and computes the days left until the end time.
 * The holder gets its views through ButterKnife. Binding every tenth item calls the OnRefresh
 * callback, so the owner can load more data as the user scrolls.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UnderWayRecyclerAdapter extends RecyclerView.Adapter<UnderWayRecyclerAdapter.UnderWayRecyclerViewHolder> {

    private Context mContext;
    private List<CreatedFragmentBean.DataBean> list;
    private OnRefresh mOnRefresh;

    public UnderWayRecyclerAdapter(Context context, List<CreatedFragmentBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public UnderWayRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.under_way_recycler_item, parent, false);
        UnderWayRecyclerViewHolder holder = new UnderWayRecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(UnderWayRecyclerViewHolder holder, int position) {



        CreatedFragmentBean.DataBean bean = list.get(position);
        // Codes "1" to "8" map to labels; any other code leaves both TextViews holding whatever
        // text they already had.
        switch (list.get(position).getActivityType()) {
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
            case "8":
                holder.tvActivity.setText("配送减免");
                holder.tvActivityType.setText("配送减免");
                break;
            default:
                break;
        }
        // Appending "" turns the count into a String, so it is shown as text.
        holder.tvYesterdayOrderNum.setText(list.get(position).getYesterDayOrderNum() + "");
        holder.tvHistoryOrderNum.setText(list.get(position).getCumulativeOrderNum() + "");
        // A new adapter on each bind makes the nested list show this activity's rules rather than
        // those of a recycled item.
        holder.lvActivityRule.setAdapter(new ActivityRuleListAdapter(mContext, list.get(position).getActivityChildList()));

        holder.tvApplyType.setText(bean.getApplyType());
        holder.tvCostBearing.setText(bean.getCostBearing());
        // The last two characters of the stored time are dropped before it is displayed.
        holder.tvStartTime.setText(bean.getStartTime().substring(0,bean.getStartTime().length() - 2));
        String endTime = bean.getEndTime().substring(0, bean.getEndTime().length() - 2);
        holder.tvEndTime.setText(endTime);
        //计算时间差
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
        Date endDate = null;
        try {
            // Parsing needs the trimmed end time to match yyyy-MM-dd HH:mm:ss; on a ParseException
            // the days-left text stays as it was.
            endDate = sdf.parse(endTime);
            Date nowDate = new Date();
            long diff = endDate.getTime() - nowDate.getTime();
            // Integer division truncates toward zero, so 36 hours left (129,600,000 ms) shows 1天
            // and an end 12 hours in the past shows 0天.
            long day = diff / (24 * 60 * 60 * 1000);
            holder.tvSurplusDay.setText(day + "天");
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // This fires for positions 9, 19, 29 and so on, and again each time such an item is
        // re-bound while scrolling.
        if ((position + 1) % 10 == 0) {
            if (mOnRefresh != null) {
                mOnRefresh.onRefresh();
            }
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero items.
        return (list == null) ? 0 : list.size();
    }

    class UnderWayRecyclerViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_activity)
        TextView tvActivity;
        @Bind(R.id.tv_surplus_day)
        TextView tvSurplusDay;
        @Bind(R.id.tv_yesterday_order_num)
        TextView tvYesterdayOrderNum;
        @Bind(R.id.tv_history_order_num)
        TextView tvHistoryOrderNum;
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

        public UnderWayRecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The owner sets this to be told when every tenth item is bound; while it is null no call is
     * made.
     */
    public void setOnRefresh(OnRefresh onRefresh) {
        mOnRefresh = onRefresh;
    }

    public interface OnRefresh {
        void onRefresh();
    }
}
