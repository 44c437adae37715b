/*
 * Connects the views of SpacialDetailActivity's layout to its fields and to its click handler.
 * bind looks up each id in the source through the Finder, casts the view to the field's declared
 * type and stores it on the target. It also attaches debounced listeners that forward clicks on
 * three views to target.onClick. unbind clears the same twelve fields so the activity no longer
 * holds the views, while the click listeners stay attached to the views.
 */
package com.lanvivan.speciality.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.lanvivan.ui.ViewPagerFixed;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

// Generated code from Butter Knife. Do not modify!
public class SpacialDetailActivity$$ViewBinder<T extends SpacialDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout is set on the source, because Butter Knife's findRequiredView throws
   * when an id is absent; the third argument is only the field or method description used in that
   * error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mStateView is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.spacial_detail_state_view, "field 'mStateView'");
    target.mStateView = view;
    // The same view both fills mMoreAction and gets a click listener, which is why its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.spacial_detail_more_action, "field 'mMoreAction' and method 'onClick'");
    target.mMoreAction = finder.castView(view, R.id.spacial_detail_more_action, "field 'mMoreAction'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spacial_detail_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.spacial_detail_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.preview_title_tv, "field 'mTitleNum'");
    target.mTitleNum = finder.castView(view, R.id.preview_title_tv, "field 'mTitleNum'");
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
    // The more icon and the back button are not fields; they are looked up only to attach
    // listeners.
    view = finder.findRequiredView(source, R.id.spacial_detail_more_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spacial_detail_back_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the bound fields are nulled; nothing else on the target is touched.
   */
  @Override public void unbind(T target) {
    target.mStateView = null;
    target.mMoreAction = null;
    target.mViewPager = null;
    target.mTitleNum = null;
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
