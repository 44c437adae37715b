/*
 * Looks up the under-way list's RecyclerView and SwipeRefreshLayout by id in an inflated view,
 * casts each and stores it in the fragment's fields. unbind clears the same two fields.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class UnderWayFragment$$ViewBinder<T extends UnderWayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name is used in that
    // error, so a layout without these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.recycler_under_way, "field 'recyclerUnderWay'");
    target.recyclerUnderWay = (RecyclerView) finder.castView(view, R.id.recycler_under_way, "field 'recyclerUnderWay'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Nulling both fields drops the fragment's references to the destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.recyclerUnderWay = null;
    target.swipeRefresh = null;
  }
}
