/*
 * Connects the payment-record screen's annotated view fields to views in the given source and
 * sends clicks on the two date labels and the search icon to the activity's single onClick
 * handler. bind must run before the activity touches those fields. unbind clears them again so the
 * activity no longer holds the views. Each click listener is a ButterKnife
 * DebouncingOnClickListener, which filters rapid repeated clicks.
 */
package com.lanvivan.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class PayBillRecordActivity$$ViewBinder<T extends PayBillRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and then cast to the field's type. The description string
   * names the field, and the method where there is one, in the error raised if the view is missing
   * or has the wrong type. The local view variable is reused, so each listener is attached to the
   * view found just before it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_list_toolbar, "field 'mineCheckVoucherRecordListToolbar'");
    target.mineCheckVoucherRecordListToolbar = finder.castView(view, R.id.mine_check_voucher_record_list_toolbar, "field 'mineCheckVoucherRecordListToolbar'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_lv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mine_check_voucher_record_lv, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_list_s_time, "field 'mineCheckVoucherRecordListSTime' and method 'onClick'");
    target.mineCheckVoucherRecordListSTime = finder.castView(view, R.id.mine_check_voucher_record_list_s_time, "field 'mineCheckVoucherRecordListSTime'");
    // The start-date label, end-date label and search icon all forward to the same target.onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_list_e_time, "field 'mineCheckVoucherRecordListETime' and method 'onClick'");
    target.mineCheckVoucherRecordListETime = finder.castView(view, R.id.mine_check_voucher_record_list_e_time, "field 'mineCheckVoucherRecordListETime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_list_search, "field 'mineCheckVoucherRecordListSearch' and method 'onClick'");
    target.mineCheckVoucherRecordListSearch = finder.castView(view, R.id.mine_check_voucher_record_list_search, "field 'mineCheckVoucherRecordListSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_bill_not_data_part, "field 'mNotDataPart'");
    target.mNotDataPart = finder.castView(view, R.id.pay_bill_not_data_part, "field 'mNotDataPart'");
  }

  /**
   * Only the six fields set in bind are nulled; the click listeners set on the views are left in
   * place.
   */
  @Override
  public void unbind(T target) {
    target.mineCheckVoucherRecordListToolbar = null;
    target.mListView = null;
    target.mineCheckVoucherRecordListSTime = null;
    target.mineCheckVoucherRecordListETime = null;
    target.mineCheckVoucherRecordListSearch = null;
    target.mNotDataPart = null;
  }
}
