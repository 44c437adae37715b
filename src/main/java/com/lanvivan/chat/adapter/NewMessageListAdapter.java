/*
 * Adapts the daily data records loaded by NewMessageListActivity for its ListView. Each row shows
 * the send date as a title, the add time trimmed to seconds, and the NewAddFuns, CouponYZCount and
 * PayAmount values with the suffixes 人, 张 and 元. It shows the arl_md block only for records whose
 * pay bill version is 1. The list is the activity's own instance, read directly, which is why the
 * activity calls notifyDataSetChanged after each change.
 */
package com.lanvivan.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.chat.bean.ShuJUBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class NewMessageListAdapter extends BaseAdapter {
    Context context;
    List<ShuJUBean.DataBean> list;

    public NewMessageListAdapter(Context context, List<ShuJUBean.DataBean> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the inflater does not apply the layout params of the row's root
            // element.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_data, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String sendDate = list.get(position).getSendDate();
        // Here only the dashes become dots, and the send date is not trimmed, so it appears at
        // whatever length it arrives.
        String replace1 = sendDate.replace("-", ".");
        holder.tvTitle.setText(replace1 + "   数据快递");
        // yyyy-MM-ddTHH:mm:ss... becomes yyyy.MM.dd HH:mm:ss. This needs at least 19 characters,
        // or substring throws.
        String replace = list.get(position).getAddTime().replace("T", " ").replace("-", ".");
        String substring = replace.substring(0, 19);
        holder.tvTime.setText(substring);
        holder.tvPeoplenumber.setText(list.get(position).getNewAddFuns() + "人");
        holder.tvYhqhunber.setText(list.get(position).getCouponYZCount() + "张");
        holder.tvMdnumber.setText(list.get(position).getPayAmount() + "元");
        // Visibility is set in both branches because a recycled row keeps the state of the row it
        // last showed. Without the else, the block would appear on rows whose version is not 1.
        if (list.get(position).getPayBillVersion() == 1) {
            holder.arlMd.setVisibility(View.VISIBLE);
        } else {
            holder.arlMd.setVisibility(View.GONE);
        }


        return convertView;

    }

    /**
     * Caches the row's six views so that recycled rows skip the lookups.
     */
    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_peoplenumber)
        TextView tvPeoplenumber;
        @Bind(R.id.tv_yhqhunber)
        TextView tvYhqhunber;
        @Bind(R.id.tv_mdnumber)
        TextView tvMdnumber;
        @Bind(R.id.arl_md)
        AutoRelativeLayout arlMd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
