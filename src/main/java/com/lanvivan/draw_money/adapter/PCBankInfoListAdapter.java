/*
 * Adapts a list of bank card entries to list rows. getView reuses the holder kept in a recycled
 * row's tag, or creates a new one, then binds the entry at that position and returns the holder's
 * root view. Count, items and ids all read from the one list passed in, so they always agree with
 * it.
 */
package com.lanvivan.draw_money.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.app.App;
import com.lanvivan.draw_money.bean.BankCardInfo;
import com.lanvivan.draw_money.holder.PCBankInfoListHolder;
import com.lanvivan.main.adapter.AbsBaseAdapter;
import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.utils.Assert;

import java.util.List;

public class PCBankInfoListAdapter extends AbsBaseAdapter {
    /**
     * Holds whichever holder getView last created or reused, and is overwritten on every call, so
     * it does not stand for any one row.
     */
    PCBankInfoListHolder mHolder;
    List<BankCardInfo.DataBean> mData;

    public PCBankInfoListAdapter(List<BankCardInfo.DataBean> data) {
        super(data);
        mData = data;
    }

    @Override
    protected BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Parent and viewType are both ignored, and the holder is built with the application
        // context.
        mHolder = new PCBankInfoListHolder(App.appliction);
        return mHolder;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public BankCardInfo.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an entry's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row must carry a PCBankInfoListHolder as its tag, or the cast throws
        // ClassCastException.
        if (convertView != null) {
            mHolder = (PCBankInfoListHolder) convertView.getTag();
        } else {
            mHolder = (PCBankInfoListHolder) onCreateViewHolder(parent, getItemViewType(position));
        }
        Assert.notNull(mHolder);
        // getItem throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        mHolder.bindData(getItem(position));
        return mHolder.rootView;
    }
}
