/*
 * Finds the new-order list and its swipe container in the inflated layout, assigns them to the
 * fragment's fields, and sets both back to null on unbind.
 */
package com.lanvivan.take_out.pending.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class NewOrderFragment$$ViewBinder<T extends NewOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id makes findRequiredView throw with the field named in the message; castView then
    // casts the view to the field's type.
    target.recyclerNewOrder = finder.castView((View) finder.findRequiredView(source, R.id.recycler_newOrder, "field 'recyclerNewOrder'"), R.id.recycler_newOrder, "field 'recyclerNewOrder'");
    target.swipeRefresh = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.recyclerNewOrder = null;
    target.swipeRefresh = null;
  }
}
