/*
 * Wires CancelOrderFragment's four view fields to the views in its layout and clears them again.
 * For each id, bind asks the finder for the required view in the source, which fails with the
 * quoted field description if the id is absent, then casts it to the field's type. unbind sets the
 * same four fields back to null so the fragment no longer holds its views.
 */
package com.lanvivan.take_out.order_manager.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class CancelOrderFragment$$ViewBinder<T extends CancelOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date_cancel, "field 'tvDateCancel'");
    target.tvDateCancel = finder.castView(view, R.id.tv_date_cancel, "field 'tvDateCancel'");
    view = finder.findRequiredView(source, R.id.tv_number_money, "field 'tvNumberMoney'");
    target.tvNumberMoney = finder.castView(view, R.id.tv_number_money, "field 'tvNumberMoney'");
    view = finder.findRequiredView(source, R.id.recycler_over, "field 'recyclerOver'");
    target.recyclerOver = finder.castView(view, R.id.recycler_over, "field 'recyclerOver'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.tvDateCancel = null;
    target.tvNumberMoney = null;
    target.recyclerOver = null;
    target.swipeRefresh = null;
  }
}
