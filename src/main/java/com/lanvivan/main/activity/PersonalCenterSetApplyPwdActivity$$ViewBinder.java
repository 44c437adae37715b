/*
 * Binds the pay-password screen's toolbar, prompt text and grid password input to the activity's
 * fields by id, casting each one to the field's type. All three are required, so a layout that
 * lacks one of these ids fails in bind. unbind clears the same three fields.
 */
package com.lanvivan.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class PersonalCenterSetApplyPwdActivity$$ViewBinder<T extends PersonalCenterSetApplyPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_apply_pwd_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.set_apply_pwd_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.setpwd_tv_apply, "field 'mSetText'");
    target.mSetText = finder.castView(view, R.id.setpwd_tv_apply, "field 'mSetText'");
    view = finder.findRequiredView(source, R.id.setpwd_grid, "field 'mPwdGrid'");
    target.mPwdGrid = finder.castView(view, R.id.setpwd_grid, "field 'mPwdGrid'");
  }

  @Override
  public void unbind(T target) {
    target.mToolBar = null;
    target.mSetText = null;
    target.mPwdGrid = null;
  }
}
