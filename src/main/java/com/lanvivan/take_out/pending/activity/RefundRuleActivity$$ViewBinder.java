/*
 * Finds the toolbar and web view by id, casts them into RefundRuleActivity's fields, and sets both
 * fields to null on unbind. It binds no click handlers.
 */
package com.lanvivan.take_out.pending.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class RefundRuleActivity$$ViewBinder<T extends RefundRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
  }

  /**
   * Releases exactly the two views that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.web = null;
  }
}
