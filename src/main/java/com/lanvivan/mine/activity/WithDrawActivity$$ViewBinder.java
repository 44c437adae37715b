/*
 * Binds WithDrawActivity's eight view fields to their layout views and routes clicks on the
 * "withdraw all" text and the submit button into the activity's onClick(View). For each view, bind
 * finds it by id in source, casts it and stores it on the target. Both steps fail with the quoted
 * field description if the view is absent or of the wrong type. unbind clears the same eight
 * fields so the activity stops holding the views. The activity's ButterKnife.bind(this) call in
 * onCreate leads here.
 */
package com.lanvivan.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup. Each pair of lines finds and then casts, so a
    // missing id and a wrong view type each fail with a message naming the field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_bank_name, "field 'mineWalletWithDrawBankName'");
    target.mineWalletWithDrawBankName = finder.castView(view, R.id.mine_wallet_with_draw_bank_name, "field 'mineWalletWithDrawBankName'");
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_bank_card_num, "field 'mineWalletWithDrawBankCardNum'");
    target.mineWalletWithDrawBankCardNum = finder.castView(view, R.id.mine_wallet_with_draw_bank_card_num, "field 'mineWalletWithDrawBankCardNum'");
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_card, "field 'mineWalletWithDrawChangeCard'");
    target.mineWalletWithDrawChangeCard = finder.castView(view, R.id.mine_wallet_with_draw_card, "field 'mineWalletWithDrawChangeCard'");
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_money, "field 'mineWalletWithDrawMoney'");
    target.mineWalletWithDrawMoney = finder.castView(view, R.id.mine_wallet_with_draw_money, "field 'mineWalletWithDrawMoney'");
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_money_have, "field 'mineWalletWithDrawMoneyHave'");
    target.mineWalletWithDrawMoneyHave = finder.castView(view, R.id.mine_wallet_with_draw_money_have, "field 'mineWalletWithDrawMoneyHave'");
    view = finder.findRequiredView(source, R.id.mine_wallet_with_draw_get_all, "field 'mineWalletWithDrawGetAll' and method 'onClick'");
    target.mineWalletWithDrawGetAll = finder.castView(view, R.id.mine_wallet_with_draw_get_all, "field 'mineWalletWithDrawGetAll'");
    // ButterKnife's debouncing listener drops a click that arrives before the main thread
    // re-enables clicks after the previous one, so a quick double tap reaches onClick once. Both
    // listeners pass the clicked view so onClick can switch on its id.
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
  }

  /**
   * Nulls exactly the fields set in bind; any field added there must be cleared here too.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.mineWalletWithDrawBankName = null;
    target.mineWalletWithDrawBankCardNum = null;
    target.mineWalletWithDrawChangeCard = null;
    target.mineWalletWithDrawMoney = null;
    target.mineWalletWithDrawMoneyHave = null;
    target.mineWalletWithDrawGetAll = null;
    target.commitBtnGetmoney = null;
  }
}
