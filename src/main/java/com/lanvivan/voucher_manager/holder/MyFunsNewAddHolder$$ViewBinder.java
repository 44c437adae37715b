/*
 * Assigns the eight views of a new-fans row to the matching fields of a MyFunsNewAddHolder and
 * clears them on unbind. ButterKnife reaches this class by name from the holder's bind call.
 */
package com.lanvivan.voucher_manager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.ui.RoundImageView;

public class MyFunsNewAddHolder$$ViewBinder<T extends MyFunsNewAddHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each id must exist in source, as findRequiredView fails with the quoted description otherwise;
   * the castView result is discarded and the explicit cast that follows stores the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_funs_head, "field 'ivFunsHead'");
    finder.castView(view, R.id.iv_funs_head, "field 'ivFunsHead'");
    ((MyFunsNewAddHolder) target).ivFunsHead = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.tv_funs_name, "field 'tvFunsName'");
    finder.castView(view, R.id.tv_funs_name, "field 'tvFunsName'");
    ((MyFunsNewAddHolder) target).tvFunsName = (TextView) view;
    // Unlike the all-fans binder, tv_funs_status is stored in tvFunsStatus, which bindData fills
    // with the join type.
    view = finder.findRequiredView(source, R.id.tv_funs_status, "field 'tvFunsStatus'");
    finder.castView(view, R.id.tv_funs_status, "field 'tvFunsStatus'");
    ((MyFunsNewAddHolder) target).tvFunsStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_funs_time, "field 'tvFunsTime'");
    finder.castView(view, R.id.tv_funs_time, "field 'tvFunsTime'");
    ((MyFunsNewAddHolder) target).tvFunsTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_funs_distance, "field 'tvFunsDistance'");
    finder.castView(view, R.id.tv_funs_distance, "field 'tvFunsDistance'");
    ((MyFunsNewAddHolder) target).tvFunsDistance = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_tag, "field 'llTag'");
    finder.castView(view, R.id.ll_tag, "field 'llTag'");
    ((MyFunsNewAddHolder) target).llTag = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.number_pay_icon_iv, "field 'mIsPayBillIcon'");
    finder.castView(view, R.id.number_pay_icon_iv, "field 'mIsPayBillIcon'");
    ((MyFunsNewAddHolder) target).mIsPayBillIcon = (ImageView) view;
    // ll_funs_bg becomes mAllPart, the view that bindData attaches the row's click listener to.
    view = finder.findRequiredView(source, R.id.ll_funs_bg, "field 'mAllPart'");
    finder.castView(view, R.id.ll_funs_bg, "field 'mAllPart'");
    ((MyFunsNewAddHolder) target).mAllPart = (LinearLayout) view;
  }

  /**
   * Nulls all eight fields so the holder no longer refers to the row views.
   */
  @Override public void unbind(T target) {
    target.ivFunsHead = null;
    target.tvFunsName = null;
    target.tvFunsStatus = null;
    target.tvFunsTime = null;
    target.tvFunsDistance = null;
    target.llTag = null;
    target.mIsPayBillIcon = null;
    target.mAllPart = null;
  }
}
