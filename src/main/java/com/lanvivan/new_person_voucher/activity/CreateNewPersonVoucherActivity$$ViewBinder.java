/*
 * Connects CreateNewPersonVoucherActivity's twenty-one view fields to its content view and routes
 * six clickable rows and buttons to the activity's single OnClick method. bind runs once per
 * ButterKnife.bind call on the activity. Each entry finds a required view by id and casts it to
 * the field's type; for the clickable ones it also installs a debounced listener that forwards the
 * clicked view. unbind reverses only the field assignments, setting all twenty-one to null.
 * Because every listener passes just the view, OnClick must tell the sources apart by view id.
 */
package com.lanvivan.new_person_voucher.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class CreateNewPersonVoucherActivity$$ViewBinder<T extends CreateNewPersonVoucherActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail at once with the quoted description, and a wrong view
   * type makes castView fail. The layout and the field declarations must therefore agree for bind
   * to complete, and once a lookup fails, the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.create_new_person_voucher_toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.create_new_person_voucher_toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.check_code_title, "field 'checkCodeTitle'");
    target.checkCodeTitle = finder.castView(view, R.id.check_code_title, "field 'checkCodeTitle'");
    view = finder.findRequiredView(source, R.id.new_person_voucher_type_tv, "field 'newPersonVoucherTypeTv'");
    target.newPersonVoucherTypeTv = finder.castView(view, R.id.new_person_voucher_type_tv, "field 'newPersonVoucherTypeTv'");
    view = finder.findRequiredView(source, R.id.new_person_voucher_type_select_iv, "field 'newPersonVoucherTypeSelectIv'");
    target.newPersonVoucherTypeSelectIv = finder.castView(view, R.id.new_person_voucher_type_select_iv, "field 'newPersonVoucherTypeSelectIv'");
    // When a field also has a click handler, the description names both, so a failure message
    // points at the field and at OnClick.
    view = finder.findRequiredView(source, R.id.rl_click, "field 'rlClick' and method 'OnClick'");
    target.rlClick = finder.castView(view, R.id.rl_click, "field 'rlClick'");
    // The debounced listener ignores a second click that arrives in quick succession, so a double
    // tap on this row reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_person_voucher_content_tv, "field 'newPersonVoucherContentTv'");
    target.newPersonVoucherContentTv = finder.castView(view, R.id.new_person_voucher_content_tv, "field 'newPersonVoucherContentTv'");
    view = finder.findRequiredView(source, R.id.new_person_voucher_rule_tv, "field 'newPersonVoucherRuleTv'");
    target.newPersonVoucherRuleTv = finder.castView(view, R.id.new_person_voucher_rule_tv, "field 'newPersonVoucherRuleTv'");
    view = finder.findRequiredView(source, R.id.new_person_voucher_data_tv, "field 'newPersonVoucherDataTv'");
    target.newPersonVoucherDataTv = finder.castView(view, R.id.new_person_voucher_data_tv, "field 'newPersonVoucherDataTv'");
    view = finder.findRequiredView(source, R.id.new_person_voucher_num_tv, "field 'newPersonVoucherNumTv'");
    target.newPersonVoucherNumTv = finder.castView(view, R.id.new_person_voucher_num_tv, "field 'newPersonVoucherNumTv'");
    view = finder.findRequiredView(source, R.id.new_person_voucher_num_view, "field 'newPersonVoucherNumView'");
    target.newPersonVoucherNumView = finder.castView(view, R.id.new_person_voucher_num_view, "field 'newPersonVoucherNumView'");
    view = finder.findRequiredView(source, R.id.activity_create_new_person_voucher, "field 'activityCreateNewPersonVoucher'");
    target.activityCreateNewPersonVoucher = finder.castView(view, R.id.activity_create_new_person_voucher, "field 'activityCreateNewPersonVoucher'");
    // The confirm row uses the same forwarding listener; OnClick receives this view and can
    // identify it by R.id.rl_queding.
    view = finder.findRequiredView(source, R.id.rl_queding, "field 'rlQueding' and method 'OnClick'");
    target.rlQueding = finder.castView(view, R.id.rl_queding, "field 'rlQueding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_youhuiquan_father, "field 'rlYouhuiquanFather' and method 'OnClick'");
    target.rlYouhuiquanFather = finder.castView(view, R.id.rl_youhuiquan_father, "field 'rlYouhuiquanFather'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view is stored without castView, as is mTHLineView below, so the field receives the
    // plain View that the lookup returned.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.rl_guize, "field 'rlGuize' and method 'OnClick'");
    target.rlGuize = finder.castView(view, R.id.rl_guize, "field 'rlGuize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.th_line_view, "field 'mTHLineView'");
    target.mTHLineView = view;
    view = finder.findRequiredView(source, R.id.th_detail_tv, "field 'mTHDetailTv'");
    target.mTHDetailTv = finder.castView(view, R.id.th_detail_tv, "field 'mTHDetailTv'");
    // The back button also forwards to OnClick rather than to a separate handler, so any back
    // behaviour has to live in that shared method.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mBackBtn' and method 'OnClick'");
    target.mBackBtn = finder.castView(view, R.id.iv_back, "field 'mBackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_photo_part, "field 'mUploadPart'");
    target.mUploadPart = finder.castView(view, R.id.upload_photo_part, "field 'mUploadPart'");
    view = finder.findRequiredView(source, R.id.upload_photo_hint_tv_new_person, "field 'mUploadPhotoHintTv'");
    target.mUploadPhotoHintTv = finder.castView(view, R.id.upload_photo_hint_tv_new_person, "field 'mUploadPhotoHintTv'");
    // The last of the six listeners, all of which call the same OnClick with the clicked view.
    view = finder.findRequiredView(source, R.id.rl_youxiaoqi, "field 'rlYouxiaoqi' and method 'OnClick'");
    target.rlYouxiaoqi = finder.castView(view, R.id.rl_youxiaoqi, "field 'rlYouxiaoqi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the twenty-one fields in the same order that bind set them. The six listeners stay on
   * their views and still capture the target.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.checkCodeTitle = null;
    target.newPersonVoucherTypeTv = null;
    target.newPersonVoucherTypeSelectIv = null;
    target.rlClick = null;
    target.newPersonVoucherContentTv = null;
    target.newPersonVoucherRuleTv = null;
    target.newPersonVoucherDataTv = null;
    target.newPersonVoucherNumTv = null;
    target.newPersonVoucherNumView = null;
    target.activityCreateNewPersonVoucher = null;
    target.rlQueding = null;
    target.rlYouhuiquanFather = null;
    target.view = null;
    target.rlGuize = null;
    target.mTHLineView = null;
    target.mTHDetailTv = null;
    target.mBackBtn = null;
    target.mUploadPart = null;
    target.mUploadPhotoHintTv = null;
    target.rlYouxiaoqi = null;
  }
}
