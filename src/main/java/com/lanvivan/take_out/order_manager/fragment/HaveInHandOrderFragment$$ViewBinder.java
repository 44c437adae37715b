/*
 * Connects HaveInHandOrderFragment's list, date label, summary label and refresh layout to views
 * in its layout. For each, bind asks the finder for the required view by id, which fails with the
 * quoted field description when the id is missing, then casts it to the field's type. unbind sets
 * the same four fields back to null. The ids tv_number_money and swipe_refresh are also used by
 * the cancelled-orders binder.
 */
package com.lanvivan.take_out.order_manager.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class HaveInHandOrderFragment$$ViewBinder<T extends HaveInHandOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_have_in_hand, "field 'recyclerHaveInHand'");
    target.recyclerHaveInHand = finder.castView(view, R.id.recycler_have_in_hand, "field 'recyclerHaveInHand'");
    view = finder.findRequiredView(source, R.id.tv_date_have_in_hand, "field 'tvDateHaveInHand'");
    target.tvDateHaveInHand = finder.castView(view, R.id.tv_date_have_in_hand, "field 'tvDateHaveInHand'");
    view = finder.findRequiredView(source, R.id.tv_number_money, "field 'tvNumberMoney'");
    target.tvNumberMoney = finder.castView(view, R.id.tv_number_money, "field 'tvNumberMoney'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerHaveInHand = null;
    target.tvDateHaveInHand = null;
    target.tvNumberMoney = null;
    target.swipeRefresh = null;
  }
}
