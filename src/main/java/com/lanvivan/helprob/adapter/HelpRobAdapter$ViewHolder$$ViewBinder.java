/*
 * Connects each field of HelpRobAdapter.ViewHolder to a child view of an inflated list row, looked
 * up by resource id, and later releases those references. ButterKnife runs bind when the holder's
 * constructor calls ButterKnife.bind, so every field is set before getView reads it. unbind clears
 * the same fields in the same order. The class writes the holder's package-private fields
 * directly, so it has to sit in the adapter's package.
 */
package com.lanvivan.helprob.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is bounded by the holder type, so target's fields can be assigned without casts. The Finder
 * lets the same code look views up in whatever source object bind receives.
 */
public class HelpRobAdapter$ViewHolder$$ViewBinder<T extends HelpRobAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the result of findRequiredView into
    // the matching castView.
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error. castView then converts the found view to the field's declared type, so
    // a view of another class at this id fails here rather than later in getView.
    view = finder.findRequiredView(source, R.id.ll_jinxing, "field 'llJinxing'");
    target.llJinxing = finder.castView(view, R.id.ll_jinxing, "field 'llJinxing'");
    view = finder.findRequiredView(source, R.id.tv_ling, "field 'tvLing'");
    target.tvLing = finder.castView(view, R.id.tv_ling, "field 'tvLing'");
    view = finder.findRequiredView(source, R.id.tv_zong, "field 'tvZong'");
    target.tvZong = finder.castView(view, R.id.tv_zong, "field 'tvZong'");
    view = finder.findRequiredView(source, R.id.tv_q_name, "field 'tvQName'");
    target.tvQName = finder.castView(view, R.id.tv_q_name, "field 'tvQName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_canyu, "field 'tvCanyu'");
    target.tvCanyu = finder.castView(view, R.id.tv_canyu, "field 'tvCanyu'");
    view = finder.findRequiredView(source, R.id.rl_canyu, "field 'rlCanyu'");
    target.rlCanyu = finder.castView(view, R.id.rl_canyu, "field 'rlCanyu'");
    view = finder.findRequiredView(source, R.id.tv_dacheng, "field 'tvDacheng'");
    target.tvDacheng = finder.castView(view, R.id.tv_dacheng, "field 'tvDacheng'");
    view = finder.findRequiredView(source, R.id.rl_dacheng, "field 'rlDacheng'");
    target.rlDacheng = finder.castView(view, R.id.rl_dacheng, "field 'rlDacheng'");
    view = finder.findRequiredView(source, R.id.tv_zhuli, "field 'tvZhuli'");
    target.tvZhuli = finder.castView(view, R.id.tv_zhuli, "field 'tvZhuli'");
    view = finder.findRequiredView(source, R.id.rl_zhuli, "field 'rlZhuli'");
    target.rlZhuli = finder.castView(view, R.id.rl_zhuli, "field 'rlZhuli'");
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
    view = finder.findRequiredView(source, R.id.rll_jieshu, "field 'rllJieshu'");
    target.rllJieshu = finder.castView(view, R.id.rll_jieshu, "field 'rllJieshu'");
    // From here on the ids no longer mirror the field names (shared_help_award_tv feeds
    // mSharedHelpName). Renaming a field or an id therefore means editing both the description
    // text and the R.id reference.
    view = finder.findRequiredView(source, R.id.shared_help_award_tv, "field 'mSharedHelpName'");
    target.mSharedHelpName = finder.castView(view, R.id.shared_help_award_tv, "field 'mSharedHelpName'");
    view = finder.findRequiredView(source, R.id.help_rob_list_change_btn, "field 'mChangeSharedHelpBtn'");
    target.mChangeSharedHelpBtn = finder.castView(view, R.id.help_rob_list_change_btn, "field 'mChangeSharedHelpBtn'");
    view = finder.findRequiredView(source, R.id.item_get_num_part, "field 'mGetNumPart'");
    target.mGetNumPart = finder.castView(view, R.id.item_get_num_part, "field 'mGetNumPart'");
    view = finder.findRequiredView(source, R.id.help_rob_list_item_buttom_part, "field 'mButtomPart'");
    target.mButtomPart = finder.castView(view, R.id.help_rob_list_item_buttom_part, "field 'mButtomPart'");
    view = finder.findRequiredView(source, R.id.help_rob_item_top_part, "field 'mTopPart'");
    target.mTopPart = finder.castView(view, R.id.help_rob_item_top_part, "field 'mTopPart'");
    view = finder.findRequiredView(source, R.id.tv_send_num, "field 'mSendNum'");
    target.mSendNum = finder.castView(view, R.id.tv_send_num, "field 'mSendNum'");
  }

  /**
   * Sets each of the 21 bound fields back to null, so the holder stops pointing at the row's
   * views; any field read after this is null.
   */
  @Override public void unbind(T target) {
    target.llJinxing = null;
    target.tvLing = null;
    target.tvZong = null;
    target.tvQName = null;
    target.tvDate = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvCanyu = null;
    target.rlCanyu = null;
    target.tvDacheng = null;
    target.rlDacheng = null;
    target.tvZhuli = null;
    target.rlZhuli = null;
    target.llFather = null;
    target.rllJieshu = null;
    target.mSharedHelpName = null;
    target.mChangeSharedHelpBtn = null;
    target.mGetNumPart = null;
    target.mButtomPart = null;
    target.mTopPart = null;
    target.mSendNum = null;
  }
}
