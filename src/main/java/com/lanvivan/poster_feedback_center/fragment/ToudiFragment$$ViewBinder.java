/*
 * Generated view binding for ToudiFragment: bind finds the three views by ID in the source and
 * stores them in the fragment's fields, and unbind nulls those same fields so the fragment stops
 * holding the views.
 */
package com.lanvivan.poster_feedback_center.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class ToudiFragment$$ViewBinder<T extends ToudiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_date, "field 'rvDate'");
    target.rvDate = finder.castView(view, R.id.rv_date, "field 'rvDate'");
    view = finder.findRequiredView(source, R.id.rv_toudi, "field 'rvToudi'");
    target.rvToudi = finder.castView(view, R.id.rv_toudi, "field 'rvToudi'");
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these fields lets the fragment's network callback tell that its views are gone.
    target.rvDate = null;
    target.rvToudi = null;
    target.ivNoData = null;
  }
}
