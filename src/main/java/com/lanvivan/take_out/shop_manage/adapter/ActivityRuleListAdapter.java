/*
 * Shows each child-activity bean as a single row of its activityname, inflating item_activity_rule
 * only when ListView offers no recycled view.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.CreatedFragmentBean;

import java.util.List;

/**
 * The rules of one created activity, one line each, inside its card.
 */
public class ActivityRuleListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CreatedFragmentBean.DataBean.ActivityChildListBean> list;

    public ActivityRuleListAdapter(Context mContext, List<CreatedFragmentBean.DataBean.ActivityChildListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are never asked for a position on
        // it.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_activity_rule, parent, false);
        }
        // Without a ViewHolder the TextView is looked up on every bind, and a recycled row always
        // has its text replaced with the current bean's name.
        TextView tv_rule = (TextView) convertView.findViewById(R.id.tv_rule);
        tv_rule.setText(list.get(position).getActivityname());
        return convertView;
    }
}
