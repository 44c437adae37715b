/*
 * Wires a BillDetailListHolder to its list-item layout: bind looks up six views by resource id in
 * the inflated item and stores each one in the matching holder field, and unbind clears those same
 * six fields. ButterKnife.bind in the holder's initView runs bind, so the fields can be used only
 * after the layout has been inflated.
 */
package com.lanvivan.mine.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class BillDetailListHolder$$ViewBinder<T extends com.lanvivan.mine.holder.BillDetailListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description when
   * the id is absent. castView then converts the found View to the field's declared type and fails
   * on a type mismatch. The pairs are independent of each other, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.churu_tv_item, "field 'churuTvItem'");
    target.churuTvItem = finder.castView(view, R.id.churu_tv_item, "field 'churuTvItem'");
    view = finder.findRequiredView(source, R.id.time_tv_item, "field 'timeTvItem'");
    target.timeTvItem = finder.castView(view, R.id.time_tv_item, "field 'timeTvItem'");
    view = finder.findRequiredView(source, R.id.moneynum_tv_item, "field 'moneynumTvItem'");
    target.moneynumTvItem = finder.castView(view, R.id.moneynum_tv_item, "field 'moneynumTvItem'");
    view = finder.findRequiredView(source, R.id.bill_detail_store_photo_iv, "field 'mStorePhoto'");
    target.mStorePhoto = finder.castView(view, R.id.bill_detail_store_photo_iv, "field 'mStorePhoto'");
    view = finder.findRequiredView(source, R.id.has_pay_iv_icon, "field 'mHasPayIcon'");
    target.mHasPayIcon = finder.castView(view, R.id.has_pay_iv_icon, "field 'mHasPayIcon'");
    view = finder.findRequiredView(source, R.id.bill_detail_item_tiem, "field 'mGetDateNum'");
    target.mGetDateNum = finder.castView(view, R.id.bill_detail_item_tiem, "field 'mGetDateNum'");
  }

  /**
   * Sets the same six fields back to null so the holder no longer references the item views.
   */
  @Override public void unbind(T target) {
    target.churuTvItem = null;
    target.timeTvItem = null;
    target.moneynumTvItem = null;
    target.mStorePhoto = null;
    target.mHasPayIcon = null;
    target.mGetDateNum = null;
  }
}
