/*
 * Connects the four annotated view fields of BindBankBankSuccessActivity2 to views in its inflated
 * layout, and clears them on unbind.
 */
package com.lanvivan.draw_money.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class BindBankBankSuccessActivity2$$ViewBinder<T extends BindBankBankSuccessActivity2>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each required id is looked up in source and cast to its field type. If a view is absent or of
   * another class, binding fails with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bind_bank_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.bind_bank_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.bank_card_num_bind_bank_et, "field 'mBankNum'");
    target.mBankNum = finder.castView(view, R.id.bank_card_num_bind_bank_et, "field 'mBankNum'");
    view = finder.findRequiredView(source, R.id.bind_bank_success2_iv, "field 'mBankCardPhoto'");
    target.mBankCardPhoto = finder.castView(view, R.id.bind_bank_success2_iv, "field 'mBankCardPhoto'");
    view = finder.findRequiredView(source, R.id.bind_bank_next_btn, "field 'mComfirmBtn'");
    target.mComfirmBtn = finder.castView(view, R.id.bind_bank_next_btn, "field 'mComfirmBtn'");
  }

  /**
   * Drops every view reference that bind set.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mBankNum = null;
    target.mBankCardPhoto = null;
    target.mComfirmBtn = null;
  }
}
