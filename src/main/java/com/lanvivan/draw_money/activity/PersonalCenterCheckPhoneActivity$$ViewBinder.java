/*
 * Binds a phone-check screen's toolbar, phone-number field, code field and two buttons to the
 * activity's fields by id, and routes clicks on the get-code and submit buttons to the activity's
 * single onClick method. bind must run before any of those fields are read, since each starts out
 * unset until its lookup and cast here succeed.
 */
package com.lanvivan.draw_money.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class PersonalCenterCheckPhoneActivity$$ViewBinder<T extends PersonalCenterCheckPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.p_c_check_p_toolbar, "field 'pCCheckPToolbar'");
    target.pCCheckPToolbar = finder.castView(view, R.id.p_c_check_p_toolbar, "field 'pCCheckPToolbar'");
    view = finder.findRequiredView(source, R.id.p_c_check_p_phone_number, "field 'pCCheckPPhoneNumber'");
    target.pCCheckPPhoneNumber = finder.castView(view, R.id.p_c_check_p_phone_number, "field 'pCCheckPPhoneNumber'");
    view = finder.findRequiredView(source, R.id.p_c_check_p_get_yzm, "field 'pCCheckPGetYzm' and method 'onClick'");
    target.pCCheckPGetYzm = finder.castView(view, R.id.p_c_check_p_get_yzm, "field 'pCCheckPGetYzm'");
    // Both buttons share target.onClick, so that method has to tell them apart by the clicked
    // view's id; the debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.p_c_check_p_yzm, "field 'pCCheckPYzm'");
    target.pCCheckPYzm = finder.castView(view, R.id.p_c_check_p_yzm, "field 'pCCheckPYzm'");
    view = finder.findRequiredView(source, R.id.p_c_check_p_submit, "field 'pCCheckPSubmit' and method 'onClick'");
    target.pCCheckPSubmit = finder.castView(view, R.id.p_c_check_p_submit, "field 'pCCheckPSubmit'");
    // Same routing as the get-code button, attached to the submit button now held in the reused
    // view variable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the five fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.pCCheckPToolbar = null;
    target.pCCheckPPhoneNumber = null;
    target.pCCheckPGetYzm = null;
    target.pCCheckPYzm = null;
    target.pCCheckPSubmit = null;
  }
}
