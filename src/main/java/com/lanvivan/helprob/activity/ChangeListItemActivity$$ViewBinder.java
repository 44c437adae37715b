/*
 * Connects the views in ChangeListItemActivity's layout to the activity's fields and click
 * handling under ButterKnife's ViewBinder contract. bind() finds each view by id in source, casts
 * it to the field's type and assigns it; six views also get a debounced click listener that
 * forwards to the activity's single OnClick(View). unbind() clears every field bind() set, so the
 * activity stops holding those views.
 */
package com.lanvivan.helprob.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * T is bound to ChangeListItemActivity so bind() can write the activity's fields and call its
 * OnClick directly.
 */
public class ChangeListItemActivity$$ViewBinder<T extends ChangeListItemActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing required view makes findRequiredView throw, and castView fails if the view is not
     * of the field's type; the quoted strings only name the field in that error. Lookups run in
     * order, so a failure leaves earlier fields set and later ones unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value matters only until the next assignment.
        View view;
        view = (View) finder.findRequiredView(source, R.id.new_person_voucher_type_select_iv, "field 'newPersonVoucherTypeSelectIv'");
        target.newPersonVoucherTypeSelectIv = finder.castView(view, R.id.new_person_voucher_type_select_iv, "field 'newPersonVoucherTypeSelectIv'");
        // The description names both the field and OnClick because this view feeds both.
        view = (View) finder.findRequiredView(source, R.id.rl_click, "field 'rlClick' and method 'OnClick'");
        target.rlClick = finder.castView(view, R.id.rl_click, "field 'rlClick'");
        // The debouncing listener ignores further clicks on any debounced view until its re-enable
        // step posted to the main thread has run; rlClick, rlYouhuiquanFather, rlGuize,
        // rlYouxiaoqi, rlBao and rlShang all call the same OnClick, so OnClick must tell them
        // apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.new_person_voucher_content_tv, "field 'newPersonVoucherContentTv'");
        target.newPersonVoucherContentTv = finder.castView(view, R.id.new_person_voucher_content_tv, "field 'newPersonVoucherContentTv'");
        view = (View) finder.findRequiredView(source, R.id.view_1, "field 'view1'");
        // view1 takes the found view directly, with no castView.
        target.view1 = view;
        view = (View) finder.findRequiredView(source, R.id.tv_neirong, "field 'tvNeirong'");
        target.tvNeirong = finder.castView(view, R.id.tv_neirong, "field 'tvNeirong'");
        view = (View) finder.findRequiredView(source, R.id.rl_neirong, "field 'rlNeirong'");
        target.rlNeirong = finder.castView(view, R.id.rl_neirong, "field 'rlNeirong'");
        view = (View) finder.findRequiredView(source, R.id.rl_youhuiquan_father, "field 'rlYouhuiquanFather' and method 'OnClick'");
        target.rlYouhuiquanFather = finder.castView(view, R.id.rl_youhuiquan_father, "field 'rlYouhuiquanFather'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.new_person_voucher_rule_tv, "field 'newPersonVoucherRuleTv'");
        target.newPersonVoucherRuleTv = finder.castView(view, R.id.new_person_voucher_rule_tv, "field 'newPersonVoucherRuleTv'");
        view = (View) finder.findRequiredView(source, R.id.rl_guize, "field 'rlGuize' and method 'OnClick'");
        target.rlGuize = finder.castView(view, R.id.rl_guize, "field 'rlGuize'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.new_person_voucher_data_tv, "field 'newPersonVoucherDataTv'");
        target.newPersonVoucherDataTv = finder.castView(view, R.id.new_person_voucher_data_tv, "field 'newPersonVoucherDataTv'");
        view = (View) finder.findRequiredView(source, R.id.rl_youxiaoqi, "field 'rlYouxiaoqi' and method 'OnClick'");
        target.rlYouxiaoqi = finder.castView(view, R.id.rl_youxiaoqi, "field 'rlYouxiaoqi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_bao, "field 'rlBao' and method 'OnClick'");
        target.rlBao = finder.castView(view, R.id.rl_bao, "field 'rlBao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        // dragSortGridView and mPhotoUploadPart are cast to whatever types the activity declares
        // for them, so a mismatch fails here at bind time rather than later.
        view = (View) finder.findRequiredView(source, R.id.drag_sort_gv, "field 'dragSortGridView'");
        target.dragSortGridView = finder.castView(view, R.id.drag_sort_gv, "field 'dragSortGridView'");
        view = (View) finder.findRequiredView(source, R.id.upload_photo_part, "field 'mPhotoUploadPart'");
        target.mPhotoUploadPart = finder.castView(view, R.id.upload_photo_part, "field 'mPhotoUploadPart'");
        view = (View) finder.findRequiredView(source, R.id.rl_shang, "field 'rlShang' and method 'OnClick'");
        target.rlShang = finder.castView(view, R.id.rl_shang, "field 'rlShang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.special_list_toolbar, "field 'specialListToolbar'");
        target.specialListToolbar = finder.castView(view, R.id.special_list_toolbar, "field 'specialListToolbar'");
        view = (View) finder.findRequiredView(source, R.id.new_person_voucher_type_tv, "field 'newPersonVoucherTypeTv'");
        target.newPersonVoucherTypeTv = finder.castView(view, R.id.new_person_voucher_type_tv, "field 'newPersonVoucherTypeTv'");
        view = (View) finder.findRequiredView(source, R.id.upload_photo_hint_tv_change, "field 'mUploadPhotoHintTv'");
        target.mUploadPhotoHintTv = finder.castView(view, R.id.upload_photo_hint_tv_change, "field 'mUploadPhotoHintTv'");
    }

    /**
     * Sets each of the 19 fields assigned in bind() back to null, so the activity no longer
     * references those views after unbinding.
     */
    @Override
    public void unbind(T target) {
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
        target.rlBao = null;
        target.view = null;
        target.dragSortGridView = null;
        target.mPhotoUploadPart = null;
        target.rlShang = null;
        target.specialListToolbar = null;
        target.newPersonVoucherTypeTv = null;
        target.mUploadPhotoHintTv = null;
    }
}
