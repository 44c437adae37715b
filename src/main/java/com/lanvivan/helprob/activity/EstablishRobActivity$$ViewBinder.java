/*
 * Connects the views in EstablishRobActivity's layout to the activity's fields and click handling
 * under ButterKnife's ViewBinder contract. bind() finds each view by id in source, casts it to the
 * field's type and assigns it; six views also get a debounced click listener that forwards to the
 * activity's single OnClick(View). unbind() clears every field bind() set. Several ids match those
 * in ChangeListItemActivity's binder, but the two sets of bound and clickable views differ.
 */
package com.lanvivan.helprob.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * T is bound to EstablishRobActivity so bind() can write the activity's fields and call its
 * OnClick directly.
 */
public class EstablishRobActivity$$ViewBinder<T extends EstablishRobActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing required view makes findRequiredView throw, and castView fails if the view is not
     * of the field's type; the quoted strings only name the field in that error. Lookups run in
     * order, so a failure stops binding with earlier fields set and later ones unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value matters only until the next assignment.
        View view;
        view = (View) finder.findRequiredView(source, R.id.check_code_title, "field 'checkCodeTitle'");
        target.checkCodeTitle = finder.castView(view, R.id.check_code_title, "field 'checkCodeTitle'");
        view = (View) finder.findRequiredView(source, R.id.create_new_person_voucher_toolbar, "field 'createNewPersonVoucherToolbar'");
        target.createNewPersonVoucherToolbar = finder.castView(view, R.id.create_new_person_voucher_toolbar, "field 'createNewPersonVoucherToolbar'");
        view = (View) finder.findRequiredView(source, R.id.new_person_voucher_type_tv, "field 'newPersonVoucherTypeTv'");
        target.newPersonVoucherTypeTv = finder.castView(view, R.id.new_person_voucher_type_tv, "field 'newPersonVoucherTypeTv'");
        view = (View) finder.findRequiredView(source, R.id.new_person_voucher_type_select_iv, "field 'newPersonVoucherTypeSelectIv'");
        target.newPersonVoucherTypeSelectIv = finder.castView(view, R.id.new_person_voucher_type_select_iv, "field 'newPersonVoucherTypeSelectIv'");
        view = (View) finder.findRequiredView(source, R.id.rl_click, "field 'rlClick' and method 'OnClick'");
        target.rlClick = finder.castView(view, R.id.rl_click, "field 'rlClick'");
        // The debouncing listener ignores further clicks on any debounced view until its re-enable
        // step posted to the main thread has run; rlClick, rlGuize, rlYouxiaoqi, rlQueding,
        // rllTime and mBootView all call the same OnClick, so OnClick must tell them apart by the
        // view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.new_person_voucher_content_tv, "field 'newPersonVoucherContentTv'");
        target.newPersonVoucherContentTv = finder.castView(view, R.id.new_person_voucher_content_tv, "field 'newPersonVoucherContentTv'");
        // Here rlYouhuiquanFather is only stored, with no click listener, unlike the same id in
        // ChangeListItemActivity's binder.
        view = (View) finder.findRequiredView(source, R.id.rl_youhuiquan_father, "field 'rlYouhuiquanFather'");
        target.rlYouhuiquanFather = finder.castView(view, R.id.rl_youhuiquan_father, "field 'rlYouhuiquanFather'");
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
        view = (View) finder.findRequiredView(source, R.id.new_person_voucher_num_tv, "field 'newPersonVoucherNumTv'");
        target.newPersonVoucherNumTv = finder.castView(view, R.id.new_person_voucher_num_tv, "field 'newPersonVoucherNumTv'");
        view = (View) finder.findRequiredView(source, R.id.new_person_voucher_num_view, "field 'newPersonVoucherNumView'");
        target.newPersonVoucherNumView = finder.castView(view, R.id.new_person_voucher_num_view, "field 'newPersonVoucherNumView'");
        // etZuNumber, createNewAdvVoucherNumEt and later mDayNumEt are cast to the activity's
        // declared field types, so a mismatch fails during bind.
        view = (View) finder.findRequiredView(source, R.id.et_zu_number, "field 'etZuNumber'");
        target.etZuNumber = finder.castView(view, R.id.et_zu_number, "field 'etZuNumber'");
        view = (View) finder.findRequiredView(source, R.id.create_new_adv_voucher_num_et, "field 'createNewAdvVoucherNumEt'");
        target.createNewAdvVoucherNumEt = finder.castView(view, R.id.create_new_adv_voucher_num_et, "field 'createNewAdvVoucherNumEt'");
        view = (View) finder.findRequiredView(source, R.id.rl_queding, "field 'rlQueding' and method 'OnClick'");
        target.rlQueding = finder.castView(view, R.id.rl_queding, "field 'rlQueding'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        // view and later view1 take the found view directly, with no castView.
        target.view = view;
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.rll_time, "field 'rllTime' and method 'OnClick'");
        target.rllTime = finder.castView(view, R.id.rll_time, "field 'rllTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.next_part_rl, "field 'mNextPart'");
        target.mNextPart = finder.castView(view, R.id.next_part_rl, "field 'mNextPart'");
        view = (View) finder.findRequiredView(source, R.id.create_rob_hot_all_part1, "field 'mBootView' and method 'OnClick'");
        target.mBootView = finder.castView(view, R.id.create_rob_hot_all_part1, "field 'mBootView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.create_new_adv_voucher_day_et, "field 'mDayNumEt'");
        target.mDayNumEt = finder.castView(view, R.id.create_new_adv_voucher_day_et, "field 'mDayNumEt'");
        view = (View) finder.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.view1 = view;
        view = (View) finder.findRequiredView(source, R.id.tv_neirong, "field 'tvNeirong'");
        target.tvNeirong = finder.castView(view, R.id.tv_neirong, "field 'tvNeirong'");
        view = (View) finder.findRequiredView(source, R.id.rl_neirong, "field 'rlNeirong'");
        target.rlNeirong = finder.castView(view, R.id.rl_neirong, "field 'rlNeirong'");
        view = (View) finder.findRequiredView(source, R.id.upload_photo_part, "field 'mUpLoadPhotoPart'");
        target.mUpLoadPhotoPart = finder.castView(view, R.id.upload_photo_part, "field 'mUpLoadPhotoPart'");
        view = (View) finder.findRequiredView(source, R.id.drag_sort_gv, "field 'dragSortGridView'");
        target.dragSortGridView = finder.castView(view, R.id.drag_sort_gv, "field 'dragSortGridView'");
        // This hint id is upload_photo_hint_tv, while ChangeListItemActivity's binder uses
        // upload_photo_hint_tv_change, so each activity's layout must contain its own id or bind()
        // throws.
        view = (View) finder.findRequiredView(source, R.id.upload_photo_hint_tv, "field 'mHintPhotoTv'");
        target.mHintPhotoTv = finder.castView(view, R.id.upload_photo_hint_tv, "field 'mHintPhotoTv'");
    }

    /**
     * Sets each of the 28 fields assigned in bind() back to null, so the activity no longer
     * references those views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.checkCodeTitle = null;
        target.createNewPersonVoucherToolbar = null;
        target.newPersonVoucherTypeTv = null;
        target.newPersonVoucherTypeSelectIv = null;
        target.rlClick = null;
        target.newPersonVoucherContentTv = null;
        target.rlYouhuiquanFather = null;
        target.newPersonVoucherRuleTv = null;
        target.rlGuize = null;
        target.newPersonVoucherDataTv = null;
        target.rlYouxiaoqi = null;
        target.newPersonVoucherNumTv = null;
        target.newPersonVoucherNumView = null;
        target.etZuNumber = null;
        target.createNewAdvVoucherNumEt = null;
        target.rlQueding = null;
        target.view = null;
        target.tvTime = null;
        target.rllTime = null;
        target.mNextPart = null;
        target.mBootView = null;
        target.mDayNumEt = null;
        target.view1 = null;
        target.tvNeirong = null;
        target.rlNeirong = null;
        target.mUpLoadPhotoPart = null;
        target.dragSortGridView = null;
        target.mHintPhotoTv = null;
    }
}
