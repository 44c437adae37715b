/*
 * Fills the four view fields of SelectGoodActivity from its layout. bind looks up each id through
 * the finder, which fails if a required view is missing, and then casts the view into the matching
 * field. unbind sets those same fields back to null, so the activity holds no view references
 * afterwards.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class SelectGoodActivity$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.activity.SelectGoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes into the error that a missing id raises, so the failure points at
    // the field concerned.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_a, "field 'listA'");
    target.listA = finder.castView(view, R.id.list_a, "field 'listA'");
    view = finder.findRequiredView(source, R.id.list_b, "field 'listB'");
    target.listB = finder.castView(view, R.id.list_b, "field 'listB'");
    view = finder.findRequiredView(source, R.id.ll_reminder, "field 'llReminder'");
    target.llReminder = finder.castView(view, R.id.ll_reminder, "field 'llReminder'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.listA = null;
    target.listB = null;
    target.llReminder = null;
  }
}
