/*
 * Binds the tab layout and toolbar fields of NewVoucherManagerActivity by id, failing with the
 * quoted field name if either view is missing, and sets both fields back to null on unbind.
 */
package com.lanvivan.adv_shop.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class NewVoucherManagerActivity$$ViewBinder<T extends NewVoucherManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.voucher_manager_tablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.voucher_manager_tablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.voucher_manager_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.voucher_manager_toolbar, "field 'mToolBar'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mToolBar = null;
  }
}
