/*
 * Feeds LifeBill.DataBean entries into a BaseAdapter, one item_lifebill row per entry. getView
 * inflates a row only when no recycled view is given, keeps a ButterKnife-bound ViewHolder in the
 * view's tag, then writes the entry's text, formatted time and signed count.
 */
package com.lanvivan.adv_shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.adv_shop.bean.LifeBill;
import com.lanvivan.utils.StringUtils;

import java.util.List;

/**
 * Description : 商户-生活账单-适配器
 */

public class LifeBillAdapter extends BaseAdapter {

    Context context;
    /**
     * Kept by reference; getCount, getItem and getView read it directly.
     */
    List<LifeBill.DataBean> list;

    public LifeBillAdapter(Context context, List<LifeBill.DataBean> list) {
        this.context = context;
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
        // Positions double as IDs, so an entry's ID changes when entries before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflating only for a null convertView and keeping the holder in the tag avoids repeating
        // view lookups while scrolling.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lifebill, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //TextContent-对账说明
        holder.churuTvItem.setText(list.get(position).getTextContent());
        //addtime
        if (list.get(position).getAddTime() != null && !list.get(position).getAddTime().equals("") && !list.get(position).getAddTime().equals("null")) {
            String addtime = StringUtils.dealLIfeDetailTime(list.get(position).getAddTime());
            holder.timeTvItem.setText(addtime);
        }
        //DetailType（1收入，其他支出）
        if (list.get(position).getDetailType().equals("1")) {
            holder.moneynumTvItem.setTextColor(Color.parseColor("#f9d33a"));
            holder.moneynumTvItem.setText("+" + list.get(position).getTotalNum() + "条");
            holder.billDetailStorePhotoIv.setVisibility(View.GONE);
        } else {
            holder.moneynumTvItem.setTextColor(Color.parseColor("#000000"));
            holder.moneynumTvItem.setText("-" + list.get(position).getTotalNum() + "条");
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.bill_detail_store_photo_iv)
        //        头像
                ImageView billDetailStorePhotoIv;
        @Bind(R.id.churu_tv_item)
        //        出入
                TextView churuTvItem;
        @Bind(R.id.time_tv_item)
        // 时间
                TextView timeTvItem;
        @Bind(R.id.moneynum_tv_item)
        //        钱数
                TextView moneynumTvItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
