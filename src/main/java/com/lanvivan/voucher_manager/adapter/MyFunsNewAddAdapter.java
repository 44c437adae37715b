/*
 * Adapter for the add-fans list that shows MyFunsBean.DataBean items through MyFunsNewAddHolder
 * rows. For each position, getView takes the holder from a recycled row's tag or builds a new one
 * with the stored context, binds the list item to it and returns its root view.
 */
package com.lanvivan.voucher_manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.main.adapter.AbsBaseAdapter;
import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.utils.Assert;
import com.lanvivan.voucher_manager.bean.MyFunsBean;
import com.lanvivan.voucher_manager.holder.MyFunsNewAddHolder;

import java.util.List;

/**
 * 我的全粉丝管理  新增粉丝 适配
 */

public class MyFunsNewAddAdapter extends AbsBaseAdapter {
    Context context;
    List<MyFunsBean.DataBean> list;

    /**
     * Overwritten on every getView call, so it only ever points at the holder for the row built
     * last.
     */
    MyFunsNewAddHolder holder;

    public MyFunsNewAddAdapter(List<MyFunsBean.DataBean> data, Context context) {
        super(data);
        // The same list object is handed to the base class and kept here, so getItem and getView
        // read the very list the caller passed in.
        list=data;
        this.context = context;
    }

    @Override
    protected BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = new MyFunsNewAddHolder(context);
        return holder;
    }

    @Override
    public MyFunsBean.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView != null) {
            // A recycled row must carry a MyFunsNewAddHolder as its tag, or this cast throws.
            holder = (MyFunsNewAddHolder) convertView.getTag();
        } else {
            // No holder exists yet for this row, so a new one is built. The position is passed in
            // the viewType slot and goes unused.
            holder = (MyFunsNewAddHolder) onCreateViewHolder(parent, position);
        }
        // Stops here if no holder was obtained, before bindData could dereference null.
        Assert.notNull(holder);
        holder.bindData(list.get(position));
        // The root view returned is the one the holder was built with, or the recycled row's own
        // view.
        return holder.rootView;
    }
}
