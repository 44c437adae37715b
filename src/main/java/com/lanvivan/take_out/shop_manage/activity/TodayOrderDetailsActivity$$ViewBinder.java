/*
 * Fills the nine view fields of TodayOrderDetailsActivity by looking up each id in the source view
 * tree and casting it to the field's declared type, and clears the same fields on unbind. bind has
 * to run before the activity touches any of these fields. unbind resets every field that bind set
 * to null, so the two methods must list the same fields.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class TodayOrderDetailsActivity$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.activity.TodayOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports a missing id as an error whose message carries the quoted field
    // text, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    // castView converts the found view to the field's type, so a layout view of the wrong class
    // fails here with the same field text in the error.
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.tv_already_over, "field 'tvAlreadyOver'");
    target.tvAlreadyOver = finder.castView(view, R.id.tv_already_over, "field 'tvAlreadyOver'");
    view = finder.findRequiredView(source, R.id.tv_money_and_sum, "field 'tvMoneyAndSum'");
    target.tvMoneyAndSum = finder.castView(view, R.id.tv_money_and_sum, "field 'tvMoneyAndSum'");
    view = finder.findRequiredView(source, R.id.tv_menu_original_price, "field 'tvMenuOriginalPrice'");
    target.tvMenuOriginalPrice = finder.castView(view, R.id.tv_menu_original_price, "field 'tvMenuOriginalPrice'");
    view = finder.findRequiredView(source, R.id.tv_activity_disburse, "field 'tvActivityDisburse'");
    target.tvActivityDisburse = finder.castView(view, R.id.tv_activity_disburse, "field 'tvActivityDisburse'");
    view = finder.findRequiredView(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
    target.tvDeliveryPrice = finder.castView(view, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
    view = finder.findRequiredView(source, R.id.tv_procedure_price, "field 'tvProcedurePrice'");
    target.tvProcedurePrice = finder.castView(view, R.id.tv_procedure_price, "field 'tvProcedurePrice'");
    view = finder.findRequiredView(source, R.id.lv_day_and_order, "field 'lvDayAndOrder'");
    target.lvDayAndOrder = finder.castView(view, R.id.lv_day_and_order, "field 'lvDayAndOrder'");
  }

  /**
   * Nulls exactly the fields assigned in bind; a field added to one method must be added to the
   * other.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tvData = null;
    target.tvAlreadyOver = null;
    target.tvMoneyAndSum = null;
    target.tvMenuOriginalPrice = null;
    target.tvActivityDisburse = null;
    target.tvDeliveryPrice = null;
    target.tvProcedurePrice = null;
    target.lvDayAndOrder = null;
  }
}
