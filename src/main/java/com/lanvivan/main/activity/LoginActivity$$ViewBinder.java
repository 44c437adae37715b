/*
 * Connects LoginActivity's layout views to its fields and click handler. bind looks up each view
 * by id in source, casts it to the field's type and stores it on target; unbind nulls those same
 * six fields. The submit button, the forgot-password text and the quick-register text each get a
 * click listener that forwards to target.onClick, which tells them apart by view id.
 */
package com.lanvivan.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.login_toolbar, "field 'loginToolbar'");
    target.loginToolbar = finder.castView(view, R.id.login_toolbar, "field 'loginToolbar'");
    view = finder.findRequiredView(source, R.id.login_number, "field 'loginNumber'");
    target.loginNumber = finder.castView(view, R.id.login_number, "field 'loginNumber'");
    view = finder.findRequiredView(source, R.id.login_pw, "field 'loginPw'");
    target.loginPw = finder.castView(view, R.id.login_pw, "field 'loginPw'");
    view = finder.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onClick'");
    target.loginSubmit = finder.castView(view, R.id.login_submit, "field 'loginSubmit'");
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pw, "field 'forgetPw' and method 'onClick'");
    target.forgetPw = finder.castView(view, R.id.forget_pw, "field 'forgetPw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quick_register_tv, "field 'mQuickRegister' and method 'onClick'");
    target.mQuickRegister = finder.castView(view, R.id.quick_register_tv, "field 'mQuickRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.loginToolbar = null;
    target.loginNumber = null;
    target.loginPw = null;
    target.loginSubmit = null;
    target.forgetPw = null;
    target.mQuickRegister = null;
  }
}
