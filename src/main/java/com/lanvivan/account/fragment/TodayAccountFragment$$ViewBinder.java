/*
 * Fills rvTodayAccount, srl and todayAccountNoData of TodayAccountFragment from an inflated
 * layout, and unbind clears them. Each view is found by id as required and cast to its field type,
 * so a missing id or a wrong view type fails with the quoted field name.
 */
package com.lanvivan.account.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayAccountFragment$$ViewBinder<T extends TodayAccountFragment> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_today_account, "field 'rvTodayAccount'");
        target.rvTodayAccount = (RecyclerView) finder.castView(view, R.id.rv_today_account, "field 'rvTodayAccount'");
        view = finder.findRequiredView(source, R.id.srl_today_account, "field 'srl'");
        target.srl = (SmartRefreshLayout) finder.castView(view, R.id.srl_today_account, "field 'srl'");
        view = finder.findRequiredView(source, R.id.today_account_no_data, "field 'todayAccountNoData'");
        target.todayAccountNoData = (RelativeLayout) finder.castView(view, R.id.today_account_no_data, "field 'todayAccountNoData'");
    }

    @Override public void unbind(T target) {
        // After these fields are nulled, the fragment's request callbacks see srl as null and
        // return before touching any view.
        target.rvTodayAccount = null;
        target.srl = null;
        target.todayAccountNoData = null;
    }
}
