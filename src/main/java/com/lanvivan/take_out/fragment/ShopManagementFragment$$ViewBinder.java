/*
 * Connects ShopManagementFragment to its layout. bind finds eight views by id in the source and
 * fails if any is missing. Six views are cast onto the target's fields, and six clickable rows get
 * a listener that forwards to target.onViewClicked, so that one method dispatches every row by
 * view id. unbind only clears the fields.
 */
package com.lanvivan.take_out.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class ShopManagementFragment$$ViewBinder<T extends ShopManagementFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.income_today, "field 'incomeToday'");
    target.incomeToday = finder.castView(view, R.id.income_today, "field 'incomeToday'");
    view = finder.findRequiredView(source, R.id.orders_count_today, "field 'ordersCountToday'");
    target.ordersCountToday = finder.castView(view, R.id.orders_count_today, "field 'ordersCountToday'");
    // The description names both the field and the method, so an error about a missing view
    // reports what needed it.
    view = finder.findRequiredView(source, R.id.ll_goods_manager, "field 'llGoodsManager' and method 'onViewClicked'");
    target.llGoodsManager = finder.castView(view, R.id.ll_goods_manager, "field 'llGoodsManager'");
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_finance_manager, "field 'llFinanceManager' and method 'onViewClicked'");
    target.llFinanceManager = finder.castView(view, R.id.ll_finance_manager, "field 'llFinanceManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_setting, "field 'llActivitySetting' and method 'onViewClicked'");
    target.llActivitySetting = finder.castView(view, R.id.ll_activity_setting, "field 'llActivitySetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_discount, "field 'llDiscount' and method 'onViewClicked'");
    target.llDiscount = finder.castView(view, R.id.ll_discount, "field 'llDiscount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These last two rows have no field, only a click listener, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.ll_shop_yourself, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_branch_management, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled. The click listeners, which capture the target, stay attached to
    // the views.
    target.incomeToday = null;
    target.ordersCountToday = null;
    target.llGoodsManager = null;
    target.llFinanceManager = null;
    target.llActivitySetting = null;
    target.llDiscount = null;
  }
}
