/*
 * ButterKnife binder for FansDetailActivity: bind looks up the toolbar, four text labels and the
 * avatar image by id, casts each and stores it in the target, and unbind nulls the same six
 * fields. No click handlers are wired here, and bind must run before the activity uses these
 * views.
 */
package com.lanvivan.voucher_manager.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class FansDetailActivity$$ViewBinder<T extends FansDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view has
    // another type; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.add_time, "field 'addTime'");
    target.addTime = (TextView) finder.castView(view, R.id.add_time, "field 'addTime'");
    view = finder.findRequiredView(source, R.id.visit_count, "field 'visitCount'");
    target.visitCount = (TextView) finder.castView(view, R.id.visit_count, "field 'visitCount'");
    view = finder.findRequiredView(source, R.id.user_pic, "field 'userPic'");
    target.userPic = (ImageView) finder.castView(view, R.id.user_pic, "field 'userPic'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = (TextView) finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.funs_sex_tv, "field 'mSexTv'");
    target.mSexTv = (TextView) finder.castView(view, R.id.funs_sex_tv, "field 'mSexTv'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.addTime = null;
    target.visitCount = null;
    target.userPic = null;
    target.userName = null;
    target.mSexTv = null;
  }
}
