/*
 * Connects the annotated fields of FullReduceCreateActivity to the views in its layout and routes
 * their clicks to the activity's single onClick handler. bind must run against an inflated view
 * hierarchy before the activity reads any of these fields. Each id is looked up, cast to the
 * field's declared type and stored on the target. unbind clears every field again so the activity
 * stops holding view references.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class FullReduceCreateActivity$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.activity.FullReduceCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // view is not of the field's type. The quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap does not add two rows or open two confirm popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_shop_coupon_create, "field 'rvShopCouponCreate'");
    target.rvShopCouponCreate = finder.castView(view, R.id.rv_shop_coupon_create, "field 'rvShopCouponCreate'");
    view = finder.findRequiredView(source, R.id.ll_continue_add, "field 'llContinueAdd' and method 'onClick'");
    target.llContinueAdd = finder.castView(view, R.id.ll_continue_add, "field 'llContinueAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.iv_continue_add, "field 'ivContinueAdd'");
    target.ivContinueAdd = finder.castView(view, R.id.iv_continue_add, "field 'ivContinueAdd'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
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
