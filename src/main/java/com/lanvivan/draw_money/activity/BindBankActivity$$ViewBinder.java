/*
 * Binds five views of the activity's layout to its fields. In bind, the finder looks up each view
 * by resource id in source and casts it to the field's type; the quoted field name appears in the
 * error when a required view is missing. unbind sets the same five fields back to null so the
 * views are no longer referenced once the target is unbound.
 */
package com.lanvivan.draw_money.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class BindBankActivity$$ViewBinder<T extends com.lanvivan.draw_money.activity.BindBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bind_bank_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.bind_bank_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.bind_bank_next_btn, "field 'mNextBtn'");
    target.mNextBtn = finder.castView(view, R.id.bind_bank_next_btn, "field 'mNextBtn'");
    view = finder.findRequiredView(source, R.id.shoot_iv, "field 'mShootIv'");
    target.mShootIv = finder.castView(view, R.id.shoot_iv, "field 'mShootIv'");
    view = finder.findRequiredView(source, R.id.bind_bank_id_card_num_et, "field 'mIdCardNum'");
    target.mIdCardNum = finder.castView(view, R.id.bind_bank_id_card_num_et, "field 'mIdCardNum'");
    view = finder.findRequiredView(source, R.id.bind_bank_id_card_name_et, "field 'mIdCardName'");
    target.mIdCardName = finder.castView(view, R.id.bind_bank_id_card_name_et, "field 'mIdCardName'");
  }

  @Override
  public void unbind(T target) {
    // Must clear the same fields that bind sets, so a new bound view needs a line in both methods.
    target.mToolBar = null;
    target.mNextBtn = null;
    target.mShootIv = null;
    target.mIdCardNum = null;
    target.mIdCardName = null;
  }
}
