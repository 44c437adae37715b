/*
 * Connects NewInterestAssistantListActivity's two @Bind fields to views: bind looks up the toolbar
 * and m_list_view ids in source and casts them into mToolBar and mListView, and unbind clears both
 * fields.
 */
package com.lanvivan.chat.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewInterestAssistantListActivity$$ViewBinder<T extends NewInterestAssistantListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name goes into that
    // error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.m_list_view, "field 'mListView'");
    target.mListView = (PullToRefreshListView) finder.castView(view, R.id.m_list_view, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mToolBar = null;
    target.mListView = null;
  }
}
