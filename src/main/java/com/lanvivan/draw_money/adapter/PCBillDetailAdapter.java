/*
 * Adapts a list of bill detail entries to list rows. Each getView call takes the holder from a
 * recycled row's tag or builds a fresh one, binds the entry at that position and returns the
 * holder's root view. All size, item and id lookups go to the list given to the constructor.
 */
package com.lanvivan.draw_money.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.app.App;
import com.lanvivan.draw_money.bean.BillDetailInfo;
import com.lanvivan.draw_money.holder.PCBillDetailListHolder;
import com.lanvivan.main.adapter.AbsBaseAdapter;
import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.utils.Assert;

import java.util.List;

public class PCBillDetailAdapter extends AbsBaseAdapter {

    /**
     * Overwritten on every getView call, so after any call it refers only to the row bound last.
     */
    PCBillDetailListHolder mHolder;
    List<BillDetailInfo.DataBean> mData;

    public PCBillDetailAdapter(List<BillDetailInfo.DataBean> data){
        super(data);
        mData = data;
    }

    @Override
    protected BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is made from the application context, whatever parent or viewType is passed.
        mHolder = new PCBillDetailListHolder(App.appliction);
        return mHolder;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public BillDetailInfo.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an entry's id is not stable when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            // The cast throws ClassCastException unless a recycled row's tag holds a
            // PCBillDetailListHolder.
            mHolder = (PCBillDetailListHolder) convertView.getTag();
        } else {
            mHolder = (PCBillDetailListHolder) onCreateViewHolder(parent, getItemViewType(position));
        }
        Assert.notNull(mHolder);
        // A position at or past getCount() throws IndexOutOfBoundsException from the list.
        mHolder.bindData(getItem(position));
        return mHolder.rootView;
    }
}
