/*
 * Binds the five views of FullReduceConfirmActivity (the two time labels, the list and the two
 * buttons) into the activity's fields by resource id, and clears those fields again in unbind. No
 * click handlers are attached here; the activity sets its own.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class FullReduceConfirmActivity$$ViewBinder<T extends FullReduceConfirmActivity>
        implements ButterKnife.ViewBinder<T> {
    public FullReduceConfirmActivity$$ViewBinder() {
    }

    /**
     * Each lookup fails at once if the id is missing from the layout or if the view's type differs
     * from the field's.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvStartTime = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'")), R.id.tv_start_time, "field 'tvStartTime'"));
        target.tvEndTime = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'")), R.id.tv_end_time, "field 'tvEndTime'"));
        target.rvFullReduce = ((RecyclerView) finder.castView(((View) finder.findRequiredView(source, R.id.rv_full_reduce, "field 'rvFullReduce'")), R.id.rv_full_reduce, "field 'rvFullReduce'"));
        target.cancelBtn = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'")), R.id.cancel_btn, "field 'cancelBtn'"));
        target.confirmBtn = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn'")), R.id.confirm_btn, "field 'confirmBtn'"));
    }

    /**
     * Only the references are dropped; the views and any listeners set on them remain.
     */
    public void unbind(T target) {
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.rvFullReduce = null;
        target.cancelBtn = null;
        target.confirmBtn = null;
    }
}
