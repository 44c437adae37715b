/*
 * Generated Butter Knife binder that fills the seven view fields of CheckVoucherFragment by
 * resource id and clears them again. bind and unbind cover the same seven fields, so a field added
 * to one must be added to the other.
 */
package com.lanvivan.check_voucher;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

// Generated code from Butter Knife. Do not modify!
public class CheckVoucherFragment$$ViewBinder<T extends CheckVoucherFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source by id and then cast to the field's declared type.
   * findRequiredView fails with the quoted field description when an id is missing, so a layout
   * without any one of these ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_voucher_tl, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.check_voucher_tl, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.check_voucher_vp, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.check_voucher_vp, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.today_check_num, "field 'mTodayNum'");
    target.mTodayNum = finder.castView(view, R.id.today_check_num, "field 'mTodayNum'");
    view = finder.findRequiredView(source, R.id.history_check_num, "field 'mHistoryNum'");
    target.mHistoryNum = finder.castView(view, R.id.history_check_num, "field 'mHistoryNum'");
    view = finder.findRequiredView(source, R.id.scan_qr_btn_bg, "field 'mScanBtn'");
    target.mScanBtn = finder.castView(view, R.id.scan_qr_btn_bg, "field 'mScanBtn'");
    view = finder.findRequiredView(source, R.id.left_tab_icon_iv, "field 'mLeftIcon'");
    target.mLeftIcon = finder.castView(view, R.id.left_tab_icon_iv, "field 'mLeftIcon'");
    view = finder.findRequiredView(source, R.id.right_tab_icon_iv, "field 'mRightIcon'");
    target.mRightIcon = finder.castView(view, R.id.right_tab_icon_iv, "field 'mRightIcon'");
  }

  /**
   * Sets every bound field back to null, so after unbind the fragment must not touch these views
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewpager = null;
    target.mTodayNum = null;
    target.mHistoryNum = null;
    target.mScanBtn = null;
    target.mLeftIcon = null;
    target.mRightIcon = null;
  }
}
