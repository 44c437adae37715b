/*
 * Binds the five views of RecommendActivity's layout to its fields. Only the submit view gets a
 * click listener, and that listener forwards to the activity's OnClick. Every lookup uses
 * findRequiredView, so a layout without one of these ids fails during binding. unbind sets all
 * five fields back to null.
 */
package com.lanvivan.speciality.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.special_list_toolbar, "field 'specialListToolbar'");
    target.specialListToolbar = finder.castView(view, R.id.special_list_toolbar, "field 'specialListToolbar'");
    view = finder.findRequiredView(source, R.id.mine_setting_name_submit, "field 'mineSettingNameSubmit' and method 'OnClick'");
    target.mineSettingNameSubmit = finder.castView(view, R.id.mine_setting_name_submit, "field 'mineSettingNameSubmit'");
    // Debounced, so quick repeated taps on submit do not post the content twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The edit field and the count label have no listeners here, because the activity attaches its
    // own in initData.
    view = finder.findRequiredView(source, R.id.create_spacial_result_et, "field 'mResultEt'");
    target.mResultEt = finder.castView(view, R.id.create_spacial_result_et, "field 'mResultEt'");
    view = finder.findRequiredView(source, R.id.create_spacial_tv_num, "field 'mResultNum'");
    target.mResultNum = finder.castView(view, R.id.create_spacial_tv_num, "field 'mResultNum'");
    view = finder.findRequiredView(source, R.id.linear_edit_father, "field 'linearEditFather'");
    target.linearEditFather = finder.castView(view, R.id.linear_edit_father, "field 'linearEditFather'");
  }

  @Override
  public void unbind(T target) {
    // Async callbacks that touch these fields after unbind would find them null.
    target.specialListToolbar = null;
    target.mineSettingNameSubmit = null;
    target.mResultEt = null;
    target.mResultNum = null;
    target.linearEditFather = null;
  }
}
