/*
 * Connects FeedBackDetailActivity's toolbar, sliding tab strip, pager and title fields to views in
 * the bound source, and clears them again. bind must run before any of those fields is read.
 * unbind sets every field back to null so the activity no longer holds the views.
 */
package com.lanvivan.poster_feedback_center.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class FeedBackDetailActivity$$ViewBinder<T extends com.lanvivan.poster_feedback_center.activity.FeedBackDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each lookup is required. A missing id makes ButterKnife fail here, with the quoted field
		// name in its message, instead of leaving a null field.
		view = finder.findRequiredView(source, R.id.toolbar_feedback_detail, "field 'toolbarFeedbackDetail'");
		target.toolbarFeedbackDetail = finder.castView(view, R.id.toolbar_feedback_detail, "field 'toolbarFeedbackDetail'");
		view = finder.findRequiredView(source, R.id.tl_feedback, "field 'tlFeedback'");
		target.tlFeedback = finder.castView(view, R.id.tl_feedback, "field 'tlFeedback'");
		view = finder.findRequiredView(source, R.id.vp_feedback_type, "field 'vpFeedbackType'");
		target.vpFeedbackType = finder.castView(view, R.id.vp_feedback_type, "field 'vpFeedbackType'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
	}

	@Override public void unbind(T target) {
		target.toolbarFeedbackDetail = null;
		target.tlFeedback = null;
		target.vpFeedbackType = null;
		target.tvTitle = null;
	}
}
