/*
 * Holds one RecyclerView row for today's check list. It looks up the photo view and five text
 * views once, when the holder is built, so an adapter can bind each row without searching the view
 * tree again.
 */
package com.lanvivan.check_voucher.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;

public class TodayCheckHolder extends RecyclerView.ViewHolder {
    public ImageView mUserPhoto;
    public TextView mUserName,mCheckTime,mGoodName,mShopType,mMoneyNum;


    public TodayCheckHolder(View itemView) {
        super(itemView);

        // Each findViewById returns null if the inflated layout lacks that id, and the cast then
        // leaves a null field.
        mUserPhoto= (ImageView) itemView.findViewById(R.id.check_voucher_today_photo_iv);
        mUserName= (TextView) itemView.findViewById(R.id.check_voucher_today_name_tv);
        mCheckTime= (TextView) itemView.findViewById(R.id.check_voucher_today_time_tv);
        mGoodName= (TextView) itemView.findViewById(R.id.check_voucher_today_item_good_tv);
        mShopType= (TextView) itemView.findViewById(R.id.check_voucher_today_item_shop_type_tv);
        mMoneyNum= (TextView) itemView.findViewById(R.id.check_voucher_today_item_money_num_tv);
    }
}
