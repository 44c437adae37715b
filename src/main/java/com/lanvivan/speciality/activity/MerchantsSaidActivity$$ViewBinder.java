/*
 * Binds the four views of MerchantsSaidActivity's layout to its fields, and sends clicks on two of
 * them to the activity's OnClick handler. bind runs the lookups in a fixed order, each with
 * findRequiredView, so a layout without one of these ids fails during binding and not on a later
 * click. unbind sets the same four fields back to null.
 */
package com.lanvivan.speciality.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class MerchantsSaidActivity$$ViewBinder<T extends MerchantsSaidActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.special_list_toolbar, "field 'specialListToolbar'");
    target.specialListToolbar = finder.castView(view, R.id.special_list_toolbar, "field 'specialListToolbar'");
    view = finder.findRequiredView(source, R.id.rl_tuijian, "field 'rlTuijian' and method 'OnClick'");
    target.rlTuijian = finder.castView(view, R.id.rl_tuijian, "field 'rlTuijian'");
    // The listener is a DebouncingOnClickListener, so a quick second tap after the first is
    // dropped and the activity does not start twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tuijian, "field 'tuijian' and method 'OnClick'");
    target.tuijian = finder.castView(view, R.id.tuijian, "field 'tuijian'");
    // tuijian uses the same debounced path into OnClick, and the activity tells the two views
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this runs, code that reads these fields, such as a late network callback, sees null.
    target.specialListToolbar = null;
    target.rlTuijian = null;
    target.tvNumber = null;
    target.tuijian = null;
  }
}
