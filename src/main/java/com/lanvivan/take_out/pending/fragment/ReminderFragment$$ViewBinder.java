/*
 * Finds the reminder list and its swipe container in the inflated layout, assigns them to the
 * fragment's fields, and clears both on unbind so they no longer point at a destroyed view.
 */
package com.lanvivan.take_out.pending.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class ReminderFragment$$ViewBinder<T extends ReminderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id makes findRequiredView throw with the field named in the message; castView then
    // casts the view to the field's type.
    target.recyclerReminder = finder.castView((View) finder.findRequiredView(source, R.id.recycler_reminder, "field 'recyclerReminder'"), R.id.recycler_reminder, "field 'recyclerReminder'");
    target.swipeRefresh = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Called through ButterKnife.unbind in the fragment's onDestroyView; the fields stay null until
   * the next bind.
   */
  @Override public void unbind(T target) {
    target.recyclerReminder = null;
    target.swipeRefresh = null;
  }
}
