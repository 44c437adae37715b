/*
 * Binds a list of group-buying products into RecyclerView rows. Each row shows a name, sale dates,
 * four prices prefixed with a ￥ sign, and a block of labels and buttons chosen by the product's
 * state code. onCreateViewHolder inflates a row and lets GroupBookingManageHolder cache its views,
 * then onBindViewHolder fills those views from the list entry at that position. Release and reject
 * taps go to the listener registered through setOnChildItemClickListener, so it must be set before
 * either button can be tapped.
 */
package com.lanvivan.groupbooking_manage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.R;
import com.lanvivan.groupbooking_manage.bean.GroupBookingInfo;
import com.lanvivan.groupbooking_manage.holder.GroupBookingManageHolder;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class GroupBookingManageAdapter extends RecyclerView.Adapter<GroupBookingManageHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The caller's list object itself, not a copy. getItemCount and every bind read it directly,
     * so changes to it show only after a notify call on this adapter.
     */
    private List<GroupBookingInfo.DataBean.ProductListBean> list;
    private DecimalFormat df;

    public interface onChildItemClickListener {
        /**
         * Callers get an action code in the first argument (11 for release, 22 for reject) and the
         * row position in the third, whatever the parameter names say.
         */
        void onChildItemClickListener(int postion, View view, int childPosition);
    }

    private GroupBookingManageAdapter.onChildItemClickListener onChildItemClickListener;

    public void setOnChildItemClickListener(GroupBookingManageAdapter.onChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    public GroupBookingManageAdapter(Context context, List<GroupBookingInfo.DataBean.ProductListBean> list) {
        mContext = context;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public GroupBookingManageHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Inflated with no parent, so the row root's layout_ attributes are not resolved against
        // the RecyclerView.
        View view = mInflater.inflate(R.layout.item_group_booking_manage, null);
        GroupBookingManageHolder holder = new GroupBookingManageHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final GroupBookingManageHolder holder, final int position) {
        // Rebuilt on every bind. "#.##" prints at most two decimals and drops trailing zeros, so
        // 12.50 becomes "12.5" and 8.0 becomes "8".
        df = new DecimalFormat("#.##");
        holder.tv_product_name.setText(list.get(position).getProductName());//产品名称
        holder.tv_sale_start.setText(StringUtils.dealGroupBookingTime(list.get(position).getSaleBeginDate()));//售卖开始日期
        holder.tv_sale_end.setText(StringUtils.dealGroupBookingTime(list.get(position).getSaleEndDate()));//售卖结束日期

        // Index 0 holds the ￥ sign, and the span from 1 to the end sizes only the digits at 13sp
        // converted to pixels. For "￥12.5" (length 5) the span covers indices 1 to 5, while the
        // sign keeps the TextView's own size. Double.valueOf boxes the price so that
        // format(Object) accepts it.
        SpannableString  spannableString= new SpannableString("￥" + df.format(Double.valueOf(list.get(position).getOriginalPrice())));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 13));
        spannableString.setSpan(ass, 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_original_price.setText(spannableString);
        //直接购买价
        SpannableString directPriceSpannable= new SpannableString("￥" + df.format(Double.valueOf(list.get(position).getDirectPrice())));
        // Same sign-excluded 13sp span as the original price, here over the direct purchase price.
        directPriceSpannable.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 13)), 1, directPriceSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_outright_purchase.setText(directPriceSpannable);
        //拼团价
        SpannableString grouponprice= new SpannableString("￥" + df.format(Double.valueOf(list.get(position).getGrouponPrice())));
        grouponprice.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 13)), 1, grouponprice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_group_price.setText(grouponprice);
        //结算价
        SpannableString settlement = new SpannableString("￥" + df.format(Double.valueOf(list.get(position).getSettlementPrice())));
        settlement.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 13)), 1, settlement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_settlement_price.setText(settlement);
        //产品状态
        switch (list.get(position).getProductStates()) {
            // State "3": release and reject actions are shown and the state label is hidden. The
            // off-line shade is hidden.
            case "3":
                holder.rl_state.setVisibility(View.VISIBLE);
                holder.iv_yixiaxian.setVisibility(View.GONE);
                holder.tv_reject.setVisibility(View.VISIBLE);
                holder.tv_release.setVisibility(View.VISIBLE);
                holder.tv_state.setVisibility(View.GONE);
                holder.rl_reject_reason.setVisibility(View.GONE);
                holder.tv_rejected.setVisibility(View.GONE);
                // setFlags replaces the paint's whole flag set with the underline flag alone, and
                // nothing clears it when the holder is later bound to another state.
                holder.tv_reject.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
                break;
            // States 61, 62 and 63 share one layout. The state label is shown with its own text
            // and color, and the release/reject actions and the reject-reason block are hidden.
            // Only 63 shows the off-line shade.
            case "61":
                holder.rl_state.setVisibility(View.VISIBLE);
                holder.tv_state.setVisibility(View.VISIBLE);
                holder.tv_reject.setVisibility(View.GONE);
                holder.tv_release.setVisibility(View.GONE);
                holder.iv_yixiaxian.setVisibility(View.GONE);
                holder.rl_reject_reason.setVisibility(View.GONE);
                holder.tv_rejected.setVisibility(View.GONE);
                holder.tv_state.setText("售卖中");
                holder.tv_state.setTextColor(Color.parseColor("#3FD4C1"));//蓝色
                break;
            case "62":
                holder.rl_state.setVisibility(View.VISIBLE);
                holder.tv_state.setVisibility(View.VISIBLE);
                holder.tv_reject.setVisibility(View.GONE);
                holder.tv_release.setVisibility(View.GONE);
                holder.rl_reject_reason.setVisibility(View.GONE);
                holder.tv_rejected.setVisibility(View.GONE);
                holder.iv_yixiaxian.setVisibility(View.GONE);
                holder.tv_state.setText("等待上线");
                holder.tv_state.setTextColor(Color.parseColor("#FF0000"));//红色
                break;
            case "63":
                holder.rl_state.setVisibility(View.VISIBLE);
                holder.tv_state.setVisibility(View.VISIBLE);
                holder.tv_reject.setVisibility(View.GONE);
                holder.tv_release.setVisibility(View.GONE);
                holder.rl_reject_reason.setVisibility(View.GONE);
                holder.tv_rejected.setVisibility(View.GONE);
                holder.tv_state.setText("已下线");
                holder.tv_state.setTextColor(Color.parseColor("#8D8D8D"));//灰色
                holder.iv_yixiaxian.setVisibility(View.VISIBLE);    //已下线阴影
                break;
            // Rejected rows hide rl_state and the shade and show the rejection reason. tv_state,
            // tv_reject and tv_release are not reset in this case. A code matching none of the
            // five cases leaves every state view as the recycled holder last had it.
            case "5":
                holder.rl_reject_reason.setVisibility(View.VISIBLE);
                holder.tv_rejected.setVisibility(View.VISIBLE);
                holder.rl_state.setVisibility(View.GONE);
                holder.iv_yixiaxian.setVisibility(View.GONE);
                holder.tv_reject_reason.setText(list.get(position).getRejectionReason());
                break;
        }
        // Both listeners are replaced on every bind and capture this bind's position. A tap calls
        // the registered listener directly, so it must be non-null by then.
        holder.tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChildItemClickListener.onChildItemClickListener(11,view, position);
            }
        });
        holder.tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChildItemClickListener.onChildItemClickListener(22,view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it moves whenever rows are inserted or removed above.
        return position;
    }
}
