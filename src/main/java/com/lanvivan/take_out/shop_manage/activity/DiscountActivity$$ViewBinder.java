/*
 * Connects DiscountActivity's views to its fields. bind looks up six views by resource id in the
 * source, casts each one into the matching field of the target, and hooks the save button to
 * onViewClicked. unbind clears those same six fields. The quoted description passed with each
 * lookup names the field, so a missing or wrongly typed view can be reported by name.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class DiscountActivity$$ViewBinder<T extends DiscountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'");
        View view;
        // tv_save is fetched once into a local, so the same view both fills tvSave and receives
        // the click listener.
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lvDiscount = finder.castView(finder.findRequiredView(source, R.id.lv_discount, "field 'lvDiscount'"), R.id.lv_discount, "field 'lvDiscount'");
        target.llToolbar = finder.castView(finder.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'");
        target.scroll = finder.castView(finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
        target.rlWait = finder.castView(finder.findRequiredView(source, R.id.recycler_wait, "field 'rlWait'"), R.id.recycler_wait, "field 'rlWait'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.tvSave = null;
        target.lvDiscount = null;
        target.llToolbar = null;
        target.scroll = null;
        target.rlWait = null;
    }
}
