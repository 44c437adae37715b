/*
 * Binds the compensation fragment's three views from the inflated layout and clears them again on
 * unbind. The empty-state row also gets a click listener that calls the fragment's onViewClicked,
 * so that click is wired here and not in the fragment.
 */
package com.lanvivan.take_out.pending.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class MealCompensationFragment$$ViewBinder<T extends MealCompensationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method given in the description string.
    view = finder.findRequiredView(source, R.id.ll_meal_loss, "field 'llMealLoss' and method 'onViewClicked'");
    target.llMealLoss = finder.castView(view, R.id.ll_meal_loss, "field 'llMealLoss'");
    // The debouncing listener ignores clicks that come in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerMealCompensation = finder.castView(finder.findRequiredView(source, R.id.recycler_meal_compensation, "field 'recyclerMealCompensation'"), R.id.recycler_meal_compensation, "field 'recyclerMealCompensation'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Only the field references are cleared; the click listener stays set on the view.
   */
  @Override public void unbind(T target) {
    target.llMealLoss = null;
    target.recyclerMealCompensation = null;
    target.swipeRefresh = null;
  }
}
