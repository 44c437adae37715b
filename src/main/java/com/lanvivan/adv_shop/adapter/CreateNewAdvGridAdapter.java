/*
 * Feeds a GridView of photos picked for a new ad, with a delete button on each cell. A delete
 * click passes the cell position to CreateNewAdvActivity.refresh, which decides what happens to
 * the list. The adapter keeps the list passed in by reference, so edits the activity makes show on
 * the next redraw.
 */
package com.lanvivan.adv_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.lanvivan.R;
import com.lanvivan.adv_shop.activity.CreateNewAdvActivity;
import com.lanvivan.draw_money.select_photo.util.ImageItem;

import java.util.ArrayList;

public class CreateNewAdvGridAdapter extends BaseAdapter {

    class ViewHolder {
        Button mDeleteBtn;
        ImageView mCommentPhoto;

        ViewHolder(View view) {
            mCommentPhoto = (ImageView) view.findViewById(R.id.create_adv_photo_iv_grid);
            mDeleteBtn = (Button) view.findViewById(R.id.create_adv_delete_photo_btn_grid);
        }
    }

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<ImageItem> lists;
    private CreateNewAdvActivity activity;
    public CreateNewAdvGridAdapter(Context context, CreateNewAdvActivity activity, ArrayList<ImageItem> lists) {
        mContext = context;
        this.lists = lists;
        this.activity = activity;
        mInflater = LayoutInflater.from(mContext);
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the item layout's own root layout parameters are
            // not applied against the grid.
            convertView = mInflater.inflate(R.layout.create_new_adv_grid_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The last item hides its delete button only when its image path is empty. For example,
        // with three items whose last path is "", cell 2 has no delete button, and cells 0 and 1
        // have one.
        if (position == lists.size() - 1 && "".equals(lists.get(position).getImagePath())) {
            holder.mDeleteBtn.setVisibility(View.GONE);
        } else {
            holder.mDeleteBtn.setVisibility(View.VISIBLE);
        }

        holder.mCommentPhoto.setImageBitmap(lists.get(position).getBitmap());
        // A new listener is set on every bind so that the captured position matches the item now
        // shown, even when the cell view is recycled.
        holder.mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.refresh(position);
            }
        });
        return convertView;
    }
}
