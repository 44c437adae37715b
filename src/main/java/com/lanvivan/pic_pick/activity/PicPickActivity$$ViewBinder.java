/*
 * Binds PicPickActivity's views by id into its fields and sends clicks on the send button, the
 * finish button and the recipient row to the activity's two onClick methods. unbind nulls the same
 * eight fields that bind fills.
 */
package com.lanvivan.pic_pick.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * ButterKnife looks this class up for PicPickActivity and calls bind once the content view is set.
 * The generic bound lets subclasses of the activity reuse it.
 */
public class PicPickActivity$$ViewBinder<T extends PicPickActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so each cast must run before the next findRequiredView
    // overwrites it.
    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.at_funs_send_pic_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.at_funs_send_pic_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.at_funs_send_pic_send, "field 'atFunsSendPicSend' and method 'onClick'");
    target.atFunsSendPicSend = finder.castView(view, R.id.at_funs_send_pic_send, "field 'atFunsSendPicSend'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.at_funs_send_pic_finish, "field 'atFunsSendPicFinish' and method 'onClick'");
    target.atFunsSendPicFinish = finder.castView(view, R.id.at_funs_send_pic_finish, "field 'atFunsSendPicFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_content, "field 'sendContent'");
    target.sendContent = finder.castView(view, R.id.send_content, "field 'sendContent'");
    view = finder.findRequiredView(source, R.id.send_to_who_tv, "field 'sendToWhoTv'");
    target.sendToWhoTv = finder.castView(view, R.id.send_to_who_tv, "field 'sendToWhoTv'");
    // The recipient row is bound to the no-argument onClick overload, not to the one that switches
    // on the view id.
    view = finder.findRequiredView(source, R.id.send_to_who_rl, "field 'sendToWhoRl' and method 'onClick'");
    target.sendToWhoRl = finder.castView(view, R.id.send_to_who_rl, "field 'sendToWhoRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so code that runs later on the activity must not
    // touch these views.
    target.toolbar = null;
    target.atFunsSendPicSend = null;
    target.atFunsSendPicFinish = null;
    target.sendContent = null;
    target.sendToWhoTv = null;
    target.sendToWhoRl = null;
    target.recyclerView = null;
    target.activityMain = null;
  }
}
