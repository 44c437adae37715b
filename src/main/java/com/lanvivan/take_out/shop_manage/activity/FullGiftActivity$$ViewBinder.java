/*
 * Connects FullGiftActivity's layout views to its fields and to its click handler. bind looks up
 * each required view in the source by resource id, casts it to the field's declared type and
 * stores it on the target. Five of the text views also get a debouncing listener that forwards the
 * click to target.onClick, which then branches on the view id. unbind nulls all fourteen fields,
 * so bind must run before any field is read.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * Sits in the activity's package because it writes the activity's package-visible fields directly.
 */
public class FullGiftActivity$$ViewBinder<T extends FullGiftActivity> implements ButterKnife.ViewBinder<T> {

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error that quotes the description string when the id is
        // absent, and castView fails when the view has another type. A layout change that drops or
        // retypes one of these ids therefore breaks the screen at bind time rather than later.
        View createReadView = (View) finder.findRequiredView(source, R.id.tv_create_read, "field 'tvCreateRead' and method 'onClick'");
        target.tvCreateRead = ((TextView) finder.castView(createReadView, R.id.tv_create_read, "field 'tvCreateRead'"));
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been handled, which keeps a quick double tap from running the handler twice.
        createReadView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // No click handler is bound for the toolbar here; the activity sets its navigation
        // listener itself in initListener.
        View toolbarView = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = ((Toolbar) finder.castView(toolbarView, R.id.toolbar, "field 'toolbar'"));
        View createView = (View) finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
        target.tvCreate = ((TextView) finder.castView(createView, R.id.tv_create, "field 'tvCreate'"));
        createView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Fields that have no method binding are found and cast in one expression, and no listener
        // is attached to them.
        target.cbAgree = ((CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'"), R.id.cb_agree, "field 'cbAgree'"));
        View agreementView = (View) finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
        target.tvAgreement = ((TextView) finder.castView(agreementView, R.id.tv_agreement, "field 'tvAgreement'"));
        agreementView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View startTimeView = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = ((TextView) finder.castView(startTimeView, R.id.tv_start_time, "field 'tvStartTime'"));
        startTimeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View endTimeView = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = ((TextView) finder.castView(endTimeView, R.id.tv_end_time, "field 'tvEndTime'"));
        endTimeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The radio buttons, the group, the custom count field and its row are bound only as
        // fields; the activity adds their listeners itself.
        target.etFullMoney = ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_full_money, "field 'etFullMoney'"), R.id.et_full_money, "field 'etFullMoney'"));
        target.etGiftName = ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_gift_name, "field 'etGiftName'"), R.id.et_gift_name, "field 'etGiftName'"));
        target.rb1 = ((RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb1, "field 'rb1'"), R.id.rb1, "field 'rb1'"));
        target.rb2 = ((RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb2, "field 'rb2'"), R.id.rb2, "field 'rb2'"));
        target.rgNum = ((RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_num, "field 'rgNum'"), R.id.rg_num, "field 'rgNum'"));
        target.etCustomNum = ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_custom_num, "field 'etCustomNum'"), R.id.et_custom_num, "field 'etCustomNum'"));
        target.llCustomRepertory = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_custom_repertory, "field 'llCustomRepertory'"), R.id.ll_custom_repertory, "field 'llCustomRepertory'"));
    }

    /**
     * Only the field references are cleared; the debouncing listeners stay on the views until the
     * views themselves are discarded.
     */
    public void unbind(T target) {
        target.tvCreateRead = null;
        target.toolbar = null;
        target.tvCreate = null;
        target.cbAgree = null;
        target.tvAgreement = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.etFullMoney = null;
        target.etGiftName = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rgNum = null;
        target.etCustomNum = null;
        target.llCustomRepertory = null;
    }
}
