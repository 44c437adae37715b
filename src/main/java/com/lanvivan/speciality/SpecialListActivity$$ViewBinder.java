/*
 * Finds each required view of a SpecialListActivity by resource id, casts it into the matching
 * activity field, and attaches click listeners to three views that all forward to the activity's
 * one onClick method. bind needs a finder and source that already hold these views; unbind later
 * clears the six stored field references.
 */
package com.lanvivan.speciality;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SpecialListActivity$$ViewBinder<T extends SpecialListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only labels the failure that findRequiredView raises when the id is
    // absent, so a missing view stops binding at that point.
    view = finder.findRequiredView(source, R.id.special_list_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.special_list_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.has_data_visible_part, "field 'mHasDataVisiblePart'");
    target.mHasDataVisiblePart = finder.castView(view, R.id.has_data_visible_part, "field 'mHasDataVisiblePart'");
    // This view is both stored as mChangeBtn and wired for clicks, so its description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.special_list_change_tv, "field 'mChangeBtn' and method 'onClick'");
    target.mChangeBtn = finder.castView(view, R.id.special_list_change_tv, "field 'mChangeBtn'");
    // The debouncing listener filters rapid repeat taps before forwarding, so onClick receives the
    // tapped view and must tell the sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_create_num, "field 'mAllCreateNum'");
    target.mAllCreateNum = finder.castView(view, R.id.all_create_num, "field 'mAllCreateNum'");
    view = finder.findRequiredView(source, R.id.special_list_has_data_part, "field 'mHasDataPart'");
    target.mHasDataPart = finder.castView(view, R.id.special_list_has_data_part, "field 'mHasDataPart'");
    view = finder.findRequiredView(source, R.id.special_list_not_data_part, "field 'mNotDataPart'");
    target.mNotDataPart = finder.castView(view, R.id.special_list_not_data_part, "field 'mNotDataPart'");
    // The back and submit views are bound only for clicks and kept in no field, which is why
    // unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.special_list_back_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.special_list_submit_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mToolBar = null;
    target.mHasDataVisiblePart = null;
    target.mChangeBtn = null;
    target.mAllCreateNum = null;
    target.mHasDataPart = null;
    target.mNotDataPart = null;
  }
}
