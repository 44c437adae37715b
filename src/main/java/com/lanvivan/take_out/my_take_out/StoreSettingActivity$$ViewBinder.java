/*
 * Connects every StoreSettingActivity view field to its layout view and sends taps on nine rows to
 * the activity's single onViewClicked handler. bind goes through the ids in layout order. For each
 * id it looks the view up with findRequiredView and casts it to the field's type. For clickable
 * rows it also attaches a debouncing click listener that forwards the tapped view. unbind clears
 * the same view fields, so bind must run before any of them is read and unbind only after their
 * last use.
 */
package com.lanvivan.take_out.my_take_out;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * The type parameter lets one binder serve StoreSettingActivity or any subclass, because all work
 * goes through the target's package-visible fields and its onViewClicked method.
 */
public class StoreSettingActivity$$ViewBinder<T extends com.lanvivan.take_out.my_take_out.StoreSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to whatever view was
    // found just before it, so a lookup must stay directly above its setOnClickListener call.
    View view;
    // findRequiredView throws an exception that names the quoted description when the id is not in
    // source, so a layout missing any of these ids stops binding there instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolBar'");
    // castView converts the found view to the field's declared type, here Toolbar; a layout view
    // of another type makes the cast fail with the same description in the message.
    target.mToolBar = finder.castView(view, R.id.m_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.im_jiantou_a, "field 'imJiantouA'");
    target.imJiantouA = finder.castView(view, R.id.im_jiantou_a, "field 'imJiantouA'");
    view = finder.findRequiredView(source, R.id.tv_notice_content, "field 'tvNoticeContent'");
    target.tvNoticeContent = finder.castView(view, R.id.tv_notice_content, "field 'tvNoticeContent'");
    // The description names both a field and a method because this one view fills rlStoreNotice
    // and is also a click target.
    view = finder.findRequiredView(source, R.id.rl_store_notice, "field 'rlStoreNotice' and method 'onViewClicked'");
    target.rlStoreNotice = finder.castView(view, R.id.rl_store_notice, "field 'rlStoreNotice'");
    // DebouncingOnClickListener drops clicks that arrive before its previous click has been
    // handled, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // target is final so the anonymous listener can capture it, and the tapped view is
          // passed on so onViewClicked can switch on its id.
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.im_jiantou_b, "field 'imJiantouB'");
    target.imJiantouB = finder.castView(view, R.id.im_jiantou_b, "field 'imJiantouB'");
    view = finder.findRequiredView(source, R.id.im_store_pic, "field 'imStorePic'");
    target.imStorePic = finder.castView(view, R.id.im_store_pic, "field 'imStorePic'");
    view = finder.findRequiredView(source, R.id.rl_store_pic, "field 'rlStorePic' and method 'onViewClicked'");
    target.rlStorePic = finder.castView(view, R.id.rl_store_pic, "field 'rlStorePic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.im_jiantou_c, "field 'imJiantouC'");
    target.imJiantouC = finder.castView(view, R.id.im_jiantou_c, "field 'imJiantouC'");
    view = finder.findRequiredView(source, R.id.tv_store_mobile, "field 'tvStoreMobile'");
    target.tvStoreMobile = finder.castView(view, R.id.tv_store_mobile, "field 'tvStoreMobile'");
    view = finder.findRequiredView(source, R.id.rl_store_mobile, "field 'rlStoreMobile' and method 'onViewClicked'");
    target.rlStoreMobile = finder.castView(view, R.id.rl_store_mobile, "field 'rlStoreMobile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.im_jiantou_d, "field 'imJiantouD'");
    target.imJiantouD = finder.castView(view, R.id.im_jiantou_d, "field 'imJiantouD'");
    view = finder.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress'");
    target.tvStoreAddress = finder.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'");
    view = finder.findRequiredView(source, R.id.rl_store_address, "field 'rlStoreAddress' and method 'onViewClicked'");
    target.rlStoreAddress = finder.castView(view, R.id.rl_store_address, "field 'rlStoreAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.im_jiantou_e, "field 'imJiantouE'");
    target.imJiantouE = finder.castView(view, R.id.im_jiantou_e, "field 'imJiantouE'");
    view = finder.findRequiredView(source, R.id.tv_business_hours, "field 'tvBusinessHours'");
    target.tvBusinessHours = finder.castView(view, R.id.tv_business_hours, "field 'tvBusinessHours'");
    view = finder.findRequiredView(source, R.id.rl_business_hours, "field 'rlBusinessHours' and method 'onViewClicked'");
    target.rlBusinessHours = finder.castView(view, R.id.rl_business_hours, "field 'rlBusinessHours'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.im_jiantou_f, "field 'imJiantouF'");
    target.imJiantouF = finder.castView(view, R.id.im_jiantou_f, "field 'imJiantouF'");
    view = finder.findRequiredView(source, R.id.tv_delivery_setting, "field 'tvDeliverySetting'");
    target.tvDeliverySetting = finder.castView(view, R.id.tv_delivery_setting, "field 'tvDeliverySetting'");
    view = finder.findRequiredView(source, R.id.rl_delivery_setting, "field 'rlDeliverySetting' and method 'onViewClicked'");
    target.rlDeliverySetting = finder.castView(view, R.id.rl_delivery_setting, "field 'rlDeliverySetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.im_jiantou_g, "field 'imJiantouG'");
    target.imJiantouG = finder.castView(view, R.id.im_jiantou_g, "field 'imJiantouG'");
    view = finder.findRequiredView(source, R.id.tv_per_person, "field 'tvPerPerson'");
    target.tvPerPerson = finder.castView(view, R.id.tv_per_person, "field 'tvPerPerson'");
    view = finder.findRequiredView(source, R.id.rl_per_person, "field 'rlPerPerson' and method 'onViewClicked'");
    target.rlPerPerson = finder.castView(view, R.id.rl_per_person, "field 'rlPerPerson'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    // rl_takeout_category and rl_business_qualification have no matching field, so they are looked
    // up only to receive a click listener and do not appear in unbind.
    view = finder.findRequiredView(source, R.id.rl_takeout_category, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_business_qualification, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
  }

  /**
   * Sets all 22 bound view fields back to null; the click listeners stay attached to their views
   * and still reference target.
   */
  @Override
  public void unbind(T target) {
    target.mToolBar = null;
    target.imJiantouA = null;
    target.tvNoticeContent = null;
    target.rlStoreNotice = null;
    target.imJiantouB = null;
    target.imStorePic = null;
    target.rlStorePic = null;
    target.imJiantouC = null;
    target.tvStoreMobile = null;
    target.rlStoreMobile = null;
    target.imJiantouD = null;
    target.tvStoreAddress = null;
    target.rlStoreAddress = null;
    target.imJiantouE = null;
    target.tvBusinessHours = null;
    target.rlBusinessHours = null;
    target.imJiantouF = null;
    target.tvDeliverySetting = null;
    target.rlDeliverySetting = null;
    target.imJiantouG = null;
    target.tvPerPerson = null;
    target.rlPerPerson = null;
  }
}
