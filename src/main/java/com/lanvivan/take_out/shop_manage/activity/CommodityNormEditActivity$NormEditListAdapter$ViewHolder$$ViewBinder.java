/*
 * Binds the eight views of one specification row into a NormEditListAdapter.ViewHolder and clears
 * them again on unbind.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lanvivan.R;

public class CommodityNormEditActivity$NormEditListAdapter$ViewHolder$$ViewBinder<T extends CommodityNormEditActivity.NormEditListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so each row layout must hold all eight ids; a missing one stops
    // the bind with the quoted field name.
    view = finder.findRequiredView(source, R.id.tv_norm_name, "field 'tvNormName'");
    target.tvNormName = finder.castView(view, R.id.tv_norm_name, "field 'tvNormName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // No click handlers are set here; the adapter attaches the btJian, btAdd and tvDelete
    // listeners itself in getView.
    view = finder.findRequiredView(source, R.id.bt_jian, "field 'btJian'");
    target.btJian = finder.castView(view, R.id.bt_jian, "field 'btJian'");
    view = finder.findRequiredView(source, R.id.tv_canhe_count, "field 'tvCanheCount'");
    target.tvCanheCount = finder.castView(view, R.id.tv_canhe_count, "field 'tvCanheCount'");
    // R.id.bt_add is also the activity's add button id, but here source is the row view, so this
    // finds the row's increment image instead.
    view = finder.findRequiredView(source, R.id.bt_add, "field 'btAdd'");
    target.btAdd = finder.castView(view, R.id.bt_add, "field 'btAdd'");
    view = finder.findRequiredView(source, R.id.tv_canhe_price, "field 'tvCanhePrice'");
    target.tvCanhePrice = finder.castView(view, R.id.tv_canhe_price, "field 'tvCanhePrice'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field, leaving the holder with no view references.
    target.tvNormName = null;
    target.tvPrice = null;
    target.btJian = null;
    target.tvCanheCount = null;
    target.btAdd = null;
    target.tvCanhePrice = null;
    target.tvDelete = null;
    target.tvTitle = null;
  }
}
