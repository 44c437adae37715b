/*
 * Binds the available-time screen's eleven views: toolbar, save text, two radio buttons and their
 * group, day label and value, time list, add row, the enclosing layout and the dropdown icon.
 * Three of them, save, tv_available_day and ll_add, share one onViewClicked(View) handler, which
 * tells them apart by the clicked view's id. unbind nulls every field again.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class AvailableTimeActivity$$ViewBinder<T extends AvailableTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    // Each click listener is its own debouncing instance and passes the clicked view p0, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and their group are bound only as fields; their check changes are handled
    // by a listener the activity registers itself in initListener.
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.tv_select_day, "field 'tvSelectDay'");
    target.tvSelectDay = finder.castView(view, R.id.tv_select_day, "field 'tvSelectDay'");
    view = finder.findRequiredView(source, R.id.tv_available_day, "field 'tvAvailableDay' and method 'onViewClicked'");
    target.tvAvailableDay = finder.castView(view, R.id.tv_available_day, "field 'tvAvailableDay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_time, "field 'lvTime'");
    target.lvTime = finder.castView(view, R.id.lv_time, "field 'lvTime'");
    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = finder.castView(view, R.id.ll_add, "field 'llAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.iv_available_day, "field 'ivAvailableDay'");
    target.ivAvailableDay = finder.castView(view, R.id.iv_available_day, "field 'ivAvailableDay'");
  }

  /**
   * Nulling the fields releases the view references held by the activity once binding ends.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.save = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.tvSelectDay = null;
    target.tvAvailableDay = null;
    target.lvTime = null;
    target.llAdd = null;
    target.ll = null;
    target.ivAvailableDay = null;
  }
}
