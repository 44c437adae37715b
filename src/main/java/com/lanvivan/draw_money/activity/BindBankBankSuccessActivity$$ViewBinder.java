/*
 * Connects the five annotated view fields of BindBankBankSuccessActivity to the views in its
 * inflated layout, and clears them again. bind must run after the content view exists, because
 * every lookup is required. unbind reverses it field by field.
 */
package com.lanvivan.draw_money.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class BindBankBankSuccessActivity$$ViewBinder<T extends BindBankBankSuccessActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source and cast to the field's declared type. A missing id or a view
   * of another class makes ButterKnife fail here, and the quoted field name appears in its
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bind_bank_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.bind_bank_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.bind_bank_success_next_btn, "field 'mNextBtn'");
    target.mNextBtn = finder.castView(view, R.id.bind_bank_success_next_btn, "field 'mNextBtn'");
    view = finder.findRequiredView(source, R.id.bind_bank_idcard_name, "field 'mIdCardName'");
    target.mIdCardName = finder.castView(view, R.id.bind_bank_idcard_name, "field 'mIdCardName'");
    view = finder.findRequiredView(source, R.id.bind_bank_idcard_num, "field 'mIdCardNum'");
    target.mIdCardNum = finder.castView(view, R.id.bind_bank_idcard_num, "field 'mIdCardNum'");
    view = finder.findRequiredView(source, R.id.bind_bank_id_card_iv, "field 'mIdCardIv'");
    target.mIdCardIv = finder.castView(view, R.id.bind_bank_id_card_iv, "field 'mIdCardIv'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mNextBtn = null;
    target.mIdCardName = null;
    target.mIdCardNum = null;
    target.mIdCardIv = null;
  }
}
