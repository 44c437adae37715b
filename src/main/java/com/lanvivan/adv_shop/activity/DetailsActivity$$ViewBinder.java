/*
 * Looks up each view the details screen needs by resource id in the given source, casts it to the
 * type of the matching field and stores it on the target activity; unbind later sets those same
 * fields back to null. DetailsActivity.onCreate triggers bind through ButterKnife.bind. Two
 * containers, q_father and rl_baoguang, also get click listeners that pass the clicked view to the
 * target's OnClick, which chooses what to open by view id. Every lookup is required, so a layout
 * without one of these ids makes bind fail instead of leaving a field null.
 */
package com.lanvivan.adv_shop.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.lanvivan.mine.draw_money.select_photo.util.NoScrollGridView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is limited to DetailsActivity or a subclass, so every field written here must exist on that
 * class with a compatible type. Renaming a field or changing an id there needs the same change
 * here.
 */
public class DetailsActivity$$ViewBinder<T extends DetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local holds each found view in turn. It carries the result of findRequiredView to
    // the cast or listener setup that follows, and the next lookup overwrites it.
    View view;
    // findRequiredView fails with an error that quotes this description when the id is not in
    // source. castView fails the same way when the view is not of the field's type. A mismatch
    // between layout and field therefore shows up at bind time.
    view = finder.findRequiredView(source, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
    target.createNewAdvToolbar = finder.castView(view, R.id.create_new_adv_toolbar, "field 'createNewAdvToolbar'");
    view = finder.findRequiredView(source, R.id.tv_neirong, "field 'tvNeirong'");
    target.tvNeirong = finder.castView(view, R.id.tv_neirong, "field 'tvNeirong'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.iv_bofang, "field 'ivBofang'");
    target.ivBofang = finder.castView(view, R.id.iv_bofang, "field 'ivBofang'");
    view = finder.findRequiredView(source, R.id.rl_pic, "field 'rlPic'");
    target.rlPic = finder.castView(view, R.id.rl_pic, "field 'rlPic'");
    view = finder.findRequiredView(source, R.id.create_new_adv_long_tv, "field 'createNewAdvLongTv'");
    target.createNewAdvLongTv = finder.castView(view, R.id.create_new_adv_long_tv, "field 'createNewAdvLongTv'");
    view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo'");
    target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");
    view = finder.findRequiredView(source, R.id.gv_pic, "field 'gvPic'");
    target.gvPic = finder.castView(view, R.id.gv_pic, "field 'gvPic'");
    view = finder.findRequiredView(source, R.id.ll_pic, "field 'llPic'");
    target.llPic = finder.castView(view, R.id.ll_pic, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so the found view is stored directly without a cast.
    // The view field at the end is handled the same way.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.iv_q_pic, "field 'ivQPic'");
    target.ivQPic = finder.castView(view, R.id.iv_q_pic, "field 'ivQPic'");
    view = finder.findRequiredView(source, R.id.tv_q_name, "field 'tvQName'");
    target.tvQName = finder.castView(view, R.id.tv_q_name, "field 'tvQName'");
    view = finder.findRequiredView(source, R.id.tv_q_number, "field 'tvQNumber'");
    target.tvQNumber = finder.castView(view, R.id.tv_q_number, "field 'tvQNumber'");
    // The description names both the field and the click method because this one view is stored in
    // a field and also gets a listener.
    view = finder.findRequiredView(source, R.id.q_father, "field 'qFather' and method 'OnClick'");
    target.qFather = finder.castView(view, R.id.q_father, "field 'qFather'");
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a quick double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is a final parameter, so the anonymous listener can capture it. The click goes to
        // DetailsActivity.OnClick, which opens a screen based on the clicked view's id.
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic_one, "field 'ivPicOne'");
    target.ivPicOne = finder.castView(view, R.id.iv_pic_one, "field 'ivPicOne'");
    view = finder.findRequiredView(source, R.id.rl_pic_one, "field 'rlPicOne'");
    target.rlPicOne = finder.castView(view, R.id.rl_pic_one, "field 'rlPicOne'");
    view = finder.findRequiredView(source, R.id.iv_pic_two, "field 'ivPicTwo'");
    target.ivPicTwo = finder.castView(view, R.id.iv_pic_two, "field 'ivPicTwo'");
    view = finder.findRequiredView(source, R.id.rl_pic_two, "field 'rlPicTwo'");
    target.rlPicTwo = finder.castView(view, R.id.rl_pic_two, "field 'rlPicTwo'");
    view = finder.findRequiredView(source, R.id.iv_pic_three, "field 'ivPicThree'");
    target.ivPicThree = finder.castView(view, R.id.iv_pic_three, "field 'ivPicThree'");
    view = finder.findRequiredView(source, R.id.rl_pic_three, "field 'rlPicThree'");
    target.rlPicThree = finder.castView(view, R.id.rl_pic_three, "field 'rlPicThree'");
    view = finder.findRequiredView(source, R.id.iv_pic_four, "field 'ivPicFour'");
    target.ivPicFour = finder.castView(view, R.id.iv_pic_four, "field 'ivPicFour'");
    view = finder.findRequiredView(source, R.id.rl_pic_four, "field 'rlPicFour'");
    target.rlPicFour = finder.castView(view, R.id.rl_pic_four, "field 'rlPicFour'");
    view = finder.findRequiredView(source, R.id.iv_pic_five, "field 'ivPicFive'");
    target.ivPicFive = finder.castView(view, R.id.iv_pic_five, "field 'ivPicFive'");
    view = finder.findRequiredView(source, R.id.rl_pic_five, "field 'rlPicFive'");
    target.rlPicFive = finder.castView(view, R.id.rl_pic_five, "field 'rlPicFive'");
    view = finder.findRequiredView(source, R.id.iv_pic_six, "field 'ivPicSix'");
    target.ivPicSix = finder.castView(view, R.id.iv_pic_six, "field 'ivPicSix'");
    view = finder.findRequiredView(source, R.id.rl_pic_six, "field 'rlPicSix'");
    target.rlPicSix = finder.castView(view, R.id.rl_pic_six, "field 'rlPicSix'");
    view = finder.findRequiredView(source, R.id.iv_gengduo, "field 'ivGengduo'");
    target.ivGengduo = finder.castView(view, R.id.iv_gengduo, "field 'ivGengduo'");
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
    target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
    view = finder.findRequiredView(source, R.id.tv_baoguang, "field 'tvBaoguang'");
    target.tvBaoguang = finder.castView(view, R.id.tv_baoguang, "field 'tvBaoguang'");
    view = finder.findRequiredView(source, R.id.tv_chakan, "field 'tvChakan'");
    target.tvChakan = finder.castView(view, R.id.tv_chakan, "field 'tvChakan'");
    view = finder.findRequiredView(source, R.id.rl_baoguang, "field 'rlBaoguang' and method 'OnClick'");
    target.rlBaoguang = finder.castView(view, R.id.rl_baoguang, "field 'rlBaoguang'");
    // This forwards clicks in the same way as for q_father. Because both containers share the one
    // OnClick method, that method has to switch on getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    // castView takes its type from the field, here PullToRefreshScrollView, so a plain ScrollView
    // under this id in the layout would fail the cast.
    view = finder.findRequiredView(source, R.id.scoll, "field 'scoll'");
    target.scoll = finder.castView(view, R.id.scoll, "field 'scoll'");
    view = finder.findRequiredView(source, R.id.circleEt, "field 'circleEt'");
    target.circleEt = finder.castView(view, R.id.circleEt, "field 'circleEt'");
    view = finder.findRequiredView(source, R.id.sendTv, "field 'sendTv'");
    target.sendTv = finder.castView(view, R.id.sendTv, "field 'sendTv'");
    view = finder.findRequiredView(source, R.id.editTextBodyLl, "field 'editTextBodyLl'");
    target.editTextBodyLl = finder.castView(view, R.id.editTextBodyLl, "field 'editTextBodyLl'");
    view = finder.findRequiredView(source, R.id.al_bottom, "field 'alBottom'");
    target.alBottom = finder.castView(view, R.id.al_bottom, "field 'alBottom'");
    // This is the last required lookup. Since every lookup is required, bind either fills all
    // fields or stops at the first view it cannot find, and the fields after it are not assigned.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  /**
   * Sets each field that bind assigned back to null, in the same order, so the activity no longer
   * refers to its views. The click listeners from bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.createNewAdvToolbar = null;
    target.tvNeirong = null;
    target.ivPic = null;
    target.ivBofang = null;
    target.rlPic = null;
    target.createNewAdvLongTv = null;
    target.llVideo = null;
    target.gvPic = null;
    target.llPic = null;
    target.tvTime = null;
    target.viewLine = null;
    target.ivQPic = null;
    target.tvQName = null;
    target.tvQNumber = null;
    target.qFather = null;
    target.ivPicOne = null;
    target.rlPicOne = null;
    target.ivPicTwo = null;
    target.rlPicTwo = null;
    target.ivPicThree = null;
    target.rlPicThree = null;
    target.ivPicFour = null;
    target.rlPicFour = null;
    target.ivPicFive = null;
    target.rlPicFive = null;
    target.ivPicSix = null;
    target.rlPicSix = null;
    target.ivGengduo = null;
    target.rlFather = null;
    target.tvBaoguang = null;
    target.tvChakan = null;
    target.rlBaoguang = null;
    target.ivHead = null;
    target.scoll = null;
    target.circleEt = null;
    target.sendTv = null;
    target.editTextBodyLl = null;
    target.alBottom = null;
    target.view = null;
  }
}
