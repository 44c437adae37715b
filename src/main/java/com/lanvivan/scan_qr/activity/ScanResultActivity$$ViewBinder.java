/*
 * Wires a ScanResultActivity's views to its fields and its click handler through ButterKnife. bind
 * looks up each required view in the source by resource id and casts it into the matching field of
 * the target. It also attaches a DebouncingOnClickListener to the scan-again button and to the
 * close button, and both forward to the target's single onClick with the clicked view. unbind
 * nulls the same eight fields so the activity stops holding view references, and it leaves the
 * listeners in place.
 */
package com.lanvivan.scan_qr.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class ScanResultActivity$$ViewBinder<T extends ScanResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports if the id is missing from the
    // layout. Lookup and cast are split here because the same view also needs a listener.
    view = finder.findRequiredView(source, R.id.scan_qr_again_btn, "field 'mScanAgain' and method 'onClick'");
    target.mScanAgain = finder.castView(view, R.id.scan_qr_again_btn, "field 'mScanAgain'");
    // Debouncing drops a click that arrives while an earlier one is still pending, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mScanUserName = finder.castView(finder.findRequiredView(source, R.id.scan_result_user_name_tv, "field 'mScanUserName'"), R.id.scan_result_user_name_tv, "field 'mScanUserName'");
    target.mScanUserType = finder.castView(finder.findRequiredView(source, R.id.scan_result_user_type_iv, "field 'mScanUserType'"), R.id.scan_result_user_type_iv, "field 'mScanUserType'");
    target.mScanVoucherType = finder.castView(finder.findRequiredView(source, R.id.scan_result_voucher_type_tv, "field 'mScanVoucherType'"), R.id.scan_result_voucher_type_tv, "field 'mScanVoucherType'");
    target.mScanVoucherName = finder.castView(finder.findRequiredView(source, R.id.scan_result_voucher_name_tv, "field 'mScanVoucherName'"), R.id.scan_result_voucher_name_tv, "field 'mScanVoucherName'");
    target.mScanVoucherCode = finder.castView(finder.findRequiredView(source, R.id.scan_result_voucher_code_tv, "field 'mScanVoucherCode'"), R.id.scan_result_voucher_code_tv, "field 'mScanVoucherCode'");
    target.mCheckTime = finder.castView(finder.findRequiredView(source, R.id.scan_result_voucher_tiem_tv, "field 'mCheckTime'"), R.id.scan_result_voucher_tiem_tv, "field 'mCheckTime'");
    target.mShopName = finder.castView(finder.findRequiredView(source, R.id.scan_result_shop_name_tv, "field 'mShopName'"), R.id.scan_result_shop_name_tv, "field 'mShopName'");
    // The close button gets only a listener and is kept in no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.close_btn_iv_scan_result, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mScanAgain = null;
    target.mScanUserName = null;
    target.mScanUserType = null;
    target.mScanVoucherType = null;
    target.mScanVoucherName = null;
    target.mScanVoucherCode = null;
    target.mCheckTime = null;
    target.mShopName = null;
  }
}
