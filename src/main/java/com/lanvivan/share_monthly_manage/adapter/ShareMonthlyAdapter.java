/*
 * Binds a list of shop product entries to RecyclerView rows, one ShareMonthlyHolder per row.
 * onCreateViewHolder inflates the row and the holder caches its views. onBindViewHolder fills
 * text, two formatted prices and an image, then shows or hides the state, reject and release
 * controls by publish status. Taps on release and reject go through the onChildItemClickListener
 * interface with a code and the row position, so a listener must be set before rows are tapped.
 */
package com.lanvivan.share_monthly_manage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.share_monthly_manage.bean.ShareMonthlyInfo;
import com.lanvivan.share_monthly_manage.holder.ShareMonthlyHolder;
import com.lanvivan.utils.DensityUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ShareMonthlyAdapter extends RecyclerView.Adapter<ShareMonthlyHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so getItemCount and each bind read the caller's current list.
     */
    private List<ShareMonthlyInfo.DataBean> list;
    private LayoutInflater mInflater;
    private DecimalFormat df;
    /**
     * Receives release and reject taps and is called without a null check.
     */
    private onChildItemClickListener onChildItemClickListener;

    public void setOnChildItemClickListener(ShareMonthlyAdapter.onChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    public ShareMonthlyAdapter(Context context, List<ShareMonthlyInfo.DataBean> list) {
        mContext = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public ShareMonthlyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater
                .inflate(R.layout.item_share_monthly_manage, null);
        ShareMonthlyHolder holder = new ShareMonthlyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ShareMonthlyHolder holder, final int position) {
        df = new DecimalFormat("#.##");
        holder.tv_shop_name.setText(list.get(position).getShopName());
        holder.tv_address.setText(list.get(position).getShopAddress());
        holder.tv_product_name.setText(list.get(position).getProductName());
        // Pattern #.## keeps at most two decimals and drops trailing zeros: "20.00" parses to 20.0
        // and shows as "20", and "12.5" stays "12.5". A null or non-numeric price makes
        // Double.valueOf throw.
        SpannableString spannableString = new SpannableString("\uffe5" + df.format(Double.valueOf(list.get(position).getOriginalPrice())));
        // The span starts at index 1, so only the digits after the one-character prefix get 13sp,
        // converted to pixels, and the prefix keeps the view's own size.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 13)), 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_original_price.setText(spannableString);
        SpannableString spannableString2 = new SpannableString("\uffe5" + df.format(Double.valueOf(list.get(position).getGrouponPrice())));
        spannableString2.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 13)), 1, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_outright_purchase.setText(spannableString2);
        holder.tv_introduce.setText(list.get(position).getDescribe());
        // Shows a placeholder while loading and a default icon if the load fails, and fades the
        // image in over 1000 ms.
        Glide
                .with(mContext)
                .load(list.get(position).getImgPath())
                .crossFade(1000)
                .placeholder(R.drawable.a_wu)
                .error(R.drawable.list_defalt_icon)
                .into(holder.iv_presentation);
        // Visibility is set in every branch because holders are reused. A status other than 1, 2
        // or 3 changes nothing, so the row keeps what a previous bind left.
        switch (list.get(position).getPubStatus()) {
            // Status 1: release and reject are shown with reject underlined, and the rejection
            // views are hidden.
            case 1:
                holder.rl_state.setVisibility(View.VISIBLE);
                holder.tv_reject.setVisibility(View.VISIBLE);
                holder.tv_release.setVisibility(View.VISIBLE);
                holder.tv_state.setVisibility(View.GONE);
                holder.rl_reject_reason.setVisibility(View.GONE);
                holder.tv_rejected.setVisibility(View.GONE);
                holder.tv_reject.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            // Status 2: the state row is hidden and the entry's rejection reason is shown.
            case 2:
                holder.rl_state.setVisibility(View.GONE);
                holder.rl_reject_reason.setVisibility(View.VISIBLE);
                holder.tv_rejected.setVisibility(View.VISIBLE);
                holder.tv_reject_reason.setText(list.get(position).getRejectionReason());
                break;
            // Status 3: the state row shows only the state text.
            case 3:
                holder.rl_state.setVisibility(View.VISIBLE);
                holder.tv_reject.setVisibility(View.GONE);
                holder.tv_release.setVisibility(View.GONE);
                holder.rl_reject_reason.setVisibility(View.GONE);
                holder.tv_rejected.setVisibility(View.GONE);
                holder.tv_state.setVisibility(View.VISIBLE);
                break;
        }
        // position is captured at bind time, and code 11 marks a release tap.
        holder.tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 onChildItemClickListener.onChildItemClickListener(11, view, position);
            }
        });
        holder.tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 22 marks a reject tap.
                onChildItemClickListener.onChildItemClickListener(22, view, position);
            }
        });


    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * The id is the position itself, so it changes when rows before it are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * id is 11 for release or 22 for reject, view is the tapped view, and position is the bound
     * row index.
     */
    public interface onChildItemClickListener {
        void onChildItemClickListener(int id, View view, int position);
    }


}
