/*
 * Connects SelectBusinessDayActivity's toolbar and seven weekday checkbox fields to their views in
 * the layout by id, and clears them again in unbind. No click listeners are attached; the activity
 * reads the boxes' checked state directly.
 */
package com.lanvivan.take_out.my_take_out;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class SelectBusinessDayActivity$$ViewBinder<T extends SelectBusinessDayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, so all
    // eight views must exist.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.cb_week1, "field 'cbWeek1'");
    target.cbWeek1 = finder.castView(view, R.id.cb_week1, "field 'cbWeek1'");
    view = finder.findRequiredView(source, R.id.cb_week2, "field 'cbWeek2'");
    target.cbWeek2 = finder.castView(view, R.id.cb_week2, "field 'cbWeek2'");
    view = finder.findRequiredView(source, R.id.cb_week3, "field 'cbWeek3'");
    target.cbWeek3 = finder.castView(view, R.id.cb_week3, "field 'cbWeek3'");
    view = finder.findRequiredView(source, R.id.cb_week4, "field 'cbWeek4'");
    target.cbWeek4 = finder.castView(view, R.id.cb_week4, "field 'cbWeek4'");
    view = finder.findRequiredView(source, R.id.cb_week5, "field 'cbWeek5'");
    target.cbWeek5 = finder.castView(view, R.id.cb_week5, "field 'cbWeek5'");
    view = finder.findRequiredView(source, R.id.cb_week6, "field 'cbWeek6'");
    target.cbWeek6 = finder.castView(view, R.id.cb_week6, "field 'cbWeek6'");
    view = finder.findRequiredView(source, R.id.cb_week7, "field 'cbWeek7'");
    target.cbWeek7 = finder.castView(view, R.id.cb_week7, "field 'cbWeek7'");
  }

  /**
   * Clears each field set in bind, so the boxes must not be read after this runs.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.cbWeek1 = null;
    target.cbWeek2 = null;
    target.cbWeek3 = null;
    target.cbWeek4 = null;
    target.cbWeek5 = null;
    target.cbWeek6 = null;
    target.cbWeek7 = null;
  }
}
