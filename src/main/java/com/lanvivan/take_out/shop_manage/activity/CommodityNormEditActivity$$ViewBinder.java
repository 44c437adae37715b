/*
 * Connects CommodityNormEditActivity to its layout. bind finds the toolbar title, toolbar, list
 * view and the add and submit buttons in source and stores each in its target field. It also sends
 * clicks on both buttons to target.onViewClicked, and unbind clears the fields again.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class CommodityNormEditActivity$$ViewBinder<T extends CommodityNormEditActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar_text, "field 'toolbarText'");
    target.toolbarText = finder.castView(view, R.id.toolbar_text, "field 'toolbarText'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.m_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = finder.castView(view, R.id.bt_add, "field 'btAdd'");
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a fast double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the target's view references; reading them after unbind gives
    // null.
    target.toolbarText = null;
    target.mToolbar = null;
    target.mListView = null;
    target.btAdd = null;
    target.btSubmit = null;
  }
}
