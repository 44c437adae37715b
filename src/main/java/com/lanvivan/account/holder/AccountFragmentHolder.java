/*
 * Caches the time and amount text views of one RecyclerView row, plus the row's root view, found
 * by id in the row layout when the holder is constructed.
 */
package com.lanvivan.account.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.R;

public class AccountFragmentHolder extends RecyclerView.ViewHolder {
    public View allView;

    public TextView mAccountTime;
    public TextView mAccountNum;

    public AccountFragmentHolder(View itemView) {
        super(itemView);
        allView = itemView;
        // Both ids must be present in the row layout passed in.
        mAccountTime = (TextView) itemView.findViewById(R.id.account_fragment_time_item);
        mAccountNum = (TextView) itemView.findViewById(R.id.account_fragment_num_item);
    }
}
