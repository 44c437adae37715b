/*
 * Shows Lqmingxi.DataBean.LqInfoBean entries in the same item_bg row and BgViewHolder as
 * NewBgAdapter, with the same create, bind and count calls from RecyclerView. Binding differs only
 * in that tvsh is hidden on every row.
 */
package com.lanvivan.adv_shop.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.adv_shop.ViewHolder.BgViewHolder;
import com.lanvivan.adv_shop.bean.Lqmingxi;
import com.lanvivan.app.App;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class NewLqAdapter extends RecyclerView.Adapter<BgViewHolder> {

    List<Lqmingxi.DataBean.LqInfoBean> list;

    public NewLqAdapter(List<Lqmingxi.DataBean.LqInfoBean> list) {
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
        // Same Glide request as NewBgAdapter: a circle crop, a 1000 ms cross-fade, and one
        // drawable for both placeholder and error.
        Glide.with(App.appliction)
                .load(list.get(position).getAPPHeadImg())
                .bitmapTransform(new CropCircleTransformation(App.appliction))
                .crossFade(1000)
                .placeholder(R.drawable.user_defalt_photo_icon1)
                .error(R.drawable.user_defalt_photo_icon1)
                .into(holder.ivpic);
        holder.tvname.setText(list.get(position).getAPPNickName());
        // Hidden unconditionally, so no row from this adapter shows tvsh, whether recycled or new.
        holder.tvsh.setVisibility(View.GONE);
        holder.tvtime.setText(list.get(position).getBgTime());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list passed to the constructor makes this call
        // throw.
        return list.size();
    }
}
