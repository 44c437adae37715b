/*
 * Lists shop activities as rows showing type, rules, times, edit and delete actions, plus a
 * countdown to each activity's start time. onBindViewHolder fills a row from the list and hands
 * its rule children to a nested list adapter. It also builds a per-row Runnable that one
 * main-thread Handler reposts every ten seconds, reading the remaining time from compare_date. The
 * Runnable is kept on the holder so a later bind or onViewAttachedToWindow can remove it before
 * posting again. Clicks reach the OnClick listener by position, and every tenth bound row asks
 * OnRefresh for more.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 待生效RecyclerView适配器
 */
public class WaitEffectRecyclerAdapter extends RecyclerView.Adapter<WaitEffectRecyclerAdapter.WaitEffectRecyclerViewHolder> {
    /**
     * All rows post their countdowns on this one Handler, so removeCallbacks with a holder's
     * Runnable cancels just that row.
     */
    private Handler mHandler = new Handler();
    private Context mContext;
    private List<CreatedFragmentBean.DataBean> list;
    private OnClick mOnClick;
    private OnRefresh mOnRefresh;

    public WaitEffectRecyclerAdapter(Context context, List<CreatedFragmentBean.DataBean> dataBeanList) {
        mContext = context;
        list = dataBeanList;
    }

    @Override
    public WaitEffectRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.wait_effect_recycler_item, parent, false);
        WaitEffectRecyclerViewHolder waitEffectRecyclerViewHolder = new WaitEffectRecyclerViewHolder(view);
        return waitEffectRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(final WaitEffectRecyclerViewHolder holder, final int position) {
        // A recycled holder may still have the previous row's countdown pending; removing it first
        // stops it from writing the old row's time into this row.
        if (holder.mRunnable != null) {
            mHandler.removeCallbacks(holder.mRunnable);
        }
        final CreatedFragmentBean.DataBean dataBean = list.get(position);
        // Codes 1 to 8 put the same name in both the header and the type label; any other code
        // leaves both views with the text they already had.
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
            case "8":
                holder.tvActivity.setText("配送减免");
                holder.tvActivityType.setText("配送减免");
                break;
            default:
                break;
        }
        ActivityRuleListAdapter activityRuleListAdapter = new ActivityRuleListAdapter(mContext, dataBean.getActivityChildList());
        holder.lvActivityRule.setAdapter(activityRuleListAdapter);
        holder.tvApplyType.setText(dataBean.getApplyType());
        holder.tvCostBearing.setText(dataBean.getCostBearing());
        // Both times drop their last two characters before display, so a value ending in
        // 12:30:00.0 shows as 12:30:00; a value shorter than two characters throws.
        holder.tvStartTime.setText(dataBean.getStartTime().substring(0, dataBean.getStartTime().length() - 2));
        holder.tvEndTime.setText(dataBean.getEndTime().substring(0, dataBean.getEndTime().length() - 2));

        holder.tvCompile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvCompile.getPaint().setAntiAlias(true);
        // The listener keeps the position from bind time and calls mOnClick directly, so
        // setOnClick must be called before the user can tap edit or delete.
        holder.tvCompile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.onCompileClick(position);
            }
        });
        holder.tvDelete.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvDelete.getPaint().setAntiAlias(true);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.onDeleteClick(position);
            }
        });
        // The countdown runs from now to the start, parsed from the trimmed text shown on screen, so
        // it must match the "yyyy-MM-dd HH:mm:ss" pattern used by compare_date.
        final String startTime = holder.tvStartTime.getText().toString();
        holder.mRunnable = new Runnable() {
            @Override
            public void run() {
                // A row no longer in the window stops ticking; onViewAttachedToWindow starts it again.
                if (holder.itemView.getWindowToken() == null) {
                    return;
                }
                holder.tvTakeEffectTime.setText(compare_date(now(), startTime));
                // Reposting comes before the zero check, so once the start has passed, the
                // removeCallbacks below cancels the copy just posted and the row stays at the zero
                // text.
                mHandler.postDelayed(this, 10000);
                if (compare_date(now(), startTime).equals("00天00时00分")) {
                    mHandler.removeCallbacks(this);
                }
            }
        };
        // The first tick runs after 100 ms. When cancleTime has turned the flag off and the start
        // is still ahead, that first tick is withdrawn again; a row already at zero keeps it.
        mHandler.postDelayed(holder.mRunnable, 100);
        if (!mIsVisible) {
            if (!compare_date(now(), startTime).equals("00天00时00分")) {
                mHandler.removeCallbacks(holder.mRunnable);
            }
        }

        // Positions 9, 19, 29 and so on (every tenth row bound) ask the listener to load more, and
        // binding the same position again asks again.
        if ((position + 1) % 10 == 0) {
            //调用上拉刷新
            if (mOnRefresh != null) {
                mOnRefresh.onRefresh();
            }
        }
    }

    /**
     * Returns the span from the first timestamp to the second as unpadded days, hours and minutes.
     * For 90,061,000 ms, day is 1, hour is 25 minus 24 = 1, and min is 1501 minus 1440 minus 60 =
     * 1, giving 1天1时1分; the leftover seconds are dropped.
     */
    public static String compare_date(String startTime, String endTime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            long tsstart = df.parse(startTime).getTime();
            long tsEnd = df.parse(endTime).getTime();
            diff = tsEnd - tsstart;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        // Any positive span, including whole minutes such as exactly 1 day, returns the
        // day/hour/minute text.
        if (diff > 0) {
            return day + "天" + hour + "时" + min + "分";
        } else {
            return "00天00时00分";
        }

    }

    // 当前时间, in the pattern of compare_date
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Starts true, so rows tick until cancleTime(false). It is read only when a row is bound or
     * attached, and changing it does not stop Runnables already posted.
     */
    private boolean mIsVisible = true;

    public void cancleTime(boolean isVisible) {
        mIsVisible = isVisible;
    }

    /**
     * Removing before posting keeps at most one pending copy per holder when a row comes back on
     * screen, restarting the tick that run() stopped on detach.
     */
    @Override
    public void onViewAttachedToWindow(WaitEffectRecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.mRunnable != null && mIsVisible) {
            mHandler.removeCallbacks(holder.mRunnable);
            mHandler.postDelayed(holder.mRunnable, 100);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    public interface OnClick {
        void onCompileClick(int position);

        void onDeleteClick(int position);
    }

    class WaitEffectRecyclerViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_activity)
        TextView tvActivity;
        @Bind(R.id.tv_take_effect_time)
        TextView tvTakeEffectTime;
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
        @Bind(R.id.tv_compile)
        TextView tvCompile;
        @Bind(R.id.tv_delete)
        TextView tvDelete;
        /**
         * The countdown for whichever row this holder shows now. Each bind replaces it, and the
         * adapter cancels it through mHandler.
         */
        public Runnable mRunnable;

        public WaitEffectRecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRefresh {
        void onRefresh();
    }

    public void setOnRefresh(OnRefresh onRefresh) {
        mOnRefresh = onRefresh;
    }
}
