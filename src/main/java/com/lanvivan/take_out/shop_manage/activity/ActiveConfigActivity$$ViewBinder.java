/*
 * Binds ActiveConfigActivity's two required views, the segment tab bar and the toolbar, from the
 * layout onto the activity's fields, and clears both references again on unbind.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class ActiveConfigActivity$$ViewBinder<T extends ActiveConfigActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.stl, "field 'stl'");
    target.stl = finder.castView(view, R.id.stl, "field 'stl'");
    view = finder.findRequiredView(source, R.id.tb_active_config, "field 'tbActiveConfig'");
    target.tbActiveConfig = finder.castView(view, R.id.tb_active_config, "field 'tbActiveConfig'");
  }

  @Override public void unbind(T target) {
    target.stl = null;
    target.tbActiveConfig = null;
  }
}
