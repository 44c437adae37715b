/*
 * Connects a bank card row's four views to its holder for ButterKnife. bind looks up each required
 * view by id in the source, casts it to the field's type and stores it on the target. unbind
 * clears the same four fields.
 */
package com.lanvivan.draw_money.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class PCBankInfoListHolder$$ViewBinder<T extends com.lanvivan.draw_money.holder.PCBankInfoListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the id is absent, so the row layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.bank_info_item_bg_iv, "field 'mBankBg'");
    target.mBankBg = finder.castView(view, R.id.bank_info_item_bg_iv, "field 'mBankBg'");
    view = finder.findRequiredView(source, R.id.bank_icon_iv, "field 'mBankIcon'");
    target.mBankIcon = finder.castView(view, R.id.bank_icon_iv, "field 'mBankIcon'");
    view = finder.findRequiredView(source, R.id.bank_name_itv, "field 'mBankName'");
    target.mBankName = finder.castView(view, R.id.bank_name_itv, "field 'mBankName'");
    view = finder.findRequiredView(source, R.id.end_num_bankcard_item, "field 'mBankNum'");
    target.mBankNum = finder.castView(view, R.id.end_num_bankcard_item, "field 'mBankNum'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.mBankBg = null;
    target.mBankIcon = null;
    target.mBankName = null;
    target.mBankNum = null;
  }
}
