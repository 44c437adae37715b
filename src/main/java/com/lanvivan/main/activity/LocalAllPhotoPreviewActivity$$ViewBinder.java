/*
 * Binds the preview ViewPager into LocalAllPhotoPreviewActivity.mViewPager, failing if the id is
 * missing from the layout, and clears that field again on unbind.
 */
package com.lanvivan.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class LocalAllPhotoPreviewActivity$$ViewBinder<T extends LocalAllPhotoPreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_photo_preview_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.all_photo_preview_vp, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
  }
}
