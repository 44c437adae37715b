/*
 * Finds each of the nineteen views of the voucher record screen in the given source, casts it and
 * stores it in the matching field of a CheckVoucherRecordActivity, and hooks six of them to the
 * activity's onClick. bind must run before the activity touches those fields. unbind then clears
 * every one, so the views are no longer held through them. Both methods walk the same fields, so a
 * field added to one must also be added to the other and to the ids the activity declares.
 */
package com.lanvivan.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * The type parameter T lets the same binder fill any subclass of CheckVoucherRecordActivity, since
 * it only writes fields declared on that class.
 */
public class CheckVoucherRecordActivity$$ViewBinder<T extends CheckVoucherRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous click listeners below can capture it and call its onClick
   * later, after bind has returned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup replaces it before the cast and, where
    // present, the listener that follow.
    View view;
    // findRequiredView throws with this description when the id is not in source, so a layout
    // missing any of these ids stops the bind instead of leaving a null field. castView likewise
    // fails if the view is not of the field's type, for example a TextView id placed on the
    // Toolbar field.
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_toolbar, "field 'mineCheckVoucherRecordToolbar'");
    target.mineCheckVoucherRecordToolbar = finder.castView(view, R.id.mine_check_voucher_record_toolbar, "field 'mineCheckVoucherRecordToolbar'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_today, "field 'mineCheckVoucherRecordToday'");
    target.mineCheckVoucherRecordToday = finder.castView(view, R.id.mine_check_voucher_record_today, "field 'mineCheckVoucherRecordToday'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_user_total, "field 'mineCheckVoucherRecordUserTotal'");
    target.mineCheckVoucherRecordUserTotal = finder.castView(view, R.id.mine_check_voucher_record_user_total, "field 'mineCheckVoucherRecordUserTotal'");
    // The lookup description also names onClick because this view both fills a field and gets a
    // listener, while the cast description names only the field.
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_more, "field 'mineCheckVoucherRecordMore' and method 'onClick'");
    target.mineCheckVoucherRecordMore = finder.castView(view, R.id.mine_check_voucher_record_more, "field 'mineCheckVoucherRecordMore'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches target.onClick once. The tapped view is passed on so
    // onClick can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_youhui_more, "field 'mineCheckVoucherRecordYouhuiMore' and method 'onClick'");
    target.mineCheckVoucherRecordYouhuiMore = finder.castView(view, R.id.mine_check_voucher_record_youhui_more, "field 'mineCheckVoucherRecordYouhuiMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_youhui_total, "field 'mineCheckVoucherRecordYouhuiTotal'");
    target.mineCheckVoucherRecordYouhuiTotal = finder.castView(view, R.id.mine_check_voucher_record_youhui_total, "field 'mineCheckVoucherRecordYouhuiTotal'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_youhui_today, "field 'mineCheckVoucherRecordYouhuiToday'");
    target.mineCheckVoucherRecordYouhuiToday = finder.castView(view, R.id.mine_check_voucher_record_youhui_today, "field 'mineCheckVoucherRecordYouhuiToday'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_zhekou_more, "field 'mineCheckVoucherRecordZhekouMore' and method 'onClick'");
    target.mineCheckVoucherRecordZhekouMore = finder.castView(view, R.id.mine_check_voucher_record_zhekou_more, "field 'mineCheckVoucherRecordZhekouMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_zhekou_total, "field 'mineCheckVoucherRecordZhekouTotal'");
    target.mineCheckVoucherRecordZhekouTotal = finder.castView(view, R.id.mine_check_voucher_record_zhekou_total, "field 'mineCheckVoucherRecordZhekouTotal'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_record_zhekou_today, "field 'mineCheckVoucherRecordZhekouToday'");
    target.mineCheckVoucherRecordZhekouToday = finder.castView(view, R.id.mine_check_voucher_record_zhekou_today, "field 'mineCheckVoucherRecordZhekouToday'");
    // From here the fields follow a different naming style, but each field is paired only with the
    // id written on its own line. Renaming either side means updating the lookup, the cast and the
    // matching line in unbind.
    view = finder.findRequiredView(source, R.id.mine_check_voucher_cut_youhui_more, "field 'mCutLookMorePart' and method 'onClick'");
    target.mCutLookMorePart = finder.castView(view, R.id.mine_check_voucher_cut_youhui_more, "field 'mCutLookMorePart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_check_voucher_cut_youhui_total, "field 'mCutAllNum'");
    target.mCutAllNum = finder.castView(view, R.id.mine_check_voucher_cut_youhui_total, "field 'mCutAllNum'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_cut_youhui_today, "field 'mCutNewNum'");
    target.mCutNewNum = finder.castView(view, R.id.mine_check_voucher_cut_youhui_today, "field 'mCutNewNum'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_free_youhui_more, "field 'mFreeLookMorePart' and method 'onClick'");
    target.mFreeLookMorePart = finder.castView(view, R.id.mine_check_voucher_free_youhui_more, "field 'mFreeLookMorePart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // This id uses mianfei while its "more" row above uses free, and each is looked up exactly as
    // written, so the layout must define both names.
    view = finder.findRequiredView(source, R.id.mine_check_voucher_mianfei_youhui_total, "field 'mFreeAllNum'");
    target.mFreeAllNum = finder.castView(view, R.id.mine_check_voucher_mianfei_youhui_total, "field 'mFreeAllNum'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_mianfei_youhui_today, "field 'mFreeNewNum'");
    target.mFreeNewNum = finder.castView(view, R.id.mine_check_voucher_mianfei_youhui_today, "field 'mFreeNewNum'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_tehui_youhui_more, "field 'mTeHuiLookMorePart' and method 'onClick'");
    target.mTeHuiLookMorePart = finder.castView(view, R.id.mine_check_voucher_tehui_youhui_more, "field 'mTeHuiLookMorePart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_check_voucher_tehui_youhui_total, "field 'mTeHuiAllNum'");
    target.mTeHuiAllNum = finder.castView(view, R.id.mine_check_voucher_tehui_youhui_total, "field 'mTeHuiAllNum'");
    view = finder.findRequiredView(source, R.id.mine_check_voucher_tehui_youhui_today, "field 'mTeHuiNewNum'");
    target.mTeHuiNewNum = finder.castView(view, R.id.mine_check_voucher_tehui_youhui_today, "field 'mTeHuiNewNum'");
  }

  /**
   * Clears every field set in bind so the activity no longer points at its views. The click
   * listeners stay on the views and still hold target.
   */
  @Override
  public void unbind(T target) {
    target.mineCheckVoucherRecordToolbar = null;
    target.mineCheckVoucherRecordToday = null;
    target.mineCheckVoucherRecordUserTotal = null;
    target.mineCheckVoucherRecordMore = null;
    target.mineCheckVoucherRecordYouhuiMore = null;
    target.mineCheckVoucherRecordYouhuiTotal = null;
    target.mineCheckVoucherRecordYouhuiToday = null;
    target.mineCheckVoucherRecordZhekouMore = null;
    target.mineCheckVoucherRecordZhekouTotal = null;
    target.mineCheckVoucherRecordZhekouToday = null;
    target.mCutLookMorePart = null;
    target.mCutAllNum = null;
    target.mCutNewNum = null;
    target.mFreeLookMorePart = null;
    target.mFreeAllNum = null;
    target.mFreeNewNum = null;
    target.mTeHuiLookMorePart = null;
    target.mTeHuiAllNum = null;
    target.mTeHuiNewNum = null;
  }
}
