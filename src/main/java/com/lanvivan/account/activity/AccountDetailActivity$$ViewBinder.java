/*
 * Connects the views of the account detail layout to AccountDetailActivity's package-private
 * fields, as ButterKnife's generated binder for that class. bind looks up each id in the source
 * and assigns the cast view to the matching field. unbind sets the same seven fields back to null,
 * so it undoes exactly what bind set.
 */
package com.lanvivan.account.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class AccountDetailActivity$$ViewBinder<T extends com.lanvivan.account.activity.AccountDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView fails with the quoted field text
    // in its message when the id is absent, so a missing view stops binding at that field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_account_detail, "field 'toolbarAccountDetail'");
    target.toolbarAccountDetail = finder.castView(view, R.id.toolbar_account_detail, "field 'toolbarAccountDetail'");
    view = finder.findRequiredView(source, R.id.tv_product_check, "field 'tvProductCheck'");
    target.tvProductCheck = finder.castView(view, R.id.tv_product_check, "field 'tvProductCheck'");
    view = finder.findRequiredView(source, R.id.tv_product_account, "field 'tvProductAccount'");
    target.tvProductAccount = finder.castView(view, R.id.tv_product_account, "field 'tvProductAccount'");
    view = finder.findRequiredView(source, R.id.rv_account_detail, "field 'rvAccountDetail'");
    target.rvAccountDetail = finder.castView(view, R.id.rv_account_detail, "field 'rvAccountDetail'");
    view = finder.findRequiredView(source, R.id.srl_account_detail, "field 'srl'");
    target.srl = finder.castView(view, R.id.srl_account_detail, "field 'srl'");
    view = finder.findRequiredView(source, R.id.account_detail_no_data, "field 'accountDetailNoData'");
    target.accountDetailNoData = finder.castView(view, R.id.account_detail_no_data, "field 'accountDetailNoData'");
  }

  @Override
  public void unbind(T target) {
    // After this, code that reads these fields sees null, which is why the activity's request
    // callbacks null-check srl.
    target.tvTitle = null;
    target.toolbarAccountDetail = null;
    target.tvProductCheck = null;
    target.tvProductAccount = null;
    target.rvAccountDetail = null;
    target.srl = null;
    target.accountDetailNoData = null;
  }
}
