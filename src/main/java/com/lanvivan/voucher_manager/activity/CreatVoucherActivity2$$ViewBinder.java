/*
 * Uses ButterKnife to bind the eight views CreatVoucherActivity2 needs into its fields. No click
 * handlers are bound here; the activity attaches its own listeners in initListener and onStart.
 * Every lookup goes through findRequiredView, so a layout missing any of these ids fails at
 * binding time instead of leaving a null field. unbind clears the same eight fields.
 */
package com.lanvivan.voucher_manager.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class CreatVoucherActivity2$$ViewBinder<T extends com.lanvivan.voucher_manager.activity.CreatVoucherActivity2>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView casts to each field's declared type (Toolbar, TextView, Button or EditText), so
        // the element with that id must be compatible or binding throws.
        target.mToolBar = finder.castView(
                (View) finder.findRequiredView(source, R.id.create_voucher2_toolbar, "field 'mToolBar'"),
                R.id.create_voucher2_toolbar, "field 'mToolBar'");
        target.mVoucherTitle = finder.castView(
                (View) finder.findRequiredView(source, R.id.create_voucher_title, "field 'mVoucherTitle'"),
                R.id.create_voucher_title, "field 'mVoucherTitle'");
        target.mNextBtn = finder.castView(
                (View) finder.findRequiredView(source, R.id.create_voucher_confirm_btn, "field 'mNextBtn'"),
                R.id.create_voucher_confirm_btn, "field 'mNextBtn'");
        target.mCancelBtn = finder.castView(
                (View) finder.findRequiredView(source, R.id.create_voucher_cancel_btn, "field 'mCancelBtn'"),
                R.id.create_voucher_cancel_btn, "field 'mCancelBtn'");
        target.mDurTime = finder.castView(
                (View) finder.findRequiredView(source, R.id.create_voucher2_time, "field 'mDurTime'"),
                R.id.create_voucher2_time, "field 'mDurTime'");
        // Both date fields are EditTexts, and the activity's text watchers and time picker depend
        // on these two bindings being present.
        target.mEndTime = finder.castView(
                (View) finder.findRequiredView(source, R.id.create_voucher_end_time, "field 'mEndTime'"),
                R.id.create_voucher_end_time, "field 'mEndTime'");
        // The description string must match the field name as spelled, mStartTiem, for the error
        // message to point at the right field.
        target.mStartTiem = finder.castView(
                (View) finder.findRequiredView(source, R.id.create_voucher_start_time, "field 'mStartTiem'"),
                R.id.create_voucher_start_time, "field 'mStartTiem'");
        target.mUseRules = finder.castView(
                (View) finder.findRequiredView(source, R.id.create_voucher_rule2, "field 'mUseRules'"),
                R.id.create_voucher_rule2, "field 'mUseRules'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind so the activity no longer references its views.
        target.mToolBar = null;
        target.mVoucherTitle = null;
        target.mNextBtn = null;
        target.mCancelBtn = null;
        target.mDurTime = null;
        target.mEndTime = null;
        target.mStartTiem = null;
        target.mUseRules = null;
    }
}
