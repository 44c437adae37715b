/*
 * Connects the bill-detail screen's list and toolbar to their fields by finding each required view
 * by id and casting it; unbind clears both fields.
 */
package com.lanvivan.draw_money.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class PersonalCenterBillDetailActivity$$ViewBinder<T extends PersonalCenterBillDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is not found.
    view = finder.findRequiredView(source, R.id.billdetail_lv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.billdetail_lv, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.toolbar_bill_detail, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar_bill_detail, "field 'mToolBar'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mToolBar = null;
  }
}
