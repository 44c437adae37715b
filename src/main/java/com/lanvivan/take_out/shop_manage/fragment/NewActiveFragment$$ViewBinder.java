/*
 * Binds NewActiveFragment's banner image field and gives eight entry views a click listener that
 * forwards to target.OnClick. Each lookup fails if its id is missing from source. The listeners
 * are DebouncingOnClickListener instances, which drop a second click arriving before the first has
 * been handled. unbind clears only the image field; the listeners stay on the views and keep a
 * reference to the target.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class NewActiveFragment$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.fragment.NewActiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text labels the field in the error raised when the id is not found.
    view = finder.findRequiredView(source, R.id.iv_new_active, "field 'ivNewActive'");
    target.ivNewActive = finder.castView(view, R.id.iv_new_active, "field 'ivNewActive'");
    view = finder.findRequiredView(source, R.id.tv_shop_discount_coupon, "method 'OnClick'");
    // Every entry shares the same OnClick, which uses the clicked view's id to decide what to
    // open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through, so OnClick can use its id to choose the activity type.
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_full_reduction, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delivery_cost, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_discount_commodity, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_coupons, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_customer, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_full_active, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_give_active, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only ivNewActive is a field; the clickable views were never stored, so there is nothing else
   * to null.
   */
  @Override
  public void unbind(T target) {
    target.ivNewActive = null;
  }
}
