/*
 * Connects the views of the create-speciality layout to the fields of CreateNewSpacialActivity and
 * sends clicks on five of them to the activity's single onClick method. bind looks up each
 * required view by id in source, casts it to the field's type and assigns it. The quoted strings
 * name the field, and the method where there is one, for ButterKnife's error message when a
 * required view is missing. unbind clears the same fourteen fields so the activity stops holding
 * the views.
 */
package com.lanvivan.speciality.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * Typed to the activity so bind and unbind can write its package-visible fields directly.
 */
public class CreateNewSpacialActivity$$ViewBinder<T extends com.lanvivan.speciality.activity.CreateNewSpacialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener must be attached right after
    // its view is found and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.create_special_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.create_special_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.create_spacial_add_photo, "field 'mPhotoIv' and method 'onClick'");
    target.mPhotoIv = finder.castView(view, R.id.create_spacial_add_photo, "field 'mPhotoIv'");
    // DebouncingOnClickListener ignores clicks that come too soon after an earlier one and
    // forwards the rest through doClick. All five listeners call the same target.onClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_spacial_iv_back, "field 'mBackBtn' and method 'onClick'");
    target.mBackBtn = finder.castView(view, R.id.create_spacial_iv_back, "field 'mBackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_spacial_delete_photo_icon, "field 'mDeletePhotoBtn' and method 'onClick'");
    target.mDeletePhotoBtn = finder.castView(view, R.id.create_spacial_delete_photo_icon, "field 'mDeletePhotoBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_spacial_add_photo_hint_tv, "field 'mPhotoHintTv'");
    target.mPhotoHintTv = finder.castView(view, R.id.create_spacial_add_photo_hint_tv, "field 'mPhotoHintTv'");
    // The bound fields are later read by the activity's text watchers and click handler, so a
    // layout without any of these ids fails here instead of later.
    view = finder.findRequiredView(source, R.id.create_spacial_title_et, "field 'mSpacialNameInput'");
    target.mSpacialNameInput = finder.castView(view, R.id.create_spacial_title_et, "field 'mSpacialNameInput'");
    view = finder.findRequiredView(source, R.id.create_spacial_look_btn, "field 'mLookBtn' and method 'onClick'");
    target.mLookBtn = finder.castView(view, R.id.create_spacial_look_btn, "field 'mLookBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_spacial_save_btn, "field 'mSaveBtn' and method 'onClick'");
    target.mSaveBtn = finder.castView(view, R.id.create_spacial_save_btn, "field 'mSaveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_spacial_tv_num, "field 'mResultNum'");
    target.mResultNum = finder.castView(view, R.id.create_spacial_tv_num, "field 'mResultNum'");
    view = finder.findRequiredView(source, R.id.create_spacial_result_et, "field 'mResultEt'");
    target.mResultEt = finder.castView(view, R.id.create_spacial_result_et, "field 'mResultEt'");
    view = finder.findRequiredView(source, R.id.create_spacial_label_et, "field 'mLabelEt'");
    target.mLabelEt = finder.castView(view, R.id.create_spacial_label_et, "field 'mLabelEt'");
    view = finder.findRequiredView(source, R.id.create_spacial_label_show_tv, "field 'mLabelShowTv'");
    target.mLabelShowTv = finder.castView(view, R.id.create_spacial_label_show_tv, "field 'mLabelShowTv'");
    view = finder.findRequiredView(source, R.id.create_spacial_label_num, "field 'mLabelNumTv'");
    target.mLabelNumTv = finder.castView(view, R.id.create_spacial_label_num, "field 'mLabelNumTv'");
    view = finder.findRequiredView(source, R.id.create_spacial_price_et, "field 'mPriceEt'");
    target.mPriceEt = finder.castView(view, R.id.create_spacial_price_et, "field 'mPriceEt'");
  }

  /**
   * Nulls the same fourteen fields that bind set. It does not detach the click listeners from the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mToolBar = null;
    target.mPhotoIv = null;
    target.mBackBtn = null;
    target.mDeletePhotoBtn = null;
    target.mPhotoHintTv = null;
    target.mSpacialNameInput = null;
    target.mLookBtn = null;
    target.mSaveBtn = null;
    target.mResultNum = null;
    target.mResultEt = null;
    target.mLabelEt = null;
    target.mLabelShowTv = null;
    target.mLabelNumTv = null;
    target.mPriceEt = null;
  }
}
