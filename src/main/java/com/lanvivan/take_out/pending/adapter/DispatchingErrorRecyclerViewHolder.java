/*
 * Holds the views of one row for an order whose delivery has hit a problem, and handles taps on
 * that row. The constructor stores the context and activity, then binds every annotated field
 * through the generated binder, so the fields are usable only once construction finishes.
 * onViewClicked serves two views. The keep-wait button shows a short toast, and the unfold row
 * shows or hides the meal list while keeping its label and arrow icon in step.
 */
package com.lanvivan.take_out.pending.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.ui.MyListView;
import com.lanvivan.utils.ToastUtil;

public class DispatchingErrorRecyclerViewHolder extends RecyclerView.ViewHolder {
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
    @Bind(R.id.ll_delivery_people_message)
    LinearLayout llDeliveryPeopleMessage;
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
    @Bind(R.id.btn_keep_wait)
    Button btnKeepWait;
    @Bind(R.id.btn_send_yourself)
    Button btnSendYourself;
    @Bind(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @Bind(R.id.mealList)
    RelativeLayout mealList;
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

    /**
     * Read by onViewClicked to show the toast.
     */
    private Context mContext;
    private Activity mActivity;

    /**
     * itemView must contain every id listed above, or binding throws during construction.
     */
    public DispatchingErrorRecyclerViewHolder(View itemView, Context mContext,Activity mActivity) {
        super(itemView);
        this.mContext = mContext;
        this.mActivity = mActivity;
        // Fills all the fields and attaches the two click listeners. Before this line every view
        // field is null.
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.btn_keep_wait, R.id.ll_meal_unfold})
    public void onViewClicked(View view) {
        // Ids are matched against the R.id constants. A view with any other id falls through, and
        // nothing happens.
        switch (view.getId()) {
            case R.id.btn_keep_wait://配送异常  继续等待
                ToastUtil.shortShowStr(mContext, "配送异常 继续等待");
                break;
            case R.id.ll_meal_unfold:
                // The toggle reads the current visibility, so each tap flips the state. VISIBLE
                // becomes GONE with label 展开 and icon_zhankai. Anything else, GONE or INVISIBLE,
                // becomes VISIBLE with label 收起 and jiantou_shouqi.
                if (mealList.getVisibility() == View.VISIBLE) {
                    // GONE rather than INVISIBLE, so the list stops taking space and the row
                    // shrinks.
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
