/*
 * Binds seven account-screen views of an AccountFragment from an inflated layout into its
 * package-visible fields, and clears them again on unbind. Each step looks up a required view by
 * resource id and then casts it to the field's declared type. The quoted field name is used only
 * in the error Butter Knife raises when a view is missing or has the wrong type.
 */
package com.lanvivan.account;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class AccountFragment$$ViewBinder<T extends AccountFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The one local view carries each found view to the cast on the next line, and the first
     * missing id stops the remaining lookups.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.yestoday_account_num, "field 'mYesAccount'");
        target.mYesAccount = finder.castView(view, R.id.yestoday_account_num, "field 'mYesAccount'");
        view = finder.findRequiredView(source, R.id.history_check_num, "field 'mHisAccount'");
        target.mHisAccount = finder.castView(view, R.id.history_check_num, "field 'mHisAccount'");
        view = finder.findRequiredView(source, R.id.tl_account, "field 'tlAccount'");
        target.tlAccount = finder.castView(view, R.id.tl_account, "field 'tlAccount'");
        view = finder.findRequiredView(source, R.id.left_tab_icon_iv, "field 'leftTabIconIv'");
        target.leftTabIconIv = finder.castView(view, R.id.left_tab_icon_iv, "field 'leftTabIconIv'");
        view = finder.findRequiredView(source, R.id.right_tab_icon_iv, "field 'rightTabIconIv'");
        target.rightTabIconIv = finder.castView(view, R.id.right_tab_icon_iv, "field 'rightTabIconIv'");
        view = finder.findRequiredView(source, R.id.vp_account, "field 'vpAccount'");
        target.vpAccount = finder.castView(view, R.id.vp_account, "field 'vpAccount'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    }

    /**
     * Nulls every field set by bind, so the fragment keeps no views after its view is gone;
     * AccountFragment.onDestroyView reaches this through ButterKnife.unbind.
     */
    @Override public void unbind(T target) {
        target.mYesAccount = null;
        target.mHisAccount = null;
        target.tlAccount = null;
        target.leftTabIconIv = null;
        target.rightTabIconIv = null;
        target.vpAccount = null;
        target.tvNum = null;
    }
}
