/*
 * Connects ActiveCreatedFragment's tab strip and pager fields to the views in its inflated layout.
 * bind looks each one up by id, fails if the view is absent, and casts it into the target field.
 * unbind nulls both fields so the fragment stops holding views after they are destroyed.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class ActiveCreatedFragment$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.fragment.ActiveCreatedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the field in the error raised when the id is not found in
    // source.
    view = finder.findRequiredView(source, R.id.tab_active_created, "field 'tabActiveCreated'");
    target.tabActiveCreated = finder.castView(view, R.id.tab_active_created, "field 'tabActiveCreated'");
    view = finder.findRequiredView(source, R.id.viewPager_active_created, "field 'viewPagerActiveCreated'");
    target.viewPagerActiveCreated = finder.castView(view, R.id.viewPager_active_created, "field 'viewPagerActiveCreated'");
  }

  @Override
  public void unbind(T target) {
    target.tabActiveCreated = null;
    target.viewPagerActiveCreated = null;
  }
}
