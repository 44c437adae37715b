/*
 * Fills the five view fields of ShopCouponConfirmActivity from its layout: two time labels, a
 * RecyclerView and two text buttons. bind looks up each id through the finder, which fails when a
 * required view is missing, and then casts the view to the field's type. unbind sets each of those
 * fields to null, so the activity holds no view references once released.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class ShopCouponConfirmActivity$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.activity.ShopCouponConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.rv_active_msg, "field 'rvActiveMsg'");
    target.rvActiveMsg = finder.castView(view, R.id.rv_active_msg, "field 'rvActiveMsg'");
    // The cancel and confirm controls are cast to TextView, because those are the declared types
    // of the target fields.
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn'");
    target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
  }

  @Override
  public void unbind(T target) {
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rvActiveMsg = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
  }
}
