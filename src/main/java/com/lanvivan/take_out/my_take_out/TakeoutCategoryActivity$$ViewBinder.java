/*
 * Binds the category-editing screen's views to its fields. bind looks up each required view by id
 * in the source, casts it to the field's type and stores it on the target, and sends clicks on the
 * save button to onViewClicked. unbind clears the same four fields.
 */
package com.lanvivan.take_out.my_take_out;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

// Generated code from Butter Knife. Do not modify!
public class TakeoutCategoryActivity$$ViewBinder<T extends TakeoutCategoryActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and the quoted description
        // names the field and method in that failure message.
        view = finder.findRequiredView(source, R.id.bt_keep, "field 'btKeep' and method 'onViewClicked'");
        target.btKeep = finder.castView(view, R.id.bt_keep, "field 'btKeep'");
        // Butter Knife's debouncing listener drops clicks that arrive back to back, so a fast
        // double tap triggers only one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'");
        target.gvMainCategory = finder.castView(finder.findRequiredView(source, R.id.gv_main_category, "field 'gvMainCategory'"), R.id.gv_main_category, "field 'gvMainCategory'");
        target.gvOtherCategory = finder.castView(finder.findRequiredView(source, R.id.gv_other_category, "field 'gvOtherCategory'"), R.id.gv_other_category, "field 'gvOtherCategory'");
    }

    /**
     * Only the field references are cleared here; the click listener set in bind stays on the view
     * itself.
     */
    @Override public void unbind(T target) {
        target.btKeep = null;
        target.mToolbar = null;
        target.gvMainCategory = null;
        target.gvOtherCategory = null;
    }
}
