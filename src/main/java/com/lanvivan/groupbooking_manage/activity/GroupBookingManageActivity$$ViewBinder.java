/*
 * Binds the seven view fields of the group-booking management screen and clears them again. Each
 * field is looked up by resource id in the given source and cast to its declared type. bind must
 * run before the activity touches any of these fields, because findRequiredView fails when the id
 * is not present in the source. The quoted field name is used in the failure message.
 */
package com.lanvivan.groupbooking_manage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class GroupBookingManageActivity$$ViewBinder<T extends com.lanvivan.groupbooking_manage.activity.GroupBookingManageActivity> implements ButterKnife.ViewBinder<T> {

  

  /**
   * Each field takes two steps: findRequiredView locates the view under its id, and castView
   * converts it to the field's type. The description string is used only in error messages.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    view = finder.<View>findRequiredView(source, R.id.toolbar_groupbooking, "field 'toolbarGroupbooking'");
    target.toolbarGroupbooking = finder.castView(view, R.id.toolbar_groupbooking, "field 'toolbarGroupbooking'");
    view = finder.<View>findRequiredView(source, R.id.tv_released_num, "field 'tvReleasedNum'");
    target.tvReleasedNum = finder.castView(view, R.id.tv_released_num, "field 'tvReleasedNum'");
    view = finder.<View>findRequiredView(source, R.id.tv_to_be_released_num, "field 'tvToBeReleasedNum'");
    target.tvToBeReleasedNum = finder.castView(view, R.id.tv_to_be_released_num, "field 'tvToBeReleasedNum'");
    view = finder.<View>findRequiredView(source, R.id.ll_one_btn, "field 'llOneBtn'");
    target.llOneBtn = finder.castView(view, R.id.ll_one_btn, "field 'llOneBtn'");
    view = finder.<View>findRequiredView(source, R.id.rv_group_manage, "field 'rvGroupManage'");
    target.rvGroupManage = finder.castView(view, R.id.rv_group_manage, "field 'rvGroupManage'");
    view = finder.<View>findRequiredView(source, R.id.srl_group_manage, "field 'srlGroupManage'");
    target.srlGroupManage = finder.castView(view, R.id.srl_group_manage, "field 'srlGroupManage'");
    view = finder.<View>findRequiredView(source, R.id.group_booking_not_data, "field 'groupBookingNotData'");
    target.groupBookingNotData = finder.castView(view, R.id.group_booking_not_data, "field 'groupBookingNotData'");
  }

 

  /**
   * Nulls every field that bind set, so the target stops holding its views. Any access after this
   * sees null.
   */
  public void unbind(T target) {
    target.toolbarGroupbooking = null;
    target.tvReleasedNum = null;
    target.tvToBeReleasedNum = null;
    target.llOneBtn = null;
    target.rvGroupManage = null;
    target.srlGroupManage = null;
    target.groupBookingNotData = null;
  }
}
