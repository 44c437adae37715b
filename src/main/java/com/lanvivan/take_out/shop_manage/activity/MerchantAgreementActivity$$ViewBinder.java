/*
 * Looks up the agreement screen's toolbar, clause container and back label by id and stores each
 * in the matching field of MerchantAgreementActivity; unbind sets those fields back to null. Each
 * lookup is required, so a layout missing any of these ids fails during binding.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class MerchantAgreementActivity$$ViewBinder<T extends MerchantAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbarAgreement = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_agreement, "field 'toolbarAgreement'"), R.id.toolbar_agreement, "field 'toolbarAgreement'");
    target.llAgreement = finder.castView((View) finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement'"), R.id.ll_agreement, "field 'llAgreement'");
    target.tvBack = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the references; this binder sets no listeners.
    target.toolbarAgreement = null;
    target.llAgreement = null;
    target.tvBack = null;
  }
}
