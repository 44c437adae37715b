/*
 * Connects the views of the history account layout to HistoryAccountActivity's package-private
 * fields, as its ButterKnife binder. bind finds each required id in the source and casts it to the
 * field's type. unbind nulls the same seven fields, which the activity's null checks on srf
 * account for.
 */
package com.lanvivan.account.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class HistoryAccountActivity$$ViewBinder<T extends com.lanvivan.account.activity.HistoryAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lookups run in field order. If an id is missing, findRequiredView throws with the quoted
    // field text, and the fields after it stay unset.
    View view;
    view = finder.findRequiredView(source, R.id.account_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.account_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.account_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.account_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.account_activity_history_srl, "field 'srf'");
    target.srf = finder.castView(view, R.id.account_activity_history_srl, "field 'srf'");
    view = finder.findRequiredView(source, R.id.account_activity_history_rv, "field 'allLifeRangeLv'");
    target.allLifeRangeLv = finder.castView(view, R.id.account_activity_history_rv, "field 'allLifeRangeLv'");
    view = finder.findRequiredView(source, R.id.account_num, "field 'mAccountGoodNum'");
    target.mAccountGoodNum = finder.castView(view, R.id.account_num, "field 'mAccountGoodNum'");
    view = finder.findRequiredView(source, R.id.account_money, "field 'mMoneyNum'");
    target.mMoneyNum = finder.castView(view, R.id.account_money, "field 'mMoneyNum'");
    view = finder.findRequiredView(source, R.id.account_history_not_data, "field 'mNotDataPart'");
    target.mNotDataPart = finder.castView(view, R.id.account_history_not_data, "field 'mNotDataPart'");
  }

  @Override
  public void unbind(T target) {
    // Clears every reference set in bind, so the activity no longer holds its views.
    target.mToolBar = null;
    target.mTitle = null;
    target.srf = null;
    target.allLifeRangeLv = null;
    target.mAccountGoodNum = null;
    target.mMoneyNum = null;
    target.mNotDataPart = null;
  }
}
