/*
 * Connects PendingFragment to its layout. bind finds the tab bar and the pager by id in the
 * source, fails if either is missing, and casts them onto the target's fields. unbind clears both
 * fields so the fragment stops holding them.
 */
package com.lanvivan.take_out.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class PendingFragment$$ViewBinder<T extends PendingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_pending, "field 'tabPending'");
    target.tabPending = finder.castView(view, R.id.tab_pending, "field 'tabPending'");
    view = finder.findRequiredView(source, R.id.viewPager_pending, "field 'viewPagerPending'");
    target.viewPagerPending = finder.castView(view, R.id.viewPager_pending, "field 'viewPagerPending'");
  }

  @Override
  public void unbind(T target) {
    target.tabPending = null;
    target.viewPagerPending = null;
  }
}
