/*
 * Connects PosterFeedBackCenterActivity's toolbar, shop-name text and its container, feedback
 * list, refresh layout and no-data image to views in the source. bind must complete before the
 * activity touches any of these six fields. unbind sets each back to null.
 */
package com.lanvivan.poster_feedback_center.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class PosterFeedBackCenterActivity$$ViewBinder<T extends com.lanvivan.poster_feedback_center.activity.PosterFeedBackCenterActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Every lookup is required, so a layout lacking one of these ids fails at this point with
		// the quoted field name in the message, rather than producing a null field later.
		view = finder.findRequiredView(source, R.id.toolbar_poster_feedback, "field 'toolbarPosterFeedback'");
		target.toolbarPosterFeedback = finder.castView(view, R.id.toolbar_poster_feedback, "field 'toolbarPosterFeedback'");
		view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
		target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
		view = finder.findRequiredView(source, R.id.ll_shop_name, "field 'llShopName'");
		target.llShopName = finder.castView(view, R.id.ll_shop_name, "field 'llShopName'");
		view = finder.findRequiredView(source, R.id.rv_poster_feedback, "field 'rvPosterFeedback'");
		target.rvPosterFeedback = finder.castView(view, R.id.rv_poster_feedback, "field 'rvPosterFeedback'");
		view = finder.findRequiredView(source, R.id.srl_poster_feedback, "field 'srlPosterFeedback'");
		target.srlPosterFeedback = finder.castView(view, R.id.srl_poster_feedback, "field 'srlPosterFeedback'");
		view = finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
		target.ivNoData = finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
	}

	/**
	 * Once this runs the fields are null. The network callbacks in the activity check
	 * srlPosterFeedback for null before touching it.
	 */
	@Override public void unbind(T target) {
		target.toolbarPosterFeedback = null;
		target.tvShopName = null;
		target.llShopName = null;
		target.rvPosterFeedback = null;
		target.srlPosterFeedback = null;
		target.ivNoData = null;
	}
}
