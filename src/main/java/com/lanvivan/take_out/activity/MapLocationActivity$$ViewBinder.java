/*
 * Looks up the required mapView in the source, casts it into the target activity's mapView field,
 * and unbind sets that field back to null.
 */
package com.lanvivan.take_out.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class MapLocationActivity$$ViewBinder<T extends com.lanvivan.take_out.activity.MapLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
  }

  @Override public void unbind(T target) {
    target.mapView = null;
  }
}
