/*
 * Connects PrintSetActivity's annotated fields and click handler to the views of its inflated
 * layout. bind looks up each view by resource id inside source, casts it to the field's declared
 * type and stores it on the target. It then wires click listeners that all forward to the single
 * onViewClicked method, which tells the views apart by id. unbind clears the stored view
 * references afterwards, so bind must run first for the fields to be usable.
 */
package com.lanvivan.take_out.my_take_out;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class PrintSetActivity$$ViewBinder<T extends PrintSetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails right here.
   * The error names the field or method given in the quoted description, rather than leaving a
   * null field to crash later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolBar'");
    // castView casts to the field type inferred from the assignment; if the layout holds a view of
    // another class under this id, the cast fails with the same descriptive message.
    target.mToolBar = finder.castView(view, R.id.m_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.ll_bluetooth_connection, "field 'llBluetoothConnection' and method 'onViewClicked'");
    target.llBluetoothConnection = finder.castView(view, R.id.ll_bluetooth_connection, "field 'llBluetoothConnection'");
    // DebouncingOnClickListener collapses taps that arrive in quick succession, so a fast double
    // tap on the row is handled as one click. doClick passes the clicked view through unchanged,
    // so onViewClicked can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_WIFI_connection, "field 'llWIFIConnection' and method 'onViewClicked'");
    target.llWIFIConnection = finder.castView(view, R.id.ll_WIFI_connection, "field 'llWIFIConnection'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_auto_print_receipts, "field 'cbAutoPrintReceipts' and method 'onViewClicked'");
    target.cbAutoPrintReceipts = finder.castView(view, R.id.cb_auto_print_receipts, "field 'cbAutoPrintReceipts'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_print_del, "field 'ivPrintDel' and method 'onViewClicked'");
    target.ivPrintDel = finder.castView(view, R.id.iv_print_del, "field 'ivPrintDel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The copy-count label gets a field but no listener; it changes only through the add and
    // delete icons' handlers.
    view = finder.findRequiredView(source, R.id.tv_print_number, "field 'tvPrintNumber'");
    target.tvPrintNumber = finder.castView(view, R.id.tv_print_number, "field 'tvPrintNumber'");
    view = finder.findRequiredView(source, R.id.iv_print_add, "field 'ivPrintAdd' and method 'onViewClicked'");
    target.ivPrintAdd = finder.castView(view, R.id.iv_print_add, "field 'ivPrintAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = finder.castView(view, R.id.ll_help, "field 'llHelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bluetooth_connection, "field 'tvBluetoothConnection'");
    target.tvBluetoothConnection = finder.castView(view, R.id.tv_bluetooth_connection, "field 'tvBluetoothConnection'");
    view = finder.findRequiredView(source, R.id.tv_WIFI_connection, "field 'tvWIFIConnection'");
    target.tvWIFIConnection = finder.castView(view, R.id.tv_WIFI_connection, "field 'tvWIFIConnection'");
    view = finder.findRequiredView(source, R.id.print_set_tvguig, "field 'mPrintSetTvguig'");
    target.mPrintSetTvguig = finder.castView(view, R.id.print_set_tvguig, "field 'mPrintSetTvguig'");
    // This view is needed only for its click, so it is looked up and given a listener but is never
    // stored on the target.
    view = finder.findRequiredView(source, R.id.print_set_guig, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field set in bind, so the activity no longer holds these views. The listeners
   * attached in bind stay on the views themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.llBluetoothConnection = null;
    target.llWIFIConnection = null;
    target.cbAutoPrintReceipts = null;
    target.ivPrintDel = null;
    target.tvPrintNumber = null;
    target.ivPrintAdd = null;
    target.llHelp = null;
    target.tvBluetoothConnection = null;
    target.tvWIFIConnection = null;
    target.mPrintSetTvguig = null;
  }
}
