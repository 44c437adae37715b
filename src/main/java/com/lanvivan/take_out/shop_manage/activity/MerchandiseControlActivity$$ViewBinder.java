/*
 * Binds the views of a MerchandiseControlActivity to its fields and routes clicks on its three
 * bottom bars to one handler. bind looks up each id in the given source, casts it to the field's
 * type and stores it in the target. unbind later nulls the same eight fields.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class MerchandiseControlActivity$$ViewBinder<T extends MerchandiseControlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every id here must exist in the activity's layout; castView reports the same text when the
    // view has another type.
    view = finder.findRequiredView(source, R.id.toolbar_text, "field 'toolbarText'");
    target.toolbarText = (TextView) finder.castView(view, R.id.toolbar_text, "field 'toolbarText'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_a, "field 'listA'");
    target.listA = (ListView) finder.castView(view, R.id.list_a, "field 'listA'");
    view = finder.findRequiredView(source, R.id.list_b, "field 'listB'");
    target.listB = (RecyclerView) finder.castView(view, R.id.list_b, "field 'listB'");
    view = finder.findRequiredView(source, R.id.ll_bottom_a, "field 'llBottomA' and method 'onViewClicked'");
    target.llBottomA = (LinearLayout) finder.castView(view, R.id.ll_bottom_a, "field 'llBottomA'");
    // All three bars share onViewClicked, which tells them apart by view id; the debouncing
    // listener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_b, "field 'llBottomB' and method 'onViewClicked'");
    target.llBottomB = (LinearLayout) finder.castView(view, R.id.ll_bottom_b, "field 'llBottomB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_c, "field 'llBottomC' and method 'onViewClicked'");
    target.llBottomC = (LinearLayout) finder.castView(view, R.id.ll_bottom_c, "field 'llBottomC'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
    target.tvSort = (TextView) finder.castView(view, R.id.tv_sort, "field 'tvSort'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set; the click listeners stay on the views themselves.
    target.toolbarText = null;
    target.mToolbar = null;
    target.listA = null;
    target.listB = null;
    target.llBottomA = null;
    target.llBottomB = null;
    target.llBottomC = null;
    target.tvSort = null;
  }
}
