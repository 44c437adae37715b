/*
 * Fills the six view fields of a NewMessageListAdapter.ViewHolder from a row view by resource id
 * and nulls them again in unbind. Each view is cast to its field's type, so the arl_md element
 * must be an AutoRelativeLayout. The holder's constructor triggers bind by calling
 * ButterKnife.bind(this, view).
 */
package com.lanvivan.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewMessageListAdapter$ViewHolder$$ViewBinder<T extends com.lanvivan.chat.adapter.NewMessageListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout missing any of these ids fails during binding
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_peoplenumber, "field 'tvPeoplenumber'");
    target.tvPeoplenumber = finder.castView(view, R.id.tv_peoplenumber, "field 'tvPeoplenumber'");
    view = finder.findRequiredView(source, R.id.tv_yhqhunber, "field 'tvYhqhunber'");
    target.tvYhqhunber = finder.castView(view, R.id.tv_yhqhunber, "field 'tvYhqhunber'");
    view = finder.findRequiredView(source, R.id.tv_mdnumber, "field 'tvMdnumber'");
    target.tvMdnumber = finder.castView(view, R.id.tv_mdnumber, "field 'tvMdnumber'");
    // The adapter toggles this layout's visibility per row, so it has to be bound like the text
    // fields.
    view = finder.findRequiredView(source, R.id.arl_md, "field 'arlMd'");
    target.arlMd = finder.castView(view, R.id.arl_md, "field 'arlMd'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvTitle = null;
    target.tvPeoplenumber = null;
    target.tvYhqhunber = null;
    target.tvMdnumber = null;
    target.arlMd = null;
  }
}
