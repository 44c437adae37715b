/*
 * Connects the activity's layout to its fields for ButterKnife. bind looks up six views by
 * resource ID in source, casts each one to its field's type and assigns it. It also wires the back
 * button and the rl_check row to the activity's single OnClick handler. unbind sets the same six
 * fields back to null so the activity holds no views once released.
 */
package com.lanvivan.helprob.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HelpRobListActivity$$ViewBinder<T extends HelpRobListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method when the ID is
    // absent from the layout, so every view bound here must exist in it.
    view = finder.findRequiredView(source, R.id.special_list_back_btn, "field 'specialListBackBtn' and method 'OnClick'");
    target.specialListBackBtn = finder.castView(view, R.id.special_list_back_btn, "field 'specialListBackBtn'");
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // one tap runs finish or the creation check only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.specialListToolbar = finder.castView(finder.findRequiredView(source, R.id.special_list_toolbar, "field 'specialListToolbar'"), R.id.special_list_toolbar, "field 'specialListToolbar'");
    target.pullList = finder.castView(finder.findRequiredView(source, R.id.pull_list, "field 'pullList'"), R.id.pull_list, "field 'pullList'");
    target.rlNoSet = finder.castView(finder.findRequiredView(source, R.id.rl_no_set, "field 'rlNoSet'"), R.id.rl_no_set, "field 'rlNoSet'");
    target.tvButtonName = finder.castView(finder.findRequiredView(source, R.id.tv_button_name, "field 'tvButtonName'"), R.id.tv_button_name, "field 'tvButtonName'");
    view = finder.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'OnClick'");
    target.rlCheck = finder.castView(view, R.id.rl_check, "field 'rlCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.specialListBackBtn = null;
    target.specialListToolbar = null;
    target.pullList = null;
    target.rlNoSet = null;
    target.tvButtonName = null;
    target.rlCheck = null;
  }
}
