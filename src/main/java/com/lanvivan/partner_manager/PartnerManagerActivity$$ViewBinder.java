/*
 * Connects PartnerManagerActivity to its layout by looking up five views by id and storing them in
 * the activity's fields. Two of them, the bottom confirm bar and the deposit text, also get click
 * listeners that forward to the activity's onClick. unbind sets every bound field back to null.
 */
package com.lanvivan.partner_manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * The type parameter lets the same binder fill fields on the activity or on any subclass of it.
 */
public class PartnerManagerActivity$$ViewBinder<T extends com.lanvivan.partner_manager.PartnerManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup, so each listener below is attached to the view found just before it.
    View view;
    // A required lookup throws if the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.partner_manager_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.partner_manager_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.partner_manager_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.partner_manager_list_view, "field 'mListView'");
    // This view is both stored and given a listener, matching the activity's annotated onClick
    // that lists the same id.
    view = finder.findRequiredView(source, R.id.buttom_confirm_part, "field 'mButtomConfirmPart' and method 'onClick'");
    target.mButtomConfirmPart = finder.castView(view, R.id.buttom_confirm_part, "field 'mButtomConfirmPart'");
    // The debouncing listener drops repeated clicks that arrive too fast, so one tap runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.money_num_partner_manager, "field 'mConfirmMoneyNumTv'");
    target.mConfirmMoneyNumTv = finder.castView(view, R.id.money_num_partner_manager, "field 'mConfirmMoneyNumTv'");
    view = finder.findRequiredView(source, R.id.service_deposit_tv, "field 'mServiceDeposit' and method 'onClick'");
    target.mServiceDeposit = finder.castView(view, R.id.service_deposit_tv, "field 'mServiceDeposit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from keeping the views after unbinding.
    target.mToolBar = null;
    target.mListView = null;
    target.mButtomConfirmPart = null;
    target.mConfirmMoneyNumTv = null;
    target.mServiceDeposit = null;
  }
}
