/*
 * View holder for a poster feedback row: the constructor looks up each child view once by ID and
 * keeps it in a public field, so an adapter can fill the row on every bind without searching the
 * view tree again.
 */
package com.lanvivan.poster_feedback_center.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;

public class PosterFeedBackHolder extends RecyclerView.ViewHolder {
    public TextView tv_feedback_type;
    public TextView tv_send_num;
    public TextView tv_send_name;
    public TextView tv_product_name;
    public TextView tv_original_price;
    public TextView tv_sale_price;
    public TextView tv_poster_num;
    public TextView tv_print_month;
    public TextView tv_print_num;
    public ImageView iv_gaojian;
    public TextView tv_gaojian;
    public ImageView iv_chengpin;
    public TextView tv_chengpin;
    public ImageView iv_toudi;
    public TextView tv_toudi;

    public PosterFeedBackHolder(View itemView) {
        super(itemView);
        // Each cast needs the layout to hold a view of that type under the ID: a view of a
        // different type throws ClassCastException, and an ID missing from the row leaves the
        // field null.
        tv_feedback_type = (TextView) itemView.findViewById(R.id.tv_feedback_type);
        tv_send_num = (TextView) itemView.findViewById(R.id.tv_send_num);
        tv_send_name = (TextView) itemView.findViewById(R.id.tv_send_name);
        tv_product_name = (TextView) itemView.findViewById(R.id.tv_product_name);
        tv_sale_price = (TextView) itemView.findViewById(R.id.tv_sale_price);
        tv_original_price = (TextView) itemView.findViewById(R.id.tv_original_price);
        tv_poster_num = (TextView) itemView.findViewById(R.id.tv_poster_num);
        tv_print_month = (TextView) itemView.findViewById(R.id.tv_print_month);
        tv_print_num = (TextView) itemView.findViewById(R.id.tv_print_num);
        tv_gaojian = (TextView) itemView.findViewById(R.id.tv_gaojian);
        tv_chengpin = (TextView) itemView.findViewById(R.id.tv_chengpin);
        tv_toudi = (TextView) itemView.findViewById(R.id.tv_toudi);
        iv_gaojian = (ImageView) itemView.findViewById(R.id.iv_gaojian);
        iv_chengpin = (ImageView) itemView.findViewById(R.id.iv_chengpin);
        iv_toudi = (ImageView) itemView.findViewById(R.id.iv_toudi);
    }
}
