/*
 * Binds the views of one finish_recycler_item row to the fields of FinishRecyclerAdapter's row
 * holder, and clears those fields again on unbind.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.ui.MyListView;

public class FinishRecyclerAdapter$FinishRecyclerViewHolder$$ViewBinder<T extends FinishRecyclerAdapter.FinishRecyclerViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the row; castView then casts the view to the field's declared type.
        target.tvActivity = finder.castView((View) finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'"), R.id.tv_activity, "field 'tvActivity'");
        target.tvActivityStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_activity_status, "field 'tvActivityStatus'"), R.id.tv_activity_status, "field 'tvActivityStatus'");
        target.tvOrderSum = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_sum, "field 'tvOrderSum'"), R.id.tv_order_sum, "field 'tvOrderSum'");
        target.tvActivityType = finder.castView((View) finder.findRequiredView(source, R.id.tv_activity_type, "field 'tvActivityType'"), R.id.tv_activity_type, "field 'tvActivityType'");
        target.tvApplyType = finder.castView((View) finder.findRequiredView(source, R.id.tv_apply_type, "field 'tvApplyType'"), R.id.tv_apply_type, "field 'tvApplyType'");
        target.lvActivityRule = finder.castView((View) finder.findRequiredView(source, R.id.lv_activity_rule, "field 'lvActivityRule'"), R.id.lv_activity_rule, "field 'lvActivityRule'");
        target.tvCostBearing = finder.castView((View) finder.findRequiredView(source, R.id.tv_cost_bearing, "field 'tvCostBearing'"), R.id.tv_cost_bearing, "field 'tvCostBearing'");
        target.tvStartTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
        target.tvEndTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row's views after unbinding.
        target.tvActivity = null;
        target.tvActivityStatus = null;
        target.tvOrderSum = null;
        target.tvActivityType = null;
        target.tvApplyType = null;
        target.lvActivityRule = null;
        target.tvCostBearing = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
    }
}
