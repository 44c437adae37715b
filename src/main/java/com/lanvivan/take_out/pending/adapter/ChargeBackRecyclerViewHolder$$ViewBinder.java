/*
 * Wires a ChargeBackRecyclerViewHolder to its layout. bind looks up each view by resource id
 * inside the source view, casts it to the type of the matching holder field, and assigns it;
 * unbind sets the same fields back to null. Three views also get click listeners that forward the
 * clicked view to the holder's onViewClicked, which branches on its id: the meal unfold row, the
 * refund unfold row and the refund rule text. The holder's constructor calls ButterKnife.bind,
 * which reaches this class, so every field is filled before the holder's other code reads it and
 * stays filled until unbind.
 */
package com.lanvivan.take_out.pending.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;
import com.lanvivan.ui.MyListView;

/**
 * T is ChargeBackRecyclerViewHolder or any subclass of it. The fields this class writes have no
 * access modifier on the holder, so this class only compiles while it sits in the holder's
 * package.
 */
public class ChargeBackRecyclerViewHolder$$ViewBinder<T extends ChargeBackRecyclerViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * finder abstracts where views come from, and source is the root view that is searched;
     * ButterKnife supplies both when the holder calls ButterKnife.bind(this, view).
     * findRequiredView throws if the id is not found, and castView throws if the view is not the
     * field's type. In both cases the quoted description names the field in the message, so a
     * layout change that drops or retypes any of these ids fails here rather than later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line follows one pattern: find the view by id, then pass it through the generic
        // castView. Its return type is inferred from the field being assigned, so no explicit cast
        // to TextView or ImageView is written.
        target.tvNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
        target.tvOrderType = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'"), R.id.tv_order_type, "field 'tvOrderType'");
        target.tvDeliveryTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'"), R.id.tv_delivery_time, "field 'tvDeliveryTime'");
        target.tvOrderState = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'"), R.id.tv_order_state, "field 'tvOrderState'");
        target.tvUserName = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserState = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_state, "field 'tvUserState'"), R.id.tv_user_state, "field 'tvUserState'");
        // ivUserAddress and ivUserPhone are ImageView fields that get no click listener in this
        // binder.
        target.ivUserAddress = finder.castView((View) finder.findRequiredView(source, R.id.iv_user_address, "field 'ivUserAddress'"), R.id.iv_user_address, "field 'ivUserAddress'");
        target.ivUserPhone = finder.castView((View) finder.findRequiredView(source, R.id.iv_user_phone, "field 'ivUserPhone'"), R.id.iv_user_phone, "field 'ivUserPhone'");
        target.tvMealNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_meal_number, "field 'tvMealNumber'"), R.id.tv_meal_number, "field 'tvMealNumber'");
        target.tvMealUnfold = finder.castView((View) finder.findRequiredView(source, R.id.tv_meal_unfold, "field 'tvMealUnfold'"), R.id.tv_meal_unfold, "field 'tvMealUnfold'");
        target.ivMealUnfold = finder.castView((View) finder.findRequiredView(source, R.id.iv_meal_unfold, "field 'ivMealUnfold'"), R.id.iv_meal_unfold, "field 'ivMealUnfold'");
        // Views with a click handler are fetched into a local first, so the same instance can be
        // both stored in the field and given a listener. The description names the method as well,
        // so a missing id reports both uses.
        View view = (View) finder.findRequiredView(source, R.id.ll_meal_unfold, "field 'llMealUnfold' and method 'onViewClicked'");
        target.llMealUnfold = finder.castView(view, R.id.ll_meal_unfold, "field 'llMealUnfold'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // let through, so two very quick taps on the unfold row toggle it once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                // target is final so the anonymous listener can capture it. Passing the clicked
                // view lets onViewClicked choose its branch by the view's id.
                target.onViewClicked(clicked);
            }
        });
        target.mealList = finder.castView((View) finder.findRequiredView(source, R.id.mealList, "field 'mealList'"), R.id.mealList, "field 'mealList'");
        target.tvMealPs = finder.castView((View) finder.findRequiredView(source, R.id.tv_meal_ps, "field 'tvMealPs'"), R.id.tv_meal_ps, "field 'tvMealPs'");
        target.tvSumMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_sum_money, "field 'tvSumMoney'"), R.id.tv_sum_money, "field 'tvSumMoney'");
        target.tvDeliveryPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'"), R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
        target.ivToTheShop = finder.castView((View) finder.findRequiredView(source, R.id.iv_toTheShop, "field 'ivToTheShop'"), R.id.iv_toTheShop, "field 'ivToTheShop'");
        target.ivIncomeQuestion = finder.castView((View) finder.findRequiredView(source, R.id.iv_income_question, "field 'ivIncomeQuestion'"), R.id.iv_income_question, "field 'ivIncomeQuestion'");
        target.tvIncomeMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_income_money, "field 'tvIncomeMoney'"), R.id.tv_income_money, "field 'tvIncomeMoney'");
        target.tvOrderReject = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_reject, "field 'tvOrderReject'"), R.id.tv_order_reject, "field 'tvOrderReject'");
        // The refund unfold row uses the same pattern, and its click reaches the same
        // onViewClicked, which tells it apart from the meal row by id.
        View view2 = (View) finder.findRequiredView(source, R.id.ll_refund_unfold, "field 'llRefundUnfold' and method 'onViewClicked'");
        target.llRefundUnfold = finder.castView(view2, R.id.ll_refund_unfold, "field 'llRefundUnfold'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRefundUnfold = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_unfold, "field 'tvRefundUnfold'"), R.id.tv_refund_unfold, "field 'tvRefundUnfold'");
        target.ivRefundUnfold = finder.castView((View) finder.findRequiredView(source, R.id.iv_refund_unfold, "field 'ivRefundUnfold'"), R.id.iv_refund_unfold, "field 'ivRefundUnfold'");
        target.tvOrderTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'"), R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvOrderNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'"), R.id.tv_order_number, "field 'tvOrderNumber'");
        target.ivKefu = finder.castView((View) finder.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu'"), R.id.iv_kefu, "field 'ivKefu'");
        target.ivDayin = finder.castView((View) finder.findRequiredView(source, R.id.iv_dayin, "field 'ivDayin'"), R.id.iv_dayin, "field 'ivDayin'");
        target.ivRefund2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_refund2, "field 'ivRefund2'"), R.id.iv_refund2, "field 'ivRefund2'");
        target.tvRefund21 = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund2_1, "field 'tvRefund21'"), R.id.tv_refund2_1, "field 'tvRefund21'");
        // The refund rule text is the third clickable view; its click goes through onViewClicked,
        // which opens the refund rule screen.
        View view3 = (View) finder.findRequiredView(source, R.id.tv_refund_rule, "field 'tvRefundRule' and method 'onViewClicked'");
        target.tvRefundRule = finder.castView(view3, R.id.tv_refund_rule, "field 'tvRefundRule'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvRefund22 is declared as a LinearLayout on the holder, so the view at tv_refund2_2 must
        // be a LinearLayout despite the tv prefix, or castView fails.
        target.tvRefund22 = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund2_2, "field 'tvRefund22'"), R.id.tv_refund2_2, "field 'tvRefund22'");
        target.btnRefundNo = finder.castView((View) finder.findRequiredView(source, R.id.btn_refund_no, "field 'btnRefundNo'"), R.id.btn_refund_no, "field 'btnRefundNo'");
        target.btnRefundOk = finder.castView((View) finder.findRequiredView(source, R.id.btn_refund_ok, "field 'btnRefundOk'"), R.id.btn_refund_ok, "field 'btnRefundOk'");
        target.llRefundStatus2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_refund_status2, "field 'llRefundStatus2'"), R.id.ll_refund_status2, "field 'llRefundStatus2'");
        // lvRefundRecord, lvMeal and lvOther are cast to MyListView, the type the holder declares
        // for them.
        target.lvRefundRecord = finder.castView((View) finder.findRequiredView(source, R.id.lv_refund_record, "field 'lvRefundRecord'"), R.id.lv_refund_record, "field 'lvRefundRecord'");
        target.ivRefund1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_refund1, "field 'ivRefund1'"), R.id.iv_refund1, "field 'ivRefund1'");
        target.tvRefund11 = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund1_1, "field 'tvRefund11'"), R.id.tv_refund1_1, "field 'tvRefund11'");
        target.tvRefund12 = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund1_2, "field 'tvRefund12'"), R.id.tv_refund1_2, "field 'tvRefund12'");
        target.tvRefund13 = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund1_3, "field 'tvRefund13'"), R.id.tv_refund1_3, "field 'tvRefund13'");
        target.llRefundStatus1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_refund_status1, "field 'llRefundStatus1'"), R.id.ll_refund_status1, "field 'llRefundStatus1'");
        target.llYouHuiActivity = finder.castView((View) finder.findRequiredView(source, R.id.ll_youhui_activity, "field 'llYouHuiActivity'"), R.id.ll_youhui_activity, "field 'llYouHuiActivity'");
        target.llDaZheActivity = finder.castView((View) finder.findRequiredView(source, R.id.ll_dazhe_activity, "field 'llDaZheActivity'"), R.id.ll_dazhe_activity, "field 'llDaZheActivity'");
        target.tvShopActivityType = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_activity_type, "field 'tvShopActivityType'"), R.id.tv_shop_activity_type, "field 'tvShopActivityType'");
        target.ivShopActivity = finder.castView((View) finder.findRequiredView(source, R.id.iv_shop_activity, "field 'ivShopActivity'"), R.id.iv_shop_activity, "field 'ivShopActivity'");
        target.tvShopActivityPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_activity_price, "field 'tvShopActivityPrice'"), R.id.tv_shop_activity_price, "field 'tvShopActivityPrice'");
        target.tvDeliveryActivityType = finder.castView((View) finder.findRequiredView(source, R.id.tv_delivery_activity_type, "field 'tvDeliveryActivityType'"), R.id.tv_delivery_activity_type, "field 'tvDeliveryActivityType'");
        target.ivDeliveryActivity = finder.castView((View) finder.findRequiredView(source, R.id.iv_delivery_activity, "field 'ivDeliveryActivity'"), R.id.iv_delivery_activity, "field 'ivDeliveryActivity'");
        target.tvDeliveryActivityPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_delivery_activity_price, "field 'tvDeliveryActivityPrice'"), R.id.tv_delivery_activity_price, "field 'tvDeliveryActivityPrice'");
        target.lvMeal = finder.castView((View) finder.findRequiredView(source, R.id.lv_meal, "field 'lvMeal'"), R.id.lv_meal, "field 'lvMeal'");
        target.lvOther = finder.castView((View) finder.findRequiredView(source, R.id.lv_other, "field 'lvOther'"), R.id.lv_other, "field 'lvOther'");
        // This is the last field bound. bind returns without touching any view's contents, so text
        // and visibility stay as the layout defines them until other code sets them.
        target.tvSubtotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_subtotal, "field 'tvSubtotal'"), R.id.tv_subtotal, "field 'tvSubtotal'");
    }

    /**
     * Sets each field assigned in bind back to null so the holder stops referencing the views. The
     * click listeners set in bind are not removed, and a later bind call reassigns every field.
     */
    public void unbind(T target) {
        // Fields are cleared in the same order they were bound, which makes it easy to check that
        // none is left holding a view.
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
        target.tvSumMoney = null;
        target.tvDeliveryPrice = null;
        target.ivToTheShop = null;
        target.ivIncomeQuestion = null;
        target.tvIncomeMoney = null;
        target.tvOrderReject = null;
        target.llRefundUnfold = null;
        target.tvRefundUnfold = null;
        target.ivRefundUnfold = null;
        target.tvOrderTime = null;
        target.tvOrderNumber = null;
        target.ivKefu = null;
        target.ivDayin = null;
        target.ivRefund2 = null;
        target.tvRefund21 = null;
        target.tvRefundRule = null;
        target.tvRefund22 = null;
        target.btnRefundNo = null;
        target.btnRefundOk = null;
        target.llRefundStatus2 = null;
        target.lvRefundRecord = null;
        target.ivRefund1 = null;
        target.tvRefund11 = null;
        target.tvRefund12 = null;
        target.tvRefund13 = null;
        target.llRefundStatus1 = null;
        target.llYouHuiActivity = null;
        target.llDaZheActivity = null;
        target.tvShopActivityType = null;
        target.ivShopActivity = null;
        target.tvShopActivityPrice = null;
        target.tvDeliveryActivityType = null;
        target.ivDeliveryActivity = null;
        target.tvDeliveryActivityPrice = null;
        target.lvMeal = null;
        target.lvOther = null;
        target.tvSubtotal = null;
    }
}
