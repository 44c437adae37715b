/*
 * Binds the search screen's views onto a SearchOrderActivity. bind looks up each required view by
 * resource id in the source, casts it into the matching target field, and wires a click on the
 * clear icon to onViewClicked. unbind nulls the same five fields, so the activity no longer holds
 * its views.
 */
package com.lanvivan.take_out.order_manager.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class SearchOrderActivity$$ViewBinder<T extends SearchOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so a
    // broken layout shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.et_search_order, "field 'etSearchOrder'");
    target.etSearchOrder = finder.castView(view, R.id.et_search_order, "field 'etSearchOrder'");
    view = finder.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = finder.castView(view, R.id.iv_del_search, "field 'ivDelSearch'");
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_search_order, "field 'recyclerSearchOrder'");
    target.recyclerSearchOrder = finder.castView(view, R.id.recycler_search_order, "field 'recyclerSearchOrder'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Fields are nulled in the same set that bind filled; a field added to bind needs a matching
    // line here.
    target.etSearchOrder = null;
    target.ivDelSearch = null;
    target.mToolbar = null;
    target.recyclerSearchOrder = null;
    target.swipeRefresh = null;
  }
}
