/*
 * Copies references to the views of one order-search list row into the fields of a
 * SearchRecyclerViewHolder, and clears them again. bind takes a Finder and a source, here the
 * row's item view. For each required resource id it looks the view up, casts it to the field's
 * declared type and assigns it to the target. One view, ll_meal_unfold, also gets a click listener
 * that forwards to target.onViewClicked. unbind sets the same fields back to null, so bind must
 * run before any field is read, and the fields are usable only until unbind.
 */
package com.lanvivan.take_out.order_manager.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.R;

/**
 * The bound T extends SearchRecyclerViewHolder lets bind and unbind write the holder's
 * package-private fields directly, without reflection. This is also why this class has to stay in
 * the holder's package.
 */
public class SearchRecyclerViewHolder$$ViewBinder <T extends SearchRecyclerViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
public void bind (final ButterKnife.Finder finder, final T target, Object source){
        // A single local is reused for every lookup. It only carries the found view from
        // findRequiredView to castView and, for ll_meal_unfold, on to setOnClickListener.
        View view;
        view=(View)finder.findRequiredView(source,R.id.tv_number,"field 'tvNumber'");
        // This is the pattern repeated below. R.id.tv_number is found in source, checked to be a
        // TextView and stored in target.tvNumber. Every id and type here must match the @Bind
        // annotation and field type in SearchRecyclerViewHolder.
        target.tvNumber=(android.widget.TextView)finder.castView(view,R.id.tv_number,"field 'tvNumber'");

        view=(View)finder.findRequiredView(source,R.id.tv_order_type,"field 'tvOrderType'");
        target.tvOrderType=(android.widget.TextView)finder.castView(view,R.id.tv_order_type,"field 'tvOrderType'");

        view=(View)finder.findRequiredView(source,R.id.tv_delivery_time,"field 'tvDeliveryTime'");
        target.tvDeliveryTime=(android.widget.TextView)finder.castView(view,R.id.tv_delivery_time,"field 'tvDeliveryTime'");

        view=(View)finder.findRequiredView(source,R.id.tv_order_state,"field 'tvOrderState'");
        target.tvOrderState=(android.widget.TextView)finder.castView(view,R.id.tv_order_state,"field 'tvOrderState'");

        view=(View)finder.findRequiredView(source,R.id.tv_user_name,"field 'tvUserName'");
        target.tvUserName=(android.widget.TextView)finder.castView(view,R.id.tv_user_name,"field 'tvUserName'");

        view=(View)finder.findRequiredView(source,R.id.tv_user_state,"field 'tvUserState'");
        target.tvUserState=(android.widget.TextView)finder.castView(view,R.id.tv_user_state,"field 'tvUserState'");

        view=(View)finder.findRequiredView(source,R.id.iv_user_address,"field 'ivUserAddress'");
        target.ivUserAddress=(android.widget.ImageView)finder.castView(view,R.id.iv_user_address,"field 'ivUserAddress'");

        view=(View)finder.findRequiredView(source,R.id.iv_user_phone,"field 'ivUserPhone'");
        target.ivUserPhone=(android.widget.ImageView)finder.castView(view,R.id.iv_user_phone,"field 'ivUserPhone'");

        view=(View)finder.findRequiredView(source,R.id.tv_delivery_people,"field 'tvDeliveryPeople'");
        target.tvDeliveryPeople=(android.widget.TextView)finder.castView(view,R.id.tv_delivery_people,"field 'tvDeliveryPeople'");

        view=(View)finder.findRequiredView(source,R.id.iv_delivery_people_address,"field 'ivDeliveryPeopleAddress'");
        target.ivDeliveryPeopleAddress=(android.widget.ImageView)finder.castView(view,R.id.iv_delivery_people_address,"field 'ivDeliveryPeopleAddress'");

        view=(View)finder.findRequiredView(source,R.id.iv_delivery_people_phone,"field 'ivDeliveryPeoplePhone'");
        target.ivDeliveryPeoplePhone=(android.widget.ImageView)finder.castView(view,R.id.iv_delivery_people_phone,"field 'ivDeliveryPeoplePhone'");

        view=(View)finder.findRequiredView(source,R.id.tv_delivery_people_time,"field 'tvDeliveryPeopleTime'");
        target.tvDeliveryPeopleTime=(android.widget.TextView)finder.castView(view,R.id.tv_delivery_people_time,"field 'tvDeliveryPeopleTime'");

        view=(View)finder.findRequiredView(source,R.id.ll_cancel,"field 'llCancel'");
        target.llCancel=(android.widget.LinearLayout)finder.castView(view,R.id.ll_cancel,"field 'llCancel'");

        view=(View)finder.findRequiredView(source,R.id.tv_cancel_type,"field 'tvCancelType'");
        target.tvCancelType=(android.widget.TextView)finder.castView(view,R.id.tv_cancel_type,"field 'tvCancelType'");

        view=(View)finder.findRequiredView(source,R.id.tv_cancel_reason,"field 'tvCancelReason'");
        target.tvCancelReason=(android.widget.TextView)finder.castView(view,R.id.tv_cancel_reason,"field 'tvCancelReason'");

        view=(View)finder.findRequiredView(source,R.id.ll_delivery_people_message,"field 'llDeliveryPeopleMessage'");
        target.llDeliveryPeopleMessage=(android.widget.LinearLayout)finder.castView(view,R.id.ll_delivery_people_message,"field 'llDeliveryPeopleMessage'");

        view=(View)finder.findRequiredView(source,R.id.ll_order_status,"field 'llOrderStatus'");
        target.llOrderStatus=(android.widget.LinearLayout)finder.castView(view,R.id.ll_order_status,"field 'llOrderStatus'");

        view=(View)finder.findRequiredView(source,R.id.tv_meal_number,"field 'tvMealNumber'");
        target.tvMealNumber=(android.widget.TextView)finder.castView(view,R.id.tv_meal_number,"field 'tvMealNumber'");

        view=(View)finder.findRequiredView(source,R.id.tv_meal_unfold,"field 'tvMealUnfold'");
        target.tvMealUnfold=(android.widget.TextView)finder.castView(view,R.id.tv_meal_unfold,"field 'tvMealUnfold'");

        view=(View)finder.findRequiredView(source,R.id.iv_meal_unfold,"field 'ivMealUnfold'");
        target.ivMealUnfold=(android.widget.ImageView)finder.castView(view,R.id.iv_meal_unfold,"field 'ivMealUnfold'");

        // This description names both the field and the onViewClicked method, because a missing
        // ll_meal_unfold view breaks the field and the click wiring at once.
        view=(View)finder.findRequiredView(source,R.id.ll_meal_unfold,"field 'llMealUnfold' and method 'onViewClicked'");
        target.llMealUnfold=(android.widget.LinearLayout)finder.castView(view,R.id.ll_meal_unfold,"field 'llMealUnfold'");
        // The listener is set on the local view, which at this point is the same object just
        // stored in target.llMealUnfold. ButterKnife's DebouncingOnClickListener turns clicks off
        // for every debounced view after one click, until a runnable it posts to the view turns
        // them back on. So a fast double tap toggles the meal list once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener(){
@Override
public void doClick(View view){
        // target is a final parameter, which lets the anonymous listener capture it. The clicked
        // view is passed on so that onViewClicked can check its id.
        target.onViewClicked(view);
        }
        });

        view=(View)finder.findRequiredView(source,R.id.mealList,"field 'mealList'");
        target.mealList=(android.widget.RelativeLayout)finder.castView(view,R.id.mealList,"field 'mealList'");

        view=(View)finder.findRequiredView(source,R.id.tv_meal_ps,"field 'tvMealPs'");
        target.tvMealPs=(android.widget.TextView)finder.castView(view,R.id.tv_meal_ps,"field 'tvMealPs'");

        view=(View)finder.findRequiredView(source,R.id.tv_delivery_price,"field 'tvDeliveryPrice'");
        target.tvDeliveryPrice=(android.widget.TextView)finder.castView(view,R.id.tv_delivery_price,"field 'tvDeliveryPrice'");

        view=(View)finder.findRequiredView(source,R.id.lv_meal,"field 'lvMeal'");
        // lvMeal and lvOther are cast to com.lanvivan.ui.MyListView, so the layout must use that
        // class for lv_meal and lv_other; a view of any other class fails the cast.
        target.lvMeal=(com.lanvivan.ui.MyListView)finder.castView(view,R.id.lv_meal,"field 'lvMeal'");

        view=(View)finder.findRequiredView(source,R.id.lv_other,"field 'lvOther'");
        target.lvOther=(com.lanvivan.ui.MyListView)finder.castView(view,R.id.lv_other,"field 'lvOther'");

        view=(View)finder.findRequiredView(source,R.id.tv_subtotal,"field 'tvSubtotal'");
        target.tvSubtotal=(android.widget.TextView)finder.castView(view,R.id.tv_subtotal,"field 'tvSubtotal'");

        view=(View)finder.findRequiredView(source,R.id.tv_sum_money,"field 'tvSumMoney'");
        target.tvSumMoney=(android.widget.TextView)finder.castView(view,R.id.tv_sum_money,"field 'tvSumMoney'");

        view=(View)finder.findRequiredView(source,R.id.iv_toTheShop,"field 'ivToTheShop'");
        target.ivToTheShop=(android.widget.ImageView)finder.castView(view,R.id.iv_toTheShop,"field 'ivToTheShop'");

        view=(View)finder.findRequiredView(source,R.id.iv_income_question,"field 'ivIncomeQuestion'");
        target.ivIncomeQuestion=(android.widget.ImageView)finder.castView(view,R.id.iv_income_question,"field 'ivIncomeQuestion'");

        view=(View)finder.findRequiredView(source,R.id.tv_income_money,"field 'tvIncomeMoney'");
        target.tvIncomeMoney=(android.widget.TextView)finder.castView(view,R.id.tv_income_money,"field 'tvIncomeMoney'");

        view=(View)finder.findRequiredView(source,R.id.tv_order_time,"field 'tvOrderTime'");
        target.tvOrderTime=(android.widget.TextView)finder.castView(view,R.id.tv_order_time,"field 'tvOrderTime'");

        view=(View)finder.findRequiredView(source,R.id.tv_order_number,"field 'tvOrderNumber'");
        target.tvOrderNumber=(android.widget.TextView)finder.castView(view,R.id.tv_order_number,"field 'tvOrderNumber'");

        view=(View)finder.findRequiredView(source,R.id.iv_kefu,"field 'ivKefu'");
        target.ivKefu=(android.widget.ImageView)finder.castView(view,R.id.iv_kefu,"field 'ivKefu'");

        view=(View)finder.findRequiredView(source,R.id.iv_dayin,"field 'ivDayin'");
        target.ivDayin=(android.widget.ImageView)finder.castView(view,R.id.iv_dayin,"field 'ivDayin'");

        view=(View)finder.findRequiredView(source,R.id.ll_youhui_activity,"field 'llYouHuiActivity'");
        target.llYouHuiActivity=(android.widget.LinearLayout)finder.castView(view,R.id.ll_youhui_activity,"field 'llYouHuiActivity'");

        view=(View)finder.findRequiredView(source,R.id.ll_dazhe_activity,"field 'llDaZheActivity'");
        target.llDaZheActivity=(android.widget.LinearLayout)finder.castView(view,R.id.ll_dazhe_activity,"field 'llDaZheActivity'");

        view=(View)finder.findRequiredView(source,R.id.tv_shop_activity_type,"field 'tvShopActivityType'");
        target.tvShopActivityType=(android.widget.TextView)finder.castView(view,R.id.tv_shop_activity_type,"field 'tvShopActivityType'");

        view=(View)finder.findRequiredView(source,R.id.iv_shop_activity,"field 'ivShopActivity'");
        target.ivShopActivity=(android.widget.ImageView)finder.castView(view,R.id.iv_shop_activity,"field 'ivShopActivity'");

        view=(View)finder.findRequiredView(source,R.id.tv_shop_activity_price,"field 'tvShopActivityPrice'");
        target.tvShopActivityPrice=(android.widget.TextView)finder.castView(view,R.id.tv_shop_activity_price,"field 'tvShopActivityPrice'");

        view=(View)finder.findRequiredView(source,R.id.tv_delivery_activity_type,"field 'tvDeliveryActivityType'");
        target.tvDeliveryActivityType=(android.widget.TextView)finder.castView(view,R.id.tv_delivery_activity_type,"field 'tvDeliveryActivityType'");

        view=(View)finder.findRequiredView(source,R.id.iv_delivery_activity,"field 'ivDeliveryActivity'");
        target.ivDeliveryActivity=(android.widget.ImageView)finder.castView(view,R.id.iv_delivery_activity,"field 'ivDeliveryActivity'");

        view=(View)finder.findRequiredView(source,R.id.tv_delivery_activity_price,"field 'tvDeliveryActivityPrice'");
        // This is the last lookup. Together with the entries above it assigns 43 fields, and
        // unbind below clears the same 43.
        target.tvDeliveryActivityPrice=(android.widget.TextView)finder.castView(view,R.id.tv_delivery_activity_price,"field 'tvDeliveryActivityPrice'");

        }

@Override
public void unbind(T target){
        target.tvNumber=null;
        target.tvOrderType=null;
        target.tvDeliveryTime=null;
        target.tvOrderState=null;
        target.tvUserName=null;
        target.tvUserState=null;
        target.ivUserAddress=null;
        target.ivUserPhone=null;
        target.tvDeliveryPeople=null;
        target.ivDeliveryPeopleAddress=null;
        target.ivDeliveryPeoplePhone=null;
        target.tvDeliveryPeopleTime=null;
        target.llCancel=null;
        target.tvCancelType=null;
        target.tvCancelReason=null;
        target.llDeliveryPeopleMessage=null;
        target.llOrderStatus=null;
        target.tvMealNumber=null;
        target.tvMealUnfold=null;
        target.ivMealUnfold=null;
        target.llMealUnfold=null;
        target.mealList=null;
        target.tvMealPs=null;
        target.tvDeliveryPrice=null;
        target.lvMeal=null;
        target.lvOther=null;
        target.tvSubtotal=null;
        target.tvSumMoney=null;
        target.ivToTheShop=null;
        target.ivIncomeQuestion=null;
        target.tvIncomeMoney=null;
        target.tvOrderTime=null;
        target.tvOrderNumber=null;
        target.ivKefu=null;
        target.ivDayin=null;
        target.llYouHuiActivity=null;
        target.llDaZheActivity=null;
        target.tvShopActivityType=null;
        target.ivShopActivity=null;
        target.tvShopActivityPrice=null;
        target.tvDeliveryActivityType=null;
        target.ivDeliveryActivity=null;
        target.tvDeliveryActivityPrice=null;

        }
        }
