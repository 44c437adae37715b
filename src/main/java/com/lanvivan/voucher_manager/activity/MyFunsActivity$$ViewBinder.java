/*
 * Attaches three required views from the fan-management layout to the fields of a MyFunsActivity,
 * and clears those fields again on unbind.
 */
package com.lanvivan.voucher_manager.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class MyFunsActivity$$ViewBinder<T extends MyFunsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up by its id and then cast to the field's type. The quoted field name is
     * passed along so that a missing view or a wrong type can be reported for that field.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mine_fans_select, "field 'mineFansSelect'");
        target.mineFansSelect = (TextView) finder.castView(view, R.id.mine_fans_select, "field 'mineFansSelect'");
        view = finder.findRequiredView(source, R.id.p_c_my_comment_toolbar, "field 'pCMyCommentToolbar'");
        target.pCMyCommentToolbar = (Toolbar) finder.castView(view, R.id.p_c_my_comment_toolbar, "field 'pCMyCommentToolbar'");
        view = finder.findRequiredView(source, R.id.ll_funs_frag, "field 'llFunsFrag'");
        target.llFunsFrag = (LinearLayout) finder.castView(view, R.id.ll_funs_frag, "field 'llFunsFrag'");
    }

    /**
     * Only the references held by the activity are set to null here; the views themselves are left
     * untouched.
     */
    @Override public void unbind(T target) {
        target.mineFansSelect = null;
        target.pCMyCommentToolbar = null;
        target.llFunsFrag = null;
    }
}
