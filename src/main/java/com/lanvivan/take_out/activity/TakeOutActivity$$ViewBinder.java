/*
 * Looks up each bound view of a TakeOutActivity in the given source by resource id, casts it to
 * the field's type and stores it on the activity. It also wires three of those views to the
 * activity's onViewClicked handler. unbind later clears the same ten fields so the activity stops
 * holding the views.
 */
package com.lanvivan.take_out.activity;

import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class TakeOutActivity$$ViewBinder<T extends TakeOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // view here must exist in the layout. castView then converts the found View to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.realtabcontent, "field 'mFrameLayout'");
    target.mFrameLayout = finder.castView(view, R.id.realtabcontent, "field 'mFrameLayout'");
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    target.mTabHost = finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
    view = finder.findRequiredView(source, R.id.toolbar_text, "field 'toolbarText'");
    target.toolbarText = finder.castView(view, R.id.toolbar_text, "field 'toolbarText'");
    view = finder.findRequiredView(source, R.id.checkbox_automatic_order, "field 'checkboxAutomaticOrder'");
    target.checkboxAutomaticOrder = finder.castView(view, R.id.checkbox_automatic_order, "field 'checkboxAutomaticOrder'");
    view = finder.findRequiredView(source, R.id.automatic_order, "field 'automaticOrder' and method 'onViewClicked'");
    target.automaticOrder = finder.castView(view, R.id.automatic_order, "field 'automaticOrder'");
    // The debouncing listener drops rapid repeat clicks, then forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_data and ll_search below share the same handler, and onViewClicked tells the three apart
    // by view id.
    view = finder.findRequiredView(source, R.id.ll_data, "field 'llData' and method 'onViewClicked'");
    target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views themselves.
    target.mFrameLayout = null;
    target.mTabHost = null;
    target.mToolbar = null;
    target.tabcontent = null;
    target.toolbarText = null;
    target.checkboxAutomaticOrder = null;
    target.automaticOrder = null;
    target.llData = null;
    target.tvDate = null;
    target.llSearch = null;
  }
}
