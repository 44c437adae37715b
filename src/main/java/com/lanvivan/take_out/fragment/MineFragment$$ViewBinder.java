/*
 * Wires a MineFragment's layout into its fields. bind finds each required id in the source view,
 * casts it to the field's type and stores it. Tappable rows also get a debouncing click listener.
 * Eight views route their clicks to onViewClicked(View) and pass the clicked view so the fragment
 * can switch on its id. rl_anquan is routed to the no-argument onViewClicked instead. unbind nulls
 * all seventeen fields so the fragment no longer refers to views after its view is torn down.
 */
package com.lanvivan.take_out.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class MineFragment$$ViewBinder<T extends com.lanvivan.take_out.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if the id is not in the source, so the
   * layout must contain all seventeen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn, so each setOnClickListener call must follow its own
    // lookup before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.im_store_pic, "field 'imStorePic'");
    target.imStorePic = finder.castView(view, R.id.im_store_pic, "field 'imStorePic'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_go_store, "field 'tvGoStore' and method 'onViewClicked'");
    target.tvGoStore = finder.castView(view, R.id.tv_go_store, "field 'tvGoStore'");
    // The debouncing listener drops further clicks until the main thread has run its posted
    // re-enable, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        // The clicked view is passed on so onViewClicked can branch on its id; each listener
        // through rl_call_service calls the same method.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.im_qr_code, "field 'imQrCode' and method 'onViewClicked'");
    target.imQrCode = finder.castView(view, R.id.im_qr_code, "field 'imQrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_setting, "field 'rlStoreSetting' and method 'onViewClicked'");
    target.rlStoreSetting = finder.castView(view, R.id.rl_store_setting, "field 'rlStoreSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // The arrow images, the phone-number labels and the state label are bound as fields only, with
    // no listener.
    view = finder.findRequiredView(source, R.id.im_jiantou_a, "field 'imJiantouA'");
    target.imJiantouA = finder.castView(view, R.id.im_jiantou_a, "field 'imJiantouA'");
    view = finder.findRequiredView(source, R.id.rl_business_state, "field 'rlBusinessState' and method 'onViewClicked'");
    target.rlBusinessState = finder.castView(view, R.id.rl_business_state, "field 'rlBusinessState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_print_setting, "field 'rlPrintSetting' and method 'onViewClicked'");
    target.rlPrintSetting = finder.castView(view, R.id.rl_print_setting, "field 'rlPrintSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_setting, "field 'rlOrderSetting' and method 'onViewClicked'");
    target.rlOrderSetting = finder.castView(view, R.id.rl_order_setting, "field 'rlOrderSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.im_jiantou_b, "field 'imJiantouB'");
    target.imJiantouB = finder.castView(view, R.id.im_jiantou_b, "field 'imJiantouB'");
    view = finder.findRequiredView(source, R.id.tv_mobile_manager, "field 'tvMobileManager'");
    target.tvMobileManager = finder.castView(view, R.id.tv_mobile_manager, "field 'tvMobileManager'");
    view = finder.findRequiredView(source, R.id.rl_call_manager, "field 'rlCallManager' and method 'onViewClicked'");
    target.rlCallManager = finder.castView(view, R.id.rl_call_manager, "field 'rlCallManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.im_jiantou_c, "field 'imJiantouC'");
    target.imJiantouC = finder.castView(view, R.id.im_jiantou_c, "field 'imJiantouC'");
    view = finder.findRequiredView(source, R.id.tv_mobile_service, "field 'tvMobileService'");
    target.tvMobileService = finder.castView(view, R.id.tv_mobile_service, "field 'tvMobileService'");
    view = finder.findRequiredView(source, R.id.rl_call_service, "field 'rlCallService' and method 'onViewClicked'");
    target.rlCallService = finder.castView(view, R.id.rl_call_service, "field 'rlCallService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.rl_anquan, "field 'rlAnquan' and method 'onViewClicked'");
    target.rlAnquan = finder.castView(view, R.id.rl_anquan, "field 'rlAnquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        // rl_anquan is the only view routed to the no-argument onViewClicked, which needs no id to
        // decide what to open.
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views and still capture the
   * target.
   */
  @Override public void unbind(T target) {
    target.imStorePic = null;
    target.tvStoreName = null;
    target.tvGoStore = null;
    target.imQrCode = null;
    target.rlStoreSetting = null;
    target.imJiantouA = null;
    target.rlBusinessState = null;
    target.rlPrintSetting = null;
    target.rlOrderSetting = null;
    target.imJiantouB = null;
    target.tvMobileManager = null;
    target.rlCallManager = null;
    target.imJiantouC = null;
    target.tvMobileService = null;
    target.rlCallService = null;
    target.tvState = null;
    target.rlAnquan = null;
  }
}
