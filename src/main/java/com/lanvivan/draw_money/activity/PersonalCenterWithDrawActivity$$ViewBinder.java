/*
 * Connects the withdrawal activity's fields to the views of its layout and sends four of those
 * views to the activity's click handler. bind looks up each view by resource ID in the given
 * source, casts it to the field's type and stores it on the target. mQuestBtn,
 * pCWithDrawMoneyHave, commitBtnGetmoney and pCWithDrawChangeCard also get a
 * DebouncingOnClickListener that calls target.onClick. unbind clears the same nine fields, so bind
 * must run before the fields are used.
 */
package com.lanvivan.draw_money.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class PersonalCenterWithDrawActivity$$ViewBinder<T extends com.lanvivan.draw_money.activity.PersonalCenterWithDrawActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field or method when the ID is absent
   * from the source, so every view listed here must exist in the layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.p_c_with_draw_que_iv, "field 'mQuestBtn' and method 'onClick'");
    target.mQuestBtn = finder.castView(view, R.id.p_c_with_draw_que_iv, "field 'mQuestBtn'");
    // The debouncing listener drops clicks that arrive in quick succession; every forwarded click
    // goes to the same onClick, which tells the views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.p_c_with_draw_bank_name, "field 'pCWithDrawBankName'");
    target.pCWithDrawBankName = finder.castView(view, R.id.p_c_with_draw_bank_name, "field 'pCWithDrawBankName'");
    view = finder.findRequiredView(source, R.id.p_c_with_draw_bank_card_num, "field 'pCWithDrawBankCardNum'");
    target.pCWithDrawBankCardNum = finder.castView(view, R.id.p_c_with_draw_bank_card_num, "field 'pCWithDrawBankCardNum'");
    view = finder.findRequiredView(source, R.id.p_c_with_draw_money, "field 'pCWithDrawMoney'");
    target.pCWithDrawMoney = finder.castView(view, R.id.p_c_with_draw_money, "field 'pCWithDrawMoney'");
    view = finder.findRequiredView(source, R.id.p_c_with_draw_money_have, "field 'pCWithDrawMoneyHave' and method 'onClick'");
    target.pCWithDrawMoneyHave = finder.castView(view, R.id.p_c_with_draw_money_have, "field 'pCWithDrawMoneyHave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit_btn_getmoney, "field 'commitBtnGetmoney' and method 'onClick'");
    target.commitBtnGetmoney = finder.castView(view, R.id.commit_btn_getmoney, "field 'commitBtnGetmoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_get_money, "field 'activityGetMoney'");
    target.activityGetMoney = finder.castView(view, R.id.activity_get_money, "field 'activityGetMoney'");
    view = finder.findRequiredView(source, R.id.p_c_with_draw_change_card, "field 'pCWithDrawChangeCard' and method 'onClick'");
    target.pCWithDrawChangeCard = finder.castView(view, R.id.p_c_with_draw_change_card, "field 'pCWithDrawChangeCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null every field that bind assigned, so the target keeps no view references after
   * unbinding; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.mQuestBtn = null;
    target.pCWithDrawBankName = null;
    target.pCWithDrawBankCardNum = null;
    target.pCWithDrawMoney = null;
    target.pCWithDrawMoneyHave = null;
    target.commitBtnGetmoney = null;
    target.activityGetMoney = null;
    target.pCWithDrawChangeCard = null;
  }
}
