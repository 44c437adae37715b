/*
 * Caches the four child views of one RecyclerView row, three TextViews and one ImageView, found by
 * id once in the constructor and kept in public fields for the code that binds the row.
 */
package com.lanvivan.adv_shop.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;

public class BgViewHolder extends RecyclerView.ViewHolder {
    public TextView tvname;
    public TextView tvtime;
    public TextView tvsh;
    public ImageView ivpic;

    public BgViewHolder(View itemView) {
        super(itemView);
        tvname = (TextView) itemView.findViewById(R.id.tv_name4);
        tvtime = (TextView) itemView.findViewById(R.id.tv_time4);
        tvsh = (TextView) itemView.findViewById(R.id.tv_sh4);
        ivpic = (ImageView) itemView.findViewById(R.id.piv_four);
    }
}
