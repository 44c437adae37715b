/*
 * Assigns the eight views of a fan-list row to the matching fields of a MyFunsAllHolder and clears
 * them on unbind. ButterKnife locates this class by name from the holder's ButterKnife.bind(this,
 * view) call.
 */
package com.lanvivan.voucher_manager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.ui.RoundImageView;

public class MyFunsAllHolder$$ViewBinder<T extends MyFunsAllHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Every id must be present in the source view, since findRequiredView fails with the quoted
   * description when it is not; each castView result is discarded in favour of the explicit cast
   * that stores the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_funs_head, "field 'ivFunsHead'");
    finder.castView(view, R.id.iv_funs_head, "field 'ivFunsHead'");
    ((MyFunsAllHolder) target).ivFunsHead = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.tv_funs_name, "field 'tvFunsName'");
    finder.castView(view, R.id.tv_funs_name, "field 'tvFunsName'");
    ((MyFunsAllHolder) target).tvFunsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_funs_time, "field 'tvFunsTime'");
    finder.castView(view, R.id.tv_funs_time, "field 'tvFunsTime'");
    ((MyFunsAllHolder) target).tvFunsTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_funs_distance, "field 'tvFunsDistance'");
    finder.castView(view, R.id.tv_funs_distance, "field 'tvFunsDistance'");
    ((MyFunsAllHolder) target).tvFunsDistance = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_tag, "field 'llTag'");
    finder.castView(view, R.id.ll_tag, "field 'llTag'");
    ((MyFunsAllHolder) target).llTag = (LinearLayout) view;
    // Field names need not follow the id: number_pay_icon_iv goes to mIsPayBillIcon,
    // tv_funs_status to tvfuns and ll_funs_bg to mAllPart.
    view = finder.findRequiredView(source, R.id.number_pay_icon_iv, "field 'mIsPayBillIcon'");
    finder.castView(view, R.id.number_pay_icon_iv, "field 'mIsPayBillIcon'");
    ((MyFunsAllHolder) target).mIsPayBillIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_funs_status, "field 'tvfuns'");
    finder.castView(view, R.id.tv_funs_status, "field 'tvfuns'");
    ((MyFunsAllHolder) target).tvfuns = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_funs_bg, "field 'mAllPart'");
    finder.castView(view, R.id.ll_funs_bg, "field 'mAllPart'");
    ((MyFunsAllHolder) target).mAllPart = (LinearLayout) view;
  }

  /**
   * Nulls all eight fields so the holder drops its references to the row views.
   */
  @Override public void unbind(T target) {
    target.ivFunsHead = null;
    target.tvFunsName = null;
    target.tvFunsTime = null;
    target.tvFunsDistance = null;
    target.llTag = null;
    target.mIsPayBillIcon = null;
    target.tvfuns = null;
    target.mAllPart = null;
  }
}
