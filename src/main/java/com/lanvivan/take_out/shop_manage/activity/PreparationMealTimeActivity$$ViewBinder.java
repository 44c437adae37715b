/*
 * Connects the preparation-time screen's toolbar, six marker images and six option rows to a
 * PreparationMealTimeActivity instance. bind finds each view by id in source, casts it to the
 * field's type and stores it on target. Each row also gets a debounced listener that passes the
 * tapped row to target.onViewClicked, which tells rows apart by id. unbind nulls all thirteen
 * fields set by bind.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class PreparationMealTimeActivity$$ViewBinder<T extends PreparationMealTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mToolbar is read from id m_toolbar_shop_yourself, not m_toolbar, so the layout must contain
    // that id or findRequiredView throws with the quoted field name.
    view = finder.findRequiredView(source, R.id.m_toolbar_shop_yourself, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar_shop_yourself, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.cb1, "field 'cb1'");
    target.cb1 = finder.castView(view, R.id.cb1, "field 'cb1'");
    // Each row id follows the image bound just before it, rb_5m after cb1 through rb_30m after
    // cb6; only the rows, not the images, receive clicks.
    view = finder.findRequiredView(source, R.id.rb_5m, "field 'rb5m' and method 'onViewClicked'");
    target.rb5m = finder.castView(view, R.id.rb_5m, "field 'rb5m'");
    // A debouncing listener drops rapid repeat taps, so one tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cb2, "field 'cb2'");
    target.cb2 = finder.castView(view, R.id.cb2, "field 'cb2'");
    view = finder.findRequiredView(source, R.id.rb_10m, "field 'rb10m' and method 'onViewClicked'");
    target.rb10m = finder.castView(view, R.id.rb_10m, "field 'rb10m'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cb3, "field 'cb3'");
    target.cb3 = finder.castView(view, R.id.cb3, "field 'cb3'");
    view = finder.findRequiredView(source, R.id.rb_15m, "field 'rb15m' and method 'onViewClicked'");
    target.rb15m = finder.castView(view, R.id.rb_15m, "field 'rb15m'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cb4, "field 'cb4'");
    target.cb4 = finder.castView(view, R.id.cb4, "field 'cb4'");
    view = finder.findRequiredView(source, R.id.rb_20m, "field 'rb20m' and method 'onViewClicked'");
    target.rb20m = finder.castView(view, R.id.rb_20m, "field 'rb20m'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cb5, "field 'cb5'");
    target.cb5 = finder.castView(view, R.id.cb5, "field 'cb5'");
    view = finder.findRequiredView(source, R.id.rb_25m, "field 'rb25m' and method 'onViewClicked'");
    target.rb25m = finder.castView(view, R.id.rb_25m, "field 'rb25m'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cb6, "field 'cb6'");
    target.cb6 = finder.castView(view, R.id.cb6, "field 'cb6'");
    view = finder.findRequiredView(source, R.id.rb_30m, "field 'rb30m' and method 'onViewClicked'");
    target.rb30m = finder.castView(view, R.id.rb_30m, "field 'rb30m'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears every field bind assigned, thirteen in all, so the activity no longer holds its views.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.cb1 = null;
    target.rb5m = null;
    target.cb2 = null;
    target.rb10m = null;
    target.cb3 = null;
    target.rb15m = null;
    target.cb4 = null;
    target.rb20m = null;
    target.cb5 = null;
    target.rb25m = null;
    target.cb6 = null;
    target.rb30m = null;
  }
}
