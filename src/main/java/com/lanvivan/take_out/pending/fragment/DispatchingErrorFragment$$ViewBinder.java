/*
 * Fills a DispatchingErrorFragment's recycler and swipe layout fields from the view by id, and
 * fails at bind time if either id is absent. unbind nulls both, so the fragment keeps no destroyed
 * views.
 */
package com.lanvivan.take_out.pending.fragment;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class DispatchingErrorFragment$$ViewBinder<T extends DispatchingErrorFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerDispatching = finder.castView(finder.findRequiredView(source, R.id.recycler_dispatching, "field 'recyclerDispatching'"), R.id.recycler_dispatching, "field 'recyclerDispatching'");
        target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerDispatching = null;
        target.swipeRefresh = null;
    }
}
