/*
 * Connects the views of a CheckPhoneActivity layout to the activity's fields and sends clicks on
 * three of them to the activity's one onClick method. bind looks each view up by resource id in
 * the given source through the Finder, casts it to the field's type and stores it on the target.
 * unbind clears the same twelve fields. bind has to run before the activity reads these fields,
 * and unbind drops the references once the views are no longer needed.
 */
package com.lanvivan.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class CheckPhoneActivity$$ViewBinder<T extends CheckPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the source instead of returning null,
        // and the quoted description names the field in that error; castView likewise reports a
        // view of the wrong type.
        target.checkPhoneToolbar = finder.castView((View) finder.findRequiredView(source, R.id.check_phone_toolbar, "field 'checkPhoneToolbar'"), R.id.check_phone_toolbar, "field 'checkPhoneToolbar'");
        target.checkPhoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.check_phone_number, "field 'checkPhoneNumber'"), R.id.check_phone_number, "field 'checkPhoneNumber'");
        // The view is kept in a local so the same instance is both stored in the field and given a
        // listener, and its description names both uses for any lookup error.
        View view = (View) finder.findRequiredView(source, R.id.check_phone_get_yzm, "field 'checkPhoneGetYzm' and method 'onClick'");
        target.checkPhoneGetYzm = finder.castView(view, R.id.check_phone_get_yzm, "field 'checkPhoneGetYzm'");
        // DebouncingOnClickListener ignores clicks that arrive before an earlier debounced click
        // has been re-enabled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three listeners call the same onClick, so the activity has to tell the
                // buttons apart by the clicked view it receives.
                target.onClick(clickedView);
            }
        });
        target.checkPhoneYzm = finder.castView((View) finder.findRequiredView(source, R.id.check_phone_yzm, "field 'checkPhoneYzm'"), R.id.check_phone_yzm, "field 'checkPhoneYzm'");
        View view1 = (View) finder.findRequiredView(source, R.id.check_phone_submit, "field 'checkPhonePSubmit' and method 'onClick'");
        target.checkPhonePSubmit = finder.castView(view1, R.id.check_phone_submit, "field 'checkPhonePSubmit'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.checkPhoneTopTvA = finder.castView((View) finder.findRequiredView(source, R.id.check_phone_top_tv_a, "field 'checkPhoneTopTvA'"), R.id.check_phone_top_tv_a, "field 'checkPhoneTopTvA'");
        target.checkPhoneTopTvB = finder.castView((View) finder.findRequiredView(source, R.id.check_phone_top_tv_b, "field 'checkPhoneTopTvB'"), R.id.check_phone_top_tv_b, "field 'checkPhoneTopTvB'");
        target.checkNumberLl = finder.castView((View) finder.findRequiredView(source, R.id.check_number_ll, "field 'checkNumberLl'"), R.id.check_number_ll, "field 'checkNumberLl'");
        target.mNewPhonePart = finder.castView((View) finder.findRequiredView(source, R.id.new_phone_num_part, "field 'mNewPhonePart'"), R.id.new_phone_num_part, "field 'mNewPhonePart'");
        target.mNewPhoneEt = finder.castView((View) finder.findRequiredView(source, R.id.new_check_phone_number, "field 'mNewPhoneEt'"), R.id.new_check_phone_number, "field 'mNewPhoneEt'");
        View view2 = (View) finder.findRequiredView(source, R.id.new_check_phone_get_yzm, "field 'mGetNewYzm' and method 'onClick'");
        target.mGetNewYzm = finder.castView(view2, R.id.new_check_phone_get_yzm, "field 'mGetNewYzm'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mBeforePhonePart = finder.castView((View) finder.findRequiredView(source, R.id.before_phone_num_part, "field 'mBeforePhonePart'"), R.id.before_phone_num_part, "field 'mBeforePhonePart'");
    }

    @Override
    public void unbind(T target) {
        // Only the target's references are cleared here; the listeners attached in bind stay on
        // the views themselves.
        target.checkPhoneToolbar = null;
        target.checkPhoneNumber = null;
        target.checkPhoneGetYzm = null;
        target.checkPhoneYzm = null;
        target.checkPhonePSubmit = null;
        target.checkPhoneTopTvA = null;
        target.checkPhoneTopTvB = null;
        target.checkNumberLl = null;
        target.mNewPhonePart = null;
        target.mNewPhoneEt = null;
        target.mGetNewYzm = null;
        target.mBeforePhonePart = null;
    }
}
