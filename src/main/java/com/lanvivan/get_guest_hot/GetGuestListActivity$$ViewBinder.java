/*
 * Connects the views of the guest list screen to the fields of a GetGuestListActivity, in the
 * ButterKnife binder style. bind looks up each view by resource id in the given source and stores
 * it in the matching field of the target. unbind sets the same fields back to null. bind has to
 * run before the activity uses any of these fields, and unbind ends that period.
 */
package com.lanvivan.get_guest_hot;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * T is bounded by GetGuestListActivity so the binder can assign the target's fields directly.
 * Those fields therefore cannot be private, because this class sits in the same package and writes
 * them from outside the activity.
 */
public class GetGuestListActivity$$ViewBinder<T extends GetGuestListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is stored in its field right after
        // it is found.
        View view;
        // findRequiredView fails if source has no view with this id. The quoted text names the
        // field so the error points at it.
        view = finder.findRequiredView(source, R.id.get_guest_list_toolbar, "field 'mToolBar'");
        // castView converts the found View to the field's declared type, which is inferred from
        // the assignment. The id and field name are passed again for its error message.
        target.mToolBar = finder.castView(view, R.id.get_guest_list_toolbar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.get_guest_detail, "field 'mDetailTv'");
        target.mDetailTv = finder.castView(view, R.id.get_guest_detail, "field 'mDetailTv'");
        view = finder.findRequiredView(source, R.id.get_guest_lv, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.get_guest_lv, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.get_guest_scroll_view, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.get_guest_scroll_view, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.not_set_part, "field 'mNotSetPart'");
        target.mNotSetPart = finder.castView(view, R.id.not_set_part, "field 'mNotSetPart'");
        view = finder.findRequiredView(source, R.id.get_guest_list_btn, "field 'mSetBtn'");
        target.mSetBtn = finder.castView(view, R.id.get_guest_list_btn, "field 'mSetBtn'");
        view = finder.findRequiredView(source, R.id.guest_num_tv, "field 'mGuestNum'");
        target.mGuestNum = finder.castView(view, R.id.guest_num_tv, "field 'mGuestNum'");
        view = finder.findRequiredView(source, R.id.get_guest_money_num_tv, "field 'mGuestMoney'");
        target.mGuestMoney = finder.castView(view, R.id.get_guest_money_num_tv, "field 'mGuestMoney'");
        view = finder.findRequiredView(source, R.id.money_icon_tv, "field 'mGetMoneyIcon'");
        target.mGetMoneyIcon = finder.castView(view, R.id.money_icon_tv, "field 'mGetMoneyIcon'");
        view = finder.findRequiredView(source, R.id.get_guest_charge_btn, "field 'mChargeBtn'");
        target.mChargeBtn = finder.castView(view, R.id.get_guest_charge_btn, "field 'mChargeBtn'");
        view = finder.findRequiredView(source, R.id.get_guest_distance_tv, "field 'mGetGuestDistance'");
        target.mGetGuestDistance = finder.castView(view, R.id.get_guest_distance_tv, "field 'mGetGuestDistance'");
        view = finder.findRequiredView(source, R.id.hot_money_per_person, "field 'mPerMoney'");
        target.mPerMoney = finder.castView(view, R.id.hot_money_per_person, "field 'mPerMoney'");
        view = finder.findRequiredView(source, R.id.rl_money, "field 'rlMoney'");
        target.rlMoney = finder.castView(view, R.id.rl_money, "field 'rlMoney'");
        view = finder.findRequiredView(source, R.id.rl_anniu, "field 'rlAnniu'");
        target.rlAnniu = finder.castView(view, R.id.rl_anniu, "field 'rlAnniu'");
        // The field is a plain View, so the result is stored without a castView step.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind so the activity no longer holds its views. Any use of
        // these fields after unbind sees null until bind runs again.
        target.mToolBar = null;
        target.mDetailTv = null;
        target.mListView = null;
        target.scrollView = null;
        target.mNotSetPart = null;
        target.mSetBtn = null;
        target.mGuestNum = null;
        target.mGuestMoney = null;
        target.mGetMoneyIcon = null;
        target.mChargeBtn = null;
        target.mGetGuestDistance = null;
        target.mPerMoney = null;
        target.rlMoney = null;
        target.rlAnniu = null;
        target.view = null;
    }
}
