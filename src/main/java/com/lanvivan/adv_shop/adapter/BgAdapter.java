/*
 * Fills a ListView with background-detail rows from a list of Bgmingxi beans. Each row shows a
 * round avatar, a nickname, a time and a marker whose visibility follows the friend flag. Rows are
 * recycled through a ButterKnife-bound ViewHolder kept in the view's tag.
 */
package com.lanvivan.adv_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.adv_shop.bean.Bgmingxi;
import com.lanvivan.app.App;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class BgAdapter extends BaseAdapter {
     /**
      * The list is held by reference, so changes the caller makes to it appear after the list is
      * redrawn.
      */
     List<Bgmingxi.DataBean.BgDetailBean> list;
     Context context;

    public BgAdapter(List<Bgmingxi.DataBean.BgDetailBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // A fresh row is inflated only when there is no recycled view; its holder is stored as
            // the tag so later recycles can skip the view lookups.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Glide loads the avatar with the application context and crops it to a circle. It fades
        // in over 1000 ms and shows the default user icon while loading and when loading fails.
        Glide.with(App.appliction).load(list.get(position).getAPPHeadImg())
                .bitmapTransform(new CropCircleTransformation(App.appliction))
                .crossFade(1000).placeholder(R.drawable.user_defalt_photo_icon).error(R.drawable.user_defalt_photo_icon)
                .into(holder.pivFour);

        holder.tvName4.setText(list.get(position).getAPPNickName());
        // Both branches set visibility because a recycled row may still carry the state of the
        // item it showed before; "0" hides the marker, and any other value shows it.
        if (list.get(position).getIsFriend().equals("0")) {
            holder.tvSh4.setVisibility(View.GONE);
        }else {
            holder.tvSh4.setVisibility(View.VISIBLE);
        }
        holder.tvTime4.setText(list.get(position).getBgTime());
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.piv_four)
        ImageView pivFour;
        @Bind(R.id.tv_sh4)
        TextView tvSh4;
        @Bind(R.id.tv_name4)
        TextView tvName4;
        @Bind(R.id.tv_time4)
        TextView tvTime4;
        @Bind(R.id.ll_four)
        AutoLinearLayout llFour;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
