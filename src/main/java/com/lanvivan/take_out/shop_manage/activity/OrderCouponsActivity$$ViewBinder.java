/*
 * Generated binder that wires the views of OrderCouponsActivity's layout into that activity's
 * fields and sends their clicks to its single onClick method. bind looks up each view by id, casts
 * it to the field's type and assigns it, and attaches a click forwarder to the five views that
 * take clicks; unbind sets all eleven fields back to null.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public  class OrderCouponsActivity$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.activity.OrderCouponsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view: it is looked up, cast into the target field and, for
   * clickable views, given its listener before the next lookup replaces it. The description string
   * passed with each id is what ButterKnife quotes in the error it raises when a required view is
   * absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap on create reaches onClick once; the clicked view is passed on so onClick can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    // The two amount fields and the inventory field are bound without listeners; the activity
    // reads their text when the form is checked and submitted.
    view = finder.findRequiredView(source, R.id.et_ticket_condition, "field 'etTicketCondition'");
    target.etTicketCondition = finder.castView(view, R.id.et_ticket_condition, "field 'etTicketCondition'");
    view = finder.findRequiredView(source, R.id.et_ticket_discounts, "field 'etTicketDiscounts'");
    target.etTicketDiscounts = finder.castView(view, R.id.et_ticket_discounts, "field 'etTicketDiscounts'");
    view = finder.findRequiredView(source, R.id.ll_ticket_validity, "field 'llTicketValidity' and method 'onClick'");
    target.llTicketValidity = finder.castView(view, R.id.ll_ticket_validity, "field 'llTicketValidity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ticket_validity, "field 'tvTicketValidity'");
    target.tvTicketValidity = finder.castView(view, R.id.tv_ticket_validity, "field 'tvTicketValidity'");
    view = finder.findRequiredView(source, R.id.et_inventory_number, "field 'etInventoryNumber'");
    target.etInventoryNumber = finder.castView(view, R.id.et_inventory_number, "field 'etInventoryNumber'");
  }

  /**
   * Clearing the fields drops the target's references to the view tree; the listeners set in bind
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvCreate = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etTicketCondition = null;
    target.etTicketDiscounts = null;
    target.llTicketValidity = null;
    target.tvTicketValidity = null;
    target.etInventoryNumber = null;
  }
}
