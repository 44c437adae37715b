/*
 * Finds XieYIActivity's toolbar and web view by id and casts them onto its fields, failing with
 * the quoted field name if either is missing or of the wrong type; unbind nulls both.
 */
package com.lanvivan.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class XieYIActivity$$ViewBinder<T extends XieYIActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_toolbar, "field 'loginToolbar'");
    target.loginToolbar = finder.castView(view, R.id.login_toolbar, "field 'loginToolbar'");
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
  }

  @Override
  public void unbind(T target) {
    target.loginToolbar = null;
    target.web = null;
  }
}
