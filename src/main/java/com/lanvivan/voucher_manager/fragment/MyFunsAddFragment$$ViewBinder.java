/*
 * Connects MyFunsAddFragment's annotated fields to views found in its layout. bind looks up each
 * id in source, casts the view to the field's type and stores it on the target; the rl_funs_all
 * view also gets a click listener that calls onViewClicked. unbind sets every field back to null.
 */
package com.lanvivan.voucher_manager.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class MyFunsAddFragment$$ViewBinder<T extends com.lanvivan.voucher_manager.fragment.MyFunsAddFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the description string when the id is
    // absent, so each of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.m_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    // This view also receives a listener, so its description names both the field and the method.
    view = finder.findRequiredView(source, R.id.rl_funs_all, "field 'rlFunsAll' and method 'onViewClicked'");
    target.rlFunsAll = finder.castView(view, R.id.rl_funs_all, "field 'rlFunsAll'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so one tap reaches onViewClicked
    // at most once before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_funs_num, "field 'tvFunsNum'");
    target.tvFunsNum = finder.castView(view, R.id.tv_funs_num, "field 'tvFunsNum'");
    view = finder.findRequiredView(source, R.id.check_all, "field 'checkAll'");
    target.checkAll = finder.castView(view, R.id.check_all, "field 'checkAll'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view = finder.findRequiredView(source, R.id.cancel_check, "field 'cancelCheck'");
    target.cancelCheck = finder.castView(view, R.id.cancel_check, "field 'cancelCheck'");
    view = finder.findRequiredView(source, R.id.bottom_rl, "field 'bottomRl'");
    target.bottomRl = finder.castView(view, R.id.bottom_rl, "field 'bottomRl'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener set in bind stays on the view.
    target.mListView = null;
    target.refresh = null;
    target.rlFunsAll = null;
    target.tvFunsNum = null;
    target.checkAll = null;
    target.submit = null;
    target.cancelCheck = null;
    target.bottomRl = null;
  }
}
