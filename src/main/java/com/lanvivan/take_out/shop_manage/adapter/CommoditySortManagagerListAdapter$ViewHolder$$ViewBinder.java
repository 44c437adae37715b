/*
 * Fills the four ViewHolder fields of CommoditySortManagagerListAdapter from a row view by id,
 * with cast checks, and resets the same four fields to null on unbind.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class CommoditySortManagagerListAdapter$ViewHolder$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.adapter.CommoditySortManagagerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The source here is the inflated row that the ViewHolder constructor passes to ButterKnife.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_zaishou, "field 'tvZaishou'");
    target.tvZaishou = finder.castView(view, R.id.tv_zaishou, "field 'tvZaishou'");
    view = finder.findRequiredView(source, R.id.bt_edit, "field 'btEdit'");
    target.btEdit = finder.castView(view, R.id.bt_edit, "field 'btEdit'");
    view = finder.findRequiredView(source, R.id.bt_add_new, "field 'btAddNew'");
    target.btAddNew = finder.castView(view, R.id.bt_add_new, "field 'btAddNew'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvZaishou = null;
    target.btEdit = null;
    target.btAddNew = null;
  }
}
