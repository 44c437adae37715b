/*
 * Fills the four row views of a RightListAdapter ViewHolder, using the view passed in as the
 * source. Each id must be present in the row layout or binding fails, and each view is cast to its
 * field's type. unbind clears the same fields to null.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class SelectGoodActivity$RightListAdapter$ViewHolder$$ViewBinder<T extends com.lanvivan.take_out.shop_manage.activity.SelectGoodActivity.RightListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.btn_select, "field 'btnSelect'");
    target.btnSelect = finder.castView(view, R.id.btn_select, "field 'btnSelect'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, in the same order.
    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.btnSelect = null;
  }
}
