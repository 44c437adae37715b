/*
 * Binds ProcessedRefundActivity's toolbar, refund RecyclerView and SwipeRefreshLayout by id,
 * casting each to its field type; bind throws if an id is missing or has another type.
 */
package com.lanvivan.take_out.pending.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class ProcessedRefundActivity$$ViewBinder<T extends ProcessedRefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_processed_refund, "field 'recyclerProcessedRefund'");
    target.recyclerProcessedRefund = finder.castView(view, R.id.recycler_processed_refund, "field 'recyclerProcessedRefund'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Nulls exactly the three fields that bind assigned, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.recyclerProcessedRefund = null;
    target.swipeRefresh = null;
  }
}
