/*
 * Looks up each of the four views OverOrderFragment needs by its id in the source, casts it to the
 * type of the matching field and assigns it to the target. findRequiredView is the required-lookup
 * call, so a layout missing any of these ids fails at binding time instead of leaving a field
 * null.
 */
package com.lanvivan.take_out.order_manager.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class OverOrderFragment$$ViewBinder<T extends OverOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date_over, "field 'tvDateOver'");
    target.tvDateOver = finder.castView(view, R.id.tv_date_over, "field 'tvDateOver'");
    view = finder.findRequiredView(source, R.id.recycler_over, "field 'recyclerOver'");
    target.recyclerOver = finder.castView(view, R.id.recycler_over, "field 'recyclerOver'");
    view = finder.findRequiredView(source, R.id.tv_number_money, "field 'tvNumberMoney'");
    target.tvNumberMoney = finder.castView(view, R.id.tv_number_money, "field 'tvNumberMoney'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Clears every field that bind assigned, so the fragment stops holding its views;
   * OverOrderFragment reaches this through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.tvDateOver = null;
    target.recyclerOver = null;
    target.tvNumberMoney = null;
    target.swipeRefresh = null;
  }
}
