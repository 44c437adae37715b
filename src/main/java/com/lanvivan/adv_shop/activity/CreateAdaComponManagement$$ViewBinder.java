/*
 * Binds the views of CreateAdaComponManagement onto its fields. bind looks up each required view
 * by resource id in the source and casts it to the field's declared type. unbind sets the same
 * five fields back to null, so the activity stops holding those view references.
 */
package com.lanvivan.adv_shop.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.ui.NoScrollListview;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class CreateAdaComponManagement$$ViewBinder<T extends CreateAdaComponManagement> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, if the id is absent from the layout, so
        // each id here must exist in the layout being bound.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.add_new_yhj, "field 'addNewYhj'");
        target.addNewYhj = finder.castView(view, R.id.add_new_yhj, "field 'addNewYhj'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
        // The scrollbar id fills the scrollView field and is cast to its declared type, a
        // PullToRefreshScrollView.
        view = finder.findRequiredView(source, R.id.scrollbar, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollbar, "field 'scrollView'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.toolbar = null;
        target.addNewYhj = null;
        target.listView = null;
        target.scrollView = null;
    }
}
