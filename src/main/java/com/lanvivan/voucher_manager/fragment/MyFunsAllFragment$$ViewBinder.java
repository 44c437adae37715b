/*
 * Binds the eight view fields of a MyFunsAllFragment from its layout and releases them again. bind
 * looks up each required view by resource id, casts it to the field's type and stores it on the
 * target. The one clickable container also gets a listener that calls the target's onViewClicked.
 * unbind sets every field back to null, so it belongs after bind, once the views are no longer
 * used.
 */
package com.lanvivan.voucher_manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.lanvivan.R;

public class MyFunsAllFragment$$ViewBinder<T extends MyFunsAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a renamed or removed view is reported at bind time rather than showing up later as a null
    // field.
    view = finder.findRequiredView(source, R.id.m_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_funs_num, "field 'tvFunsNum'");
    target.tvFunsNum = finder.castView(view, R.id.tv_funs_num, "field 'tvFunsNum'");
    view = finder.findRequiredView(source, R.id.rl_funs_add, "field 'rlFunsAdd' and method 'onViewClicked'");
    target.rlFunsAdd = finder.castView(view, R.id.rl_funs_add, "field 'rlFunsAdd'");
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked,
    // which then switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.mListView = null;
    target.refresh = null;
    target.tvFunsNum = null;
    target.rlFunsAdd = null;
    target.checkAll = null;
    target.submit = null;
    target.cancelCheck = null;
    target.bottomRl = null;
  }
}
