/*
 * Binds a list of use-rule beans to rows that show the rule text and a check box. The adapter
 * keeps the caller's list object rather than a copy. A caller that changes an item's select flag
 * and then notifies the adapter sees the change on the next getView.
 */
package com.lanvivan.voucher_manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.voucher_manager.bean.VoucherUseRuleBean;

import java.util.ArrayList;

/**
 * 优惠券使用规则列表：每行一条规则，勾选状态来自规则的 select，点击行由列表的 OnItemClickListener 切换。
 */
public class CreatVoucherUseRuleAdapter extends BaseAdapter {

    /**
     * The caller's list object; this adapter only reads it.
     */
    private ArrayList<VoucherUseRuleBean.DataBean> lists;
    private LayoutInflater mInflater;

    public CreatVoucherUseRuleAdapter(Context context, ArrayList<VoucherUseRuleBean.DataBean> lists) {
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
        // The row id is the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row view is inflated only when no recycled view is given; a recycled row carries its
        // ViewHolder as its tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.voucher_use_rule_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mRuleTv.setText(lists.get(position).getTextRule());
        // Set on every bind, because a recycled row would otherwise keep the check state of the
        // item it showed before.
        holder.mSelectCb.setChecked(lists.get(position).isSelect());
        return convertView;
    }

    class ViewHolder {
        TextView mRuleTv;
        CheckBox mSelectCb;

        ViewHolder(View view) {
            mRuleTv = (TextView) view.findViewById(R.id.use_rule_item_tv);
            mSelectCb = (CheckBox) view.findViewById(R.id.use_rule_item_cb);
        }
    }
}
