/*
 * Fills the activity's bank-card list, close image and add-card text fields by looking each view
 * up by id in the given source; unbind later nulls the same three fields.
 */
package com.lanvivan.draw_money.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class PersonalCenterChangeBankCardActivity$$ViewBinder<T extends PersonalCenterChangeBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup, so binding fails here if the layout has no view with this id; the quoted
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.choose_bank_card_lv, "field 'mBankCardLV'");
    target.mBankCardLV = finder.castView(view, R.id.choose_bank_card_lv, "field 'mBankCardLV'");
    view = finder.findRequiredView(source, R.id.pop_close, "field 'mCloseIV'");
    target.mCloseIV = finder.castView(view, R.id.pop_close, "field 'mCloseIV'");
    view = finder.findRequiredView(source, R.id.add_bank_card_tv, "field 'mAddBankCard'");
    target.mAddBankCard = finder.castView(view, R.id.add_bank_card_tv, "field 'mAddBankCard'");
  }

  /**
   * Must match bind's field set exactly, or a stale view reference survives unbinding.
   */
  @Override public void unbind(T target) {
    target.mBankCardLV = null;
    target.mCloseIV = null;
    target.mAddBankCard = null;
  }
}
