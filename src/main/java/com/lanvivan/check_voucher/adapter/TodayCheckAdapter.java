/*
 * Binds TodayCheckListBean records into check_voucher_today_item rows held by TodayCheckHolder. It
 * uses the same fields and formatting as HistoryCheckActivityAdapter: product, nickname, a fixed
 * group-buy label, a Glide avatar, the formatted check time and the settlement price after a yuan
 * sign. The adapter reads the list it was handed directly, so whoever fills that list must call a
 * notify method after changing it.
 */
package com.lanvivan.check_voucher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Ui.GlideRoundImage;
import com.lanvivan.check_voucher.bean.TodayCheckListBean;
import com.lanvivan.check_voucher.holder.TodayCheckHolder;
import com.lanvivan.utils.StringUtils;

import java.util.List;

/**
 * 当日核销记录
 */

public class TodayCheckAdapter extends RecyclerView.Adapter<TodayCheckHolder> {
    private List<TodayCheckListBean.DataBean> list;
    private Context mContext;
    private LayoutInflater mInflater;


    public TodayCheckAdapter(Context mContext, List<TodayCheckListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public TodayCheckHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The null parent means the root's XML layout params are dropped and the layout manager's
        // defaults apply.
        View view = mInflater.inflate(R.layout.check_voucher_today_item, null);
        return new TodayCheckHolder(view);
    }

    @Override
    public void onBindViewHolder(TodayCheckHolder holder, int position) {

        holder.mGoodName.setText(list.get(position).getProductName());
        holder.mUserName.setText(list.get(position).getAPPNickName());
        holder.mShopType.setText("拼团商品");
        // The avatar is center-cropped and then passed through GlideRoundImage; one placeholder
        // covers both loading and failure.
        Glide.with(mContext).load(list.get(position).getAPPHeadImg())
                .placeholder(R.drawable.user_defalt_photo_icon1)//这个是没有加载图片之前的占位图
                .error(R.drawable.user_defalt_photo_icon1)
                .bitmapTransform(new CenterCrop(mContext), new GlideRoundImage(mContext, 90))
                .into(holder.mUserPhoto);
        holder.mCheckTime.setText(StringUtils.dealCheckVoucherTime(list.get(position).getCouponCheckedDate()));
        // The price is appended exactly as getSettlementPrice returns it, with no number
        // formatting.
        holder.mMoneyNum.setText("￥" + list.get(position).getSettlementPrice());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across inserts or removals.
        return position;
    }

}
