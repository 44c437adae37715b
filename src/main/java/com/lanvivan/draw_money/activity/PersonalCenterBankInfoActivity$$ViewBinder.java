/*
 * Connects the bank-info screen's views to its fields. bind finds each required view by id in the
 * source and casts it to the field's type. unbind sets the same three fields back to null, so the
 * views are no longer referenced.
 */
package com.lanvivan.draw_money.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class PersonalCenterBankInfoActivity$$ViewBinder<T extends PersonalCenterBankInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_bankinfo, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar_bankinfo, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.backinfo_lv, "field 'mBankCard'");
    target.mBankCard = finder.castView(view, R.id.backinfo_lv, "field 'mBankCard'");
    view = finder.findRequiredView(source, R.id.add_bank_rl, "field 'mAddBankCard'");
    target.mAddBankCard = finder.castView(view, R.id.add_bank_rl, "field 'mAddBankCard'");
  }

  @Override
  public void unbind(T target) {
    target.mToolBar = null;
    target.mBankCard = null;
    target.mAddBankCard = null;
  }
}
