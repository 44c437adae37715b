/*
 * Binds the seven view fields of LqActivity to views in its layout and clears them again,
 * implementing ButterKnife's ViewBinder contract. The fields can be used only between a call to
 * bind and a call to unbind.
 */
package com.lanvivan.adv_shop.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LqActivity$$ViewBinder<T extends LqActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
    target.createNewAdvToolbar = finder.castView(view, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.no_scoll_list, "field 'noScollList'");
    target.noScollList = finder.castView(view, R.id.no_scoll_list, "field 'noScollList'");
    view = finder.findRequiredView(source, R.id.tv_jindu, "field 'tvJindu'");
    target.tvJindu = finder.castView(view, R.id.tv_jindu, "field 'tvJindu'");
    view = finder.findRequiredView(source, R.id.srf, "field 'srf'");
    target.srf = finder.castView(view, R.id.srf, "field 'srf'");
    view = finder.findRequiredView(source, R.id.bg_not_data_part, "field 'bgNotDataPart'");
    target.bgNotDataPart = finder.castView(view, R.id.bg_not_data_part, "field 'bgNotDataPart'");
  }

  @Override
  public void unbind(T target) {
    target.createNewAdvToolbar = null;
    target.tvName = null;
    target.tvTime = null;
    target.noScollList = null;
    target.tvJindu = null;
    target.srf = null;
    target.bgNotDataPart = null;
  }
}
