/*
 * Binds the activity's layout views to its fields and routes five of them to its single click
 * handler. bind() looks up each view in the source by resource id, casts it to the field's type
 * and stores it on the target. The first, third, fifth, sixth and seventh views also get a
 * debounced click listener that forwards to target.onClick, which then dispatches on the view id.
 * unbind() clears the same eight fields so the target stops holding the views.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class NewUserSubtractActivity$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.activity.NewUserSubtractActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in ButterKnife's error message: findRequiredView throws
    // if the id is absent from the layout, and castView throws if the view is not the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.tv_create_read, "field 'tvCreateRead' and method 'onClick'");
    target.tvCreateRead = finder.castView(view, R.id.tv_create_read, "field 'tvCreateRead'");
    // DebouncingOnClickListener shares one enabled flag across every instance, so a click on any
    // of these five views blocks the others until the flag is reset on the main thread.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    // The toolbar, checkbox and money field get no click listener, so they are only bound as
    // fields.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    target.cbAgree = finder.castView(finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'"), R.id.cb_agree, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    target.etSubtractMoney = finder.castView(finder.findRequiredView(source, R.id.et_subtract_money, "field 'etSubtractMoney'"), R.id.et_subtract_money, "field 'etSubtractMoney'");
  }

  @Override
  public void unbind(T target) {
    target.tvCreateRead = null;
    target.toolbar = null;
    target.tvCreate = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etSubtractMoney = null;
  }
}
