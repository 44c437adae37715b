/*
 * List adapter for the all-fans page that turns each MyFunsBean.DataBean into a row through a
 * MyFunsAllHolder. getView either reuses the holder stored as the tag of a recycled row or creates
 * a new one, fills it with the item at that position and returns its root view.
 */
package com.lanvivan.voucher_manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.main.adapter.AbsBaseAdapter;
import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.utils.Assert;
import com.lanvivan.voucher_manager.bean.MyFunsBean;
import com.lanvivan.voucher_manager.holder.MyFunsAllHolder;

import java.util.List;

/**
 * 我的粉丝管理 全粉丝页面适配器
 */

public class MyFunsAllAdapter extends AbsBaseAdapter {

    Context context;
    List<MyFunsBean.DataBean> list;

    /**
     * Shared across getView calls; it refers to whichever holder was created or fetched most
     * recently.
     */
    MyFunsAllHolder holder;

    public MyFunsAllAdapter(List<MyFunsBean.DataBean> all, Context context) {
        super(all);
        this.list = all;
        this.context = context;
    }


    @Override
    protected BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = new MyFunsAllHolder(context);
        return holder;
    }

    @Override
    public MyFunsBean.DataBean getItem(int position) {
        // Reads straight from the list passed in, so an out-of-range position throws an
        // IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView != null) {
            // Relies on the recycled row carrying its MyFunsAllHolder as its tag; any other tag
            // fails the cast.
            holder = (MyFunsAllHolder) convertView.getTag();
        } else {
            // The row's position is passed in as the viewType argument, and the holder ignores it.
            holder = (MyFunsAllHolder) onCreateViewHolder(parent, position);
        }

        Assert.notNull(holder);
        holder.bindData(list.get(position));

        // Returns the holder's root view, so a recycled convertView comes back as the same view.
        return holder.rootView;
    }
}
