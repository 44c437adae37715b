/*
 * Connects CouponManagementActivity to its layout through ButterKnife. bind finds each required
 * view in the source and casts it into the matching field of the target. For the five clickable
 * rows it also installs a click listener that forwards to target.OnClick. unbind reverses the
 * field assignments. The ids here must match the layout and the activity's @Bind and @OnClick
 * annotations, because a missing view makes findRequiredView fail during binding.
 */
package com.lanvivan.voucher_manager.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CouponManagementActivity$$ViewBinder<T extends com.lanvivan.voucher_manager.activity.CouponManagementActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The toolbar gets no listener; it is only stored so the activity can configure it in
        // initListener.
        target.createNewAdvToolbar = finder.castView(
                (View) finder.findRequiredView(source, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'"),
                R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
        // One local is reused for every clickable row: it is assigned, cast into the field and
        // given its listener before the next row overwrites it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rl_faquan, "field 'rlFaquan' and method 'OnClick'");
        target.rlFaquan = finder.castView(view, R.id.rl_faquan, "field 'rlFaquan'");
        // DebouncingOnClickListener filters rapid repeat taps, so one tap opens one screen. The
        // view passed on keeps its id, which OnClick switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_tanquan, "field 'rlTanquan' and method 'OnClick'");
        target.rlTanquan = finder.castView(view, R.id.rl_tanquan, "field 'rlTanquan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_funs_youhuiquan, "field 'rlFunsYouhuiquan' and method 'OnClick'");
        target.rlFunsYouhuiquan = finder.castView(view, R.id.rl_funs_youhuiquan, "field 'rlFunsYouhuiquan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_bq, "field 'rlBq' and method 'OnClick'");
        target.rlBq = finder.castView(view, R.id.rl_bq, "field 'rlBq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // The field name and the id differ here (mCheckVoucherBtn and check_voucher_rl), so both
        // have to be kept in step with the activity by hand.
        view = (View) finder.findRequiredView(source, R.id.check_voucher_rl, "field 'mCheckVoucherBtn' and method 'OnClick'");
        target.mCheckVoucherBtn = finder.castView(view, R.id.check_voucher_rl, "field 'mCheckVoucherBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared, so the activity stops holding these views; the click
        // listeners stay attached to the views themselves.
        target.createNewAdvToolbar = null;
        target.rlFaquan = null;
        target.rlTanquan = null;
        target.rlFunsYouhuiquan = null;
        target.rlBq = null;
        target.mCheckVoucherBtn = null;
    }
}
