/*
 * Each bind loads the cell's image with Glide from a fixed base URL plus the bean's imgpath. It
 * shows the tick only on the cell whose position equals select, and installs a click handler that
 * moves select there and redraws the grid. Paging is driven from getView: binding the last cell of
 * a list whose size is a multiple of 16 requests the next page, and mPage stops the same page from
 * being requested again. setRefresh resets select and mPage but leaves the list unchanged.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.ImageLibraryBean;

import java.util.List;

/**
 * Grid of the image library: a tap selects one picture (getSelect, -1 when none), and the last
 * picture of a full page of sixteen asks for the next page through OnRefresh.
 */
public class GalleryGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<ImageLibraryBean.DataBean> list;
    private OnRefresh mOnRefresh;
    /**
     * Holds a position index, not an image id, so it stays on that position if the list contents
     * change, until setRefresh is called.
     */
    private int select = -1;
    /**
     * Last page already handed to OnRefresh, so each page is asked for once; setRefresh starts
     * over.
     */
    private int mPage = 0;

    public GalleryGridAdapter(Context mContext, List<ImageLibraryBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_grid, parent, false);
            holder = new ViewHolder();
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mContext).load("http://takeout.example/funstreet" + list.get(position).getImgpath())
                .error(R.drawable.list_defalt_icon)
                .into(holder.iv_image);
        // Visibility is set in both directions, so a recycled cell never keeps an old tick.
        holder.iv_select.setVisibility(position == select ? View.VISIBLE : View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one cell is marked at a time. Tapping the selected cell again keeps it
                // selected.
                select = position;
                notifyDataSetChanged();
            }
        });
        //滑动加载下一页
        if (position == list.size() - 1 && (position + 1) % 16 == 0 && mOnRefresh != null) {
            // With 16 images, binding position 15 gives page 1, and since mPage is 0, onRefresh(1)
            // is called. If 16 more arrive, position 31 gives page 2. If only 5 arrive (21 in
            // total), 21 is not a multiple of 16 and no further page is requested.
            int page = (position + 1) / 16;
            if (page > mPage) {
                mPage = page;
                mOnRefresh.onRefresh(page);
            }
        }
        return convertView;
    }

    public int getSelect() {
        return select;
    }

    /**
     * 重新搜索：清除选择，从第一页加载
     */
    public void setRefresh() {
        // Without this reset, a new search's first full page would compute page 1, which is not
        // above the old mPage, and would never ask for more.
        select = -1;
        mPage = 0;
    }

    public void setOnRefresh(OnRefresh onRefresh) {
        mOnRefresh = onRefresh;
    }

    public interface OnRefresh {
        void onRefresh(int page);
    }

    class ViewHolder {
        ImageView iv_image, iv_select;
    }
}
