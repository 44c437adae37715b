/*
 * Wires a DispatchingErrorRecyclerViewHolder to the views of its row layout. bind looks up each id
 * under the given source, casts the view to the type of the matching field and stores it on the
 * target, and hooks two of those views to the target's onViewClicked. unbind sets every one of
 * those fields back to null. bind must run before the holder touches any field, since until then
 * they are all null; the holder's constructor triggers it through ButterKnife.bind. Lookups run in
 * a fixed order, and the first missing or wrongly typed view stops binding with an exception,
 * leaving the later fields unset.
 */
package com.lanvivan.take_out.pending.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * The bound T lets the same binder fill a subclass of the holder. Fields are assigned straight
 * onto target, so in the holder they must stay non-private and in this package.
 */
public class DispatchingErrorRecyclerViewHolder$$ViewBinder<T extends com.lanvivan.take_out.pending.adapter.DispatchingErrorRecyclerViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view, and finder resolves every id within it. The third argument of
   * each call only names the field, and that name appears in any error the finder raises.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener below must be attached right
    // after its own lookup, before view is reassigned to the next id.
    View view;
    // findRequiredView fails at once if tv_number is absent from the row. castView then checks
    // that the view is a TextView before the field is set.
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
    view = finder.findRequiredView(source, R.id.ll_delivery_people_message, "field 'llDeliveryPeopleMessage'");
    target.llDeliveryPeopleMessage = finder.castView(view, R.id.ll_delivery_people_message, "field 'llDeliveryPeopleMessage'");
    view = finder.findRequiredView(source, R.id.tv_delivery_people_time, "field 'tvDeliveryPeopleTime'");
    target.tvDeliveryPeopleTime = finder.castView(view, R.id.tv_delivery_people_time, "field 'tvDeliveryPeopleTime'");
    view = finder.findRequiredView(source, R.id.tv_meal_number, "field 'tvMealNumber'");
    target.tvMealNumber = finder.castView(view, R.id.tv_meal_number, "field 'tvMealNumber'");
    view = finder.findRequiredView(source, R.id.tv_meal_unfold, "field 'tvMealUnfold'");
    target.tvMealUnfold = finder.castView(view, R.id.tv_meal_unfold, "field 'tvMealUnfold'");
    view = finder.findRequiredView(source, R.id.iv_meal_unfold, "field 'ivMealUnfold'");
    target.ivMealUnfold = finder.castView(view, R.id.iv_meal_unfold, "field 'ivMealUnfold'");
    // The description also names onViewClicked because this single lookup both fills a field and
    // gets a click handler, so a missing id is reported against both.
    view = finder.findRequiredView(source, R.id.ll_meal_unfold, "field 'llMealUnfold' and method 'onViewClicked'");
    target.llMealUnfold = finder.castView(view, R.id.ll_meal_unfold, "field 'llMealUnfold'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after the
    // previous click has run. Only then does it call doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        // The clicked view is passed on, and onViewClicked switches on its id to tell this row
        // apart from the keep-wait button, which shares the same method.
        target.onViewClicked(clicked);
      }
    });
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
    // Same pattern as the unfold row: the field and the click handler both come from one lookup.
    view = finder.findRequiredView(source, R.id.btn_keep_wait, "field 'btnKeepWait' and method 'onViewClicked'");
    target.btnKeepWait = finder.castView(view, R.id.btn_keep_wait, "field 'btnKeepWait'");
    // Both listeners call the same target method. A handler for another view needs its own
    // listener here and a matching case in the target's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // Only ll_meal_unfold and btn_keep_wait get listeners in this binder. btnSendYourself and
    // every image view are stored without one.
    view = finder.findRequiredView(source, R.id.btn_send_yourself, "field 'btnSendYourself'");
    target.btnSendYourself = finder.castView(view, R.id.btn_send_yourself, "field 'btnSendYourself'");
    view = finder.findRequiredView(source, R.id.ll_order_status, "field 'llOrderStatus'");
    target.llOrderStatus = finder.castView(view, R.id.ll_order_status, "field 'llOrderStatus'");
    // mealList is cast to its declared field type, RelativeLayout. It is the view whose visibility
    // the unfold handler toggles.
    view = finder.findRequiredView(source, R.id.mealList, "field 'mealList'");
    target.mealList = finder.castView(view, R.id.mealList, "field 'mealList'");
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
    // lvMeal and lvOther are cast to MyListView, the type declared on the holder. A layout holding
    // a plain ListView under these ids would fail the cast.
    view = finder.findRequiredView(source, R.id.lv_meal, "field 'lvMeal'");
    target.lvMeal = finder.castView(view, R.id.lv_meal, "field 'lvMeal'");
    view = finder.findRequiredView(source, R.id.lv_other, "field 'lvOther'");
    target.lvOther = finder.castView(view, R.id.lv_other, "field 'lvOther'");
    view = finder.findRequiredView(source, R.id.tv_subtotal, "field 'tvSubtotal'");
    target.tvSubtotal = finder.castView(view, R.id.tv_subtotal, "field 'tvSubtotal'");
  }

  /**
   * Clears each field set by bind so the holder stops referencing its views. The click listeners
   * stay on the views themselves, and a later bind refills the fields.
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
    target.tvDeliveryPeople = null;
    target.ivDeliveryPeopleAddress = null;
    target.ivDeliveryPeoplePhone = null;
    target.llDeliveryPeopleMessage = null;
    target.tvDeliveryPeopleTime = null;
    target.tvMealNumber = null;
    target.tvMealUnfold = null;
    target.ivMealUnfold = null;
    target.llMealUnfold = null;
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
    target.btnKeepWait = null;
    target.btnSendYourself = null;
    target.llOrderStatus = null;
    target.mealList = null;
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
