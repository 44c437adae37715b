/*
 * Copies the seven row views of a partner list item into the matching fields of the adapter's
 * ViewHolder, and clears them again on unbind. ButterKnife.bind, called from the ViewHolder
 * constructor, runs bind once per inflated row. Each field is filled by findRequiredView and then
 * castView, so a missing id or a view of the wrong class fails at that point, with the quoted
 * field name in the error.
 */
package com.lanvivan.partner_manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PartnerManagerAdapter$ViewHolder$$ViewBinder<T extends PartnerManagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. Each pair reads only its own id, so the pairs do
   * not depend on one another.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.partner_manager_time_long_dot_iv, "field 'mTimeLongIcon'");
    target.mTimeLongIcon = finder.castView(view, R.id.partner_manager_time_long_dot_iv, "field 'mTimeLongIcon'");
    view = finder.findRequiredView(source, R.id.partner_manager_time_long_tv, "field 'mTimeLongTv'");
    target.mTimeLongTv = finder.castView(view, R.id.partner_manager_time_long_tv, "field 'mTimeLongTv'");
    view = finder.findRequiredView(source, R.id.partner_manager_shop_msg_dot_iv, "field 'mShopStateIcon'");
    target.mShopStateIcon = finder.castView(view, R.id.partner_manager_shop_msg_dot_iv, "field 'mShopStateIcon'");
    view = finder.findRequiredView(source, R.id.partner_manager_shop_msg_tv, "field 'mShopStateTv'");
    target.mShopStateTv = finder.castView(view, R.id.partner_manager_shop_msg_tv, "field 'mShopStateTv'");
    view = finder.findRequiredView(source, R.id.partner_manager_new_hot_dot_iv, "field 'mHotStateIcon'");
    target.mHotStateIcon = finder.castView(view, R.id.partner_manager_new_hot_dot_iv, "field 'mHotStateIcon'");
    view = finder.findRequiredView(source, R.id.partner_manager_new_hot_tv, "field 'mHotStateTv'");
    target.mHotStateTv = finder.castView(view, R.id.partner_manager_new_hot_tv, "field 'mHotStateTv'");
    // The click target is a layout rather than a button. castView's generic return fits it to the
    // AutoRelativeLayout field without an explicit cast.
    view = finder.findRequiredView(source, R.id.btn_part, "field 'mCheckBtn'");
    target.mCheckBtn = finder.castView(view, R.id.btn_part, "field 'mCheckBtn'");
  }

  /**
   * Nulls exactly the fields that bind set, dropping the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.mTimeLongIcon = null;
    target.mTimeLongTv = null;
    target.mShopStateIcon = null;
    target.mShopStateTv = null;
    target.mHotStateIcon = null;
    target.mHotStateTv = null;
    target.mCheckBtn = null;
  }
}
