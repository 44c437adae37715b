/*
 * Binds each poster cooperation record to a card that shows its numbers, names, prices and print
 * plan, plus three feedback stages. Each stage's icon, label text, color, underline and
 * clickability come from three boolean flags on the record. The stages build on one another: the
 * second stage also reads the first stage's flag, and the third reads all three flags. Taps on the
 * three stage labels go to one listener as a type code of 0, 1 or 2 together with the row
 * position.
 */
package com.lanvivan.poster_feedback_center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.R;
import com.lanvivan.poster_feedback_center.bean.PosterFeedBackInfo;
import com.lanvivan.poster_feedback_center.holder.PosterFeedBackHolder;

import java.util.List;

/**
 * @Description: 海报反馈中心
 */
public class PosterFeedBackCenterAdapter extends RecyclerView.Adapter<PosterFeedBackHolder> {

    public void setOnChildItemClickListener(PosterFeedBackCenterAdapter.onChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    /**
     * The stage click handlers call this directly, so it has to be set before any enabled stage
     * label is tapped.
     */
    private onChildItemClickListener onChildItemClickListener;
    private LayoutInflater mInflater;
    private Context mContext;
    private List<PosterFeedBackInfo.DataBean> list;

    public PosterFeedBackCenterAdapter(Context context, List<PosterFeedBackInfo.DataBean> list) {
        this.mContext = context;
        this.list = list;
        // Created once and reused for every row this adapter inflates.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public PosterFeedBackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //为Item赋予样式
        View view = mInflater.inflate(R.layout.item_poster_feedback, null);
        //创建并返回ViewHolder
        PosterFeedBackHolder mHolder = new PosterFeedBackHolder(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(PosterFeedBackHolder holder, final int position) {
        // 共享海报合作number 排号
        holder.tv_feedback_type.setText("共享海报合作" + list.get(position).getNum());
        holder.tv_send_num.setText(list.get(position).getPosterNumber());
        holder.tv_send_name.setText(list.get(position).getPosterName());
        holder.tv_product_name.setText(list.get(position).getProductName());
        // Both prices get a ￥ prefix; for example, a price of 19.9 shows as ￥19.9.
        holder.tv_sale_price.setText("￥" + list.get(position).getGrouponPrice());
        holder.tv_original_price.setText("￥" + list.get(position).getOriginalPrice());
        // setFlags replaces the paint's whole flag set with the strike-through flag rather than
        // adding it.
        holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_poster_num.setText(list.get(position).getHBTemplateNum());
        // A month count of 3 shows as 共3个月, and a print number of 500 shows as "500份/月  ", with
        // the trailing spaces kept.
        holder.tv_print_month.setText("共" + list.get(position).getPrintingMonthCount() + "个月");
        holder.tv_print_num.setText(list.get(position).getPrintingNum() + "份/月  ");
        //稿件是否有反馈 如果有显示点击查看 没有显示等待反馈
        if (!list.get(position).isGJIsHaveFK()) {
            // Every stage branch sets text, color, paint flags and enabled state explicitly, so a
            // recycled card never keeps an underline or clickable state from the row it showed
            // before.
            holder.iv_gaojian.setBackgroundResource(R.drawable.no_gaojianfankui);
            holder.tv_gaojian.setText("等待反馈");
            // Flags 0 clears any underline left by the enabled branch on a reused view.
            holder.tv_gaojian.getPaint().setFlags(0);
            holder.tv_gaojian.setTextColor(Color.parseColor("#8d8d8d"));
            holder.tv_gaojian.setEnabled(false);
        } else {
            holder.iv_gaojian.setBackgroundResource(R.drawable.gaojianfankui);
            holder.tv_gaojian.setText("点击查看");
            holder.tv_gaojian.setTextColor(Color.parseColor("#3fd4c1"));
            holder.tv_gaojian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.tv_gaojian.setEnabled(true);
        }


        //成品是否有反馈 稿件和成品都有反馈显示点击查看 稿件有反馈成品没有 显示印刷中 其余显示等待反馈
        if (list.get(position).isGJIsHaveFK() && !list.get(position).isCPIsHaveFK()) {
            // With flags written as (gaojian, chengpin), (true, false) gives 印刷中 and (true, true)
            // gives 点击查看.
            holder.iv_chengpin.setBackgroundResource(R.drawable.no_chengpinfankui);
            holder.tv_chengpin.setText("印刷中");
            holder.tv_chengpin.getPaint().setFlags(0);
            holder.tv_chengpin.setTextColor(Color.parseColor("#8d8d8d"));
            holder.tv_chengpin.setEnabled(false);
        } else if (list.get(position).isGJIsHaveFK() && list.get(position).isCPIsHaveFK()) {
            holder.iv_chengpin.setBackgroundResource(R.drawable.chengpinfankui);
            holder.tv_chengpin.setText("点击查看");
            holder.tv_chengpin.setTextColor(Color.parseColor("#3fd4c1"));
            holder.tv_chengpin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.tv_chengpin.setEnabled(true);
        } else {
            // This branch is reached whenever the first flag is false, whatever the second flag
            // is, so (false, true) also shows 等待反馈.
            holder.iv_chengpin.setBackgroundResource(R.drawable.no_chengpinfankui);
            holder.tv_chengpin.setText("等待反馈");
            holder.tv_chengpin.getPaint().setFlags(0);
            holder.tv_chengpin.setTextColor(Color.parseColor("#8d8d8d"));
            holder.tv_chengpin.setEnabled(false);
        }
        //投递是否有反馈 稿件有反馈成品没有 显示印刷中 稿件成品有反馈投递没有 显示投递中 都没有反馈显示等待反馈 其余显示点击查看
        if (list.get(position).isGJIsHaveFK() && !list.get(position).isCPIsHaveFK() && !list.get(position).isTDIsHaveFK()) {
            // With flags written as (gaojian, chengpin, toudi), (true, false, false) gives 印刷中,
            // (true, true, false) gives 投递中 and (false, false, false) gives 等待反馈.
            holder.iv_toudi.setBackgroundResource(R.drawable.no_toudifankui);
            holder.tv_toudi.setText("印刷中");
            holder.tv_toudi.getPaint().setFlags(0);
            holder.tv_toudi.setTextColor(Color.parseColor("#8d8d8d"));
            holder.tv_toudi.setEnabled(false);
        }else if (list.get(position).isGJIsHaveFK() && list.get(position).isCPIsHaveFK()&& !list.get(position).isTDIsHaveFK() ){
            holder.iv_toudi.setBackgroundResource(R.drawable.no_toudifankui);
            holder.tv_toudi.setText("投递中");
            holder.tv_toudi.getPaint().setFlags(0);
            holder.tv_toudi.setTextColor(Color.parseColor("#8d8d8d"));
            holder.tv_toudi.setEnabled(false);

        } else if (!list.get(position).isGJIsHaveFK() && !list.get(position).isCPIsHaveFK() && !list.get(position).isTDIsHaveFK()) {
            holder.iv_toudi.setBackgroundResource(R.drawable.no_toudifankui);
            holder.tv_toudi.setText("等待反馈");
            holder.tv_toudi.getPaint().setFlags(0);
            holder.tv_toudi.setTextColor(Color.parseColor("#8d8d8d"));
            holder.tv_toudi.setEnabled(false);
        }else {
            // This branch covers every other combination, for example (true, true, true), (false,
            // true, false) or (true, false, true), so this label can be enabled even when an
            // earlier stage's flag is false.
            holder.iv_toudi.setBackgroundResource(R.drawable.toudifankui);
            holder.tv_toudi.setText("点击查看");
            holder.tv_toudi.setTextColor(Color.parseColor("#3fd4c1"));
            holder.tv_toudi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.tv_toudi.setEnabled(true);

        }
        //稿件按钮点击事件
        holder.tv_gaojian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 is sent for tv_gaojian, 1 for tv_chengpin and 2 for tv_toudi. Each
                // handler captures the position of this bind, and a fresh handler replaces the old
                // one whenever the card is rebound.
                onChildItemClickListener.onChildItemClickListener(0, position);
            }
        });
        //成品按钮点击事件
        holder.tv_chengpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onChildItemClickListener.onChildItemClickListener(1, position);
            }
        });
        //投递按钮点击事件
        holder.tv_toudi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChildItemClickListener.onChildItemClickListener(2, position);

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
     * Callback for stage-label taps: type is the 0, 1 or 2 code set in onBindViewHolder, and
     * position is the index that was bound when the handler was attached.
     */
    public interface onChildItemClickListener {
        void onChildItemClickListener(int type, int position);
    }
}
