/*
 * Connects the password dialog's five view fields to views found by resource id in a source, and
 * clears them again. bind finds each required view and casts it to its field's type, and unbind
 * nulls the same five fields, so the activity no longer holds its views.
 */
package com.lanvivan.draw_money.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class PersonalCenterPayPwdDialogActivity$$ViewBinder<T extends com.lanvivan.draw_money.activity.PersonalCenterPayPwdDialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source; the quoted text only names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.dialog_finish, "field 'mClose'");
    target.mClose = finder.castView(view, R.id.dialog_finish, "field 'mClose'");
    view = finder.findRequiredView(source, R.id.get_pwd, "field 'mPayPwd'");
    target.mPayPwd = finder.castView(view, R.id.get_pwd, "field 'mPayPwd'");
    view = finder.findRequiredView(source, R.id.money_num_tv_getmoney, "field 'mMoneyNum'");
    target.mMoneyNum = finder.castView(view, R.id.money_num_tv_getmoney, "field 'mMoneyNum'");
    view = finder.findRequiredView(source, R.id.all_part_input_pwd_ll, "field 'mAllPart'");
    target.mAllPart = finder.castView(view, R.id.all_part_input_pwd_ll, "field 'mAllPart'");
    view = finder.findRequiredView(source, R.id.money_service_charge_tv, "field 'moneyServiceChargeTv'");
    target.moneyServiceChargeTv = finder.castView(view, R.id.money_service_charge_tv, "field 'moneyServiceChargeTv'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here, so a field added to bind needs a matching line in
    // this method.
    target.mClose = null;
    target.mPayPwd = null;
    target.mMoneyNum = null;
    target.mAllPart = null;
    target.moneyServiceChargeTv = null;
  }
}
