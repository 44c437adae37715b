/*
 * Binds SortNameActivity's save button, toolbar and list into its fields, and sends save clicks to
 * the activity's no-argument onViewClicked(). unbind clears the three fields. Every lookup is
 * required, so a missing id makes bind throw.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class SortNameActivity$$ViewBinder<T extends SortNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
        // The debouncing listener drops repeated taps that arrive before the first has been
        // handled, so a double tap returns the result only once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view argument because the save button is the only view
                // routed to it.
                target.onViewClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.lv_sort, "field 'lvSort'");
        target.lvSort = (ListView) finder.castView(view, R.id.lv_sort, "field 'lvSort'");
    }

    @Override
    public void unbind(T target) {
        target.tvSave = null;
        target.toolbar = null;
        target.lvSort = null;
    }
}
