/*
 * Connects the four @Bind fields of NewLanviVanRemindActivity to views in source. bind finds each
 * required id, casts it to the field's type (TextView, Toolbar, ListView or SmartRefreshLayout)
 * and assigns it. unbind sets all four fields back to null.
 */
package com.lanvivan.chat.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewLanviVanRemindActivity$$ViewBinder<T extends NewLanviVanRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holds each looked-up view before its cast. findRequiredView fails on a missing id and names
    // the quoted field in its message.
    View view;
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_list_toolbar_tv, "field 'mineCheckVoucherRecordListToolbarTv'");
    target.mineCheckVoucherRecordListToolbarTv = (TextView) finder.castView(view, R.id.mine_check_voucher_record_list_toolbar_tv, "field 'mineCheckVoucherRecordListToolbarTv'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_list_toolbar, "field 'mineCheckVoucherRecordListToolbar'");
    target.mineCheckVoucherRecordListToolbar = (Toolbar) finder.castView(view, R.id.mine_check_voucher_record_list_toolbar, "field 'mineCheckVoucherRecordListToolbar'");
    view = finder.findRequiredView(source, R.id.no_scoll_list, "field 'list'");
    target.list = (ListView) finder.castView(view, R.id.no_scoll_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.srf, "field 'srf'");
    target.srf = (SmartRefreshLayout) finder.castView(view, R.id.srf, "field 'srf'");
  }

  /**
   * After this call the target's view fields are null, so they must not be used until bind runs
   * again.
   */
  @Override
  public void unbind(T target) {
    target.mineCheckVoucherRecordListToolbarTv = null;
    target.mineCheckVoucherRecordListToolbar = null;
    target.list = null;
    target.srf = null;
  }
}
