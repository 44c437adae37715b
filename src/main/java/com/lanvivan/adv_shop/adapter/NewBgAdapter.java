/*
 * Binds a list of Bgmingxi.DataBean.BgDetailBean entries into item_bg rows held by BgViewHolder.
 * RecyclerView calls onCreateViewHolder to inflate a row, onBindViewHolder to fill it for a
 * position, and getItemCount to size the list. The list passed in is kept by reference, so changes
 * to it appear only after the adapter is notified.
 */
package com.lanvivan.adv_shop.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.adv_shop.ViewHolder.BgViewHolder;
import com.lanvivan.adv_shop.bean.Bgmingxi;
import com.lanvivan.app.App;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class NewBgAdapter extends RecyclerView.Adapter<BgViewHolder> {

    List<Bgmingxi.DataBean.BgDetailBean> list;

    public NewBgAdapter(List<Bgmingxi.DataBean.BgDetailBean> list) {
        this.list = list;
    }

    @Override
    public BgViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bg, parent, false);
        BgViewHolder holder = new BgViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BgViewHolder holder, final int position) {
        // Each bind starts a Glide load of the head image, cropped to a circle with a 1000 ms
        // cross-fade. One drawable serves as both placeholder and error image.
        Glide.with(App.appliction)
                .load(list.get(position).getAPPHeadImg())
                .bitmapTransform(new CropCircleTransformation(App.appliction))
                .crossFade(1000)
                .placeholder(R.drawable.user_defalt_photo_icon1)
                .error(R.drawable.user_defalt_photo_icon1)
                .into(holder.ivpic);
        holder.tvname.setText(list.get(position).getAPPNickName());
        // Both branches set visibility because holders are recycled, and a reused row would
        // otherwise keep its old tvsh state. Only the exact string "0" hides it.
        if (list.get(position).getIsFriend().equals("0")) {
            holder.tvsh.setVisibility(View.GONE);
        } else {
            holder.tvsh.setVisibility(View.VISIBLE);
        }
        holder.tvtime.setText(list.get(position).getBgTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
