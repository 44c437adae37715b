/*
 * Binds ForgetPwdCheckPhoneActivity's toolbar, phone text, code input, countdown button and submit
 * button by id into the target's fields. It attaches no listeners, so the activity registers its
 * own in initListener. unbind clears the same five fields.
 */
package com.lanvivan.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class ForgetPwdCheckPhoneActivity$$ViewBinder<T extends ForgetPwdCheckPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description when the id is missing from the
    // inflated layout, so the layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.forget_pwd_check_phone_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.forget_pwd_check_phone_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.forget_pwd_check_phone_number, "field 'mPhoneTv'");
    target.mPhoneTv = finder.castView(view, R.id.forget_pwd_check_phone_number, "field 'mPhoneTv'");
    view = finder.findRequiredView(source, R.id.forget_pwd_check_code_yzm, "field 'mCodeTt'");
    target.mCodeTt = finder.castView(view, R.id.forget_pwd_check_code_yzm, "field 'mCodeTt'");
    view = finder.findRequiredView(source, R.id.forget_pwd_check_code_get_yzm, "field 'timeButton'");
    target.timeButton = finder.castView(view, R.id.forget_pwd_check_code_get_yzm, "field 'timeButton'");
    view = finder.findRequiredView(source, R.id.forget_pwd_check_phone_submit, "field 'mCommintBtn'");
    target.mCommintBtn = finder.castView(view, R.id.forget_pwd_check_phone_submit, "field 'mCommintBtn'");
  }

  @Override
  public void unbind(T target) {
    target.mToolBar = null;
    target.mPhoneTv = null;
    target.mCodeTt = null;
    target.timeButton = null;
    target.mCommintBtn = null;
  }
}
