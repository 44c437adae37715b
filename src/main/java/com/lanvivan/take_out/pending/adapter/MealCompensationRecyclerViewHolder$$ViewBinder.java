/*
 * Binds a MealCompensationRecyclerViewHolder to the views of its item layout. bind looks up each
 * id under source, casts the view to the type of the matching holder field and stores it there. It
 * also sets a debounced click listener on three rows (ll_meal_unfold, ll_refund_unfold,
 * ll_meal_loss_apply_unfold), and all three forward to the holder's onViewClicked. unbind sets
 * every field that bind assigned back to null. bind has to run before holder code reads any field;
 * the holder's constructor runs it through ButterKnife.bind, and a layout lacking any of these ids
 * makes bind throw instead of leaving a field null.
 */
package com.lanvivan.take_out.pending.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.lanvivan.ui.MyListView;

/**
 * T is bounded by the holder type so bind and unbind can write the holder's package-private view
 * fields directly, which only compiles because this class sits in the holder's package.
 */
public class MealCompensationRecyclerViewHolder$$ViewBinder<T extends MealCompensationRecyclerViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and always holds the view just found, which is why
        // each setOnClickListener call sits right after its own lookup and before the next lookup
        // overwrites it.
        View view;
        // findRequiredView throws when the id is absent under source and puts the quoted
        // description in the message, so a layout missing tv_number fails here rather than later
        // with a null field.
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        // castView's return type is inferred from the field being assigned, here TextView, and it
        // fails with the same description if the found view is of another class.
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
        target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
        target.tvDeliveryTime = finder.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
        target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_state, "field 'tvUserState'");
        target.tvUserState = finder.castView(view, R.id.tv_user_state, "field 'tvUserState'");
        view = (View) finder.findRequiredView(source, R.id.iv_user_address, "field 'ivUserAddress'");
        target.ivUserAddress = finder.castView(view, R.id.iv_user_address, "field 'ivUserAddress'");
        view = (View) finder.findRequiredView(source, R.id.iv_user_phone, "field 'ivUserPhone'");
        target.ivUserPhone = finder.castView(view, R.id.iv_user_phone, "field 'ivUserPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_number, "field 'tvMealNumber'");
        target.tvMealNumber = finder.castView(view, R.id.tv_meal_number, "field 'tvMealNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_unfold, "field 'tvMealUnfold'");
        target.tvMealUnfold = finder.castView(view, R.id.tv_meal_unfold, "field 'tvMealUnfold'");
        view = (View) finder.findRequiredView(source, R.id.iv_meal_unfold, "field 'ivMealUnfold'");
        target.ivMealUnfold = finder.castView(view, R.id.iv_meal_unfold, "field 'ivMealUnfold'");
        // The description names both the field and the onViewClicked method because this one view
        // serves both, so a missing ll_meal_unfold reports both uses.
        view = (View) finder.findRequiredView(source, R.id.ll_meal_unfold, "field 'llMealUnfold' and method 'onViewClicked'");
        target.llMealUnfold = finder.castView(view, R.id.ll_meal_unfold, "field 'llMealUnfold'");
        // DebouncingOnClickListener drops any click that arrives before the main thread has run
        // the re-enable task it posts after each accepted click; the flag is shared by all such
        // listeners, so it also covers the other two unfold rows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; passing it on lets onViewClicked pick the section by its
                // id, which is how all three listeners share one method.
                target.onViewClicked(p0);
            }
        });
        // mealList is a RelativeLayout field, so the cast checks for that class; onViewClicked
        // toggles its visibility to fold the meal list.
        view = (View) finder.findRequiredView(source, R.id.mealList, "field 'mealList'");
        target.mealList = finder.castView(view, R.id.mealList, "field 'mealList'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_ps, "field 'tvMealPs'");
        target.tvMealPs = finder.castView(view, R.id.tv_meal_ps, "field 'tvMealPs'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
        target.tvDeliveryPrice = finder.castView(view, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_sum_money, "field 'tvSumMoney'");
        target.tvSumMoney = finder.castView(view, R.id.tv_sum_money, "field 'tvSumMoney'");
        view = (View) finder.findRequiredView(source, R.id.iv_toTheShop, "field 'ivToTheShop'");
        target.ivToTheShop = finder.castView(view, R.id.iv_toTheShop, "field 'ivToTheShop'");
        view = (View) finder.findRequiredView(source, R.id.iv_income_question, "field 'ivIncomeQuestion'");
        target.ivIncomeQuestion = finder.castView(view, R.id.iv_income_question, "field 'ivIncomeQuestion'");
        view = (View) finder.findRequiredView(source, R.id.tv_income_money, "field 'tvIncomeMoney'");
        target.tvIncomeMoney = finder.castView(view, R.id.tv_income_money, "field 'tvIncomeMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_loss_time, "field 'tvMealLossTime'");
        target.tvMealLossTime = finder.castView(view, R.id.tv_meal_loss_time, "field 'tvMealLossTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_refund_unfold, "field 'tvRefundUnfold'");
        target.tvRefundUnfold = finder.castView(view, R.id.tv_refund_unfold, "field 'tvRefundUnfold'");
        view = (View) finder.findRequiredView(source, R.id.iv_refund_unfold, "field 'ivRefundUnfold'");
        target.ivRefundUnfold = finder.castView(view, R.id.iv_refund_unfold, "field 'ivRefundUnfold'");
        // Second of the three clickable rows, wired the same way as ll_meal_unfold: the field is
        // stored and a debounced listener is set on the same view.
        view = (View) finder.findRequiredView(source, R.id.ll_refund_unfold, "field 'llRefundUnfold' and method 'onViewClicked'");
        target.llRefundUnfold = finder.castView(view, R.id.ll_refund_unfold, "field 'llRefundUnfold'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu'");
        target.ivKefu = finder.castView(view, R.id.iv_kefu, "field 'ivKefu'");
        view = (View) finder.findRequiredView(source, R.id.iv_dayin, "field 'ivDayin'");
        target.ivDayin = finder.castView(view, R.id.iv_dayin, "field 'ivDayin'");
        view = (View) finder.findRequiredView(source, R.id.iv_refund, "field 'ivRefund'");
        target.ivRefund = finder.castView(view, R.id.iv_refund, "field 'ivRefund'");
        view = (View) finder.findRequiredView(source, R.id.tv_refund_status, "field 'tvRefundStatus'");
        target.tvRefundStatus = finder.castView(view, R.id.tv_refund_status, "field 'tvRefundStatus'");
        view = (View) finder.findRequiredView(source, R.id.tv_refund_time, "field 'tvRefundTime'");
        target.tvRefundTime = finder.castView(view, R.id.tv_refund_time, "field 'tvRefundTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_refund_remark, "field 'tvRefundRemark'");
        target.tvRefundRemark = finder.castView(view, R.id.tv_refund_remark, "field 'tvRefundRemark'");
        // llRefund1 and lvRefund, bound next, are the pair onViewClicked swaps between when the
        // refund section is folded or unfolded.
        view = (View) finder.findRequiredView(source, R.id.ll_refund1, "field 'llRefund1'");
        target.llRefund1 = finder.castView(view, R.id.ll_refund1, "field 'llRefund1'");
        view = (View) finder.findRequiredView(source, R.id.lv_refund, "field 'lvRefund'");
        target.lvRefund = finder.castView(view, R.id.lv_refund, "field 'lvRefund'");
        view = (View) finder.findRequiredView(source, R.id.lv_meal, "field 'lvMeal'");
        target.lvMeal = finder.castView(view, R.id.lv_meal, "field 'lvMeal'");
        view = (View) finder.findRequiredView(source, R.id.lv_other, "field 'lvOther'");
        target.lvOther = finder.castView(view, R.id.lv_other, "field 'lvOther'");
        view = (View) finder.findRequiredView(source, R.id.tv_subtotal, "field 'tvSubtotal'");
        target.tvSubtotal = finder.castView(view, R.id.tv_subtotal, "field 'tvSubtotal'");
        view = (View) finder.findRequiredView(source, R.id.ll_youhui_activity, "field 'llYouHuiActivity'");
        target.llYouHuiActivity = finder.castView(view, R.id.ll_youhui_activity, "field 'llYouHuiActivity'");
        view = (View) finder.findRequiredView(source, R.id.ll_dazhe_activity, "field 'llDaZheActivity'");
        target.llDaZheActivity = finder.castView(view, R.id.ll_dazhe_activity, "field 'llDaZheActivity'");
        // The field ivMealLoss1 takes the view with id iv_meal_loss; the description string
        // carries the field name, so an error from this line names ivMealLoss1.
        view = (View) finder.findRequiredView(source, R.id.iv_meal_loss, "field 'ivMealLoss1'");
        target.ivMealLoss1 = finder.castView(view, R.id.iv_meal_loss, "field 'ivMealLoss1'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_loss_status, "field 'tvMealLossStatus'");
        target.tvMealLossStatus = finder.castView(view, R.id.tv_meal_loss_status, "field 'tvMealLossStatus'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_loss, "field 'tvMealLoss'");
        target.tvMealLoss = finder.castView(view, R.id.tv_meal_loss, "field 'tvMealLoss'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_loss_remark, "field 'tvMealLossRemark'");
        target.tvMealLossRemark = finder.castView(view, R.id.tv_meal_loss_remark, "field 'tvMealLossRemark'");
        // llMealLossStatus1 and lvMealLossStatus form the same kind of folded/unfolded pair for
        // the loss-apply section.
        view = (View) finder.findRequiredView(source, R.id.ll_meal_loss_status1, "field 'llMealLossStatus1'");
        target.llMealLossStatus1 = finder.castView(view, R.id.ll_meal_loss_status1, "field 'llMealLossStatus1'");
        view = (View) finder.findRequiredView(source, R.id.lv_meal_loss_status, "field 'lvMealLossStatus'");
        target.lvMealLossStatus = finder.castView(view, R.id.lv_meal_loss_status, "field 'lvMealLossStatus'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop_activity_type, "field 'tvShopActivityType'");
        target.tvShopActivityType = finder.castView(view, R.id.tv_shop_activity_type, "field 'tvShopActivityType'");
        view = (View) finder.findRequiredView(source, R.id.iv_shop_activity, "field 'ivShopActivity'");
        target.ivShopActivity = finder.castView(view, R.id.iv_shop_activity, "field 'ivShopActivity'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop_activity_price, "field 'tvShopActivityPrice'");
        target.tvShopActivityPrice = finder.castView(view, R.id.tv_shop_activity_price, "field 'tvShopActivityPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_activity_type, "field 'tvDeliveryActivityType'");
        target.tvDeliveryActivityType = finder.castView(view, R.id.tv_delivery_activity_type, "field 'tvDeliveryActivityType'");
        view = (View) finder.findRequiredView(source, R.id.iv_delivery_activity, "field 'ivDeliveryActivity'");
        target.ivDeliveryActivity = finder.castView(view, R.id.iv_delivery_activity, "field 'ivDeliveryActivity'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_activity_price, "field 'tvDeliveryActivityPrice'");
        target.tvDeliveryActivityPrice = finder.castView(view, R.id.tv_delivery_activity_price, "field 'tvDeliveryActivityPrice'");
        // btnMealLossTime is declared as a LinearLayout in the holder, so the cast expects that
        // class at btn_meal_loss_time.
        view = (View) finder.findRequiredView(source, R.id.btn_meal_loss_time, "field 'btnMealLossTime'");
        target.btnMealLossTime = finder.castView(view, R.id.btn_meal_loss_time, "field 'btnMealLossTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_meal_loss_apply, "field 'llMealLossApply'");
        target.llMealLossApply = finder.castView(view, R.id.ll_meal_loss_apply, "field 'llMealLossApply'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_loss_apply_unfold, "field 'tvMealLossApplyUnfold'");
        target.tvMealLossApplyUnfold = finder.castView(view, R.id.tv_meal_loss_apply_unfold, "field 'tvMealLossApplyUnfold'");
        view = (View) finder.findRequiredView(source, R.id.iv_meal_loss_apply_unfold, "field 'ivMealLossApplyUnfold'");
        target.ivMealLossApplyUnfold = finder.castView(view, R.id.iv_meal_loss_apply_unfold, "field 'ivMealLossApplyUnfold'");
        // This row gets a listener only: the holder has no field for ll_meal_loss_apply_unfold, so
        // the view is not cast or stored and the description mentions just the method.
        view = (View) finder.findRequiredView(source, R.id.ll_meal_loss_apply_unfold, "method 'onViewClicked'");
        // Third debounced listener; it reaches the same onViewClicked, which matches this view's
        // id to the loss-apply branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind reverses bind by dropping the holder's references to its views, so a holder that
     * outlives its layout no longer keeps them reachable; it clears only fields, and the listeners
     * set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind assigned them, which makes a field added to
        // bind easy to match here; reading any of them after unbind gives null.
        target.tvNumber = null;
        target.tvOrderType = null;
        target.tvDeliveryTime = null;
        target.tvOrderState = null;
        target.tvUserName = null;
        target.tvUserState = null;
        target.ivUserAddress = null;
        target.ivUserPhone = null;
        target.tvMealNumber = null;
        target.tvMealUnfold = null;
        target.ivMealUnfold = null;
        target.llMealUnfold = null;
        target.mealList = null;
        target.tvMealPs = null;
        target.tvDeliveryPrice = null;
        target.tvSumMoney = null;
        target.ivToTheShop = null;
        target.ivIncomeQuestion = null;
        target.tvIncomeMoney = null;
        target.tvMealLossTime = null;
        target.tvRefundUnfold = null;
        target.ivRefundUnfold = null;
        target.llRefundUnfold = null;
        target.tvOrderTime = null;
        target.tvOrderNumber = null;
        target.ivKefu = null;
        target.ivDayin = null;
        target.ivRefund = null;
        target.tvRefundStatus = null;
        target.tvRefundTime = null;
        target.tvRefundRemark = null;
        target.llRefund1 = null;
        target.lvRefund = null;
        target.lvMeal = null;
        target.lvOther = null;
        target.tvSubtotal = null;
        target.llYouHuiActivity = null;
        target.llDaZheActivity = null;
        target.ivMealLoss1 = null;
        target.tvMealLossStatus = null;
        target.tvMealLoss = null;
        target.tvMealLossRemark = null;
        target.llMealLossStatus1 = null;
        target.lvMealLossStatus = null;
        target.tvShopActivityType = null;
        target.ivShopActivity = null;
        target.tvShopActivityPrice = null;
        target.tvDeliveryActivityType = null;
        target.ivDeliveryActivity = null;
        target.tvDeliveryActivityPrice = null;
        target.btnMealLossTime = null;
        target.llMealLossApply = null;
        target.tvMealLossApplyUnfold = null;
        // Last field bind assigned; ll_meal_loss_apply_unfold has no entry because bind never
        // stored it.
        target.ivMealLossApplyUnfold = null;
    }
}
