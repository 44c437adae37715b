/*
 * Binds the two annotated view fields of BillDetailActivity: bind looks up each id in the source,
 * failing with the given field description if it is missing, and casts it into the field; unbind
 * nulls both fields so the activity no longer holds the views.
 */
package com.lanvivan.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BillDetailActivity$$ViewBinder<T extends BillDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.billdetail_lv, "field 'mBillLV'");
        target.mBillLV = finder.castView(view, R.id.billdetail_lv, "field 'mBillLV'");
        view = finder.findRequiredView(source, R.id.toolbar_bill_detail, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar_bill_detail, "field 'mToolBar'");
    }

    @Override
    public void unbind(T target) {
        target.mBillLV = null;
        target.mToolBar = null;
    }
}
