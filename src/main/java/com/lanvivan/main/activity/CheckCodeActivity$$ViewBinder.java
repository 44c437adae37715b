/*
 * Connects CheckCodeActivity's views to its fields and its click handling through ButterKnife.
 * bind looks up each view by id in the given source and casts it into the matching field of the
 * target. It routes clicks on the get-code and submit buttons to the activity's single onClick,
 * and unbind later clears the same six fields. bind must run before the activity touches any bound
 * field.
 */
package com.lanvivan.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class CheckCodeActivity$$ViewBinder<T extends CheckCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description if the id is absent, so every id
    // listed here must exist in the inflated layout.
    View view;
    view = finder.findRequiredView(source, R.id.check_code_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.check_code_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.check_code_number, "field 'mPhoneView'");
    target.mPhoneView = finder.castView(view, R.id.check_code_number, "field 'mPhoneView'");
    view = finder.findRequiredView(source, R.id.check_code_get_yzm, "field 'mTimeButton' and method 'onClick'");
    target.mTimeButton = finder.castView(view, R.id.check_code_get_yzm, "field 'mTimeButton'");
    // DebouncingOnClickListener drops a repeat click that arrives right after the first, so one
    // tap starts one request. doClick passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_code_toolbar, "field 'registerToolbar'");
    target.registerToolbar = finder.castView(view, R.id.check_code_toolbar, "field 'registerToolbar'");
    view = finder.findRequiredView(source, R.id.check_code_yzm, "field 'mCodeView'");
    target.mCodeView = finder.castView(view, R.id.check_code_yzm, "field 'mCodeView'");
    view = finder.findRequiredView(source, R.id.check_code_submit, "field 'mCommitBtn' and method 'onClick'");
    target.mCommitBtn = finder.castView(view, R.id.check_code_submit, "field 'mCommitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity stops holding its views. The click listeners
   * set on those views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mPhoneView = null;
    target.mTimeButton = null;
    target.registerToolbar = null;
    target.mCodeView = null;
    target.mCommitBtn = null;
  }
}
