/*
 * Attaches the views of an UnderWayRecyclerViewHolder to its fields by resource id for
 * ButterKnife. bind finds each required view in the source, casts it to the field's type and
 * stores it in the target. unbind clears the same ten fields. The holder's constructor calls
 * ButterKnife.bind(this, itemView), which reaches bind here, so the fields are usable only after
 * construction.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.ui.MyListView;

public class UnderWayRecyclerAdapter$UnderWayRecyclerViewHolder$$ViewBinder<T extends UnderWayRecyclerAdapter.UnderWayRecyclerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, so
    // every listed id must exist in the item layout.
    view = finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
    target.tvActivity = finder.castView(view, R.id.tv_activity, "field 'tvActivity'");
    view = finder.findRequiredView(source, R.id.tv_surplus_day, "field 'tvSurplusDay'");
    target.tvSurplusDay = finder.castView(view, R.id.tv_surplus_day, "field 'tvSurplusDay'");
    view = finder.findRequiredView(source, R.id.tv_yesterday_order_num, "field 'tvYesterdayOrderNum'");
    target.tvYesterdayOrderNum = finder.castView(view, R.id.tv_yesterday_order_num, "field 'tvYesterdayOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_history_order_num, "field 'tvHistoryOrderNum'");
    target.tvHistoryOrderNum = finder.castView(view, R.id.tv_history_order_num, "field 'tvHistoryOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_activity_type, "field 'tvActivityType'");
    target.tvActivityType = finder.castView(view, R.id.tv_activity_type, "field 'tvActivityType'");
    view = finder.findRequiredView(source, R.id.tv_apply_type, "field 'tvApplyType'");
    target.tvApplyType = finder.castView(view, R.id.tv_apply_type, "field 'tvApplyType'");
    view = finder.findRequiredView(source, R.id.lv_activity_rule, "field 'lvActivityRule'");
    // The cast type follows the field declaration, so lvActivityRule receives a MyListView while
    // every other field receives a TextView.
    target.lvActivityRule = finder.castView(view, R.id.lv_activity_rule, "field 'lvActivityRule'");
    view = finder.findRequiredView(source, R.id.tv_cost_bearing, "field 'tvCostBearing'");
    target.tvCostBearing = finder.castView(view, R.id.tv_cost_bearing, "field 'tvCostBearing'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the holder's references to its views; the fields must be bound
    // again before any further use.
    target.tvActivity = null;
    target.tvSurplusDay = null;
    target.tvYesterdayOrderNum = null;
    target.tvHistoryOrderNum = null;
    target.tvActivityType = null;
    target.tvApplyType = null;
    target.lvActivityRule = null;
    target.tvCostBearing = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
