/*
 * Holds the views of one order card in a RecyclerView and toggles the card's meal list open and
 * closed. The constructor passes the row view to ButterKnife.bind, which fills every @Bind field
 * through ReminderRecyclerViewHolder$$ViewBinder and sends clicks on ll_meal_unfold to
 * onViewClicked. The class itself puts no order data into these views.
 */
package com.lanvivan.take_out.pending.adapter;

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

public class ReminderRecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are package-private because the binder in this package assigns them directly;
     * making one private would stop that assignment from compiling.
     */
    @Bind(R.id.ll_delivery_people_message)
    LinearLayout llDeliveryPeopleMessage;
    @Bind(R.id.ll_order_status)
    LinearLayout llOrderStatus;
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
    @Bind(R.id.tv_meal_number)
    TextView tvMealNumber;
    @Bind(R.id.tv_meal_unfold)
    TextView tvMealUnfold;
    @Bind(R.id.iv_meal_unfold)
    ImageView ivMealUnfold;
    @Bind(R.id.ll_meal_unfold)
    LinearLayout llMealUnfold;
    @Bind(R.id.lv_meal)
    MyListView lvMeal;
    @Bind(R.id.lv_other)
    MyListView lvOther;
    @Bind(R.id.tv_subtotal)
    TextView tvSubtotal;
    @Bind(R.id.mealList)
    RelativeLayout mealList;
    @Bind(R.id.tv_meal_ps)
    TextView tvMealPs;
    @Bind(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;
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

    public ReminderRecyclerViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        // bind must run after super(itemView) and before any field is read; until it returns,
        // every @Bind field is null.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.ll_meal_unfold)
    public void onViewClicked(View v) {
        // Only ll_meal_unfold is wired to this method, so any other id passes through the switch
        // with no effect.
        switch (v.getId()) {
            case R.id.ll_meal_unfold:
                // The open state lives only in mealList's visibility: VISIBLE counts as open,
                // while GONE or INVISIBLE count as closed, so the first click on a row whose
                // layout starts hidden opens it. The label and arrow icon change together with it
                // so all three stay in step.
                if (mealList.getVisibility() == View.VISIBLE) {
                    mealList.setVisibility(View.GONE);
                    tvMealUnfold.setText("展开");
                    ivMealUnfold.setImageResource(R.drawable.icon_zhankai);
                } else {
                    mealList.setVisibility(View.VISIBLE);
                    tvMealUnfold.setText("收起");
                    ivMealUnfold.setImageResource(R.drawable.jiantou_shouqi);
                }
                break;
        }
    }
}
