/*
 * Feeds a list of user records into RecyclerView rows: onCreateViewHolder inflates item_bg into a
 * DetailedHolder, and onBindViewHolder fills that holder's avatar, nickname and date from the
 * record at the same position. The list is kept by reference, so getItemCount and each bind read
 * whatever it holds at that moment.
 */
package com.lanvivan.new_person_voucher.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.new_person_voucher.bean.DetailedBean;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class DetailedAdapter extends RecyclerView.Adapter<DetailedHolder> {
    List<DetailedBean.DataBean.GetCouponUserListBean> list;

    public DetailedAdapter(List<DetailedBean.DataBean.GetCouponUserListBean> list) {
        this.list = list;
    }

    @Override
    public DetailedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bg, parent, false);
        final DetailedHolder viewHolder = new DetailedHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DetailedHolder holder, int position) {

        // The avatar is cropped to a circle and faded in over 1000 ms, and the default user
        // drawable shows while it loads and when the load fails.
        Glide.with(App.appliction)
                .load(list.get(position).getAPPHeadImg())
                .bitmapTransform(new CropCircleTransformation(App.appliction))
                .crossFade(1000)
                .placeholder(R.drawable.user_defalt_photo_icon1)
                .error(R.drawable.user_defalt_photo_icon1)
                .into(holder.ivpic);

        holder.tvname.setText(list.get(position).getAPPNickName());
        holder.tvsh.setVisibility(View.GONE);//审核状态
        // Keeps the first ten characters of AddTime and swaps dashes for dots, so "YYYY-MM-DD
        // hh:mm" becomes "YYYY.MM.DD"; a value shorter than ten characters throws.
        String date = list.get(position).getAddTime().substring(0, 10).replace("-", ".");
        holder.tvtime.setText(date);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
