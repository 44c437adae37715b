/*
 * Turns a list of bill detail records into list rows, using one BillDetailListHolder per row.
 * getView reuses the holder stored in a recycled view's tag, or asks onCreateViewHolder for a new
 * one. It then binds the record at that position and returns the holder's root view.
 */
package com.lanvivan.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.app.App;
import com.lanvivan.main.adapter.AbsBaseAdapter;
import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.mine.bean.BillDetailInfo;
import com.lanvivan.mine.holder.BillDetailListHolder;
import com.lanvivan.utils.Assert;

import java.util.List;

public class BillDetailAdapter extends AbsBaseAdapter<BillDetailInfo.DataBean> {


    /**
     * Last holder created or fetched; onCreateViewHolder writes it and getView reads it within the
     * same call.
     */
    BillDetailListHolder mHolder;
    /**
     * Same list object handed to the superclass; counts and items are read from it directly.
     */
    List<BillDetailInfo.DataBean> mData;

    public BillDetailAdapter(List<BillDetailInfo.DataBean> list) {
        super(list);
        mData = list;
    }

    @Override
    protected BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         mHolder = new BillDetailListHolder(App.appliction);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            mHolder = (BillDetailListHolder) convertView.getTag();
        } else {
            mHolder = (BillDetailListHolder) onCreateViewHolder(parent, getItemViewType(position));
        }
        Assert.notNull(mHolder);
        mHolder.bindData(getItem(position));
        return mHolder.rootView;
    }
}
