/*
 * Attaches the views of one cancelled-order row to a CancelOrderRecyclerViewHolder and detaches
 * them again. bind looks up each view in source by its resource id, casts it to the field's type
 * and stores it in the holder's matching field. It also gives the meal-unfold container a click
 * listener that calls back into the holder. unbind sets the same fields back to null. bind has to
 * run before the holder reads any of its view fields; after unbind those fields are null until
 * bind runs again.
 */
package com.lanvivan.take_out.order_manager.adapter;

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
 * T is bounded by the holder type, so bind and unbind can write the holder's package-private view
 * fields directly; for that reason this class has to stay in the holder's package.
 */
public class CancelOrderRecyclerViewHolder$$ViewBinder<T extends CancelOrderRecyclerViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It only carries each view from findRequiredView to
        // castView, or to setOnClickListener.
        View view;
        // findRequiredView throws when the id is not found under source, and the quoted
        // description goes into the exception message, so a layout without tv_number names the
        // field that failed. castView then checks the view's type against the field's type and
        // also fails with a message naming the field when they differ.
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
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
        // The address and phone icons are bound as ImageView, so the layout must declare ImageView
        // or a subclass at these ids, or castView fails.
        view = (View) finder.findRequiredView(source, R.id.iv_user_address, "field 'ivUserAddress'");
        target.ivUserAddress = (ImageView) finder.castView(view, R.id.iv_user_address, "field 'ivUserAddress'");
        view = (View) finder.findRequiredView(source, R.id.iv_user_phone, "field 'ivUserPhone'");
        target.ivUserPhone = (ImageView) finder.castView(view, R.id.iv_user_phone, "field 'ivUserPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_people, "field 'tvDeliveryPeople'");
        target.tvDeliveryPeople = (TextView) finder.castView(view, R.id.tv_delivery_people, "field 'tvDeliveryPeople'");
        view = (View) finder.findRequiredView(source, R.id.iv_delivery_people_address, "field 'ivDeliveryPeopleAddress'");
        target.ivDeliveryPeopleAddress = (ImageView) finder.castView(view, R.id.iv_delivery_people_address, "field 'ivDeliveryPeopleAddress'");
        view = (View) finder.findRequiredView(source, R.id.iv_delivery_people_phone, "field 'ivDeliveryPeoplePhone'");
        target.ivDeliveryPeoplePhone = (ImageView) finder.castView(view, R.id.iv_delivery_people_phone, "field 'ivDeliveryPeoplePhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_people_time, "field 'tvDeliveryPeopleTime'");
        target.tvDeliveryPeopleTime = (TextView) finder.castView(view, R.id.tv_delivery_people_time, "field 'tvDeliveryPeopleTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_cancel_type, "field 'tvCancelType'");
        target.tvCancelType = (TextView) finder.castView(view, R.id.tv_cancel_type, "field 'tvCancelType'");
        view = (View) finder.findRequiredView(source, R.id.tv_cancel_reason, "field 'tvCancelReason'");
        target.tvCancelReason = (TextView) finder.castView(view, R.id.tv_cancel_reason, "field 'tvCancelReason'");
        // The delivery-person and order-status blocks are bound as LinearLayout containers, not as
        // single widgets, so the holder can show or hide each whole group.
        view = (View) finder.findRequiredView(source, R.id.ll_delivery_people_message, "field 'llDeliveryPeopleMessage'");
        target.llDeliveryPeopleMessage = (LinearLayout) finder.castView(view, R.id.ll_delivery_people_message, "field 'llDeliveryPeopleMessage'");
        view = (View) finder.findRequiredView(source, R.id.ll_order_status, "field 'llOrderStatus'");
        target.llOrderStatus = (LinearLayout) finder.castView(view, R.id.ll_order_status, "field 'llOrderStatus'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_number, "field 'tvMealNumber'");
        target.tvMealNumber = (TextView) finder.castView(view, R.id.tv_meal_number, "field 'tvMealNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_unfold, "field 'tvMealUnfold'");
        target.tvMealUnfold = (TextView) finder.castView(view, R.id.tv_meal_unfold, "field 'tvMealUnfold'");
        view = (View) finder.findRequiredView(source, R.id.iv_meal_unfold, "field 'ivMealUnfold'");
        target.ivMealUnfold = (ImageView) finder.castView(view, R.id.iv_meal_unfold, "field 'ivMealUnfold'");
        // The description names both the field and the method because this single view backs
        // llMealUnfold and the click handler. A missing id therefore reports both in its error.
        view = (View) finder.findRequiredView(source, R.id.ll_meal_unfold, "field 'llMealUnfold' and method 'onViewClicked'");
        target.llMealUnfold = (LinearLayout) finder.castView(view, R.id.ll_meal_unfold, "field 'llMealUnfold'");
        // The listener goes on the view that was just looked up, before the next lookup replaces
        // the local. DebouncingOnClickListener ignores a further click that arrives before it
        // re-enables clicks on the main thread. A fast double tap therefore toggles the meal list
        // once instead of opening and closing it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on unchanged, and the holder's handler checks its id.
                // mealList is assigned a few lines below, but clicks are delivered on the main
                // thread after bind returns, so the handler sees it set.
                target.onViewClicked(clicked);
            }
        });
        // mealList is the RelativeLayout whose visibility the click handler toggles. Its type must
        // match the layout, since the handler only calls View methods on it.
        view = (View) finder.findRequiredView(source, R.id.mealList, "field 'mealList'");
        target.mealList = (RelativeLayout) finder.castView(view, R.id.mealList, "field 'mealList'");
        view = (View) finder.findRequiredView(source, R.id.tv_meal_ps, "field 'tvMealPs'");
        target.tvMealPs = (TextView) finder.castView(view, R.id.tv_meal_ps, "field 'tvMealPs'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
        target.tvDeliveryPrice = (TextView) finder.castView(view, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
        // lvMeal and lvOther use the app's MyListView type, so the layout must use that class at
        // lv_meal and lv_other, not a plain ListView.
        view = (View) finder.findRequiredView(source, R.id.lv_meal, "field 'lvMeal'");
        target.lvMeal = (MyListView) finder.castView(view, R.id.lv_meal, "field 'lvMeal'");
        view = (View) finder.findRequiredView(source, R.id.lv_other, "field 'lvOther'");
        target.lvOther = (MyListView) finder.castView(view, R.id.lv_other, "field 'lvOther'");
        // The subtotal, total and income views are plain TextViews. This binder only attaches
        // them; it fills no text.
        view = (View) finder.findRequiredView(source, R.id.tv_subtotal, "field 'tvSubtotal'");
        target.tvSubtotal = (TextView) finder.castView(view, R.id.tv_subtotal, "field 'tvSubtotal'");
        view = (View) finder.findRequiredView(source, R.id.tv_sum_money, "field 'tvSumMoney'");
        target.tvSumMoney = (TextView) finder.castView(view, R.id.tv_sum_money, "field 'tvSumMoney'");
        view = (View) finder.findRequiredView(source, R.id.iv_toTheShop, "field 'ivToTheShop'");
        target.ivToTheShop = (ImageView) finder.castView(view, R.id.iv_toTheShop, "field 'ivToTheShop'");
        view = (View) finder.findRequiredView(source, R.id.iv_income_question, "field 'ivIncomeQuestion'");
        target.ivIncomeQuestion = (ImageView) finder.castView(view, R.id.iv_income_question, "field 'ivIncomeQuestion'");
        view = (View) finder.findRequiredView(source, R.id.tv_income_money, "field 'tvIncomeMoney'");
        target.tvIncomeMoney = (TextView) finder.castView(view, R.id.tv_income_money, "field 'tvIncomeMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvOrderTime = (TextView) finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        // ivKefu and ivDayin are bound by id like the other icons. Unlike ll_meal_unfold, they get
        // no click listener here.
        view = (View) finder.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu'");
        target.ivKefu = (ImageView) finder.castView(view, R.id.iv_kefu, "field 'ivKefu'");
        view = (View) finder.findRequiredView(source, R.id.iv_dayin, "field 'ivDayin'");
        target.ivDayin = (ImageView) finder.castView(view, R.id.iv_dayin, "field 'ivDayin'");
        // The two activity containers and the shop and delivery activity type, icon and price
        // views are the last required lookups, so a layout missing any of them fails only after
        // every earlier field is already assigned.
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
    }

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
        target.tvDeliveryPeople = null;
        target.ivDeliveryPeopleAddress = null;
        target.ivDeliveryPeoplePhone = null;
        target.tvDeliveryPeopleTime = null;
        target.tvCancelType = null;
        target.tvCancelReason = null;
        target.llDeliveryPeopleMessage = null;
        target.llOrderStatus = null;
        target.tvMealNumber = null;
        target.tvMealUnfold = null;
        target.ivMealUnfold = null;
        // llMealUnfold is cleared like the others, though its view keeps the listener that bind
        // attached.
        target.llMealUnfold = null;
        target.mealList = null;
        target.tvMealPs = null;
        target.tvDeliveryPrice = null;
        target.lvMeal = null;
        target.lvOther = null;
        target.tvSubtotal = null;
        target.tvSumMoney = null;
        target.ivToTheShop = null;
        target.ivIncomeQuestion = null;
        target.tvIncomeMoney = null;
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
        // After this line, every bound field of the holder is null again.
        target.tvDeliveryActivityPrice = null;
    }
}
