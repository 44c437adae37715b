/*
 * Connects DetailedActivity's nine annotated fields to views in its content. bind finds each view
 * by id, casts it to the field type and stores it. It also attaches a click listener to the
 * question icon that forwards to the activity's OnClick. unbind nulls the nine fields.
 * ButterKnife.bind(this) in the activity's onCreate is what runs bind.
 */
package com.lanvivan.new_person_voucher.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class DetailedActivity$$ViewBinder<T extends com.lanvivan.new_person_voucher.activity.DetailedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The question icon is the only view here with a listener. DebouncingOnClickListener ignores
    // repeated clicks that arrive in quick succession, then hands the view to OnClick, which
    // switches on its id.
    view = finder.findRequiredView(source, R.id.create_new_adv_que, "field 'createNewAdvQue' and method 'OnClick'");
    target.createNewAdvQue = finder.castView(view, R.id.create_new_adv_que, "field 'createNewAdvQue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Like every lookup here, this fails at once with the quoted description if the layout lacks
    // the id, or if castView finds a view of another type than the field.
    view = finder.findRequiredView(source, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
    target.createNewAdvToolbar = finder.castView(view, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
    view = finder.findRequiredView(source, R.id.title_part, "field 'titlePart'");
    target.titlePart = finder.castView(view, R.id.title_part, "field 'titlePart'");
    view = finder.findRequiredView(source, R.id.tv_q_name, "field 'tvQName'");
    target.tvQName = finder.castView(view, R.id.tv_q_name, "field 'tvQName'");
    view = finder.findRequiredView(source, R.id.tv_youxiao_time, "field 'tvYouxiaoTime'");
    target.tvYouxiaoTime = finder.castView(view, R.id.tv_youxiao_time, "field 'tvYouxiaoTime'");
    view = finder.findRequiredView(source, R.id.bg_not_data_part, "field 'bgNotDataPart'");
    target.bgNotDataPart = finder.castView(view, R.id.bg_not_data_part, "field 'bgNotDataPart'");
    view = finder.findRequiredView(source, R.id.no_scoll_list, "field 'noScollList'");
    target.noScollList = finder.castView(view, R.id.no_scoll_list, "field 'noScollList'");
    view = finder.findRequiredView(source, R.id.srf, "field 'srf'");
    target.srf = finder.castView(view, R.id.srf, "field 'srf'");
    view = finder.findRequiredView(source, R.id.voucher_all_num, "field 'voucherAllNum'");
    target.voucherAllNum = finder.castView(view, R.id.voucher_all_num, "field 'voucherAllNum'");
  }

  /**
   * Only the field references are cleared; the listener stays attached to the icon view.
   */
  @Override public void unbind(T target) {
    target.createNewAdvQue = null;
    target.createNewAdvToolbar = null;
    target.titlePart = null;
    target.tvQName = null;
    target.tvYouxiaoTime = null;
    target.bgNotDataPart = null;
    target.noScollList = null;
    target.srf = null;
    target.voucherAllNum = null;
  }
}
