/*
 * Butter Knife binder for BgActivity: bind looks up each of seven views by id in the source, with
 * findRequiredView failing if any id is missing, and casts it into the matching activity field.
 * unbind sets the same seven fields back to null so the activity stops holding the views.
 */
package com.lanvivan.adv_shop.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class BgActivity$$ViewBinder<T extends BgActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the quoted text only names the field in the error
    // thrown when an id is missing or the cast fails.
    View view;
    view = finder.findRequiredView(source, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
    target.createNewAdvToolbar = finder.castView(view, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
    view = finder.findRequiredView(source, R.id.tv_baoguang, "field 'tvBaoguang'");
    target.tvBaoguang = finder.castView(view, R.id.tv_baoguang, "field 'tvBaoguang'");
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    view = finder.findRequiredView(source, R.id.no_scoll_list, "field 'noScollList'");
    target.noScollList = finder.castView(view, R.id.no_scoll_list, "field 'noScollList'");
    view = finder.findRequiredView(source, R.id.srf, "field 'srf'");
    target.srf = finder.castView(view, R.id.srf, "field 'srf'");
    view = finder.findRequiredView(source, R.id.bg_not_data_part, "field 'mNotDataPart'");
    target.mNotDataPart = finder.castView(view, R.id.bg_not_data_part, "field 'mNotDataPart'");
    view = finder.findRequiredView(source, R.id.ll_mingxi, "field 'llMingxi'");
    target.llMingxi = finder.castView(view, R.id.ll_mingxi, "field 'llMingxi'");
  }

  /**
   * Clears exactly the set of fields bind fills, so a field added to bind must also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.createNewAdvToolbar = null;
    target.tvBaoguang = null;
    target.tvYue = null;
    target.noScollList = null;
    target.srf = null;
    target.mNotDataPart = null;
    target.llMingxi = null;
  }
}
