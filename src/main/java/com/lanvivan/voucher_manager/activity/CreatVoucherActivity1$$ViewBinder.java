/*
 * Wires the views of a CreatVoucherActivity1 layout into the activity's package-visible fields and
 * clears them again. bind looks up 23 ids in the given source through the ButterKnife finder,
 * casts each found view to the type of its target field and assigns it. unbind sets the same 23
 * fields back to null. bind has to run before the activity reads any of these fields, because they
 * stay null until then.
 */
package com.lanvivan.voucher_manager.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class CreatVoucherActivity1$$ViewBinder<T extends CreatVoucherActivity1> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is not present in source, and the quoted field description
   * passed alongside it is what that failure reports. castView then converts to the declared field
   * type, so a layout view of another class breaks binding here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines overwrites it before casting, so no
    // lookup depends on the one before.
    View view;
    view = finder.findRequiredView(source, R.id.create_voucher1_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.create_voucher1_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.create_voucher_title, "field 'mVoucherTitle'");
    target.mVoucherTitle = finder.castView(view, R.id.create_voucher_title, "field 'mVoucherTitle'");
    view = finder.findRequiredView(source, R.id.create_voucher_confirm_btn, "field 'mNextBtn'");
    target.mNextBtn = finder.castView(view, R.id.create_voucher_confirm_btn, "field 'mNextBtn'");
    view = finder.findRequiredView(source, R.id.create_voucher_cancel_btn, "field 'mCancelBtn'");
    target.mCancelBtn = finder.castView(view, R.id.create_voucher_cancel_btn, "field 'mCancelBtn'");
    // The id daijin_part_rl is bound to the field spelled mDiaJinPart; the layout id and the field
    // name do not have to match, only the id has to be right.
    view = finder.findRequiredView(source, R.id.daijin_part_rl, "field 'mDiaJinPart'");
    target.mDiaJinPart = finder.castView(view, R.id.daijin_part_rl, "field 'mDiaJinPart'");
    view = finder.findRequiredView(source, R.id.zhekou_part_rl, "field 'mZheKouPart'");
    target.mZheKouPart = finder.castView(view, R.id.zhekou_part_rl, "field 'mZheKouPart'");
    view = finder.findRequiredView(source, R.id.manjian_part_rl, "field 'mManjianPart'");
    target.mManjianPart = finder.castView(view, R.id.manjian_part_rl, "field 'mManjianPart'");
    // Two ids differ only by a trailing 1: daijin_voucher_money_num_et1 goes to mDaiJinEt1 and
    // daijin_voucher_money_num_et goes to mDiaJinEt. Swapping them would swap which amount the
    // activity's comparisons treat as the larger one.
    view = finder.findRequiredView(source, R.id.daijin_voucher_money_num_et1, "field 'mDaiJinEt1'");
    target.mDaiJinEt1 = finder.castView(view, R.id.daijin_voucher_money_num_et1, "field 'mDaiJinEt1'");
    view = finder.findRequiredView(source, R.id.daijin_voucher_money_num_et, "field 'mDiaJinEt'");
    target.mDiaJinEt = finder.castView(view, R.id.daijin_voucher_money_num_et, "field 'mDiaJinEt'");
    view = finder.findRequiredView(source, R.id.zhekou_voucher_money_num_et, "field 'mZheKouEt'");
    target.mZheKouEt = finder.castView(view, R.id.zhekou_voucher_money_num_et, "field 'mZheKouEt'");
    // Here the suffixes cross over: manjian_voucher_money_num_et2 fills mManJianEt2, while the id
    // without a suffix fills mManjianEt1.
    view = finder.findRequiredView(source, R.id.manjian_voucher_money_num_et2, "field 'mManJianEt2'");
    target.mManJianEt2 = finder.castView(view, R.id.manjian_voucher_money_num_et2, "field 'mManJianEt2'");
    view = finder.findRequiredView(source, R.id.manjian_voucher_money_num_et, "field 'mManjianEt1'");
    target.mManjianEt1 = finder.castView(view, R.id.manjian_voucher_money_num_et, "field 'mManjianEt1'");
    view = finder.findRequiredView(source, R.id.create_voucher_rule, "field 'mUseRule'");
    target.mUseRule = finder.castView(view, R.id.create_voucher_rule, "field 'mUseRule'");
    view = finder.findRequiredView(source, R.id.create_voucher_time, "field 'mDurTime'");
    target.mDurTime = finder.castView(view, R.id.create_voucher_time, "field 'mDurTime'");
    view = finder.findRequiredView(source, R.id.creat_voucher_down_iv, "field 'mTabView'");
    target.mTabView = finder.castView(view, R.id.creat_voucher_down_iv, "field 'mTabView'");
    view = finder.findRequiredView(source, R.id.voucher_type_tv, "field 'mVoucherName'");
    target.mVoucherName = finder.castView(view, R.id.voucher_type_tv, "field 'mVoucherName'");
    view = finder.findRequiredView(source, R.id.free_part_rl, "field 'mFreePart'");
    target.mFreePart = finder.castView(view, R.id.free_part_rl, "field 'mFreePart'");
    view = finder.findRequiredView(source, R.id.free_voucher_money_num_et, "field 'mFreeGoodEt'");
    target.mFreeGoodEt = finder.castView(view, R.id.free_voucher_money_num_et, "field 'mFreeGoodEt'");
    view = finder.findRequiredView(source, R.id.tehui_part_rl, "field 'mTeHuiPart'");
    target.mTeHuiPart = finder.castView(view, R.id.tehui_part_rl, "field 'mTeHuiPart'");
    view = finder.findRequiredView(source, R.id.tehui_money_num_et, "field 'mTeHuiEt1'");
    target.mTeHuiEt1 = finder.castView(view, R.id.tehui_money_num_et, "field 'mTeHuiEt1'");
    view = finder.findRequiredView(source, R.id.tehui_voucher_money_num_et, "field 'mTeHuiEt2'");
    target.mTeHuiEt2 = finder.castView(view, R.id.tehui_voucher_money_num_et, "field 'mTeHuiEt2'");
    view = finder.findRequiredView(source, R.id.tehui_good_et, "field 'mTeHuiGood'");
    target.mTeHuiGood = finder.castView(view, R.id.tehui_good_et, "field 'mTeHuiGood'");
    view = finder.findRequiredView(source, R.id.voucher_content_part_rl, "field 'mVoucherContentPart'");
    target.mVoucherContentPart = finder.castView(view, R.id.voucher_content_part_rl, "field 'mVoucherContentPart'");
  }

  /**
   * Clears every reference set in bind so the activity no longer holds the view tree; any listener
   * that still reads these fields after this runs will see null.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mVoucherTitle = null;
    target.mNextBtn = null;
    target.mCancelBtn = null;
    target.mDiaJinPart = null;
    target.mZheKouPart = null;
    target.mManjianPart = null;
    target.mDaiJinEt1 = null;
    target.mDiaJinEt = null;
    target.mZheKouEt = null;
    target.mManJianEt2 = null;
    target.mManjianEt1 = null;
    target.mUseRule = null;
    target.mDurTime = null;
    target.mTabView = null;
    target.mVoucherName = null;
    target.mFreePart = null;
    target.mFreeGoodEt = null;
    target.mTeHuiPart = null;
    target.mTeHuiEt1 = null;
    target.mTeHuiEt2 = null;
    target.mTeHuiGood = null;
    target.mVoucherContentPart = null;
  }
}
