/*
 * Fills HelpNumberActivity's four @Bind fields from its layout when ButterKnife.bind runs, and
 * clears them again in unbind. Each lookup fails with the quoted description if the view is
 * missing or has another type. No click listeners are attached here; the activity sets up its
 * toolbar and tab listener itself.
 */
package com.lanvivan.helprob.activity;

import android.view.View;

import com.lanvivan.R;

public class HelpNumberActivity$$ViewBinder<T extends com.lanvivan.helprob.activity.HelpNumberActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_code_title, "field 'checkCodeTitle'");
    target.checkCodeTitle = finder.castView(view, R.id.check_code_title, "field 'checkCodeTitle'");
    view = finder.findRequiredView(source, R.id.create_new_person_voucher_toolbar, "field 'createNewPersonVoucherToolbar'");
    target.createNewPersonVoucherToolbar = finder.castView(view, R.id.create_new_person_voucher_toolbar, "field 'createNewPersonVoucherToolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Resets the same four fields that bind filled, so the activity no longer references the views.
   */
  @Override public void unbind(T target) {
    target.checkCodeTitle = null;
    target.createNewPersonVoucherToolbar = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
