/*
 * Connects the fields of a ReminderRecyclerViewHolder to the views of its row layout and later
 * lets go of them. bind runs once per holder: for each field it looks up the view with that
 * field's id under source, casts it to the field's type and assigns it. It also sends clicks on
 * the meal-unfold row to the holder's onViewClicked. unbind sets back to null every field that
 * bind assigned. Both methods must stay in step with the holder's @Bind fields and with the ids in
 * the row layout.
 */
package com.lanvivan.take_out.pending.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * The type bound T lets castView return each field's exact type, so every assignment below
 * compiles without an explicit cast.
 */
public class ReminderRecyclerViewHolder$$ViewBinder<T extends ReminderRecyclerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is needed only until its field
    // is set or, for ll_meal_unfold, until its listener is attached.
    View view;
    // findRequiredView fails with an error that quotes this description when the layout has no
    // view with the id, so removing or renaming one layout id breaks binding of the whole holder
    // instead of leaving a single field null.
    view = finder.findRequiredView(source, R.id.ll_delivery_people_message, "field 'llDeliveryPeopleMessage'");
    // castView casts the found view to the field's declared type; a view of another class, such as
    // a TextView where a LinearLayout is expected, fails with the quoted field name in the
    // message.
    target.llDeliveryPeopleMessage = finder.castView(view, R.id.ll_delivery_people_message, "field 'llDeliveryPeopleMessage'");
    view = finder.findRequiredView(source, R.id.ll_order_status, "field 'llOrderStatus'");
    target.llOrderStatus = finder.castView(view, R.id.ll_order_status, "field 'llOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
    target.tvDeliveryTime = finder.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_state, "field 'tvUserState'");
    target.tvUserState = finder.castView(view, R.id.tv_user_state, "field 'tvUserState'");
    // The address and phone icons are bound the same way as the text views; only the field type
    // passed to castView differs.
    view = finder.findRequiredView(source, R.id.iv_user_address, "field 'ivUserAddress'");
    target.ivUserAddress = finder.castView(view, R.id.iv_user_address, "field 'ivUserAddress'");
    view = finder.findRequiredView(source, R.id.iv_user_phone, "field 'ivUserPhone'");
    target.ivUserPhone = finder.castView(view, R.id.iv_user_phone, "field 'ivUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_delivery_people, "field 'tvDeliveryPeople'");
    target.tvDeliveryPeople = finder.castView(view, R.id.tv_delivery_people, "field 'tvDeliveryPeople'");
    view = finder.findRequiredView(source, R.id.iv_delivery_people_address, "field 'ivDeliveryPeopleAddress'");
    target.ivDeliveryPeopleAddress = finder.castView(view, R.id.iv_delivery_people_address, "field 'ivDeliveryPeopleAddress'");
    view = finder.findRequiredView(source, R.id.iv_delivery_people_phone, "field 'ivDeliveryPeoplePhone'");
    target.ivDeliveryPeoplePhone = finder.castView(view, R.id.iv_delivery_people_phone, "field 'ivDeliveryPeoplePhone'");
    view = finder.findRequiredView(source, R.id.tv_delivery_people_time, "field 'tvDeliveryPeopleTime'");
    target.tvDeliveryPeopleTime = finder.castView(view, R.id.tv_delivery_people_time, "field 'tvDeliveryPeopleTime'");
    view = finder.findRequiredView(source, R.id.tv_meal_number, "field 'tvMealNumber'");
    target.tvMealNumber = finder.castView(view, R.id.tv_meal_number, "field 'tvMealNumber'");
    view = finder.findRequiredView(source, R.id.tv_meal_unfold, "field 'tvMealUnfold'");
    target.tvMealUnfold = finder.castView(view, R.id.tv_meal_unfold, "field 'tvMealUnfold'");
    view = finder.findRequiredView(source, R.id.iv_meal_unfold, "field 'ivMealUnfold'");
    target.ivMealUnfold = finder.castView(view, R.id.iv_meal_unfold, "field 'ivMealUnfold'");
    // The description names both the field and onViewClicked because a missing view here would
    // break the field and the click binding at once.
    view = finder.findRequiredView(source, R.id.ll_meal_unfold, "field 'llMealUnfold' and method 'onViewClicked'");
    target.llMealUnfold = finder.castView(view, R.id.ll_meal_unfold, "field 'llMealUnfold'");
    // DebouncingOnClickListener suppresses a second click that arrives right after one it
    // accepted, so a quick double tap toggles the meal list once instead of opening and closing it
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final so this anonymous listener can reach it; the clicked view is passed on
        // unchanged, and onViewClicked picks its action by that view's id.
        target.onViewClicked(clicked);
      }
    });
    // mealList is the container that onViewClicked shows and hides, so the toggle relies on this
    // field having been set.
    view = finder.findRequiredView(source, R.id.mealList, "field 'mealList'");
    target.mealList = finder.castView(view, R.id.mealList, "field 'mealList'");
    view = finder.findRequiredView(source, R.id.tv_meal_ps, "field 'tvMealPs'");
    target.tvMealPs = finder.castView(view, R.id.tv_meal_ps, "field 'tvMealPs'");
    view = finder.findRequiredView(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
    target.tvDeliveryPrice = finder.castView(view, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
    view = finder.findRequiredView(source, R.id.tv_sum_money, "field 'tvSumMoney'");
    target.tvSumMoney = finder.castView(view, R.id.tv_sum_money, "field 'tvSumMoney'");
    view = finder.findRequiredView(source, R.id.iv_toTheShop, "field 'ivToTheShop'");
    target.ivToTheShop = finder.castView(view, R.id.iv_toTheShop, "field 'ivToTheShop'");
    view = finder.findRequiredView(source, R.id.iv_income_question, "field 'ivIncomeQuestion'");
    target.ivIncomeQuestion = finder.castView(view, R.id.iv_income_question, "field 'ivIncomeQuestion'");
    view = finder.findRequiredView(source, R.id.tv_income_money, "field 'tvIncomeMoney'");
    target.tvIncomeMoney = finder.castView(view, R.id.tv_income_money, "field 'tvIncomeMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu'");
    target.ivKefu = finder.castView(view, R.id.iv_kefu, "field 'ivKefu'");
    view = finder.findRequiredView(source, R.id.iv_dayin, "field 'ivDayin'");
    target.ivDayin = finder.castView(view, R.id.iv_dayin, "field 'ivDayin'");
    // The activity rows and their type, icon and price views follow; each lookup is independent of
    // the others, so their order does not matter.
    view = finder.findRequiredView(source, R.id.ll_youhui_activity, "field 'llYouHuiActivity'");
    target.llYouHuiActivity = finder.castView(view, R.id.ll_youhui_activity, "field 'llYouHuiActivity'");
    view = finder.findRequiredView(source, R.id.ll_dazhe_activity, "field 'llDaZheActivity'");
    target.llDaZheActivity = finder.castView(view, R.id.ll_dazhe_activity, "field 'llDaZheActivity'");
    view = finder.findRequiredView(source, R.id.tv_shop_activity_type, "field 'tvShopActivityType'");
    target.tvShopActivityType = finder.castView(view, R.id.tv_shop_activity_type, "field 'tvShopActivityType'");
    view = finder.findRequiredView(source, R.id.iv_shop_activity, "field 'ivShopActivity'");
    target.ivShopActivity = finder.castView(view, R.id.iv_shop_activity, "field 'ivShopActivity'");
    view = finder.findRequiredView(source, R.id.tv_shop_activity_price, "field 'tvShopActivityPrice'");
    target.tvShopActivityPrice = finder.castView(view, R.id.tv_shop_activity_price, "field 'tvShopActivityPrice'");
    view = finder.findRequiredView(source, R.id.tv_delivery_activity_type, "field 'tvDeliveryActivityType'");
    target.tvDeliveryActivityType = finder.castView(view, R.id.tv_delivery_activity_type, "field 'tvDeliveryActivityType'");
    view = finder.findRequiredView(source, R.id.iv_delivery_activity, "field 'ivDeliveryActivity'");
    target.ivDeliveryActivity = finder.castView(view, R.id.iv_delivery_activity, "field 'ivDeliveryActivity'");
    view = finder.findRequiredView(source, R.id.tv_delivery_activity_price, "field 'tvDeliveryActivityPrice'");
    target.tvDeliveryActivityPrice = finder.castView(view, R.id.tv_delivery_activity_price, "field 'tvDeliveryActivityPrice'");
    // lvMeal and lvOther are cast to MyListView, so the layout views at these ids must be of that
    // class or a subclass.
    view = finder.findRequiredView(source, R.id.lv_meal, "field 'lvMeal'");
    target.lvMeal = finder.castView(view, R.id.lv_meal, "field 'lvMeal'");
    view = finder.findRequiredView(source, R.id.lv_other, "field 'lvOther'");
    target.lvOther = finder.castView(view, R.id.lv_other, "field 'lvOther'");
    view = finder.findRequiredView(source, R.id.tv_subtotal, "field 'tvSubtotal'");
    target.tvSubtotal = finder.castView(view, R.id.tv_subtotal, "field 'tvSubtotal'");
  }

  @Override
  public void unbind(T target) {
    target.llDeliveryPeopleMessage = null;
    target.llOrderStatus = null;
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
  }
}
