/*
 * Copies the six views of the add-card screen into the activity's fields and clears them again.
 * bind looks up each id inside source through the finder, where every lookup is required, then
 * casts the view to the field's declared type; unbind nulls the same six fields so the activity
 * stops holding the views.
 */
package com.lanvivan.draw_money.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class PersonalCenterAddBankCardActivity$$ViewBinder<T extends PersonalCenterAddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the target field, so a failed lookup or cast reports which field
   * it was for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_addcard, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar_addcard, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.commit_btn_card, "field 'mAddCommit'");
    target.mAddCommit = finder.castView(view, R.id.commit_btn_card, "field 'mAddCommit'");
    view = finder.findRequiredView(source, R.id.card_num_et_add, "field 'mCardNum'");
    target.mCardNum = finder.castView(view, R.id.card_num_et_add, "field 'mCardNum'");
    view = finder.findRequiredView(source, R.id.address_et_add, "field 'mOpenBank'");
    target.mOpenBank = finder.castView(view, R.id.address_et_add, "field 'mOpenBank'");
    view = finder.findRequiredView(source, R.id.username_et_add, "field 'mBankUserName'");
    target.mBankUserName = finder.castView(view, R.id.username_et_add, "field 'mBankUserName'");
    view = finder.findRequiredView(source, R.id.userphone_et_add, "field 'mBankUserPhone'");
    target.mBankUserPhone = finder.castView(view, R.id.userphone_et_add, "field 'mBankUserPhone'");
  }

  /**
   * Must mirror bind, so any field added there needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mAddCommit = null;
    target.mCardNum = null;
    target.mOpenBank = null;
    target.mBankUserName = null;
    target.mBankUserPhone = null;
  }
}
