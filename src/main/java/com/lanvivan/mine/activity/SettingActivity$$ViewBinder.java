/*
 * Wires the settings screen's views to its fields: bind looks up each view by id in source, casts
 * it to the field's type and stores it on target. The picture, name and address rows also get a
 * click listener that forwards to target.onClick. Every lookup is required, so a missing id or a
 * wrong view type fails at bind time with the quoted description. unbind clears the same seven
 * fields afterwards.
 */
package com.lanvivan.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class SettingActivity$$ViewBinder<T extends com.lanvivan.mine.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the failure message raised when the id is absent from
    // source.
    view = finder.findRequiredView(source, R.id.mine_setting_toolbar, "field 'mineSettingToolbar'");
    target.mineSettingToolbar = finder.castView(view, R.id.mine_setting_toolbar, "field 'mineSettingToolbar'");
    view = finder.findRequiredView(source, R.id.mine_setting_pic, "field 'mineSettingPic' and method 'onClick'");
    target.mineSettingPic = finder.castView(view, R.id.mine_setting_pic, "field 'mineSettingPic'");
    // The debouncing listener drops rapid repeat clicks; all three rows share one handler, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_setting_store_name, "field 'mineSettingStoreName' and method 'onClick'");
    target.mineSettingStoreName = finder.castView(view, R.id.mine_setting_store_name, "field 'mineSettingStoreName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_setting_store_address, "field 'mineSettingStoreAddress' and method 'onClick'");
    target.mineSettingStoreAddress = finder.castView(view, R.id.mine_setting_store_address, "field 'mineSettingStoreAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The store picture and the two text views are bound for display only, so they get no
    // listener.
    view = finder.findRequiredView(source, R.id.mine_setting_store_pic, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.mine_setting_store_pic, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.mine_setting_store_name_tv, "field 'mineSettingStoreNameTv'");
    target.mineSettingStoreNameTv = finder.castView(view, R.id.mine_setting_store_name_tv, "field 'mineSettingStoreNameTv'");
    view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; the click listeners set in
    // bind stay attached to the views themselves.
    target.mineSettingToolbar = null;
    target.mineSettingPic = null;
    target.mineSettingStoreName = null;
    target.mineSettingStoreAddress = null;
    target.mImage = null;
    target.mineSettingStoreNameTv = null;
    target.tvShopAddress = null;
  }
}
