/*
 * Connects the activity's four @Bind fields to views in its layout and clears them again. bind
 * looks up each id as a required view and casts it to the field's type. unbind sets the same four
 * fields to null, so any use after unbind sees null.
 */
package com.lanvivan.share_monthly_manage.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareMonthlyManageActivity$$ViewBinder<T extends ShareMonthlyManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The "field '...'" text names the target field; ButterKnife uses it in the exception it
    // throws when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar_share_monthly, "field 'toolbarShareMonthly'");
    target.toolbarShareMonthly = (Toolbar) finder.castView(view, R.id.toolbar_share_monthly, "field 'toolbarShareMonthly'");
    view = finder.findRequiredView(source, R.id.rv_share_monthly, "field 'rvShareMonthly'");
    target.rvShareMonthly = (RecyclerView) finder.castView(view, R.id.rv_share_monthly, "field 'rvShareMonthly'");
    view = finder.findRequiredView(source, R.id.srl_share_monthly, "field 'srlShareMonthly'");
    target.srlShareMonthly = (SmartRefreshLayout) finder.castView(view, R.id.srl_share_monthly, "field 'srlShareMonthly'");
    view = finder.findRequiredView(source, R.id.share_monthly_not_data, "field 'shareMonthlyNotData'");
    target.shareMonthlyNotData = (RelativeLayout) finder.castView(view, R.id.share_monthly_not_data, "field 'shareMonthlyNotData'");
  }

  @Override
  public void unbind(T target) {
    // Only the references are dropped here; the views themselves are not touched.
    target.toolbarShareMonthly = null;
    target.rvShareMonthly = null;
    target.srlShareMonthly = null;
    target.shareMonthlyNotData = null;
  }
}
