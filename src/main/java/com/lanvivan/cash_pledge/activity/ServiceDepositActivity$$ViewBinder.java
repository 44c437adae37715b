/*
 * Wires ServiceDepositActivity's views from its layout: bind looks up the toolbar, the amount text
 * and the get-deposit button as required views, casts each onto the target's field, and hooks the
 * button's clicks to target.onClick; unbind clears those three fields.
 */
package com.lanvivan.cash_pledge.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class ServiceDepositActivity$$ViewBinder<T extends ServiceDepositActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.mToolBar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.service_deposit_toolbar, "field 'mToolBar'"), R.id.service_deposit_toolbar, "field 'mToolBar'");
        target.mDepositMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.service_deposit_money_tv, "field 'mDepositMoney'"), R.id.service_deposit_money_tv, "field 'mDepositMoney'");
        View view;
        // One lookup serves both the field and the click listener; findRequiredView throws with
        // the quoted description if the id is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.get_deposit_btn, "field 'mGetDepositBtn' and method 'onClick'");
        target.mGetDepositBtn = (TextView) finder.castView(view, R.id.get_deposit_btn, "field 'mGetDepositBtn'");
        // The debouncing listener ignores rapid repeat taps before forwarding to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }


    @Override
    public void unbind(T target) {
        target.mToolBar = null;
        target.mDepositMoney = null;
        target.mGetDepositBtn = null;
    }

}
