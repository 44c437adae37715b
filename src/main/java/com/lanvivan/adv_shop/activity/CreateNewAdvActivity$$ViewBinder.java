/*
 * Connects each @Bind field of CreateNewAdvActivity to its view in the inflated layout and later
 * lets go of them again. bind runs once the content view exists. For every field it looks up the
 * view by resource id through the ButterKnife Finder, casts the result to the field's declared
 * type and assigns it. unbind sets the same fields back to null. The two methods share no state
 * besides the target's fields, so unbind only makes sense after a bind on the same target.
 */
package com.lanvivan.adv_shop.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.chat.uikit.business.session.emoji.EmoticonPickerView;
import com.lanvivan.ui.AddAndSubView;
import com.lanvivan.ui.CanScrollEditText;
import com.lanvivan.ui.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The bound T extends CreateNewAdvActivity lets this binder fill that activity or any subclass,
 * since every field it touches is declared there. Those fields have no access modifier, so the
 * binder must stay in the same package to assign them directly.
 */
public class CreateNewAdvActivity$$ViewBinder<T extends CreateNewAdvActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever ButterKnife.bind was given, and the Finder resolves ids against it. Every
   * lookup uses findRequiredView, so each id must exist in the layout in use. A layout lacking one
   * of them stops binding at that field with an error carrying the quoted field description.
   * Fields later in the sequence then remain null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; it only carries the found View from one findRequiredView
    // call to the castView call that follows it.
    View view;
    // Pattern for each pair below: the id is found first, then castView converts the plain View to
    // the field's type, here ImageView for mQuesIv. If the layout's view class does not fit the
    // field type, the error is raised here with the field description rather than later inside the
    // activity.
    view = finder.findRequiredView(source, R.id.create_new_adv_que, "field 'mQuesIv'");
    target.mQuesIv = finder.castView(view, R.id.create_new_adv_que, "field 'mQuesIv'");
    view = finder.findRequiredView(source, R.id.create_new_adv_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.create_new_adv_toolbar, "field 'mToolBar'");
    // Field names and ids need not correspond, for example mAdvContentEditText comes from
    // R.id.otherques_et_helpcenter and mDisGridView from R.id.create_new_adv_gv. Renaming either
    // side means changing the @Bind annotation and this binder together.
    view = finder.findRequiredView(source, R.id.otherques_et_helpcenter, "field 'mAdvContentEditText'");
    target.mAdvContentEditText = finder.castView(view, R.id.otherques_et_helpcenter, "field 'mAdvContentEditText'");
    view = finder.findRequiredView(source, R.id.create_new_adv_tv_num, "field 'mTextHint'");
    target.mTextHint = finder.castView(view, R.id.create_new_adv_tv_num, "field 'mTextHint'");
    view = finder.findRequiredView(source, R.id.add_photo_btn_part, "field 'mAddPhotoPart'");
    target.mAddPhotoPart = finder.castView(view, R.id.add_photo_btn_part, "field 'mAddPhotoPart'");
    view = finder.findRequiredView(source, R.id.create_new_adv_photo_btn, "field 'mAddBtn'");
    target.mAddBtn = finder.castView(view, R.id.create_new_adv_photo_btn, "field 'mAddBtn'");
    view = finder.findRequiredView(source, R.id.create_new_adv_photo_gv, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.create_new_adv_photo_gv, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.create_adv_video_part, "field 'mVideoPart'");
    target.mVideoPart = finder.castView(view, R.id.create_adv_video_part, "field 'mVideoPart'");
    view = finder.findRequiredView(source, R.id.create_new_adv_video_photo_iv, "field 'mVideoPhoto'");
    target.mVideoPhoto = finder.castView(view, R.id.create_new_adv_video_photo_iv, "field 'mVideoPhoto'");
    view = finder.findRequiredView(source, R.id.create_new_adv_video_play_btn, "field 'mVideoPlayBtn'");
    target.mVideoPlayBtn = finder.castView(view, R.id.create_new_adv_video_play_btn, "field 'mVideoPlayBtn'");
    view = finder.findRequiredView(source, R.id.create_new_adv_delete_video_btn, "field 'mVideoDeleteBtn'");
    target.mVideoDeleteBtn = finder.castView(view, R.id.create_new_adv_delete_video_btn, "field 'mVideoDeleteBtn'");
    view = finder.findRequiredView(source, R.id.create_new_adv_long_tv, "field 'mVideoLenTv'");
    target.mVideoLenTv = finder.castView(view, R.id.create_new_adv_long_tv, "field 'mVideoLenTv'");
    view = finder.findRequiredView(source, R.id.baoguang_et, "field 'mBaoGuangEditText'");
    target.mBaoGuangEditText = finder.castView(view, R.id.baoguang_et, "field 'mBaoGuangEditText'");
    view = finder.findRequiredView(source, R.id.create_new_adv_gv, "field 'mDisGridView'");
    target.mDisGridView = finder.castView(view, R.id.create_new_adv_gv, "field 'mDisGridView'");
    view = finder.findRequiredView(source, R.id.create_new_adv_confirm_btn, "field 'mConfirmBtn'");
    target.mConfirmBtn = finder.castView(view, R.id.create_new_adv_confirm_btn, "field 'mConfirmBtn'");
    view = finder.findRequiredView(source, R.id.change_voucher_part, "field 'mChangeVoucherBtn'");
    target.mChangeVoucherBtn = finder.castView(view, R.id.change_voucher_part, "field 'mChangeVoucherBtn'");
    view = finder.findRequiredView(source, R.id.add_voucher_btn_part, "field 'mAddVoucherPart'");
    target.mAddVoucherPart = finder.castView(view, R.id.add_voucher_btn_part, "field 'mAddVoucherPart'");
    view = finder.findRequiredView(source, R.id.create_new_adv_voucher_btn, "field 'mAddVoucherBtn'");
    target.mAddVoucherBtn = finder.castView(view, R.id.create_new_adv_voucher_btn, "field 'mAddVoucherBtn'");
    view = finder.findRequiredView(source, R.id.voucher_show_part, "field 'mVoucherShowPart'");
    target.mVoucherShowPart = finder.castView(view, R.id.voucher_show_part, "field 'mVoucherShowPart'");
    view = finder.findRequiredView(source, R.id.create_new_adv_voucher_icon, "field 'mVoucherIcon'");
    target.mVoucherIcon = finder.castView(view, R.id.create_new_adv_voucher_icon, "field 'mVoucherIcon'");
    view = finder.findRequiredView(source, R.id.create_adv_voucher_title, "field 'mVoucherTitle'");
    target.mVoucherTitle = finder.castView(view, R.id.create_adv_voucher_title, "field 'mVoucherTitle'");
    view = finder.findRequiredView(source, R.id.create_new_adv_voucher_delete_btn, "field 'mVoucherDeleteBtn'");
    target.mVoucherDeleteBtn = finder.castView(view, R.id.create_new_adv_voucher_delete_btn, "field 'mVoucherDeleteBtn'");
    view = finder.findRequiredView(source, R.id.create_new_adv_voucher_num_et, "field 'mVoucherNum'");
    target.mVoucherNum = finder.castView(view, R.id.create_new_adv_voucher_num_et, "field 'mVoucherNum'");
    view = finder.findRequiredView(source, R.id.m_scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.m_scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.bg_et_hint_tv, "field 'mBaoGuangHint'");
    target.mBaoGuangHint = finder.castView(view, R.id.bg_et_hint_tv, "field 'mBaoGuangHint'");
    view = finder.findRequiredView(source, R.id.voucher_et_hint_tv, "field 'mVoucherHint'");
    target.mVoucherHint = finder.castView(view, R.id.voucher_et_hint_tv, "field 'mVoucherHint'");
    view = finder.findRequiredView(source, R.id.hint_part_rl, "field 'mHintDialogPart'");
    target.mHintDialogPart = finder.castView(view, R.id.hint_part_rl, "field 'mHintDialogPart'");
    view = finder.findRequiredView(source, R.id.life_range_limit_tv, "field 'mLifeRangeLimit'");
    target.mLifeRangeLimit = finder.castView(view, R.id.life_range_limit_tv, "field 'mLifeRangeLimit'");
    view = finder.findRequiredView(source, R.id.activity_create_new_adv, "field 'activityCreateNewAdv'");
    target.activityCreateNewAdv = finder.castView(view, R.id.activity_create_new_adv, "field 'activityCreateNewAdv'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.emoj_all_part_ll, "field 'mAllEmojPart'");
    target.mAllEmojPart = finder.castView(view, R.id.emoj_all_part_ll, "field 'mAllEmojPart'");
    // The last four bindings feed the emoji panel and the two input-mode toggle buttons. The
    // activity's click, keyboard and emoji code uses them directly, so they must be present in the
    // layout as well.
    view = finder.findRequiredView(source, R.id.life_emoticon_picker_view, "field 'emoticonPickerView'");
    target.emoticonPickerView = finder.castView(view, R.id.life_emoticon_picker_view, "field 'emoticonPickerView'");
    view = finder.findRequiredView(source, R.id.life_switchLayout, "field 'textAudioSwitchLayout'");
    target.textAudioSwitchLayout = finder.castView(view, R.id.life_switchLayout, "field 'textAudioSwitchLayout'");
    view = finder.findRequiredView(source, R.id.life_buttonAudioMessage, "field 'switchToAudioButtonInInputBar'");
    target.switchToAudioButtonInInputBar = finder.castView(view, R.id.life_buttonAudioMessage, "field 'switchToAudioButtonInInputBar'");
    view = finder.findRequiredView(source, R.id.life_buttonTextMessage, "field 'switchToTextButtonInInputBar'");
    target.switchToTextButtonInInputBar = finder.castView(view, R.id.life_buttonTextMessage, "field 'switchToTextButtonInInputBar'");
  }

  /**
   * Clears each field assigned in bind, in the same order, so the activity no longer references
   * the view hierarchy once unbinding is requested. Any activity code that touches these fields
   * afterwards will see null.
   */
  @Override public void unbind(T target) {
    target.mQuesIv = null;
    target.mToolBar = null;
    target.mAdvContentEditText = null;
    target.mTextHint = null;
    target.mAddPhotoPart = null;
    target.mAddBtn = null;
    target.mGridView = null;
    target.mVideoPart = null;
    target.mVideoPhoto = null;
    target.mVideoPlayBtn = null;
    target.mVideoDeleteBtn = null;
    target.mVideoLenTv = null;
    target.mBaoGuangEditText = null;
    target.mDisGridView = null;
    target.mConfirmBtn = null;
    target.mChangeVoucherBtn = null;
    target.mAddVoucherPart = null;
    target.mAddVoucherBtn = null;
    target.mVoucherShowPart = null;
    target.mVoucherIcon = null;
    target.mVoucherTitle = null;
    target.mVoucherDeleteBtn = null;
    target.mVoucherNum = null;
    target.mScrollView = null;
    target.mBaoGuangHint = null;
    target.mVoucherHint = null;
    target.mHintDialogPart = null;
    target.mLifeRangeLimit = null;
    target.activityCreateNewAdv = null;
    target.ivBack = null;
    target.mAllEmojPart = null;
    target.emoticonPickerView = null;
    target.textAudioSwitchLayout = null;
    target.switchToAudioButtonInInputBar = null;
    target.switchToTextButtonInInputBar = null;
  }
}
