/*
 * Puts the reason-for-apply screen's toolbar, text box and submit button into the activity's
 * fields, and sends submit-button clicks to onViewClicked. bind finds each view by id and casts it
 * to its field's type. unbind sets those same fields back to null.
 */
package com.lanvivan.take_out.pending.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class ReasonForApplyActivity$$ViewBinder<T extends ReasonForApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_reason_for_apply, "field 'etReasonForApply'");
    target.etReasonForApply = finder.castView(view, R.id.et_reason_for_apply, "field 'etReasonForApply'");
    // The message names both the field and the click method, because this one view supplies the
    // field and the click target.
    view = finder.findRequiredView(source, R.id.btn_submit_apply, "field 'btnSubmitApply' and method 'onViewClicked'");
    target.btnSubmitApply = finder.castView(view, R.id.btn_submit_apply, "field 'btnSubmitApply'");
    // ButterKnife's debouncing listener ignores a rapid repeat click, so one tap triggers one
    // submit attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the three fields that bind set. The click listener stays on the button view itself.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.etReasonForApply = null;
    target.btnSubmitApply = null;
  }
}
