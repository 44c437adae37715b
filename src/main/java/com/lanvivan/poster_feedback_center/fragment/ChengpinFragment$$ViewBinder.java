/*
 * Connects ChengpinFragment's five view fields to views found by id in its layout, and clears them
 * again. bind looks up each id with findRequiredView, which fails with an error naming the field
 * if the id is absent, then casts the view to the field's type. unbind sets each field back to
 * null, so the fragment holds no views after destruction.
 */
package com.lanvivan.poster_feedback_center.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

@SuppressWarnings("ALL")
public class ChengpinFragment$$ViewBinder<T extends ChengpinFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The target fields are package-private in ChengpinFragment, which lets this class, in the
        // same package, assign them directly.
        view = finder.findRequiredView(source, R.id.tv_feedback_explain, "field 'tvFeedbackExplain'");
        target.tvFeedbackExplain = finder.castView(view, R.id.tv_feedback_explain, "field 'tvFeedbackExplain'");
        view = finder.findRequiredView(source, R.id.tv_feedback_time, "field 'tvFeedbackTime'");
        target.tvFeedbackTime = finder.castView(view, R.id.tv_feedback_time, "field 'tvFeedbackTime'");
        view = finder.findRequiredView(source, R.id.rv_chengpin, "field 'rvChengpin'");
        target.rvChengpin = finder.castView(view, R.id.rv_chengpin, "field 'rvChengpin'");
        view = finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
        target.ivNoData = finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
        view = finder.findRequiredView(source, R.id.sv_chengpin, "field 'svChengpin'");
        target.svChengpin = finder.castView(view, R.id.sv_chengpin, "field 'svChengpin'");
    }

    @Override
    public void unbind(T target) {
        // Reached through ButterKnife.unbind in the fragment's onDestroyView; after it, any late
        // callback that reads these fields sees null.
        target.tvFeedbackExplain = null;
        target.tvFeedbackTime = null;
        target.rvChengpin = null;
        target.ivNoData = null;
        target.svChengpin = null;
    }
}
