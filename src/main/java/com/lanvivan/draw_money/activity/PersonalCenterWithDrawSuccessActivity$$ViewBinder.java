/*
 * Binds the withdrawal success screen's three text views, finish button and toolbar to the
 * activity's fields, and sends clicks on the button to the activity's onClick. The click goes
 * through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeated clicks. unbind
 * clears the five fields but does not remove the listener from the button view.
 */
package com.lanvivan.draw_money.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class PersonalCenterWithDrawSuccessActivity$$ViewBinder<T extends com.lanvivan.draw_money.activity.PersonalCenterWithDrawSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.p_c_with_draw_success_bank_name, "field 'pCWithDrawSuccessBankName'");
    target.pCWithDrawSuccessBankName = finder.castView(view, R.id.p_c_with_draw_success_bank_name, "field 'pCWithDrawSuccessBankName'");
    view = finder.findRequiredView(source, R.id.p_c_with_draw_success_bank_num, "field 'pCWithDrawSuccessBankNum'");
    target.pCWithDrawSuccessBankNum = finder.castView(view, R.id.p_c_with_draw_success_bank_num, "field 'pCWithDrawSuccessBankNum'");
    view = finder.findRequiredView(source, R.id.p_c_with_draw_success_with_draw_num, "field 'pCWithDrawSuccessWithDrawNum'");
    target.pCWithDrawSuccessWithDrawNum = finder.castView(view, R.id.p_c_with_draw_success_with_draw_num, "field 'pCWithDrawSuccessWithDrawNum'");
    // The quoted text names both the field and the method because this one lookup supplies the
    // field and also receives the click listener.
    view = finder.findRequiredView(source, R.id.p_c_with_draw_success_finsh, "field 'pCWithDrawSuccessFinsh' and method 'onClick'");
    target.pCWithDrawSuccessFinsh = finder.castView(view, R.id.p_c_with_draw_success_finsh, "field 'pCWithDrawSuccessFinsh'");
    // The listener is attached to the button found just above, before view is reused for the
    // toolbar lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.p_c_with_draw_success_tool_bar, "field 'pCWithDrawSuccessToolBar'");
    target.pCWithDrawSuccessToolBar = finder.castView(view, R.id.p_c_with_draw_success_tool_bar, "field 'pCWithDrawSuccessToolBar'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the debouncing listener stays attached to the button view.
    target.pCWithDrawSuccessBankName = null;
    target.pCWithDrawSuccessBankNum = null;
    target.pCWithDrawSuccessWithDrawNum = null;
    target.pCWithDrawSuccessFinsh = null;
    target.pCWithDrawSuccessToolBar = null;
  }
}
