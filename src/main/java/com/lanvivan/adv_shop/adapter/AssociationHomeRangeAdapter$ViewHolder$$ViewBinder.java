/*
 * Connects each widget field of the adapter's ViewHolder to the view with the matching id inside
 * one inflated row. bind runs when the holder's constructor calls ButterKnife.bind, which finds
 * this class by the holder's class name plus the $$ViewBinder suffix. For each field, bind looks
 * up its id in source, casts the view to the field's type and stores it. unbind sets the same 25
 * fields back to null, so the holder no longer refers to the row's views.
 */
package com.lanvivan.adv_shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is bounded by the adapter's ViewHolder so that every field assigned below exists on the
 * target. Those fields are package-private, so this binder has to stay in the same package as the
 * adapter.
 */
public class AssociationHomeRangeAdapter$ViewHolder$$ViewBinder<T extends AssociationHomeRangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an IllegalStateException that names the field when source has no view
   * with that id. A layout missing any of these 25 ids therefore fails here, at bind time, instead
   * of leaving a null field for getView to trip on later. castView casts to the field's declared
   * type and reports a type mismatch the same way, with the field named in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: find the view by id, then cast it. The reused local view only
    // carries the result from one step to the next, so the order of pairs does not matter.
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
    view = finder.findRequiredView(source, R.id.iv_gengduo, "field 'ivGengduo'");
    target.ivGengduo = finder.castView(view, R.id.iv_gengduo, "field 'ivGengduo'");
    view = finder.findRequiredView(source, R.id.rl_read_people_pic, "field 'rlReadPeoplePic'");
    target.rlReadPeoplePic = finder.castView(view, R.id.rl_read_people_pic, "field 'rlReadPeoplePic'");
    view = finder.findRequiredView(source, R.id.tv_baoguang, "field 'tvBaoguang'");
    target.tvBaoguang = finder.castView(view, R.id.tv_baoguang, "field 'tvBaoguang'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_pic_pag, "field 'tvPicPag'");
    target.tvPicPag = finder.castView(view, R.id.tv_pic_pag, "field 'tvPicPag'");
    view = finder.findRequiredView(source, R.id.rl_pic_pag_father, "field 'rlPicPagFather'");
    target.rlPicPagFather = finder.castView(view, R.id.rl_pic_pag_father, "field 'rlPicPagFather'");
    view = finder.findRequiredView(source, R.id.iv_bofang, "field 'ivBofang'");
    target.ivBofang = finder.castView(view, R.id.iv_bofang, "field 'ivBofang'");
    view = finder.findRequiredView(source, R.id.rl_pic, "field 'rlPic'");
    target.rlPic = finder.castView(view, R.id.rl_pic, "field 'rlPic'");
    view = finder.findRequiredView(source, R.id.tv_neirong, "field 'tvNeirong'");
    target.tvNeirong = finder.castView(view, R.id.tv_neirong, "field 'tvNeirong'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // viewLine is declared as a plain View, so the found view is stored as it is, with no cast
    // step.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.iv_q_pic, "field 'ivQPic'");
    target.ivQPic = finder.castView(view, R.id.iv_q_pic, "field 'ivQPic'");
    view = finder.findRequiredView(source, R.id.tv_q_name, "field 'tvQName'");
    target.tvQName = finder.castView(view, R.id.tv_q_name, "field 'tvQName'");
    view = finder.findRequiredView(source, R.id.tv_q_number, "field 'tvQNumber'");
    target.tvQNumber = finder.castView(view, R.id.tv_q_number, "field 'tvQNumber'");
    view = finder.findRequiredView(source, R.id.q_father, "field 'qFather'");
    target.qFather = finder.castView(view, R.id.q_father, "field 'qFather'");
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
    view = finder.findRequiredView(source, R.id.ll_fatherone, "field 'llFatherone'");
    target.llFatherone = finder.castView(view, R.id.ll_fatherone, "field 'llFatherone'");
  }

  /**
   * Nulls the same 25 fields that bind fills. Once this has run, the holder has to be bound again
   * before getView can touch any of its widgets.
   */
  @Override public void unbind(T target) {
    target.ivPicOne = null;
    target.rlPicOne = null;
    target.ivPicTwo = null;
    target.rlPicTwo = null;
    target.ivPicThree = null;
    target.rlPicThree = null;
    target.ivPicFour = null;
    target.rlPicFour = null;
    target.ivGengduo = null;
    target.rlReadPeoplePic = null;
    target.tvBaoguang = null;
    target.ivPic = null;
    target.tvPicPag = null;
    target.rlPicPagFather = null;
    target.ivBofang = null;
    target.rlPic = null;
    target.tvNeirong = null;
    target.tvTime = null;
    target.viewLine = null;
    target.ivQPic = null;
    target.tvQName = null;
    target.tvQNumber = null;
    target.qFather = null;
    target.llFather = null;
    target.llFatherone = null;
  }
}
