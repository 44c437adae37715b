/*
 * Fills the ten view fields of a row holder from the inflated row, and later empties them again.
 * bind looks up each id in the source view through the finder, casts the found view to the field's
 * declared type and stores it. unbind sets the same ten fields back to null so the holder no
 * longer keeps those views.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class WaitEffectRecyclerAdapter$WaitEffectRecyclerViewHolder$$ViewBinder<T extends WaitEffectRecyclerAdapter.WaitEffectRecyclerViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls must keep its id and field in step. A required lookup fails when the layout
   * lacks the id, and the quoted field name goes into that failure's message, so a renamed view or
   * field breaks binding when the row is created.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
    target.tvActivity = finder.castView(view, R.id.tv_activity, "field 'tvActivity'");
    view = finder.findRequiredView(source, R.id.tv_take_effect_time, "field 'tvTakeEffectTime'");
    target.tvTakeEffectTime = finder.castView(view, R.id.tv_take_effect_time, "field 'tvTakeEffectTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_type, "field 'tvActivityType'");
    target.tvActivityType = finder.castView(view, R.id.tv_activity_type, "field 'tvActivityType'");
    view = finder.findRequiredView(source, R.id.tv_apply_type, "field 'tvApplyType'");
    target.tvApplyType = finder.castView(view, R.id.tv_apply_type, "field 'tvApplyType'");
    view = finder.findRequiredView(source, R.id.lv_activity_rule, "field 'lvActivityRule'");
    target.lvActivityRule = finder.castView(view, R.id.lv_activity_rule, "field 'lvActivityRule'");
    view = finder.findRequiredView(source, R.id.tv_cost_bearing, "field 'tvCostBearing'");
    target.tvCostBearing = finder.castView(view, R.id.tv_cost_bearing, "field 'tvCostBearing'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = finder.castView(view, R.id.tv_compile, "field 'tvCompile'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * Clears every field that bind set, so a field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tvActivity = null;
    target.tvTakeEffectTime = null;
    target.tvActivityType = null;
    target.tvApplyType = null;
    target.lvActivityRule = null;
    target.tvCostBearing = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCompile = null;
    target.tvDelete = null;
  }
}
