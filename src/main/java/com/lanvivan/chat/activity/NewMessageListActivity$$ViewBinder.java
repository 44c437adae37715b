/*
 * Binds the activity's four view fields to views in its layout and clears them again. bind looks
 * up each view by resource id in the given source, casts it to the field's type and stores it on
 * the target. unbind sets the same four fields back to null.
 */
package com.lanvivan.chat.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMessageListActivity$$ViewBinder<T extends com.lanvivan.chat.activity.NewMessageListActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is absent, and the quoted field
    // name goes into that failure, so every field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_list_toolbar_tv, "field 'mineCheckVoucherRecordListToolbarTv'");
    target.mineCheckVoucherRecordListToolbarTv = finder.castView(view, R.id.mine_check_voucher_record_list_toolbar_tv, "field 'mineCheckVoucherRecordListToolbarTv'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_list_toolbar, "field 'mineCheckVoucherRecordListToolbar'");
    target.mineCheckVoucherRecordListToolbar = finder.castView(view, R.id.mine_check_voucher_record_list_toolbar, "field 'mineCheckVoucherRecordListToolbar'");
    view = finder.findRequiredView(source, R.id.list, "field 'noScollList'");
    target.noScollList = finder.castView(view, R.id.list, "field 'noScollList'");
    view = finder.findRequiredView(source, R.id.srf, "field 'srf'");
    target.srf = finder.castView(view, R.id.srf, "field 'srf'");
  }

  /**
   * Dropping the references lets the views be released once the activity no longer needs them.
   */
  @Override
  public void unbind(T target) {
    target.mineCheckVoucherRecordListToolbarTv = null;
    target.mineCheckVoucherRecordListToolbar = null;
    target.noScollList = null;
    target.srf = null;
  }
}
