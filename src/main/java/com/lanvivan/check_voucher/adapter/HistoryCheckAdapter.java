/*
 * Lists past days with the number of vouchers checked on each, one row per DataBean. A tap on a
 * row is reported to an ItemClickListener with the row's position. Spans enlarge and color the
 * count part of each row's text.
 */
package com.lanvivan.check_voucher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.R;
import com.lanvivan.check_voucher.bean.HistoryCheckListBean;
import com.lanvivan.check_voucher.holder.HistoryCheckHolder;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.StringUtils;

import java.util.List;

/**
 * 历史核销记录
 */

public class HistoryCheckAdapter extends RecyclerView.Adapter<HistoryCheckHolder> {
    private List<HistoryCheckListBean.DataBean> list;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Must be set with setOnItemClickListener before any row is tapped, because onClick calls it
     * without checking for null.
     */
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public HistoryCheckAdapter(Context mContext, List<HistoryCheckListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HistoryCheckHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.check_voucher_history_item, null);
        return new HistoryCheckHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryCheckHolder holder, final int position) {

        holder.mCheckTime.setText(StringUtils.dealLifeRangeTime(list.get(position).getDt()));
        SpannableString mCheckNum = new SpannableString("共验 " + list.get(position).getCheckCount() + " 张");
        // The span runs from index 2 up to, but not including, the last character. For example,
        // "共验 5 张" has length 6, so indices 2 to 4 (" 5 ") are styled and "共验" and "张" stay plain.
        mCheckNum.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 17)), 2, mCheckNum.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//括号内参数：（字体大小，始端，末端，不包含末端）
        mCheckNum.setSpan(new ForegroundColorSpan(Color.parseColor("#3fd4c1")), 2, mCheckNum.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//括号内参数：（颜色，始端，末端，不包含末端）
        holder.mCheckNum.setText(mCheckNum);

        // The position is captured when the row is bound, so if rows move without a rebind, the
        // click reports the earlier position.
        holder.allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Receives the position of the tapped row as it was when that row was bound.
     */
    public interface ItemClickListener {
        void onItemClickListener(int position);
    }
}
