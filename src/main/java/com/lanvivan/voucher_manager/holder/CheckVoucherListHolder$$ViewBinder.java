/*
 * Copies eight views of a voucher-check row into the matching fields of a CheckVoucherListHolder,
 * and clears those fields again on unbind. ButterKnife finds this class by name when the holder
 * calls ButterKnife.bind(this, view). It then calls bind with that inflated view as the source,
 * and unbind is the counterpart reached through ButterKnife.unbind.
 */
package com.lanvivan.voucher_manager.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

/**
 * The type bound lets bind and unbind accept any CheckVoucherListHolder, subclasses included, as
 * the target whose package-private fields are written.
 */
public class CheckVoucherListHolder$$ViewBinder<T extends CheckVoucherListHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is looked up by id in source and must exist: findRequiredView fails with the quoted
   * field description in its message when the id is absent from the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_c_v_r_lv_item_voucher_type, "field 'mineCVRLvItemVoucherType'");
    // The value castView returns is unused; the explicit cast on the following line stores the
    // view, so a view of another class fails there with ClassCastException.
    finder.castView(view, R.id.mine_c_v_r_lv_item_voucher_type, "field 'mineCVRLvItemVoucherType'");
    ((CheckVoucherListHolder) target).mineCVRLvItemVoucherType = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_c_v_r_lv_item_voucher_name, "field 'mineCVRLvItemVoucherName'");
    finder.castView(view, R.id.mine_c_v_r_lv_item_voucher_name, "field 'mineCVRLvItemVoucherName'");
    ((CheckVoucherListHolder) target).mineCVRLvItemVoucherName = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_c_v_r_lv_item_voucher_number, "field 'mineCVRLvItemVoucherNumber'");
    finder.castView(view, R.id.mine_c_v_r_lv_item_voucher_number, "field 'mineCVRLvItemVoucherNumber'");
    ((CheckVoucherListHolder) target).mineCVRLvItemVoucherNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_c_v_r_lv_item_user_name, "field 'mineCVRLvItemUserName'");
    finder.castView(view, R.id.mine_c_v_r_lv_item_user_name, "field 'mineCVRLvItemUserName'");
    ((CheckVoucherListHolder) target).mineCVRLvItemUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_c_v_r_lv_item_time, "field 'mineCVRLvItemTime'");
    finder.castView(view, R.id.mine_c_v_r_lv_item_time, "field 'mineCVRLvItemTime'");
    ((CheckVoucherListHolder) target).mineCVRLvItemTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_c_v_r_lv_item_down_ll, "field 'mineCVRLvItemDownLl'");
    finder.castView(view, R.id.mine_c_v_r_lv_item_down_ll, "field 'mineCVRLvItemDownLl'");
    ((CheckVoucherListHolder) target).mineCVRLvItemDownLl = (LinearLayout) view;
    // The line id is stored as a LinearLayout, so the element with that id in the row layout must
    // be a LinearLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    finder.castView(view, R.id.line, "field 'line'");
    ((CheckVoucherListHolder) target).line = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mine_c_v_r_lv_item_from, "field 'mineCVRLvItemFrom'");
    finder.castView(view, R.id.mine_c_v_r_lv_item_from, "field 'mineCVRLvItemFrom'");
    ((CheckVoucherListHolder) target).mineCVRLvItemFrom = (TextView) view;
  }

  /**
   * Nulls every field bind set, so the holder drops its references to the row views; reading a
   * field afterwards gives a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mineCVRLvItemVoucherType = null;
    target.mineCVRLvItemVoucherName = null;
    target.mineCVRLvItemVoucherNumber = null;
    target.mineCVRLvItemUserName = null;
    target.mineCVRLvItemTime = null;
    target.mineCVRLvItemDownLl = null;
    target.line = null;
    target.mineCVRLvItemFrom = null;
  }
}
