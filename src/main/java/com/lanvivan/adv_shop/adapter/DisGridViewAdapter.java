/*
 * Feeds a grid of distance choices for a new ad from LifeDisBeanInfo items. Each cell shows the
 * distance text and is drawn as selected or unselected from the item's own isSelect flag. The
 * adapter only reads these flags, so a change in selection shows once the grid redraws.
 */
package com.lanvivan.adv_shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.adv_shop.bean.LifeDisBeanInfo;
import com.lanvivan.utils.StringUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class DisGridViewAdapter extends BaseAdapter {

    class ViewHolder {
        TextView mDistanseTv;
        AutoRelativeLayout mAutoPart;

        ViewHolder(View view) {
            mAutoPart = (AutoRelativeLayout) view.findViewById(R.id.create_new_adv_item_bg);
            mDistanseTv = (TextView) view.findViewById(R.id.create_new_adv_dis_item_tv);
        }
    }

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference, so edits to the caller's list or to its beans appear on the next redraw.
     */
    private List<LifeDisBeanInfo> lists;

    public DisGridViewAdapter(Context context, List<LifeDisBeanInfo> lists) {
        mContext = context;
        this.lists = lists;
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
            convertView = mInflater.inflate(R.layout.create_new_adv_dis_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Content that StringUtils.isNumeric accepts gets a "km内" suffix, so "3" shows as "3km内".
        // Any other content is shown unchanged.
        if (StringUtils.isNumeric(lists.get(position).getDisContent())) {
            holder.mDistanseTv.setText(lists.get(position).getDisContent() + "km内");
        } else {
            holder.mDistanseTv.setText(lists.get(position).getDisContent());
        }
        // Selected cells get white text on the highlighted background, and others get dark text on
        // the plain one. Both branches set colour and background so that recycled cells never keep
        // the state of another item.
        if(lists.get(position).isSelect()){
            holder.mDistanseTv.setTextColor(Color.parseColor("#ffffff"));
            holder.mAutoPart.setBackgroundResource(R.drawable.a_duishuikejianbeijingre);
        }else{
            holder.mDistanseTv.setTextColor(Color.parseColor("#282828"));
            holder.mAutoPart.setBackgroundResource(R.drawable.a_duishuikejianbeijing);
        }
        return convertView;
    }
}
