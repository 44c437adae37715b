/*
 * Binds the preview screen's views to PreviewNewAdvActivity's fields and clears them again. bind
 * looks up each view by its layout id in the source, casts it to the field's declared type and
 * assigns it. unbind nulls the same fields. Every lookup and cast carries a description string
 * naming the field, so any error from the finder says which binding failed. The activity's own
 * setup code reads these fields, so bind must run before any of it touches a view.
 */
package com.lanvivan.adv_shop.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class PreviewNewAdvActivity$$ViewBinder<T extends PreviewNewAdvActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines reuses the local view: findRequiredView fetches the view by id, and
   * castView converts it to the target field's type. With ButterKnife, a missing required id makes
   * findRequiredView throw instead of returning null, and a view of the wrong class makes castView
   * throw. Either way, a layout that lacks one of these ids fails at bind time rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text goes only into the finder's error messages. It names the field that would be
    // left unset.
    view = finder.findRequiredView(source, R.id.close_preview_btn, "field 'mCloseBtn'");
    target.mCloseBtn = finder.castView(view, R.id.close_preview_btn, "field 'mCloseBtn'");
    view = finder.findRequiredView(source, R.id.preview_confirm_btn, "field 'mConfirmBtn'");
    target.mConfirmBtn = finder.castView(view, R.id.preview_confirm_btn, "field 'mConfirmBtn'");
    view = finder.findRequiredView(source, R.id.preview_text_content_tv, "field 'mAdvContentTv'");
    target.mAdvContentTv = finder.castView(view, R.id.preview_text_content_tv, "field 'mAdvContentTv'");
    view = finder.findRequiredView(source, R.id.preview_grid_view, "field 'myGridView'");
    target.myGridView = finder.castView(view, R.id.preview_grid_view, "field 'myGridView'");
    view = finder.findRequiredView(source, R.id.preview_video_part, "field 'mVideoPart'");
    target.mVideoPart = finder.castView(view, R.id.preview_video_part, "field 'mVideoPart'");
    view = finder.findRequiredView(source, R.id.preview_adv_video_photo_iv, "field 'mVideoPhoto'");
    target.mVideoPhoto = finder.castView(view, R.id.preview_adv_video_photo_iv, "field 'mVideoPhoto'");
    view = finder.findRequiredView(source, R.id.preview_adv_video_play_btn, "field 'mVideoPlayBtn'");
    target.mVideoPlayBtn = finder.castView(view, R.id.preview_adv_video_play_btn, "field 'mVideoPlayBtn'");
    view = finder.findRequiredView(source, R.id.preview_adv_long_tv, "field 'mVideoLen'");
    target.mVideoLen = finder.castView(view, R.id.preview_adv_long_tv, "field 'mVideoLen'");
    view = finder.findRequiredView(source, R.id.preview_address_tv, "field 'mPreviewShopAddress'");
    target.mPreviewShopAddress = finder.castView(view, R.id.preview_address_tv, "field 'mPreviewShopAddress'");
    view = finder.findRequiredView(source, R.id.preview_baoguang_num_tv, "field 'mBaoGuangNum'");
    target.mBaoGuangNum = finder.castView(view, R.id.preview_baoguang_num_tv, "field 'mBaoGuangNum'");
    view = finder.findRequiredView(source, R.id.preview_voucher_part, "field 'mVoucherPart'");
    target.mVoucherPart = finder.castView(view, R.id.preview_voucher_part, "field 'mVoucherPart'");
    view = finder.findRequiredView(source, R.id.preview_voucher_icon, "field 'mVoucherIcon'");
    target.mVoucherIcon = finder.castView(view, R.id.preview_voucher_icon, "field 'mVoucherIcon'");
    view = finder.findRequiredView(source, R.id.preview_voucher_title, "field 'mVoucherTitle'");
    target.mVoucherTitle = finder.castView(view, R.id.preview_voucher_title, "field 'mVoucherTitle'");
    view = finder.findRequiredView(source, R.id.center_preview_part, "field 'mCenterPart'");
    target.mCenterPart = finder.castView(view, R.id.center_preview_part, "field 'mCenterPart'");
    view = finder.findRequiredView(source, R.id.buttom_preview_part, "field 'mButtomPart'");
    target.mButtomPart = finder.castView(view, R.id.buttom_preview_part, "field 'mButtomPart'");
  }

  /**
   * Sets each field assigned in bind back to null, in the same order, so the activity stops
   * holding these views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mCloseBtn = null;
    target.mConfirmBtn = null;
    target.mAdvContentTv = null;
    target.myGridView = null;
    target.mVideoPart = null;
    target.mVideoPhoto = null;
    target.mVideoPlayBtn = null;
    target.mVideoLen = null;
    target.mPreviewShopAddress = null;
    target.mBaoGuangNum = null;
    target.mVoucherPart = null;
    target.mVoucherIcon = null;
    target.mVoucherTitle = null;
    target.mCenterPart = null;
    target.mButtomPart = null;
  }
}
