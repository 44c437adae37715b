/*
 * Binds the toolbar, the pull-to-refresh list and the empty-state layout of LifeBillActivity to
 * its fields by resource id, casting each view to the field's type. unbind sets those three fields
 * back to null.
 */
package com.lanvivan.adv_shop.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LifeBillActivity$$ViewBinder<T extends LifeBillActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_bill_detail, "field 'toolbarBillDetail'");
        target.toolbarBillDetail = finder.castView(view, R.id.toolbar_bill_detail, "field 'toolbarBillDetail'");
        view = finder.findRequiredView(source, R.id.billdetail_lv, "field 'billdetailLv'");
        target.billdetailLv = finder.castView(view, R.id.billdetail_lv, "field 'billdetailLv'");
        // The empty-state layout goes into mNotDataPart, which LifeBillActivity shows in place of
        // the list when there are no rows.
        view = finder.findRequiredView(source, R.id.life_bill_not_data_part, "field 'mNotDataPart'");
        target.mNotDataPart = finder.castView(view, R.id.life_bill_not_data_part, "field 'mNotDataPart'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the views be released while the activity object itself lives
        // on.
        target.toolbarBillDetail = null;
        target.billdetailLv = null;
        target.mNotDataPart = null;
    }
}
