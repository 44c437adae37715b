/*
 * Fills the four view fields of a NewFunstreeBusinessAdapter.ViewHolder from a row view by
 * resource id, casting each one to its field type. unbind nulls the same fields. The holder's
 * constructor triggers bind by calling ButterKnife.bind(this, view).
 */
package com.lanvivan.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class NewFunstreeBusinessAdapter$ViewHolder$$ViewBinder<T extends com.lanvivan.chat.adapter.NewFunstreeBusinessAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout missing any of these ids fails during binding
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_neirong, "field 'tvNeirong'");
    target.tvNeirong = finder.castView(view, R.id.tv_neirong, "field 'tvNeirong'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvNeirong = null;
  }
}
