/*
 * Looks up the toolbar, the list and the swipe-refresh layout of MealLossActivity by id in the
 * source, casts each one to its field's type and assigns it. findRequiredView makes binding fail
 * when an id is missing, and unbind later sets the same three fields back to null.
 */
package com.lanvivan.take_out.pending.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class MealLossActivity$$ViewBinder<T extends MealLossActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_meal_loss, "field 'recyclerMealLoss'");
    target.recyclerMealLoss = finder.castView(view, R.id.recycler_meal_loss, "field 'recyclerMealLoss'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.recyclerMealLoss = null;
    target.swipeRefresh = null;
  }
}
