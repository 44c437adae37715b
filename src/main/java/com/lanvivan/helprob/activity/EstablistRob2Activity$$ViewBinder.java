/*
 * Wires EstablistRob2Activity to its layout: bind looks up each view by resource id in source,
 * casts it to the field's type and stores it in target, and hooks six rows to target.OnClick.
 * unbind later clears every field again. findRequiredView and castView both fail with the quoted
 * description when a view is missing or has a different type, so the layout ids and the field
 * types must agree. bind has to run once the layout exists and before any of these fields is read.
 */
package com.lanvivan.helprob.activity;

import android.view.View;

import com.lanvivan.R;

public class EstablistRob2Activity$$ViewBinder<T extends com.lanvivan.helprob.activity.EstablistRob2Activity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous click listeners below can capture it. They call back into
   * whichever target was bound. The local view is reused for every lookup.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_code_title, "field 'checkCodeTitle'");
    target.checkCodeTitle = finder.castView(view, R.id.check_code_title, "field 'checkCodeTitle'");
    view = finder.findRequiredView(source, R.id.create_new_person_voucher_toolbar, "field 'createNewPersonVoucherToolbar'");
    target.createNewPersonVoucherToolbar = finder.castView(view, R.id.create_new_person_voucher_toolbar, "field 'createNewPersonVoucherToolbar'");
    view = finder.findRequiredView(source, R.id.new_person_voucher_type_tv, "field 'newPersonVoucherTypeTv'");
    target.newPersonVoucherTypeTv = finder.castView(view, R.id.new_person_voucher_type_tv, "field 'newPersonVoucherTypeTv'");
    view = finder.findRequiredView(source, R.id.new_person_voucher_type_select_iv, "field 'newPersonVoucherTypeSelectIv'");
    target.newPersonVoucherTypeSelectIv = finder.castView(view, R.id.new_person_voucher_type_select_iv, "field 'newPersonVoucherTypeSelectIv'");
    // The description names both the field and OnClick, so an error for a missing rl_click view
    // points at both uses.
    view = finder.findRequiredView(source, R.id.rl_click, "field 'rlClick' and method 'OnClick'");
    target.rlClick = finder.castView(view, R.id.rl_click, "field 'rlClick'");
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches OnClick once. The clicked view is passed on, which lets a single OnClick
    // tell the six rows apart.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.new_person_voucher_content_tv, "field 'newPersonVoucherContentTv'");
    target.newPersonVoucherContentTv = finder.castView(view, R.id.new_person_voucher_content_tv, "field 'newPersonVoucherContentTv'");
    view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
    // view1 is declared as a plain View, so it is stored without a castView call; the same holds
    // for view further down.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.tv_neirong, "field 'tvNeirong'");
    target.tvNeirong = finder.castView(view, R.id.tv_neirong, "field 'tvNeirong'");
    view = finder.findRequiredView(source, R.id.rl_neirong, "field 'rlNeirong'");
    target.rlNeirong = finder.castView(view, R.id.rl_neirong, "field 'rlNeirong'");
    // Same click routing as rl_click: every clickable row shares target.OnClick.
    view = finder.findRequiredView(source, R.id.rl_youhuiquan_father, "field 'rlYouhuiquanFather' and method 'OnClick'");
    target.rlYouhuiquanFather = finder.castView(view, R.id.rl_youhuiquan_father, "field 'rlYouhuiquanFather'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.new_person_voucher_rule_tv, "field 'newPersonVoucherRuleTv'");
    target.newPersonVoucherRuleTv = finder.castView(view, R.id.new_person_voucher_rule_tv, "field 'newPersonVoucherRuleTv'");
    view = finder.findRequiredView(source, R.id.rl_guize, "field 'rlGuize' and method 'OnClick'");
    target.rlGuize = finder.castView(view, R.id.rl_guize, "field 'rlGuize'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.new_person_voucher_data_tv, "field 'newPersonVoucherDataTv'");
    target.newPersonVoucherDataTv = finder.castView(view, R.id.new_person_voucher_data_tv, "field 'newPersonVoucherDataTv'");
    view = finder.findRequiredView(source, R.id.rl_youxiaoqi, "field 'rlYouxiaoqi' and method 'OnClick'");
    target.rlYouxiaoqi = finder.castView(view, R.id.rl_youxiaoqi, "field 'rlYouxiaoqi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_shang, "field 'rlShang' and method 'OnClick'");
    target.rlShang = finder.castView(view, R.id.rl_shang, "field 'rlShang'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_bao, "field 'rlBao' and method 'OnClick'");
    target.rlBao = finder.castView(view, R.id.rl_bao, "field 'rlBao'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The id drag_sort_gv, not the field name, decides which view is found and stored here.
    view = finder.findRequiredView(source, R.id.drag_sort_gv, "field 'dragSortGridView'");
    target.dragSortGridView = finder.castView(view, R.id.drag_sort_gv, "field 'dragSortGridView'");
    view = finder.findRequiredView(source, R.id.upload_photo_part, "field 'mPhotoUploadPart'");
    target.mPhotoUploadPart = finder.castView(view, R.id.upload_photo_part, "field 'mPhotoUploadPart'");
    view = finder.findRequiredView(source, R.id.upload_photo_hint_tv_shared, "field 'mUploadPhotoHintTv'");
    target.mUploadPhotoHintTv = finder.castView(view, R.id.upload_photo_hint_tv_shared, "field 'mUploadPhotoHintTv'");
  }

  /**
   * Nulls every field that bind set, so the target stops holding views after unbind; any field
   * added to bind needs a matching line here. The click listeners attached in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.checkCodeTitle = null;
    target.createNewPersonVoucherToolbar = null;
    target.newPersonVoucherTypeTv = null;
    target.newPersonVoucherTypeSelectIv = null;
    target.rlClick = null;
    target.newPersonVoucherContentTv = null;
    target.view1 = null;
    target.tvNeirong = null;
    target.rlNeirong = null;
    target.rlYouhuiquanFather = null;
    target.newPersonVoucherRuleTv = null;
    target.rlGuize = null;
    target.newPersonVoucherDataTv = null;
    target.rlYouxiaoqi = null;
    target.rlShang = null;
    target.rlBao = null;
    target.view = null;
    target.dragSortGridView = null;
    target.mPhotoUploadPart = null;
    target.mUploadPhotoHintTv = null;
  }
}
