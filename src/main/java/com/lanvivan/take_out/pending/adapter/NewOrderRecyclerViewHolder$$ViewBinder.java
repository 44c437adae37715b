/*
 * Wires each view of a new-order row into a NewOrderRecyclerViewHolder. bind looks up each id
 * under the source view, casts it to the field's type and assigns it, and it attaches a click
 * listener to the meal-unfold row that calls back into the holder. unbind later clears the same
 * fields. bind must finish before the holder reads any field, which the holder's constructor
 * ensures by calling ButterKnife.bind.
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
 * ButterKnife finds this class by the holder's class name plus the $$ViewBinder suffix, so it must
 * keep that name in the same package as the holder. The generic bound lets it also serve
 * subclasses of the holder.
 */
public class NewOrderRecyclerViewHolder$$ViewBinder<T extends NewOrderRecyclerViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object passed to ButterKnife.bind together with the holder, here the row's
     * item view, and finder knows how to search it for ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, since each view is needed only until it
        // has been cast and stored.
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the layout. A layout that lacks any of these ids therefore fails as soon as the row is
        // bound, not later with a null field.
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        // castView turns a view of the wrong type into an exception naming the id and the field,
        // instead of a bare ClassCastException.
        target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
        target.tvOrderType = (TextView) finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
        target.tvDeliveryTime = (TextView) finder.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
        target.tvOrderState = (TextView) finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_state, "field 'tvUserState'");
        target.tvUserState = (TextView) finder.castView(view, R.id.tv_user_state, "field 'tvUserState'");
        view = (View) finder.findRequiredView(source, R.id.iv_user_address, "field 'ivUserAddress'");
        target.ivUserAddress = (ImageView) finder.castView(view, R.id.iv_user_address, "field 'ivUserAddress'");
        view = (View) finder.findRequiredView(source, R.id.iv_user_phone, "field 'ivUserPhone'");
        target.ivUserPhone = (ImageView) finder.castView(view, R.id.iv_user_phone, "field 'ivUserPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_number, "field 'tvMealNumber'");
        target.tvMealNumber = (TextView) finder.castView(view, R.id.tv_meal_number, "field 'tvMealNumber'");
        // The description names both the field and onViewClicked because this one view fills the
        // field and also triggers the click handler, so a missing view would break both.
        view = (View) finder.findRequiredView(source, R.id.ll_meal_unfold, "field 'llMealUnfold' and method 'onViewClicked'");
        target.llMealUnfold = (LinearLayout) finder.castView(view, R.id.ll_meal_unfold, "field 'llMealUnfold'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {

            // DebouncingOnClickListener ignores a click that arrives right after another before
            // the first has settled. A quick double tap therefore toggles the meal list once
            // instead of opening and closing it.
            @Override
            public void doClick(View clickedView) {
                // target is final so the anonymous listener can capture it. The clicked view is
                // passed on so that onViewClicked can switch on its id.
                target.onViewClicked(clickedView);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.tv_meal_unfold, "field 'tvMealUnfold'");
        target.tvMealUnfold = (TextView) finder.castView(view, R.id.tv_meal_unfold, "field 'tvMealUnfold'");
        view = (View) finder.findRequiredView(source, R.id.iv_meal_unfold, "field 'ivMealUnfold'");
        target.ivMealUnfold = (ImageView) finder.castView(view, R.id.iv_meal_unfold, "field 'ivMealUnfold'");
        // mealList is the panel that onViewClicked shows and hides. tvMealUnfold and ivMealUnfold,
        // bound just above, are the label and arrow it updates at the same time.
        view = (View) finder.findRequiredView(source, R.id.mealList, "field 'mealList'");
        target.mealList = (RelativeLayout) finder.castView(view, R.id.mealList, "field 'mealList'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_ps, "field 'tvMealPs'");
        target.tvMealPs = (TextView) finder.castView(view, R.id.tv_meal_ps, "field 'tvMealPs'");
        view = (View) finder.findRequiredView(source, R.id.tv_sum_money, "field 'tvSumMoney'");
        target.tvSumMoney = (TextView) finder.castView(view, R.id.tv_sum_money, "field 'tvSumMoney'");
        view = (View) finder.findRequiredView(source, R.id.iv_toTheShop, "field 'ivToTheShop'");
        target.ivToTheShop = (ImageView) finder.castView(view, R.id.iv_toTheShop, "field 'ivToTheShop'");
        view = (View) finder.findRequiredView(source, R.id.iv_income_question, "field 'ivIncomeQuestion'");
        target.ivIncomeQuestion = (ImageView) finder.castView(view, R.id.iv_income_question, "field 'ivIncomeQuestion'");
        view = (View) finder.findRequiredView(source, R.id.tv_income_money, "field 'tvIncomeMoney'");
        target.tvIncomeMoney = (TextView) finder.castView(view, R.id.tv_income_money, "field 'tvIncomeMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_reject, "field 'tvOrderReject'");
        target.tvOrderReject = (TextView) finder.castView(view, R.id.tv_order_reject, "field 'tvOrderReject'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_accept_time, "field 'tvOrderAcceptTime'");
        target.tvOrderAcceptTime = (TextView) finder.castView(view, R.id.tv_order_accept_time, "field 'tvOrderAcceptTime'");
        view = (View) finder.findRequiredView(source, R.id.btn_order_accept, "field 'btnOrderAccept'");
        target.btnOrderAccept = (LinearLayout) finder.castView(view, R.id.btn_order_accept, "field 'btnOrderAccept'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvOrderTime = (TextView) finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu'");
        target.ivKefu = (ImageView) finder.castView(view, R.id.iv_kefu, "field 'ivKefu'");
        view = (View) finder.findRequiredView(source, R.id.iv_dayin, "field 'ivDayin'");
        target.ivDayin = (ImageView) finder.castView(view, R.id.iv_dayin, "field 'ivDayin'");
        view = (View) finder.findRequiredView(source, R.id.ll_youhui_activity, "field 'llYouHuiActivity'");
        target.llYouHuiActivity = (LinearLayout) finder.castView(view, R.id.ll_youhui_activity, "field 'llYouHuiActivity'");
        view = (View) finder.findRequiredView(source, R.id.ll_dazhe_activity, "field 'llDaZheActivity'");
        target.llDaZheActivity = (LinearLayout) finder.castView(view, R.id.ll_dazhe_activity, "field 'llDaZheActivity'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop_activity_type, "field 'tvShopActivityType'");
        target.tvShopActivityType = (TextView) finder.castView(view, R.id.tv_shop_activity_type, "field 'tvShopActivityType'");
        view = (View) finder.findRequiredView(source, R.id.iv_shop_activity, "field 'ivShopActivity'");
        target.ivShopActivity = (ImageView) finder.castView(view, R.id.iv_shop_activity, "field 'ivShopActivity'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop_activity_price, "field 'tvShopActivityPrice'");
        target.tvShopActivityPrice = (TextView) finder.castView(view, R.id.tv_shop_activity_price, "field 'tvShopActivityPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_activity_type, "field 'tvDeliveryActivityType'");
        target.tvDeliveryActivityType = (TextView) finder.castView(view, R.id.tv_delivery_activity_type, "field 'tvDeliveryActivityType'");
        view = (View) finder.findRequiredView(source, R.id.iv_delivery_activity, "field 'ivDeliveryActivity'");
        target.ivDeliveryActivity = (ImageView) finder.castView(view, R.id.iv_delivery_activity, "field 'ivDeliveryActivity'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_activity_price, "field 'tvDeliveryActivityPrice'");
        target.tvDeliveryActivityPrice = (TextView) finder.castView(view, R.id.tv_delivery_activity_price, "field 'tvDeliveryActivityPrice'");
        // Both lists are cast to MyListView, so the cast fails unless the layout declares that
        // class for lv_meal and lv_other.
        view = (View) finder.findRequiredView(source, R.id.lv_meal, "field 'lvMeal'");
        target.lvMeal = (MyListView) finder.castView(view, R.id.lv_meal, "field 'lvMeal'");
        view = (View) finder.findRequiredView(source, R.id.lv_other, "field 'lvOther'");
        target.lvOther = (MyListView) finder.castView(view, R.id.lv_other, "field 'lvOther'");
        view = (View) finder.findRequiredView(source, R.id.tv_subtotal, "field 'tvSubtotal'");
        target.tvSubtotal = (TextView) finder.castView(view, R.id.tv_subtotal, "field 'tvSubtotal'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
        target.tvDeliveryPrice = (TextView) finder.castView(view, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
    }

    /**
     * Resets every field that bind assigned, all 37 of them in the same order, so the holder no
     * longer holds on to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tvNumber = null;
        target.tvOrderType = null;
        target.tvDeliveryTime = null;
        target.tvOrderState = null;
        target.tvUserName = null;
        target.tvUserState = null;
        target.ivUserAddress = null;
        target.ivUserPhone = null;
        target.tvMealNumber = null;
        target.llMealUnfold = null;
        target.tvMealUnfold = null;
        target.ivMealUnfold = null;
        target.mealList = null;
        target.tvMealPs = null;
        target.tvSumMoney = null;
        target.ivToTheShop = null;
        target.ivIncomeQuestion = null;
        target.tvIncomeMoney = null;
        target.tvOrderReject = null;
        target.tvOrderAcceptTime = null;
        target.btnOrderAccept = null;
        target.tvOrderTime = null;
        target.tvOrderNumber = null;
        target.ivKefu = null;
        target.ivDayin = null;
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
        // After unbind, each bound field reads as null, so the holder must not fill views again
        // without another bind.
        target.tvDeliveryPrice = null;
    }
}
