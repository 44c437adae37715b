/*
 * Binds TodayFragment's refresh layout, RecyclerView and empty-list panel from the inflated view,
 * and sets all three back to null on unbind.
 */
package com.lanvivan.check_voucher.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayFragment$$ViewBinder<T extends TodayFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.check_voucher_today_srl, "field 'srf'");
        target.srf = (SmartRefreshLayout) finder.castView(view, R.id.check_voucher_today_srl, "field 'srf'");
        view = finder.findRequiredView(source, R.id.check_voucher_today_rv, "field 'allLifeRangeLv'");
        target.allLifeRangeLv = (RecyclerView) finder.castView(view, R.id.check_voucher_today_rv, "field 'allLifeRangeLv'");
        // The empty panel is cast to RelativeLayout, so a different view type under this id makes
        // castView fail at bind time.
        view = finder.findRequiredView(source, R.id.check_today_not_data, "field 'mNotDataPart'");
        target.mNotDataPart = (RelativeLayout) finder.castView(view, R.id.check_today_not_data, "field 'mNotDataPart'");
    }

    @Override
    public void unbind(T target) {
        // The fragment's response callbacks test srf for null because these references are cleared
        // here.
        target.srf = null;
        target.allLifeRangeLv = null;
        target.mNotDataPart = null;
    }
}
