/*
 * Fills the three view fields of HistoryAccountFragment from an inflated layout and clears them
 * again. bind looks up each view by id and casts it to its field type. unbind sets the same fields
 * to null, and the fragment's request callbacks check srl for this before touching views.
 */
package com.lanvivan.account.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryAccountFragment$$ViewBinder<T extends HistoryAccountFragment> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when source has no view with
        // this id, so a layout missing any of these ids cannot bind.
        view = finder.findRequiredView(source, R.id.rv_history_account, "field 'rvHistoryAccount'");
        target.rvHistoryAccount = (RecyclerView) finder.castView(view, R.id.rv_history_account, "field 'rvHistoryAccount'");
        view = finder.findRequiredView(source, R.id.srl_history_account, "field 'srl'");
        target.srl = (SmartRefreshLayout) finder.castView(view, R.id.srl_history_account, "field 'srl'");
        view = finder.findRequiredView(source, R.id.history_account_no_data, "field 'historyAccountNoData'");
        target.historyAccountNoData = (LinearLayout) finder.castView(view, R.id.history_account_no_data, "field 'historyAccountNoData'");
    }

    @Override public void unbind(T target) {
        target.rvHistoryAccount = null;
        target.srl = null;
        target.historyAccountNoData = null;
    }
}
