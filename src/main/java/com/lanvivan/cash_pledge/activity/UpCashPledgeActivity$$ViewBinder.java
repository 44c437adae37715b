/*
 * Wires the views of an UpCashPledgeActivity to its fields and clears them again. bind looks up
 * each view in source by resource id, casts it to the field's type and stores it on the target. It
 * also gives the two clickable text views their click listeners. unbind sets the same nine fields
 * back to null so the activity stops holding those views.
 */
package com.lanvivan.cash_pledge.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class UpCashPledgeActivity$$ViewBinder<T extends UpCashPledgeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is missing from
        // source. A layout that drops any of these ids therefore fails at bind time instead of
        // leaving a null field behind.
        view = finder.findRequiredView(source, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
        target.createNewAdvToolbar = finder.castView(view, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming' and method 'OnClick'");
        target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");
        // The debouncing listener merges rapid repeated taps into one call. Both clickable views
        // forward to the same target.OnClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_mian, "field 'cbMian'");
        target.cbMian = finder.castView(view, R.id.cb_mian, "field 'cbMian'");
        view = finder.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin'");
        target.cbWeixin = finder.castView(view, R.id.cb_weixin, "field 'cbWeixin'");
        view = finder.findRequiredView(source, R.id.cb_zhifubao, "field 'cbZhifubao'");
        target.cbZhifubao = finder.castView(view, R.id.cb_zhifubao, "field 'cbZhifubao'");
        view = finder.findRequiredView(source, R.id.tv_queren, "field 'tvQueren' and method 'OnClick'");
        target.tvQueren = finder.castView(view, R.id.tv_queren, "field 'tvQueren'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        // No cast is needed here because the field is declared as a plain View.
        target.view = view;
        view = finder.findRequiredView(source, R.id.myq_part_rl, "field 'mMyqPart'");
        target.mMyqPart = finder.castView(view, R.id.myq_part_rl, "field 'mMyqPart'");
    }

    @Override
    public void unbind(T target) {
        target.createNewAdvToolbar = null;
        target.tvMoney = null;
        target.tvShuoming = null;
        target.cbMian = null;
        target.cbWeixin = null;
        target.cbZhifubao = null;
        target.tvQueren = null;
        target.view = null;
        target.mMyqPart = null;
    }
}
