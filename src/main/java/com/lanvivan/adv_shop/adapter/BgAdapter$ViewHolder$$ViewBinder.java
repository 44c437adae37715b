/*
 * Binds the five views of one BgAdapter row to the fields of BgAdapter.ViewHolder by resource id,
 * and clears them again on unbind. ButterKnife finds this binder by the holder's class name when
 * the holder's constructor calls ButterKnife.bind.
 */
package com.lanvivan.adv_shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.zhy.autolayout.AutoLinearLayout;

public class BgAdapter$ViewHolder$$ViewBinder<T extends BgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the row layout lacks this
    // id, so every bound id must exist in item_bg.
    view = finder.findRequiredView(source, R.id.piv_four, "field 'pivFour'");
    target.pivFour = finder.castView(view, R.id.piv_four, "field 'pivFour'");
    view = finder.findRequiredView(source, R.id.tv_sh4, "field 'tvSh4'");
    target.tvSh4 = finder.castView(view, R.id.tv_sh4, "field 'tvSh4'");
    view = finder.findRequiredView(source, R.id.tv_name4, "field 'tvName4'");
    target.tvName4 = finder.castView(view, R.id.tv_name4, "field 'tvName4'");
    view = finder.findRequiredView(source, R.id.tv_time4, "field 'tvTime4'");
    target.tvTime4 = finder.castView(view, R.id.tv_time4, "field 'tvTime4'");
    view = finder.findRequiredView(source, R.id.ll_four, "field 'llFour'");
    target.llFour = finder.castView(view, R.id.ll_four, "field 'llFour'");
  }

  /**
   * Nulling each field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.pivFour = null;
    target.tvSh4 = null;
    target.tvName4 = null;
    target.tvTime4 = null;
    target.llFour = null;
  }
}
