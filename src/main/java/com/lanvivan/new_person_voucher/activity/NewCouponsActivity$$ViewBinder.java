/*
 * Binds the six view fields of NewCouponsActivity from the layout by resource ID and routes clicks
 * on the rl_check view to the activity's OnClick method; unbind clears the same six fields.
 */
package com.lanvivan.new_person_voucher.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewCouponsActivity$$ViewBinder<T extends com.lanvivan.new_person_voucher.activity.NewCouponsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks up the ID in source and fails with the quoted description if the view
    // is absent; castView then casts it to the field's declared type, failing with the same
    // description on a type mismatch.
    view = finder.findRequiredView(source, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
    target.createNewAdvToolbar = finder.castView(view, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
    view = finder.findRequiredView(source, R.id.title_part, "field 'titlePart'");
    target.titlePart = finder.castView(view, R.id.title_part, "field 'titlePart'");
    view = finder.findRequiredView(source, R.id.pull_list, "field 'pullList'");
    target.pullList = finder.castView(view, R.id.pull_list, "field 'pullList'");
    view = finder.findRequiredView(source, R.id.rl_no_set, "field 'rlNoSet'");
    target.rlNoSet = finder.castView(view, R.id.rl_no_set, "field 'rlNoSet'");
    view = finder.findRequiredView(source, R.id.tv_button_name, "field 'tvButtonName'");
    target.tvButtonName = finder.castView(view, R.id.tv_button_name, "field 'tvButtonName'");
    // The view found here is used for both the rlCheck field and the click listener, so both refer
    // to the same view.
    view = finder.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'OnClick'");
    target.rlCheck = finder.castView(view, R.id.rl_check, "field 'rlCheck'");
    // The debouncing listener forwards a click to OnClick but ignores further clicks that arrive
    // before that one has been handled, so a rapid double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listener set in bind is not removed here and stays on the view.
    target.createNewAdvToolbar = null;
    target.titlePart = null;
    target.pullList = null;
    target.rlNoSet = null;
    target.tvButtonName = null;
    target.rlCheck = null;
  }
}
