/*
 * Connects InputScanActivity to its layout. bind stores the code field, the confirm button and the
 * custom keyboard in the activity's fields. It routes clicks on the confirm button, the go-to-scan
 * button and the close icon to the activity's single onClick, which tells them apart by view id.
 * unbind nulls the three stored fields.
 */
package com.lanvivan.scan_qr.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class InputScanActivity$$ViewBinder<T extends com.lanvivan.scan_qr.activity.InputScanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mInputQR = finder.castView(finder.findRequiredView(source, R.id.input_qr_et, "field 'mInputQR'"), R.id.input_qr_et, "field 'mInputQR'");
    // The confirm button is both stored as a field and given a click listener, so one lookup
    // serves both.
    view = finder.findRequiredView(source, R.id.input_confirm_btn, "field 'mCheckBtn' and method 'onClick'");
    target.mCheckBtn = finder.castView(view, R.id.input_confirm_btn, "field 'mCheckBtn'");
    // The debouncing listener drops rapid repeat taps, so one tap on confirm sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customerKeyboard = finder.castView(finder.findRequiredView(source, R.id.input_qr_kb, "field 'customerKeyboard'"), R.id.input_qr_kb, "field 'customerKeyboard'");
    // The go-to-scan button and the close icon are wired for clicks only and have no field.
    view = finder.findRequiredView(source, R.id.go_to_scan_qr_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_btn_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners stay on the views; only the activity's references are cleared.
    target.mInputQR = null;
    target.mCheckBtn = null;
    target.customerKeyboard = null;
  }
}
