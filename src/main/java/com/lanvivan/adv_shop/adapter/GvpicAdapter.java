/*
 * Adapts a list of picture address strings to a grid. getCount and getItem read the shared list
 * directly, and getView reuses recycled cells, loading each address with Glide center-cropped into
 * the cell's image view.
 */
package com.lanvivan.adv_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;

import java.util.List;

/**
 * 动态详情的图片九宫格: one cell per picture address of the post. The caller's list is kept, so
 * the caller notifies after changing it.
 */
public class GvpicAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> list;

    public GvpicAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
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
        // A recycled cell is reused as it is; only a null convertView inflates a new one.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gvpic, parent, false);
        }
        ImageView ivPic = (ImageView) convertView.findViewById(R.id.iv_gvpic);
        // Binding Glide to the ImageView replaces any earlier load on a reused cell. The same
        // default icon shows while loading and on failure.
        Glide.with(mContext).load(list.get(position))
                .centerCrop()
                .placeholder(R.drawable.grid_defalt_icon)
                .error(R.drawable.grid_defalt_icon)
                .into(ivPic);
        return convertView;
    }
}
