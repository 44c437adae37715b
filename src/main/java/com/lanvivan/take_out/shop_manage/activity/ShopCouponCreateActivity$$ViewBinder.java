/*
 * Wires the activity's views to its fields and its click handling. bind looks up each view by
 * resource ID in the given source, casts it to the field's type and stores it on the target. Six
 * of the views also get a listener that forwards every click to the target's single onClick
 * method, which tells them apart by view ID. unbind clears the same fields, and bind has to run
 * before the activity reads any of them.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class ShopCouponCreateActivity$$ViewBinder<T extends ShopCouponCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a listener, so the same
    // looked-up instance receives the cast and the click handler.
    View view;
    view = finder.findRequiredView(source, R.id.tv_create_read, "field 'tvCreateRead' and method 'onClick'");
    target.tvCreateRead = finder.castView(view, R.id.tv_create_read, "field 'tvCreateRead'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string names the field, so a layout without this ID produces a lookup
    // failure that says which field it was for.
    target.toolbarShopCouponCreate = finder.castView(finder.findRequiredView(source, R.id.toolbar_shop_coupon_create, "field 'toolbarShopCouponCreate'"), R.id.toolbar_shop_coupon_create, "field 'toolbarShopCouponCreate'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbAgree = finder.castView(finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'"), R.id.cb_agree, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvShopCouponCreate = finder.castView(finder.findRequiredView(source, R.id.rv_shop_coupon_create, "field 'rvShopCouponCreate'"), R.id.rv_shop_coupon_create, "field 'rvShopCouponCreate'");
    view = finder.findRequiredView(source, R.id.ll_continue_add, "field 'llContinueAdd' and method 'onClick'");
    target.llContinueAdd = finder.castView(view, R.id.ll_continue_add, "field 'llContinueAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener; the add row's enabled and at-limit states change their
    // text, colour and visibility by hand.
    target.tvAdd = finder.castView(finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'"), R.id.tv_add, "field 'tvAdd'");
    target.ivContinueAdd = finder.castView(finder.findRequiredView(source, R.id.iv_continue_add, "field 'ivContinueAdd'"), R.id.iv_continue_add, "field 'ivContinueAdd'");
  }

  /**
   * Nulling every bound field drops the references to the views; any read of these fields after
   * this returns null.
   */
  @Override
  public void unbind(T target) {
    target.tvCreateRead = null;
    target.toolbarShopCouponCreate = null;
    target.tvCreate = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rvShopCouponCreate = null;
    target.llContinueAdd = null;
    target.tvAdd = null;
    target.ivContinueAdd = null;
  }
}
