/*
 * Looks up the web view and the toolbar of the help detail screen in source and casts them into an
 * H5Activity's fields, then unbind clears both. A missing or wrongly typed view makes bind throw.
 */
package com.lanvivan.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class H5Activity$$ViewBinder<T extends H5Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.h5_content, "field 'mH5Content'");
    target.mH5Content = finder.castView(view, R.id.h5_content, "field 'mH5Content'");
    view = finder.findRequiredView(source, R.id.h5_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.h5_toolbar, "field 'mToolBar'");
  }

  @Override
  public void unbind(T target) {
    target.mH5Content = null;
    target.mToolBar = null;
  }
}
