/*
 * Connects OrderManagementFragment to its layout. bind looks up the tab bar and the pager by id in
 * the source, fails if either view is missing, and casts them onto the target's fields. unbind
 * clears both fields so the fragment stops holding those views.
 */
package com.lanvivan.take_out.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class OrderManagementFragment$$ViewBinder<T extends OrderManagementFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_order_manager, "field 'tabOrderManager'");
    target.tabOrderManager = finder.castView(view, R.id.tab_order_manager, "field 'tabOrderManager'");
    view = finder.findRequiredView(source, R.id.viewPager_order_manager, "field 'viewPagerOrderManager'");
    target.viewPagerOrderManager = finder.castView(view, R.id.viewPager_order_manager, "field 'viewPagerOrderManager'");
  }

  @Override
  public void unbind(T target) {
    target.tabOrderManager = null;
    target.viewPagerOrderManager = null;
  }
}
