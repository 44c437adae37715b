/*
 * Adapts a list of bank cards to rows, reusing recycled views through a ViewHolder kept in the
 * view's tag. The list is used as passed, not copied, and each row's position doubles as its id.
 * On every bind, the radio state comes from the position alone.
 */
package com.lanvivan.draw_money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.draw_money.bean.BankCardInfo;

import java.util.List;

/**
 * Cards to withdraw to: bank name, last four digits and a radio button that the picker ticks;
 * the first card is ticked at the start, as the withdrawal shows it.
 */
public class PCChooseCardAdapter extends BaseAdapter {
    private List<BankCardInfo.DataBean> lists;
    private LayoutInflater mInflater;

    public PCChooseCardAdapter(Context context, List<BankCardInfo.DataBean> lists) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated and its holder stored only when no recycled view is given;
        // otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.p_c_choose_card_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String cardNum = lists.get(position).getBankCardNum();
        holder.mBankName.setText(lists.get(position).getBankName());
        // Shows the last four digits: "1111222233334444" becomes "(4444)". A number shorter than
        // four characters makes substring throw.
        holder.mCardNum.setText("(" + cardNum.substring(cardNum.length() - 4) + ")");
        // Set for every row, true or false, because a recycled view may still be checked from the
        // row it showed before.
        holder.mChoose.setChecked(position == 0);
        return convertView;
    }

    class ViewHolder {
        TextView mBankName;
        TextView mCardNum;
        RadioButton mChoose;

        ViewHolder(View view) {
            mBankName = (TextView) view.findViewById(R.id.choose_bank_name_tv);
            mCardNum = (TextView) view.findViewById(R.id.choose_bank_num_tv);
            mChoose = (RadioButton) view.findViewById(R.id.choose_cb);
        }
    }
}
