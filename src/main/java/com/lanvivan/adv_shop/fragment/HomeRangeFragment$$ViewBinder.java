/*
 * Fills a HomeRangeFragment's view fields from its inflated layout and routes six of those views'
 * clicks to the fragment, then releases the references on unbind. bind resolves each id against
 * source with findRequiredView, casts the result to the field's declared type with castView and
 * assigns it. Clickable views also get a DebouncingOnClickListener that calls target.onClick.
 * unbind sets all seventeen fields back to null, so bind must run again before the fragment reads
 * any of them.
 */
package com.lanvivan.adv_shop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeRangeFragment$$ViewBinder<T extends HomeRangeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view is reused for every lookup. Each description string names the field, and
   * the handler where one is attached, so a failed lookup or cast reports which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Views without a handler, such as this one, get only the lookup and the cast.
    view = finder.findRequiredView(source, R.id.rl_nofound, "field 'rlNofound'");
    target.rlNofound = finder.castView(view, R.id.rl_nofound, "field 'rlNofound'");
    view = finder.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onClick'");
    target.ivQuestion = finder.castView(view, R.id.iv_question, "field 'ivQuestion'");
    // Every clickable view forwards to the same target.onClick, which tells the sources apart by
    // view id. The debouncing wrapper filters rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onClick'");
    target.tvMingxi = finder.castView(view, R.id.tv_mingxi, "field 'tvMingxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_gongfa, "field 'tvGongfa'");
    target.tvGongfa = finder.castView(view, R.id.tv_gongfa, "field 'tvGongfa'");
    view = finder.findRequiredView(source, R.id.tv_leiji, "field 'tvLeiji'");
    target.tvLeiji = finder.castView(view, R.id.tv_leiji, "field 'tvLeiji'");
    // Clicks on this view also reach onClick, where its id leads into the publishing checks.
    view = finder.findRequiredView(source, R.id.create_new_adv_btn, "field 'mNewCreateAdv' and method 'onClick'");
    target.mNewCreateAdv = finder.castView(view, R.id.create_new_adv_btn, "field 'mNewCreateAdv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jihuo, "field 'llJihuo'");
    target.llJihuo = finder.castView(view, R.id.ll_jihuo, "field 'llJihuo'");
    view = finder.findRequiredView(source, R.id.tv_lianxi, "field 'tvLianxi' and method 'onClick'");
    target.tvLianxi = finder.castView(view, R.id.tv_lianxi, "field 'tvLianxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_weijihuo, "field 'rlWeijihuo'");
    target.rlWeijihuo = finder.castView(view, R.id.rl_weijihuo, "field 'rlWeijihuo'");
    // The view field is declared as a plain View, so it is assigned without a cast. The fragment
    // uses it as the anchor for its bottom popups.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.all_father, "field 'allFather'");
    target.allFather = finder.castView(view, R.id.all_father, "field 'allFather'");
    view = finder.findRequiredView(source, R.id.life_range_end_time_tv, "field 'mEndTimeTv'");
    target.mEndTimeTv = finder.castView(view, R.id.life_range_end_time_tv, "field 'mEndTimeTv'");
    view = finder.findRequiredView(source, R.id.all_life_range_lv, "field 'allLifeRangeLv'");
    target.allLifeRangeLv = finder.castView(view, R.id.all_life_range_lv, "field 'allLifeRangeLv'");
    view = finder.findRequiredView(source, R.id.srf, "field 'srf'");
    target.srf = finder.castView(view, R.id.srf, "field 'srf'");
    view = finder.findRequiredView(source, R.id.finish_btn_iv, "field 'mBackBtn' and method 'onClick'");
    target.mBackBtn = finder.castView(view, R.id.finish_btn_iv, "field 'mBackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.finish_btn_iv2, "field 'mBackBtn2' and method 'onClick'");
    target.mBackBtn2 = finder.castView(view, R.id.finish_btn_iv2, "field 'mBackBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulls every field bound above. Listeners set in bind remain on the view objects; only the
   * fragment's references are cleared.
   */
  @Override public void unbind(T target) {
    target.rlNofound = null;
    target.ivQuestion = null;
    target.tvMingxi = null;
    target.tvMoney = null;
    target.tvGongfa = null;
    target.tvLeiji = null;
    target.mNewCreateAdv = null;
    target.llJihuo = null;
    target.tvLianxi = null;
    target.rlWeijihuo = null;
    target.view = null;
    target.allFather = null;
    target.mEndTimeTv = null;
    target.allLifeRangeLv = null;
    target.srf = null;
    target.mBackBtn = null;
    target.mBackBtn2 = null;
  }
}
