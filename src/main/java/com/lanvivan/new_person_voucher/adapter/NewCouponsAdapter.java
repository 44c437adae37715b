/*
 * Turns a list of new-user voucher entries into ListView rows. getView reuses a recycled row and
 * its tagged ViewHolder when one is given, then styles the row from the entry's GrantState. It
 * writes the name, effect rule and claimed count, and wires a tap to open DetailedActivity for
 * that entry's ID. The context serves both for inflating and for starting that activity, and the
 * list is read by reference on each call.
 */
package com.lanvivan.new_person_voucher.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.lanvivan.new_person_voucher.activity.DetailedActivity;
import com.lanvivan.new_person_voucher.bean.NewPersonVoucherListInfo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class NewCouponsAdapter extends BaseAdapter {

    private ArrayList<NewPersonVoucherListInfo.DataBean> lists;
    private LayoutInflater mInflater;
    private Context context;

    public NewCouponsAdapter(Context context, ArrayList<NewPersonVoucherListInfo.DataBean> lists) {
        this.lists = lists;
        this.context = context;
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
        // Row ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout_ attributes on the item's root are not
            // applied; the holder is stored as the tag so that later reuse skips the view binding.
            convertView = mInflater.inflate(R.layout.iten_new_coupons, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Each handled state sets both llFather and mHasOverPart visibility because rows are
        // recycled; a state outside 1 to 4 changes nothing, so the row keeps the look of whatever
        // entry it last showed.
        switch (lists.get(position).getGrantState()) {
            case 1:
                holder.llFather.setVisibility(View.VISIBLE);
                holder.mHasOverPart.setVisibility(View.GONE);
                holder.llFather.setBackgroundResource(R.drawable.a_beijing_jinxingzhong);
                holder.llPicTitle.setImageResource(R.drawable.a_jinxingzhong);
                holder.tvButton.setTextColor(Color.parseColor("#3fd4c1"));
                holder.ivPicJiantou.setImageResource(R.drawable.a_jiantou_jinxingzhong);
                break;
            case 2:
                //待生效
                holder.llFather.setVisibility(View.VISIBLE);
                holder.mHasOverPart.setVisibility(View.GONE);
                holder.llFather.setBackgroundResource(R.drawable.a_beijing_dengdai);
                holder.llPicTitle.setImageResource(R.drawable.a_dengdai);
                holder.tvButton.setTextColor(Color.parseColor("#8d8d8d"));
                holder.ivPicJiantou.setImageResource(R.drawable.a_jiantou_dengdai);
                break;
            case 3:
                // Only the mHasOverPart block is shown; llFather's background and images are left
                // as they were, since it is hidden.
                holder.mHasOverPart.setVisibility(View.VISIBLE);
                holder.llFather.setVisibility(View.GONE);
                break;
            case 4:
                // 已结束
                holder.llFather.setVisibility(View.VISIBLE);
                holder.mHasOverPart.setVisibility(View.GONE);
                holder.llFather.setBackgroundResource(R.drawable.a_beijing_yijieshu);
                holder.llPicTitle.setImageResource(R.drawable.a_yijieshu);
                holder.tvButton.setTextColor(Color.parseColor("#282828"));
                holder.ivPicJiantou.setImageResource(R.drawable.a_jiantou_yijieshu);
                break;
        }

        holder.tvQName.setText(lists.get(position).getCouponName());

        // 生效规则
        if (lists.get(position).getEffectType() == 1) {
            holder.tvGuize.setText("当日生效；领取后" + lists.get(position).getLimitDays() + "天内有效");
        } else if (lists.get(position).getEffectType() == 2) {
            holder.tvGuize.setText("次日生效；领取后" + lists.get(position).getLimitDays() + "天内有效");

        }
        // Shows GrantNum minus SurplusNum as text, e.g. 100 granted with 30 left shows 70.
        holder.mAllVoucherNum.setText((lists.get(position).getGrantNum()-lists.get(position).getSurplusNum())+"");

        // A new listener replaces the old one on every bind, so a recycled row opens the entry at
        // its current position, whose ID goes out as the "id" extra.
        holder.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  // 点击条目进入新人发放详情
                Intent intent = new Intent(context, DetailedActivity.class);
                intent.putExtra("id", lists.get(position).getID());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Fields are package-private and filled through ButterKnife.bind by the matching ViewBinder,
     * which fails if any annotated id is missing from iten_new_coupons.
     */
    static class ViewHolder {
        @Bind(R.id.ll_pic_title)
        ImageView llPicTitle;
        @Bind(R.id.tv_button)
        TextView tvButton;
        @Bind(R.id.iv_pic_jiantou)
        ImageView ivPicJiantou;
        @Bind(R.id.ll_click)
        AutoLinearLayout llClick;
        @Bind(R.id.tv_q_name)
        TextView tvQName;
        @Bind(R.id.tv_guize)
        TextView tvGuize;
        @Bind(R.id.ll_father)
        AutoLinearLayout llFather;
        @Bind(R.id.voucher_all_num)
        TextView mAllVoucherNum;
        @Bind(R.id.has_over_part)
        AutoRelativeLayout mHasOverPart;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
