/*
 * Holds one RecyclerView row's image, text and layout views as public fields, found by id once in
 * the constructor so an adapter can fill them on each bind without searching the row again.
 */
package com.lanvivan.helprob.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HelpNumberHolder extends RecyclerView.ViewHolder {
    public ImageView ivpic;
    public TextView tvzhulil;
    public AutoLinearLayout lldacheng;
    public TextView tvname;
    public TextView tvtime;

    public HelpNumberHolder(View itemView) {
        super(itemView);
        ivpic = (ImageView) itemView.findViewById(R.id.piv_four);
        tvzhulil = (TextView) itemView.findViewById(R.id.tv_sh4);
        lldacheng = (AutoLinearLayout) itemView.findViewById(R.id.ll_dacheng);
        tvname = (TextView) itemView.findViewById(R.id.tv_name4);
        tvtime = (TextView) itemView.findViewById(R.id.tv_time4);
    }
}
