/*
 * Connects a ChargeBackFragment to its layout. bind finds the refund row, the recycler and the
 * swipe layout by id and stores them in the fragment's fields, and sends row clicks to
 * onViewClicked. unbind clears those fields again.
 */
package com.lanvivan.take_out.pending.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class ChargeBackFragment$$ViewBinder<T extends ChargeBackFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, quoting the given description, if the id is absent, so a layout
        // missing any of these ids fails at bind time.
        view = finder.findRequiredView(source, R.id.ll_processed_refund, "field 'llProcessedRefund' and method 'onViewClicked'");
        target.llProcessedRefund = finder.castView(view, R.id.ll_processed_refund, "field 'llProcessedRefund'");
        // The debouncing listener drops a click that comes right after one already handled, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recyclerChargeBack = finder.castView(finder.findRequiredView(source, R.id.recycler_chargeBack, "field 'recyclerChargeBack'"), R.id.recycler_chargeBack, "field 'recyclerChargeBack'");
        target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the old views be released; later use of them sees null.
        target.llProcessedRefund = null;
        target.recyclerChargeBack = null;
        target.swipeRefresh = null;
    }
}
