/*
 * Binds AddSortActivity's toolbar, its title text, the list view and the add button, and routes
 * clicks on the add button to onViewClicked through a debouncing listener; unbind drops all four
 * view references.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class AddSortActivity$$ViewBinder<T extends AddSortActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_text, "field 'toolbarText'");
    target.toolbarText = finder.castView(view, R.id.toolbar_text, "field 'toolbarText'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.m_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = finder.castView(view, R.id.bt_add, "field 'btAdd'");
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * After unbind the fields are null, so the activity must not touch these views afterwards.
   */
  @Override public void unbind(T target) {
    target.toolbarText = null;
    target.mToolbar = null;
    target.mListView = null;
    target.btAdd = null;
  }
}
