/*
 * Wires a ChargeActivity to its layout for ButterKnife. bind looks up each view by id in the
 * source and casts it into the matching field of the target. For the two payment rows and the
 * submit view, it also attaches a click listener that forwards to the single target.onViewClicked.
 * unbind clears the same ten fields, so the target stops referencing those views.
 */
package com.lanvivan.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class ChargeActivity$$ViewBinder<T extends ChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // every field bound here is mandatory.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.wechat_rl, "field 'wechatRl' and method 'onViewClicked'");
    target.wechatRl = finder.castView(view, R.id.wechat_rl, "field 'wechatRl'");
    // The debouncing listener drops clicks that arrive in quick succession. All three listeners
    // call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yinlian_rl, "field 'yinlianRl' and method 'onViewClicked'");
    target.yinlianRl = finder.castView(view, R.id.yinlian_rl, "field 'yinlianRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only assigned to fields; no click handling is attached to them.
    view = finder.findRequiredView(source, R.id.weichat_im, "field 'weichatIm'");
    target.weichatIm = finder.castView(view, R.id.weichat_im, "field 'weichatIm'");
    view = finder.findRequiredView(source, R.id.yinlian_im, "field 'yinlianIm'");
    target.yinlianIm = finder.castView(view, R.id.yinlian_im, "field 'yinlianIm'");
    view = finder.findRequiredView(source, R.id.tv_mine_title, "field 'tvMineTitle'");
    target.tvMineTitle = finder.castView(view, R.id.tv_mine_title, "field 'tvMineTitle'");
    view = finder.findRequiredView(source, R.id.hot_hint_part, "field 'mHintPart'");
    target.mHintPart = finder.castView(view, R.id.hot_hint_part, "field 'mHintPart'");
    view = finder.findRequiredView(source, R.id.charge_hot_hint_tv, "field 'mHintTv'");
    target.mHintTv = finder.castView(view, R.id.charge_hot_hint_tv, "field 'mHintTv'");
  }

  /**
   * This must clear every field that bind assigns; a field added there but not nulled here keeps
   * its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.money = null;
    target.wechatRl = null;
    target.yinlianRl = null;
    target.submit = null;
    target.weichatIm = null;
    target.yinlianIm = null;
    target.tvMineTitle = null;
    target.mHintPart = null;
    target.mHintTv = null;
  }
}
