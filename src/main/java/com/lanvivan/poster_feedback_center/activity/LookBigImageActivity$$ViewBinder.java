/*
 * Connects LookBigImageActivity's back text, page indicator and CoverFlowViewPager fields to views
 * in the source, casting each to its field type. unbind clears all three so the activity drops its
 * view references.
 */
package com.lanvivan.poster_feedback_center.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class LookBigImageActivity$$ViewBinder<T extends com.lanvivan.poster_feedback_center.activity.LookBigImageActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// A missing id fails here with the quoted field name, instead of leaving the field null
		// for later use.
		view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
		target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
		view = finder.findRequiredView(source, R.id.tv_indicator, "field 'tvIndicator'");
		target.tvIndicator = finder.castView(view, R.id.tv_indicator, "field 'tvIndicator'");
		view = finder.findRequiredView(source, R.id.piccorr_cfvp_images, "field 'piccorrCfvpImages'");
		target.piccorrCfvpImages = finder.castView(view, R.id.piccorr_cfvp_images, "field 'piccorrCfvpImages'");
	}

	@Override public void unbind(T target) {
		target.tvBack = null;
		target.tvIndicator = null;
		target.piccorrCfvpImages = null;
	}
}
