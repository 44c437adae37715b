/*
 * Connects the BuyGiftActivity layout to the activity. bind looks up each required view in source
 * by its resource id, casts it to the field's type and stores it on target. For eight of those
 * views it also attaches a debounced click listener that passes the clicked view to
 * target.onViewClicked. unbind clears the same nineteen fields. bind must run before the activity
 * reads any of these fields, and unbind undoes exactly what bind stored.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * The type parameter lets one binder serve BuyGiftActivity and any subclass, because every write
 * goes through the target's package-visible fields.
 */
public class BuyGiftActivity$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.activity.BuyGiftActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup that also needs a click listener, so the same View receives
    // both the field assignment and the listener.
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so a
    // layout missing any of these ids stops binding there rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_create_read, "field 'tvCreateRead' and method 'onViewClicked'");
    target.tvCreateRead = finder.castView(view, R.id.tv_create_read, "field 'tvCreateRead'");
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap on a view
    // such as the create button does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        // All eight listeners call the same handler, and onViewClicked tells them apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler skip the local variable and are looked up and cast in one
    // expression.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = finder.castView(finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'"), R.id.cb_agree, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.etBuyShop = finder.castView(finder.findRequiredView(source, R.id.et_buy_shop, "field 'etBuyShop'"), R.id.et_buy_shop, "field 'etBuyShop'");
    view = finder.findRequiredView(source, R.id.et_gift, "field 'etGift' and method 'onViewClicked'");
    target.etGift = finder.castView(view, R.id.et_gift, "field 'etGift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.etGiftName = finder.castView(finder.findRequiredView(source, R.id.et_gift_name, "field 'etGiftName'"), R.id.et_gift_name, "field 'etGiftName'");
    target.etFullNum = finder.castView(finder.findRequiredView(source, R.id.et_full_num, "field 'etFullNum'"), R.id.et_full_num, "field 'etFullNum'");
    target.etGiftNum = finder.castView(finder.findRequiredView(source, R.id.et_gift_num, "field 'etGiftNum'"), R.id.et_gift_num, "field 'etGiftNum'");
    target.rb1 = finder.castView(finder.findRequiredView(source, R.id.rb1, "field 'rb1'"), R.id.rb1, "field 'rb1'");
    target.rb2 = finder.castView(finder.findRequiredView(source, R.id.rb2, "field 'rb2'"), R.id.rb2, "field 'rb2'");
    target.rgNum = finder.castView(finder.findRequiredView(source, R.id.rg_num, "field 'rgNum'"), R.id.rg_num, "field 'rgNum'");
    target.etCustomNum = finder.castView(finder.findRequiredView(source, R.id.et_custom_num, "field 'etCustomNum'"), R.id.et_custom_num, "field 'etCustomNum'");
    target.llCustomRepertory = finder.castView(finder.findRequiredView(source, R.id.ll_custom_repertory, "field 'llCustomRepertory'"), R.id.ll_custom_repertory, "field 'llCustomRepertory'");
    view = finder.findRequiredView(source, R.id.ll_select_good, "field 'llSelectGood' and method 'onViewClicked'");
    target.llSelectGood = finder.castView(view, R.id.ll_select_good, "field 'llSelectGood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gift_good, "field 'llGiftGood' and method 'onViewClicked'");
    target.llGiftGood = finder.castView(view, R.id.ll_gift_good, "field 'llGiftGood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind set, so any read of these fields after unbind sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvCreateRead = null;
    target.toolbar = null;
    target.tvCreate = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etBuyShop = null;
    target.etGift = null;
    target.etGiftName = null;
    target.etFullNum = null;
    target.etGiftNum = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rgNum = null;
    target.etCustomNum = null;
    target.llCustomRepertory = null;
    target.llSelectGood = null;
    target.llGiftGood = null;
  }
}
