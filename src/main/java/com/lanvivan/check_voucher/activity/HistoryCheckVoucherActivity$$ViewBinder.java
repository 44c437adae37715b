/*
 * Wires the five view fields of HistoryCheckVoucherActivity to their layout views through
 * ButterKnife. bind finds each required view by resource id in the source and casts it to the
 * field's type. unbind clears the same fields. bind has to run after the layout exists, because
 * findRequiredView fails when an id is missing and uses the field description string in its error.
 */
package com.lanvivan.check_voucher.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class HistoryCheckVoucherActivity$$ViewBinder<T extends com.lanvivan.check_voucher.activity.HistoryCheckVoucherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_voucher_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.check_voucher_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.check_voucher_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.check_voucher_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.check_voucher_activity_history_srl, "field 'srf'");
    target.srf = finder.castView(view, R.id.check_voucher_activity_history_srl, "field 'srf'");
    view = finder.findRequiredView(source, R.id.check_voucher_activity_history_rv, "field 'allLifeRangeLv'");
    target.allLifeRangeLv = finder.castView(view, R.id.check_voucher_activity_history_rv, "field 'allLifeRangeLv'");
    view = finder.findRequiredView(source, R.id.check_activity_not_data, "field 'mNotDataPart'");
    target.mNotDataPart = finder.castView(view, R.id.check_activity_not_data, "field 'mNotDataPart'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind assigned, so the activity no longer holds the views after
    // unbinding.
    target.mToolBar = null;
    target.mTitle = null;
    target.srf = null;
    target.allLifeRangeLv = null;
    target.mNotDataPart = null;
  }
}
