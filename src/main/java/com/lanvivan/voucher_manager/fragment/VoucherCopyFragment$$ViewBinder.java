/*
 * Binds the single pull-to-refresh list of a VoucherCopyFragment by resource id, failing with the
 * quoted field name if the layout lacks it, and unbind nulls the field again.
 */
package com.lanvivan.voucher_manager.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class VoucherCopyFragment$$ViewBinder<T extends VoucherCopyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.voucher_manager_copy_lv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.voucher_manager_copy_lv, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
