/*
 * Connects FinishedFragment's list and pull-to-refresh container to their layout views by id. bind
 * fails if either view is missing, and casts each one into the target's field. unbind clears both
 * fields so the fragment does not keep the views after they are destroyed.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class FinishedFragment$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.fragment.FinishedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.recycler_finished, "field 'recyclerFinished'");
    target.recyclerFinished = finder.castView(view, R.id.recycler_finished, "field 'recyclerFinished'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerFinished = null;
    target.swipeRefresh = null;
  }
}
