/*
 * Binds three views from a HelpNumberFragment layout onto the fragment's fields by resource id,
 * and clears them again. For each field, the ButterKnife finder looks up a required view in the
 * source, which fails if it is absent, then casts it to the field's type. unbind nulls the same
 * three fields.
 */
package com.lanvivan.helprob.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpNumberFragment$$ViewBinder<T extends com.lanvivan.helprob.fragment.HelpNumberFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.no_scoll_list, "field 'noScollList'");
    target.noScollList = finder.castView(view, R.id.no_scoll_list, "field 'noScollList'");
    view = finder.findRequiredView(source, R.id.srf, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.srf, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.bg_not_data_part, "field 'bgNotDataPart'");
    target.bgNotDataPart = finder.castView(view, R.id.bg_not_data_part, "field 'bgNotDataPart'");
  }

  @Override
  public void unbind(T target) {
    target.noScollList = null;
    target.mRefreshLayout = null;
    target.bgNotDataPart = null;
  }
}
