/*
 * Connects StoreNameActivity's toolbar, name input and submit button by id, and fails at bind time
 * if any view is missing or has the wrong type. The submit button gets a debounced listener that
 * calls the no-argument target.onClick, and unbind clears the three fields.
 */
package com.lanvivan.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class StoreNameActivity$$ViewBinder<T extends com.lanvivan.mine.activity.StoreNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_setting_name_toolbar, "field 'mineSettingNameToolbar'");
    target.mineSettingNameToolbar = finder.castView(view, R.id.mine_setting_name_toolbar, "field 'mineSettingNameToolbar'");
    view = finder.findRequiredView(source, R.id.mine_setting_name_mph, "field 'mineSettingName'");
    target.mineSettingName = finder.castView(view, R.id.mine_setting_name_mph, "field 'mineSettingName'");
    view = finder.findRequiredView(source, R.id.mine_setting_name_submit, "field 'mineSettingNameSubmit' and method 'onClick'");
    target.mineSettingNameSubmit = finder.castView(view, R.id.mine_setting_name_submit, "field 'mineSettingNameSubmit'");
    // Rapid repeat taps are dropped, so a double tap does not reach onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listener stays attached to the button view.
    target.mineSettingNameToolbar = null;
    target.mineSettingName = null;
    target.mineSettingNameSubmit = null;
  }
}
