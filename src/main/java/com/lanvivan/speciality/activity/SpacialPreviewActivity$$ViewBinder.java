/*
 * Binds the views of SpacialPreviewActivity to its fields by resource id and sends clicks on the
 * save view and the back button to the activity's onClick. bind fills every field in one pass over
 * the source, and unbind sets the same fields back to null, so the target's fields hold views only
 * between the two calls.
 */
package com.lanvivan.speciality.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * T is the activity type, so the assignments below write directly to its package-visible fields.
 */
public class SpacialPreviewActivity$$ViewBinder<T extends com.lanvivan.speciality.activity.SpacialPreviewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws when the id is not in the inflated
   * layout; the quoted text names the field or method in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spacial_detail_state_view, "field 'mStateView'");
    target.mStateView = view;
    // This view is both a field and a click source, so it is found once and reused for the cast
    // and for the listener.
    view = finder.findRequiredView(source, R.id.spacial_preview_save_tv, "field 'mMoreAction' and method 'onClick'");
    target.mMoreAction = finder.castView(view, R.id.spacial_preview_save_tv, "field 'mMoreAction'");
    // The debouncing listener suppresses repeat clicks in quick succession, so a double tap on
    // save sends one request rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.spacial_preview_iv, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.spacial_preview_iv, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.buttom_part_spacial_detail, "field 'mButtomPart'");
    target.mButtomPart = finder.castView(view, R.id.buttom_part_spacial_detail, "field 'mButtomPart'");
    view = finder.findRequiredView(source, R.id.top_part_spacial_detail, "field 'mTopPart'");
    target.mTopPart = finder.castView(view, R.id.top_part_spacial_detail, "field 'mTopPart'");
    view = finder.findRequiredView(source, R.id.spacial_detail_title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.spacial_detail_title_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.spacial_detail_price_tv, "field 'mPriceTv'");
    target.mPriceTv = finder.castView(view, R.id.spacial_detail_price_tv, "field 'mPriceTv'");
    view = finder.findRequiredView(source, R.id.spacial_detail_icon_custom, "field 'mIconTv'");
    target.mIconTv = finder.castView(view, R.id.spacial_detail_icon_custom, "field 'mIconTv'");
    view = finder.findRequiredView(source, R.id.spacial_detail_result_tv, "field 'mResultTv'");
    target.mResultTv = finder.castView(view, R.id.spacial_detail_result_tv, "field 'mResultTv'");
    view = finder.findRequiredView(source, R.id.price_part_spacial_detail, "field 'mPricePart'");
    target.mPricePart = finder.castView(view, R.id.price_part_spacial_detail, "field 'mPricePart'");
    view = finder.findRequiredView(source, R.id.result_part_spacial_detail, "field 'mResultPart'");
    target.mResultPart = finder.castView(view, R.id.result_part_spacial_detail, "field 'mResultPart'");
    // The back button has no field, so it is looked up only to attach a listener and is not
    // cleared in unbind.
    view = finder.findRequiredView(source, R.id.spacial_detail_back_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Only the fields are reset; the listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mStateView = null;
    target.mMoreAction = null;
    target.mViewPager = null;
    target.mButtomPart = null;
    target.mTopPart = null;
    target.mTitleTv = null;
    target.mPriceTv = null;
    target.mIconTv = null;
    target.mResultTv = null;
    target.mPricePart = null;
    target.mResultPart = null;
  }
}
