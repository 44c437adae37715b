/*
 * Binds the three views that HistoryFragment marks with @Bind (the refresh layout, the
 * RecyclerView and the empty-list panel) and clears them again on unbind.
 */
package com.lanvivan.check_voucher.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryFragment$$ViewBinder<T extends HistoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is missing from the inflated layout, findRequiredView fails and names the
        // quoted field, so the fragment never gets a null here.
        view = finder.findRequiredView(source, R.id.check_voucher_history_srl, "field 'srf'");
        target.srf = (SmartRefreshLayout) finder.castView(view, R.id.check_voucher_history_srl, "field 'srf'");
        view = finder.findRequiredView(source, R.id.check_voucher_history_rv, "field 'allLifeRangeLv'");
        target.allLifeRangeLv = (RecyclerView) finder.castView(view, R.id.check_voucher_history_rv, "field 'allLifeRangeLv'");
        view = finder.findRequiredView(source, R.id.check_history_not_data, "field 'mNotData'");
        target.mNotData = (LinearLayout) finder.castView(view, R.id.check_history_not_data, "field 'mNotData'");
    }

    @Override
    public void unbind(T target) {
        // The fragment's network callbacks check srf for null because of this step.
        target.srf = null;
        target.allLifeRangeLv = null;
        target.mNotData = null;
    }
}
