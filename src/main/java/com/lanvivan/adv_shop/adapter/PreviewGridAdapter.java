/*
 * Shows a list of picked ImageItem photos in a grid, one cell each, setting each cell's image
 * straight from the item's Bitmap rather than loading it from a path. The list is kept by
 * reference, so the grid shows the caller's later edits only after a notify call.
 */
package com.lanvivan.adv_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanvivan.R;
import com.lanvivan.draw_money.select_photo.util.ImageItem;

import java.util.ArrayList;

/**
 * 预览动态的图片九宫格: shows the picked photos as they will be published, without delete buttons.
 */
public class PreviewGridAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ImageItem> lists;

    public PreviewGridAdapter(Context context, ArrayList<ImageItem> lists) {
        this.mContext = context;
        this.lists = lists;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_preview_grid, parent, false);
        }
        ImageView ivPhoto = (ImageView) convertView.findViewById(R.id.iv_preview_grid);
        // The Bitmap is set synchronously; a null bitmap leaves the view with no image.
        ivPhoto.setImageBitmap(lists.get(position).getBitmap());
        return convertView;
    }
}
