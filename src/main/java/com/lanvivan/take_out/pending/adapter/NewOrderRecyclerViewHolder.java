/*
 * Holds the views of one new-order card in a RecyclerView. The constructor binds the annotated
 * fields from the item view, and a tap on the meal-unfold row toggles the meal list panel together
 * with its label and arrow icon. Binding in the constructor ensures each field is set before the
 * adapter fills the card.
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

public class NewOrderRecyclerViewHolder extends RecyclerView.ViewHolder {

    public Runnable mRunnable;
    private Context mContext;
    /**
     * The bound fields are package-private because the binder in this package assigns them
     * directly, and it could not assign a private field.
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
    @Bind(R.id.tv_meal_number)
    TextView tvMealNumber;
    @Bind(R.id.ll_meal_unfold)
    LinearLayout llMealUnfold;
    @Bind(R.id.tv_meal_unfold)
    TextView tvMealUnfold;
    @Bind(R.id.iv_meal_unfold)
    ImageView ivMealUnfold;
    @Bind(R.id.mealList)
    RelativeLayout mealList;
    @Bind(R.id.tv_meal_ps)
    TextView tvMealPs;
    @Bind(R.id.tv_sum_money)
    TextView tvSumMoney;
    @Bind(R.id.iv_toTheShop)
    ImageView ivToTheShop;
    @Bind(R.id.iv_income_question)
    ImageView ivIncomeQuestion;
    @Bind(R.id.tv_income_money)
    TextView tvIncomeMoney;
    @Bind(R.id.tv_order_reject)
    TextView tvOrderReject;
    @Bind(R.id.tv_order_accept_time)
    TextView tvOrderAcceptTime;
    @Bind(R.id.btn_order_accept)
    LinearLayout btnOrderAccept;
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
    @Bind(R.id.lv_meal)
    MyListView lvMeal;
    @Bind(R.id.lv_other)
    MyListView lvOther;
    @Bind(R.id.tv_subtotal)
    TextView tvSubtotal;
    @Bind(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;

    /**
     * super must run first so that itemView is set. ButterKnife.bind then searches itemView for
     * each id and throws if one is missing, so the layout passed in must contain all of them.
     */
    public NewOrderRecyclerViewHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        ButterKnife.bind(this, itemView);
    }


    /**
     * This is the same method the binder's click listener calls. Only ll_meal_unfold is listed and
     * handled, so a click from any other view falls through the switch with no effect.
     */
    @OnClick({R.id.ll_meal_unfold})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_meal_unfold:
                // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the next
                // tap shows the panel. The label and arrow are set in the same branch, so they
                // match the panel's new state.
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
