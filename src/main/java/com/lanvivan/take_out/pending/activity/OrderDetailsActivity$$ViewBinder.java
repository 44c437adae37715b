/*
 * Connects OrderDetailsActivity's view fields to the views of its layout and wires one click
 * handler. In bind, findRequiredView fetches the view for each id from source, and castView
 * converts it to the field's declared type. The result is written straight into the target's
 * field, so every field name and type here must match the activity's own. The quoted description
 * is what ButterKnife reports when a view is missing or has the wrong type. unbind clears the same
 * fields so the activity stops holding references to its views.
 */
package com.lanvivan.take_out.pending.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.lanvivan.ui.MyListView;

/**
 * T is bounded by OrderDetailsActivity so bind can assign that class's package-private fields
 * directly.
 */
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target and finder are final because the anonymous click listener below captures target; every
   * id listed must exist in the layout, otherwise findRequiredView throws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines reuses the one view variable; a lookup that throws stops binding partway,
    // so the fields after it stay unassigned.
    view = finder.findRequiredView(source, R.id.m_toolbar_order_derails, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar_order_derails, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney'");
    target.tvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'tvOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'");
    target.tvCommodityPrice = finder.castView(view, R.id.tv_commodity_price, "field 'tvCommodityPrice'");
    view = finder.findRequiredView(source, R.id.tv_open_detail, "field 'tvOpenDetail'");
    target.tvOpenDetail = finder.castView(view, R.id.tv_open_detail, "field 'tvOpenDetail'");
    // lvOpenDetail, lvShopActivity and lvDiscount are declared as MyListView, so castView expects
    // those ids to be MyListView instances in the layout.
    view = finder.findRequiredView(source, R.id.lv_open_detail, "field 'lvOpenDetail'");
    target.lvOpenDetail = finder.castView(view, R.id.lv_open_detail, "field 'lvOpenDetail'");
    view = finder.findRequiredView(source, R.id.tv_shop_activity_disburse, "field 'tvShopActivityDisburse'");
    target.tvShopActivityDisburse = finder.castView(view, R.id.tv_shop_activity_disburse, "field 'tvShopActivityDisburse'");
    view = finder.findRequiredView(source, R.id.lv_shop_activity, "field 'lvShopActivity'");
    target.lvShopActivity = finder.castView(view, R.id.lv_shop_activity, "field 'lvShopActivity'");
    view = finder.findRequiredView(source, R.id.tv_first_order_reduction, "field 'tvFirstOrderReduction'");
    target.tvFirstOrderReduction = finder.castView(view, R.id.tv_first_order_reduction, "field 'tvFirstOrderReduction'");
    view = finder.findRequiredView(source, R.id.lv_discount, "field 'lvDiscount'");
    target.lvDiscount = finder.castView(view, R.id.lv_discount, "field 'lvDiscount'");
    view = finder.findRequiredView(source, R.id.tv_replace_delivery, "field 'tvReplaceDelivery'");
    target.tvReplaceDelivery = finder.castView(view, R.id.tv_replace_delivery, "field 'tvReplaceDelivery'");
    view = finder.findRequiredView(source, R.id.tv_user_distance, "field 'tvUserDistance'");
    target.tvUserDistance = finder.castView(view, R.id.tv_user_distance, "field 'tvUserDistance'");
    view = finder.findRequiredView(source, R.id.tv_user_distance_money, "field 'tvUserDistanceMoney'");
    target.tvUserDistanceMoney = finder.castView(view, R.id.tv_user_distance_money, "field 'tvUserDistanceMoney'");
    view = finder.findRequiredView(source, R.id.tv_replace_pay, "field 'tvReplacePay'");
    target.tvReplacePay = finder.castView(view, R.id.tv_replace_pay, "field 'tvReplacePay'");
    view = finder.findRequiredView(source, R.id.tv_predict_earnings, "field 'tvPredictEarnings'");
    target.tvPredictEarnings = finder.castView(view, R.id.tv_predict_earnings, "field 'tvPredictEarnings'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_accomplish_time, "field 'tvAccomplishTime'");
    target.tvAccomplishTime = finder.castView(view, R.id.tv_accomplish_time, "field 'tvAccomplishTime'");
    view = finder.findRequiredView(source, R.id.tv_order_bianhao, "field 'tvOrderBianhao'");
    target.tvOrderBianhao = finder.castView(view, R.id.tv_order_bianhao, "field 'tvOrderBianhao'");
    view = finder.findRequiredView(source, R.id.tv_delivery_mode, "field 'tvDeliveryMode'");
    target.tvDeliveryMode = finder.castView(view, R.id.tv_delivery_mode, "field 'tvDeliveryMode'");
    view = finder.findRequiredView(source, R.id.tv_income_formula, "field 'tvIncomeFormula'");
    target.tvIncomeFormula = finder.castView(view, R.id.tv_income_formula, "field 'tvIncomeFormula'");
    // ll_open_detail is looked up only to attach a listener; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_open_detail, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap toggles the item list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls the same 20 fields that bind assigned; the listener attached to ll_open_detail stays on
   * that view.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvOrderMoney = null;
    target.tvCommodityPrice = null;
    target.tvOpenDetail = null;
    target.lvOpenDetail = null;
    target.tvShopActivityDisburse = null;
    target.lvShopActivity = null;
    target.tvFirstOrderReduction = null;
    target.lvDiscount = null;
    target.tvReplaceDelivery = null;
    target.tvUserDistance = null;
    target.tvUserDistanceMoney = null;
    target.tvReplacePay = null;
    target.tvPredictEarnings = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvAccomplishTime = null;
    target.tvOrderBianhao = null;
    target.tvDeliveryMode = null;
    target.tvIncomeFormula = null;
  }
}
