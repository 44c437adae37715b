/*
 * Binds the four view fields of GetGuestDetailActivity to views found by id in the given source,
 * and unbind sets them back to null. Every lookup is required, so bind fails if the layout lacks
 * any of these ids.
 */
package com.lanvivan.get_guest_hot.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class GetGuestDetailActivity$$ViewBinder<T extends com.lanvivan.get_guest_hot.activity.GetGuestDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds a view and then casts it to the field's declared type. The quoted
    // text names the field in the error raised for a missing id or a wrong type.
    view = finder.findRequiredView(source, R.id.billdetail_lv, "field 'mBillLV'");
    target.mBillLV = finder.castView(view, R.id.billdetail_lv, "field 'mBillLV'");
    view = finder.findRequiredView(source, R.id.toolbar_bill_detail, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar_bill_detail, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.get_guest_detail_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.get_guest_detail_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.not_data_part, "field 'mNotDataPart'");
    target.mNotDataPart = finder.castView(view, R.id.not_data_part, "field 'mNotDataPart'");
  }

  @Override
  public void unbind(T target) {
    target.mBillLV = null;
    target.mToolBar = null;
    target.mTitle = null;
    target.mNotDataPart = null;
  }
}
