/*
 * Wires the order-detail screen's views into an OrderDataActivity instance and clears them again.
 * bind looks up seventeen views by resource id inside source through the finder, casts each to its
 * field's declared type and stores it on target. The two image views also get a click listener
 * that forwards to target.onViewClicked. unbind nulls the same seventeen fields, so bind must run
 * before any of them is read, and unbind drops the references the activity holds.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class OrderDataActivity$$ViewBinder<T extends OrderDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is only needed long enough to cast,
    // store and, for the two clickable ones, attach a listener.
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.lv_shop_message, "field 'lvShopMessage'");
    target.lvShopMessage = finder.castView(view, R.id.lv_shop_message, "field 'lvShopMessage'");
    view = finder.findRequiredView(source, R.id.lv_order_shop, "field 'lvOrderShop'");
    target.lvOrderShop = finder.castView(view, R.id.lv_order_shop, "field 'lvOrderShop'");
    view = finder.findRequiredView(source, R.id.lv_discounts_message, "field 'lvDiscountsMessage'");
    target.lvDiscountsMessage = finder.castView(view, R.id.lv_discounts_message, "field 'lvDiscountsMessage'");
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
    view = finder.findRequiredView(source, R.id.tv_delivery_money, "field 'tvDeliveryMoney'");
    target.tvDeliveryMoney = finder.castView(view, R.id.tv_delivery_money, "field 'tvDeliveryMoney'");
    view = finder.findRequiredView(source, R.id.tv_service_money, "field 'tvServiceMoney'");
    target.tvServiceMoney = finder.castView(view, R.id.tv_service_money, "field 'tvServiceMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus'");
    target.tvPayStatus = finder.castView(view, R.id.tv_pay_status, "field 'tvPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_payment_money, "field 'tvPaymentMoney'");
    target.tvPaymentMoney = finder.castView(view, R.id.tv_payment_money, "field 'tvPaymentMoney'");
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
    view = finder.findRequiredView(source, R.id.iv_dayin, "field 'ivDayin' and method 'onViewClicked'");
    target.ivDayin = finder.castView(view, R.id.iv_dayin, "field 'ivDayin'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap reaches
    // onViewClicked once; target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_lianxi, "field 'ivLianxi' and method 'onViewClicked'");
    target.ivLianxi = finder.castView(view, R.id.iv_lianxi, "field 'ivLianxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney'");
    target.tvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'tvOrderMoney'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.lvShopMessage = null;
    target.lvOrderShop = null;
    target.lvDiscountsMessage = null;
    target.tvPayment = null;
    target.tvDeliveryMoney = null;
    target.tvServiceMoney = null;
    target.tvPayStatus = null;
    target.tvPaymentMoney = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvAccomplishTime = null;
    target.tvOrderBianhao = null;
    target.tvDeliveryMode = null;
    target.ivDayin = null;
    target.ivLianxi = null;
    target.tvOrderMoney = null;
  }
}
