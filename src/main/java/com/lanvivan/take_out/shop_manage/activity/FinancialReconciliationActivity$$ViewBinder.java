/*
 * Connects FinancialReconciliationActivity's nine views to the target's fields. Each one goes
 * through a required lookup by resource id followed by a cast, and unbind nulls the same nine
 * fields. No click listeners are attached here; the activity sets its own listeners on
 * llTodaySettlementDetail and the toolbar in code.
 */
package com.lanvivan.take_out.shop_manage.activity;

import butterknife.ButterKnife;

import com.lanvivan.R;

public class FinancialReconciliationActivity$$ViewBinder<T extends FinancialReconciliationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is missing, and
        // castView fails when the view does not match the field's type. A layout change therefore
        // surfaces at bind time rather than as a null later.
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'");
        target.tvOrderNumIncome = finder.castView(finder.findRequiredView(source, R.id.tv_order_num_income, "field 'tvOrderNumIncome'"), R.id.tv_order_num_income, "field 'tvOrderNumIncome'");
        target.tvDay = finder.castView(finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'"), R.id.tv_day, "field 'tvDay'");
        target.tvTodayIncome = finder.castView(finder.findRequiredView(source, R.id.tv_today_income, "field 'tvTodayIncome'"), R.id.tv_today_income, "field 'tvTodayIncome'");
        target.llTodayOrder = finder.castView(finder.findRequiredView(source, R.id.ll_today_order, "field 'llTodayOrder'"), R.id.ll_today_order, "field 'llTodayOrder'");
        target.tvOrderNumber = finder.castView(finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'"), R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderIncome = finder.castView(finder.findRequiredView(source, R.id.tv_order_income, "field 'tvOrderIncome'"), R.id.tv_order_income, "field 'tvOrderIncome'");
        target.lvHistoryBill = finder.castView(finder.findRequiredView(source, R.id.lv_history_bill, "field 'lvHistoryBill'"), R.id.lv_history_bill, "field 'lvHistoryBill'");
        target.llTodaySettlementDetail = finder.castView(finder.findRequiredView(source, R.id.ll_today_settlement_detail, "field 'llTodaySettlementDetail'"), R.id.ll_today_settlement_detail, "field 'llTodaySettlementDetail'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the activity's references to its views once unbinding
        // happens.
        target.mToolbar = null;
        target.tvOrderNumIncome = null;
        target.tvDay = null;
        target.tvTodayIncome = null;
        target.llTodayOrder = null;
        target.tvOrderNumber = null;
        target.tvOrderIncome = null;
        target.lvHistoryBill = null;
        target.llTodaySettlementDetail = null;
    }
}
