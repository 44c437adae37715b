/*
 * Caches the avatar, name, time and status views of one DetailedAdapter row, found by id once when
 * the holder is built, so rebinding a reused row needs no further lookups.
 */
package com.lanvivan.new_person_voucher.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;

public class DetailedHolder extends RecyclerView.ViewHolder{

    public ImageView ivpic;
    public TextView tvname, tvtime, tvsh;

    public DetailedHolder(View view) {
        super(view);

        tvname = (TextView) view.findViewById(R.id.tv_name4);
        tvtime = (TextView) view.findViewById(R.id.tv_time4);
        tvsh = (TextView) view.findViewById(R.id.tv_sh4);
        ivpic = (ImageView) view.findViewById(R.id.piv_four);
    }
}
