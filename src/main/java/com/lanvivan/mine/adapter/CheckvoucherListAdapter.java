/*
 * Turns a list of voucher check records into list rows. For each row, a holder is taken from a
 * recycled view's tag or created through onCreateViewHolder, then bound to the record at that
 * position, and its root view is returned.
 */
package com.lanvivan.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.app.App;
import com.lanvivan.main.adapter.AbsBaseAdapter;
import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.utils.Assert;
import com.lanvivan.voucher_manager.bean.CheckVoucherRecordlistInfo;
import com.lanvivan.voucher_manager.holder.CheckVoucherListHolder;

import java.util.List;

public class CheckvoucherListAdapter extends AbsBaseAdapter<CheckVoucherRecordlistInfo.DataBean> {


    /**消耗小票列表
     */
    private CheckVoucherListHolder mHolder;
    /**
     * Same reference passed to super, not a copy, so getCount and getItem see later changes to
     * that list.
     */
    private List<CheckVoucherRecordlistInfo.DataBean> mData;

    public CheckvoucherListAdapter(List<CheckVoucherRecordlistInfo.DataBean> list) {
        super(list);
        mData = list;
    }

    @Override
    protected BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built with the application context rather than the parent's context.
        mHolder = new CheckVoucherListHolder(App.appliction);
        return mHolder;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CheckVoucherRecordlistInfo.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            mHolder = (CheckVoucherListHolder) convertView.getTag();
        } else {
            mHolder = (CheckVoucherListHolder) onCreateViewHolder(parent, getItemViewType(position));
        }
        Assert.notNull(mHolder);
        mHolder.bindData(getItem(position));
        return mHolder.rootView;
    }
}
