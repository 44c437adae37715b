/*
 * Binds the recharge success screen's toolbar, three text views and finish button to the
 * activity's fields, and sends clicks on the button through a debouncing listener to
 * onViewClicked. The ids are the ones the withdrawal success screen also uses, so the recharge
 * layout must declare each of them. unbind nulls the five fields.
 */
package com.lanvivan.draw_money.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class RechargeSuccessActivity$$ViewBinder<T extends com.lanvivan.draw_money.activity.RechargeSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id in activity_recharge_success makes findRequiredView throw during bind.
    view = finder.findRequiredView(source, R.id.p_c_with_draw_success_tool_bar, "field 'pCWithDrawSuccessToolBar'");
    target.pCWithDrawSuccessToolBar = finder.castView(view, R.id.p_c_with_draw_success_tool_bar, "field 'pCWithDrawSuccessToolBar'");
    view = finder.findRequiredView(source, R.id.p_c_with_draw_success_bank_name, "field 'pCWithDrawSuccessBankName'");
    target.pCWithDrawSuccessBankName = finder.castView(view, R.id.p_c_with_draw_success_bank_name, "field 'pCWithDrawSuccessBankName'");
    view = finder.findRequiredView(source, R.id.p_c_with_draw_success_bank_num, "field 'pCWithDrawSuccessBankNum'");
    target.pCWithDrawSuccessBankNum = finder.castView(view, R.id.p_c_with_draw_success_bank_num, "field 'pCWithDrawSuccessBankNum'");
    view = finder.findRequiredView(source, R.id.p_c_with_draw_success_with_draw_num, "field 'pCWithDrawSuccessWithDrawNum'");
    target.pCWithDrawSuccessWithDrawNum = finder.castView(view, R.id.p_c_with_draw_success_with_draw_num, "field 'pCWithDrawSuccessWithDrawNum'");
    // The same view supplies both the button field and the listener, which is why the quoted text
    // names both.
    view = finder.findRequiredView(source, R.id.p_c_with_draw_success_finsh, "field 'pCWithDrawSuccessFinsh' and method 'onViewClicked'");
    target.pCWithDrawSuccessFinsh = finder.castView(view, R.id.p_c_with_draw_success_finsh, "field 'pCWithDrawSuccessFinsh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays on the button view.
    target.pCWithDrawSuccessToolBar = null;
    target.pCWithDrawSuccessBankName = null;
    target.pCWithDrawSuccessBankNum = null;
    target.pCWithDrawSuccessWithDrawNum = null;
    target.pCWithDrawSuccessFinsh = null;
  }
}
