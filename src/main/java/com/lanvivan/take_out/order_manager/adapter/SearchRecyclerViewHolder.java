/*
 * Holds the views of one row in an order search list and toggles that row's meal section. The
 * constructor hands the row view to ButterKnife, which fills every @Bind field through the
 * generated binder. The single click handler is wired by that binder to ll_meal_unfold. It shows
 * or hides mealList and switches the label and arrow icon to match.
 */
package com.lanvivan.take_out.order_manager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.ui.MyListView;

public class SearchRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each id must exist in the row layout with a view of the declared type. The binder looks
     * these views up in this same order and throws during construction if one is missing.
     */
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_order_type)
    TextView tvOrderType;
    @Bind(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @Bind(R.id.tv_order_state)
    TextView tvOrderState;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_state)
    TextView tvUserState;
    @Bind(R.id.iv_user_address)
    ImageView ivUserAddress;
    @Bind(R.id.iv_user_phone)
    ImageView ivUserPhone;
    @Bind(R.id.tv_delivery_people)
    TextView tvDeliveryPeople;
    @Bind(R.id.iv_delivery_people_address)
    ImageView ivDeliveryPeopleAddress;
    @Bind(R.id.iv_delivery_people_phone)
    ImageView ivDeliveryPeoplePhone;
    @Bind(R.id.tv_delivery_people_time)
    TextView tvDeliveryPeopleTime;
    @Bind(R.id.ll_cancel)
    LinearLayout llCancel;
    @Bind(R.id.tv_cancel_type)
    TextView tvCancelType;
    @Bind(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @Bind(R.id.ll_delivery_people_message)
    LinearLayout llDeliveryPeopleMessage;
    @Bind(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @Bind(R.id.tv_meal_number)
    TextView tvMealNumber;
    @Bind(R.id.tv_meal_unfold)
    TextView tvMealUnfold;
    @Bind(R.id.iv_meal_unfold)
    ImageView ivMealUnfold;
    @Bind(R.id.ll_meal_unfold)
    LinearLayout llMealUnfold;
    @Bind(R.id.mealList)
    RelativeLayout mealList;
    @Bind(R.id.tv_meal_ps)
    TextView tvMealPs;
    @Bind(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;
    @Bind(R.id.lv_meal)
    MyListView lvMeal;
    @Bind(R.id.lv_other)
    MyListView lvOther;
    @Bind(R.id.tv_subtotal)
    TextView tvSubtotal;
    @Bind(R.id.tv_sum_money)
    TextView tvSumMoney;
    @Bind(R.id.iv_toTheShop)
    ImageView ivToTheShop;
    @Bind(R.id.iv_income_question)
    ImageView ivIncomeQuestion;
    @Bind(R.id.tv_income_money)
    TextView tvIncomeMoney;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.iv_kefu)
    ImageView ivKefu;
    @Bind(R.id.iv_dayin)
    ImageView ivDayin;
    @Bind(R.id.ll_youhui_activity)
    LinearLayout llYouHuiActivity;
    @Bind(R.id.ll_dazhe_activity)
    LinearLayout llDaZheActivity;
    @Bind(R.id.tv_shop_activity_type)
    TextView tvShopActivityType;
    @Bind(R.id.iv_shop_activity)
    ImageView ivShopActivity;
    @Bind(R.id.tv_shop_activity_price)
    TextView tvShopActivityPrice;
    @Bind(R.id.tv_delivery_activity_type)
    TextView tvDeliveryActivityType;
    @Bind(R.id.iv_delivery_activity)
    ImageView ivDeliveryActivity;
    @Bind(R.id.tv_delivery_activity_price)
    TextView tvDeliveryActivityPrice;

    private Context mContext;
    /**
     * itemView must be the inflated row that contains every id bound above; context is kept in
     * mContext.
     */
    public SearchRecyclerViewHolder(View itemView,Context context) {
        super(itemView);
        mContext=context;
        // Binding runs after super(itemView), and every view field is null until this line
        // returns. No view field may be touched earlier in the constructor.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Runs for ll_meal_unfold clicks through the debounced listener that the binder installs.
     */
    @OnClick(R.id.ll_meal_unfold)
    public void onViewClicked(View view) {
        // The binder routes only ll_meal_unfold here, so this check passes on every call the
        // binder makes. A caller that passes any other view gets no effect.
        if (view.getId() == R.id.ll_meal_unfold) {
            // The current visibility of mealList is the only toggle state; no separate flag is
            // kept. VISIBLE becomes GONE, with the first label and the icon_zhankai image.
            // Anything else, GONE or INVISIBLE, becomes VISIBLE, with the second label and
            // jiantou_shouqi. GONE also frees the section's layout space, which INVISIBLE would
            // not.
            if(mealList.getVisibility()== View.VISIBLE){
                mealList.setVisibility(View.GONE);
                tvMealUnfold.setText("展开");
                ivMealUnfold.setImageResource(R.drawable.icon_zhankai);
            }else{
                mealList.setVisibility(View.VISIBLE);
                tvMealUnfold.setText("收起");
                ivMealUnfold.setImageResource(R.drawable.jiantou_shouqi);
            }
        }
    }
}
