/*
 * Connects an activity's fields and click handlers to the views in its layout. `bind` looks up
 * each required view by id in `source` and casts it into the matching field on `target`. Three of
 * those views also get click listeners that call `target.onViewClicked`. `unbind` clears the same
 * seven fields so the activity stops holding views once they are no longer needed.
 */
package com.lanvivan.take_out.my_take_out;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class ChangeBusinessHoursActivity$$ViewBinder<T extends ChangeBusinessHoursActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup means a missing id fails here, and the description string names the
        // field and method in that failure. `view` is reused so that the same found view can be
        // cast and then given its listener.
        view = finder.findRequiredView(source, R.id.bt_keep, "field 'btKeep' and method 'onViewClicked'");
        target.btKeep = finder.castView(view, R.id.bt_keep, "field 'btKeep'");
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been handled, and then passes the view on to `doClick`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field, and no click handler, are found and cast in a single
        // expression.
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'");
        target.lvBusinessTime = finder.castView((View) finder.findRequiredView(source, R.id.lv_business_time, "field 'lvBusinessTime'"), R.id.lv_business_time, "field 'lvBusinessTime'");
        view = finder.findRequiredView(source, R.id.tv_add_time, "field 'tvAddTime' and method 'onViewClicked'");
        target.tvAddTime = finder.castView(view, R.id.tv_add_time, "field 'tvAddTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_business_day, "field 'rlBusinessDay' and method 'onViewClicked'");
        target.rlBusinessDay = finder.castView(view, R.id.rl_business_day, "field 'rlBusinessDay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBusinessDay = finder.castView((View) finder.findRequiredView(source, R.id.tv_business_day, "field 'tvBusinessDay'"), R.id.tv_business_day, "field 'tvBusinessDay'");
        target.ll = finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    }

    /**
     * Each field set in `bind` is nulled here. Any view added to `bind` needs a matching line
     * here.
     */
    @Override
    public void unbind(T target) {
        target.btKeep = null;
        target.mToolbar = null;
        target.lvBusinessTime = null;
        target.tvAddTime = null;
        target.rlBusinessDay = null;
        target.tvBusinessDay = null;
        target.ll = null;
    }
}
