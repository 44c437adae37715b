/*
 * Holds the views of one row in a RecyclerView list. They are looked up once by resource id when
 * the holder is built, so binding code can fill them without searching the row again.
 */
package com.lanvivan.account.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;

public class AccountActivityHolder extends RecyclerView.ViewHolder {
    /**
     * The row's root view, the same object passed to the constructor.
     */
    public View allView;

    public ImageView mUserPhoto;
    public TextView mUserName;
    public TextView mUseMoneyNum;
    public TextView isAccount;
    public TextView mAccountTime;
    public TextView mAccountNum;
    public TextView mGoodName;
    public AccountActivityHolder(View itemView){
        super(itemView);
        allView = itemView;
        // The ids below must all exist in the inflated row layout, and each view must match the
        // type it is cast to.
        mUserPhoto = (ImageView) itemView.findViewById(R.id.account_item_photo_iv);
        mUserName = (TextView) itemView.findViewById(R.id.account_item_name_tv);
        mUseMoneyNum = (TextView) itemView.findViewById(R.id.account_item_account_money_num_tv);
        mAccountTime = (TextView) itemView.findViewById(R.id.account_item_time_tv);
        mAccountNum = (TextView) itemView.findViewById(R.id.account_item_money_num_tv);
        mGoodName = (TextView) itemView.findViewById(R.id.account_item_good_tv);
        isAccount = (TextView) itemView.findViewById(R.id.account_activity_is_account_iv);
    }
}
