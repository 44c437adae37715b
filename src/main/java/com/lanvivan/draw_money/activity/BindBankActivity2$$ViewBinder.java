/*
 * Binds the eight view fields of BindBankActivity2 to views in the given source and clears them
 * again. bind looks up each required view by its id and casts it to the field's declared type, and
 * unbind sets every one of those fields back to null. The fields can only be used between the two
 * calls.
 */
package com.lanvivan.draw_money.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

/**
 * Implements ButterKnife's ViewBinder for the activity and any subclass of it. Each id pairs with
 * one field, and that field's type decides what castView returns.
 */
public class BindBankActivity2$$ViewBinder<T extends BindBankActivity2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source. The quoted field name is
        // the text used in that failure, so a layout that drops a view is reported when bind runs.
        view = finder.findRequiredView(source, R.id.bind_bank_toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.bind_bank_toolbar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.bind_bank2_que, "field 'mBindBankQue'");
        target.mBindBankQue = finder.castView(view, R.id.bind_bank2_que, "field 'mBindBankQue'");
        view = finder.findRequiredView(source, R.id.bank_name_icon, "field 'mBankIcon'");
        target.mBankIcon = finder.castView(view, R.id.bank_name_icon, "field 'mBankIcon'");
        view = finder.findRequiredView(source, R.id.shoot_iv2, "field 'mShootIv'");
        target.mShootIv = finder.castView(view, R.id.shoot_iv2, "field 'mShootIv'");
        view = finder.findRequiredView(source, R.id.bank_card_view_et, "field 'mBankNumView'");
        target.mBankNumView = finder.castView(view, R.id.bank_card_view_et, "field 'mBankNumView'");
        view = finder.findRequiredView(source, R.id.bind_bank_name_tv, "field 'mBankNameView'");
        target.mBankNameView = finder.castView(view, R.id.bind_bank_name_tv, "field 'mBankNameView'");
        view = finder.findRequiredView(source, R.id.bind_bank_next_btn2, "field 'mConfirmBtn'");
        target.mConfirmBtn = finder.castView(view, R.id.bind_bank_next_btn2, "field 'mConfirmBtn'");
        view = finder.findRequiredView(source, R.id.bank_phone_num_et, "field 'mBankPhoneEt'");
        target.mBankPhoneEt = finder.castView(view, R.id.bank_phone_num_et, "field 'mBankPhoneEt'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views be released once the activity is unbound.
        target.mToolBar = null;
        target.mBindBankQue = null;
        target.mBankIcon = null;
        target.mShootIv = null;
        target.mBankNumView = null;
        target.mBankNameView = null;
        target.mConfirmBtn = null;
        target.mBankPhoneEt = null;
    }
}
