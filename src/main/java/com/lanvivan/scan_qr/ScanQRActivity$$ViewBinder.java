/*
 * Connects ScanQRActivity to its layout. bind looks up the close button, light icon and light name
 * by id and stores them in the activity's fields. It sends clicks on the close button and on the
 * manual-input area to the activity's single onClick, which tells them apart by view id. unbind
 * clears only the three field references.
 */
package com.lanvivan.scan_qr;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class ScanQRActivity$$ViewBinder<T extends com.lanvivan.scan_qr.ScanQRActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_btn_scan_qr, "field 'mCloseBtn' and method 'onClick'");
    target.mCloseBtn = finder.castView(view, R.id.close_btn_scan_qr, "field 'mCloseBtn'");
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLightIcon = finder.castView(finder.findRequiredView(source, R.id.light_icon_iv, "field 'mLightIcon'"), R.id.light_icon_iv, "field 'mLightIcon'");
    target.mLightName = finder.castView(finder.findRequiredView(source, R.id.light_name_tv, "field 'mLightName'"), R.id.light_name_tv, "field 'mLightName'");
    // The input area has no field in the activity, so only its click listener is attached and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.scan_qr_input_part, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay attached; only the activity's view references are nulled.
    target.mCloseBtn = null;
    target.mLightIcon = null;
    target.mLightName = null;
  }
}
