/*
 * Binds WithDrawSuccessActivity's toolbar, three text fields and finish button, and sends
 * finish-button clicks to the activity's no-argument onClick. bind finds each view by id in
 * source, casts it and stores it on the target, failing with the quoted field description when a
 * view is absent or of the wrong type. unbind nulls the same five fields.
 */
package com.lanvivan.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class WithDrawSuccessActivity$$ViewBinder<T extends WithDrawSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_success_tool_bar, "field 'mineWalletWithDrawSuccessToolBar'");
    target.mineWalletWithDrawSuccessToolBar = finder.castView(view, R.id.mine_wallet_with_draw_success_tool_bar, "field 'mineWalletWithDrawSuccessToolBar'");
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_success_bank_name, "field 'mineWalletWithDrawSuccessBankName'");
    target.mineWalletWithDrawSuccessBankName = finder.castView(view, R.id.mine_wallet_with_draw_success_bank_name, "field 'mineWalletWithDrawSuccessBankName'");
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_success_bank_num, "field 'mineWalletWithDrawSuccessBankNum'");
    target.mineWalletWithDrawSuccessBankNum = finder.castView(view, R.id.mine_wallet_with_draw_success_bank_num, "field 'mineWalletWithDrawSuccessBankNum'");
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_success_with_draw_num, "field 'mineWalletWithDrawSuccessWithDrawNum'");
    target.mineWalletWithDrawSuccessWithDrawNum = finder.castView(view, R.id.mine_wallet_with_draw_success_with_draw_num, "field 'mineWalletWithDrawSuccessWithDrawNum'");
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_success_finsh, "field 'mineWalletWithDrawSuccessFinsh' and method 'onClick'");
    target.mineWalletWithDrawSuccessFinsh = finder.castView(view, R.id.mine_wallet_with_draw_success_finsh, "field 'mineWalletWithDrawSuccessFinsh'");
    // The clicked view is not passed on because the target's onClick takes no parameter. The
    // debouncing listener lets a fast double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Clears exactly the fields set in bind; any field added there must be nulled here as well.
   */
  @Override
  public void unbind(T target) {
    target.mineWalletWithDrawSuccessToolBar = null;
    target.mineWalletWithDrawSuccessBankName = null;
    target.mineWalletWithDrawSuccessBankNum = null;
    target.mineWalletWithDrawSuccessWithDrawNum = null;
    target.mineWalletWithDrawSuccessFinsh = null;
  }
}
