/*
 * Holds one RecyclerView history row, keeping the row view and its time and number text views so
 * an adapter can fill them without looking them up again.
 */
package com.lanvivan.check_voucher.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.R;

public class HistoryCheckHolder extends RecyclerView.ViewHolder {
    public View allView;
    public TextView mCheckTime,mCheckNum;


    public HistoryCheckHolder(View itemView) {
        super(itemView);
        allView=itemView;

        mCheckTime= (TextView) itemView.findViewById(R.id.check_voucher_history_time_item);
        mCheckNum= (TextView) itemView.findViewById(R.id.check_voucher_history_num_item);
    }
}
