/*
 * Binds the three views of WaitingEnterActivity by id into its package-visible fields and forwards
 * debounced clicks on tv_again to the activity's OnClick; unbind clears the fields again.
 */
package com.lanvivan.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class WaitingEnterActivity$$ViewBinder<T extends com.lanvivan.main.activity.WaitingEnterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rl_success, "field 'rlSuccess'");
    target.rlSuccess = finder.castView(view, R.id.rl_success, "field 'rlSuccess'");
    view = finder.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'OnClick'");
    target.tvAgain = finder.castView(view, R.id.tv_again, "field 'tvAgain'");
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_waiting_enter, "field 'activityWaitingEnter'");
    target.activityWaitingEnter = finder.castView(view, R.id.activity_waiting_enter, "field 'activityWaitingEnter'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views the target held.
    target.rlSuccess = null;
    target.tvAgain = null;
    target.activityWaitingEnter = null;
  }
}
