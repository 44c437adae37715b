/*
 * Looks up the seven views that CreatVoucherActivity3 binds with annotations, by their layout ids,
 * and stores them in the activity's fields. It also clears those fields again on unbind.
 * ButterKnife.bind(this) in the activity finds this class by its name and calls bind.
 */
package com.lanvivan.voucher_manager.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.ui.NoScrollListview;

public class CreatVoucherActivity3$$ViewBinder<T extends CreatVoucherActivity3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.create_voucher3_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.create_voucher3_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.write_voucher_rule_et, "field 'mRuleEdit'");
    target.mRuleEdit = finder.castView(view, R.id.write_voucher_rule_et, "field 'mRuleEdit'");
    view = finder.findRequiredView(source, R.id.create_voucher3_time, "field 'mShowTime'");
    target.mShowTime = finder.castView(view, R.id.create_voucher3_time, "field 'mShowTime'");
    view = finder.findRequiredView(source, R.id.create_voucher3_title, "field 'mShowTitle'");
    target.mShowTitle = finder.castView(view, R.id.create_voucher3_title, "field 'mShowTitle'");
    view = finder.findRequiredView(source, R.id.create_voucher_confirm_btn, "field 'mConfirmBtn'");
    target.mConfirmBtn = finder.castView(view, R.id.create_voucher_confirm_btn, "field 'mConfirmBtn'");
    view = finder.findRequiredView(source, R.id.create_voucher_cancel_btn, "field 'mCancelBtn'");
    target.mCancelBtn = finder.castView(view, R.id.create_voucher_cancel_btn, "field 'mCancelBtn'");
    view = finder.findRequiredView(source, R.id.create_voucher_use_rule_lv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.create_voucher_use_rule_lv, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mToolBar = null;
    target.mRuleEdit = null;
    target.mShowTime = null;
    target.mShowTitle = null;
    target.mConfirmBtn = null;
    target.mCancelBtn = null;
    target.mListView = null;
  }
}
