/*
 * Adapts a list of child entries to ListView rows, each showing a title and an image loaded by
 * Glide. The list given to the constructor is kept by reference, so the count and rows follow
 * whatever that list holds when the ListView asks. Rows reuse inflated views through a ViewHolder
 * stored as the view's tag.
 */
package com.lanvivan.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.chat.bean.InterestedAssitantBean;

import java.util.ArrayList;

/**
 * The further entries of a message that holds several: one row each, title and picture, under the
 * first entry that InterestedOperatorAdapter shows large.
 */
public class InterestedOperatorListAdapter extends BaseAdapter {
    private ArrayList<InterestedAssitantBean.DataBean.ChildBean> lists;
    private LayoutInflater mInflater;

    public InterestedOperatorListAdapter(Context context, ArrayList<InterestedAssitantBean.DataBean.ChildBean> lists) {
        this.lists = lists;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and given a holder. A recycled row brings its holder in its
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.interested_operator_list_lv_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTitle.setText(lists.get(position).getTitle());
        // Glide is bound to the application context, so the loads follow the application's
        // lifecycle rather than the hosting screen's. The default image shows while loading and on
        // error.
        Glide.with(App.appliction)
                .load(lists.get(position).getLogo())
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .into(holder.mPhoto);
        return convertView;
    }

    class ViewHolder {
        TextView mTitle;
        ImageView mPhoto;

        ViewHolder(View view) {
            mTitle = (TextView) view.findViewById(R.id.interested_operator_list_lv_title);
            mPhoto = (ImageView) view.findViewById(R.id.interested_operator_list_lv_photo);
        }
    }
}
