/*
 * Wires the views of a MarketingFragment layout into the fragment's fields and routes taps on them
 * to its OnClick method. bind looks up each id in source through the finder. Every lookup is
 * required, so an id missing from the layout throws. Otherwise the view is cast to the field's
 * type and stored on target. Thirteen views get a debouncing listener that hands the tapped view
 * to target.OnClick, which then switches on the view id. unbind nulls the fourteen fields but
 * leaves the listeners on the views.
 */
package com.lanvivan.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

public class MarketingFragment$$ViewBinder<T extends MarketingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so each listener has to be attached right
   * after its own findRequiredView and before the next assignment overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_center_tv, "field 'indexCenterTv'");
    target.indexCenterTv = finder.castView(view, R.id.index_center_tv, "field 'indexCenterTv'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'OnClick'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap starts one
    // screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'");
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findRequiredView(source, R.id.rl_fensi, "field 'rlFensi' and method 'OnClick'");
    target.rlFensi = finder.castView(view, R.id.rl_fensi, "field 'rlFensi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_youhuiquan, "field 'rlYouhuiquan' and method 'OnClick'");
    target.rlYouhuiquan = finder.castView(view, R.id.rl_youhuiquan, "field 'rlYouhuiquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_hezuo, "field 'rlHezuo' and method 'OnClick'");
    target.rlHezuo = finder.castView(view, R.id.rl_hezuo, "field 'rlHezuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_anquan, "field 'rlAnquan' and method 'OnClick'");
    target.rlAnquan = finder.castView(view, R.id.rl_anquan, "field 'rlAnquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_call_phone, "field 'rlCallPhone' and method 'OnClick'");
    target.rlCallPhone = finder.castView(view, R.id.rl_call_phone, "field 'rlCallPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.money_partner_part, "field 'mMoneyPart'");
    target.mMoneyPart = finder.castView(view, R.id.money_partner_part, "field 'mMoneyPart'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is declared as plain View, so the found view is stored directly without castView.
    target.view = view;
    view = finder.findRequiredView(source, R.id.iv_share_monthly_msg, "field 'ivShareMonthlyMsg'");
    target.ivShareMonthlyMsg = finder.castView(view, R.id.iv_share_monthly_msg, "field 'ivShareMonthlyMsg'");
    view = finder.findRequiredView(source, R.id.iv_group_booking_msg, "field 'ivGroupBookingMsg'");
    target.ivGroupBookingMsg = finder.castView(view, R.id.iv_group_booking_msg, "field 'ivGroupBookingMsg'");
    view = finder.findRequiredView(source, R.id.iv_poster_feedback_msg, "field 'ivPosterFeedbackMsg'");
    target.ivPosterFeedbackMsg = finder.castView(view, R.id.iv_poster_feedback_msg, "field 'ivPosterFeedbackMsg'");
    // From here on the views are not kept in fields: the description names only the method, and
    // each view is used just to attach its listener.
    view = finder.findRequiredView(source, R.id.rl_waimai, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_voucher_manager_rl, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tuijian, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.marking_scan_qr_btn, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pintuanguanli, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share_monthly, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_poster_feedback, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the fields so the fragment holds no references to a destroyed view hierarchy; the
   * fragment's onDestroyView reaches this through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.indexCenterTv = null;
    target.ivHead = null;
    target.tvShopname = null;
    target.rlFensi = null;
    target.rlYouhuiquan = null;
    target.rlHezuo = null;
    target.rlAnquan = null;
    target.rlCallPhone = null;
    target.tvNumber = null;
    target.mMoneyPart = null;
    target.view = null;
    target.ivShareMonthlyMsg = null;
    target.ivGroupBookingMsg = null;
    target.ivPosterFeedbackMsg = null;
  }
}
