/*
 * Holds the views of one refund order card in a RecyclerView and handles three taps on it. The
 * constructor stores the context and calls ButterKnife.bind, which fills every @Bind field and
 * attaches onViewClicked to the three ids listed in @OnClick. The meal row toggles the meal list
 * by its current visibility. The refund row toggles the refund record list by its label text. The
 * refund rule text opens RefundRuleActivity through the stored context.
 */
package com.lanvivan.take_out.pending.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.lanvivan.take_out.pending.activity.RefundRuleActivity;
import com.lanvivan.ui.MyListView;

/**
 * Fields carry no access modifier so the binder class in this package can assign them. They stay
 * null until the constructor's bind call and again after unbind.
 */
public class ChargeBackRecyclerViewHolder extends RecyclerView.ViewHolder{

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
    @Bind(R.id.tv_sum_money)
    TextView tvSumMoney;
    @Bind(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;
    @Bind(R.id.iv_toTheShop)
    ImageView ivToTheShop;
    @Bind(R.id.iv_income_question)
    ImageView ivIncomeQuestion;
    @Bind(R.id.tv_income_money)
    TextView tvIncomeMoney;

    @Bind(R.id.tv_order_reject)
    TextView tvOrderReject;
    @Bind(R.id.ll_refund_unfold)
    LinearLayout llRefundUnfold;
    @Bind(R.id.tv_refund_unfold)
    TextView tvRefundUnfold;
    @Bind(R.id.iv_refund_unfold)
    ImageView ivRefundUnfold;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.iv_kefu)
    ImageView ivKefu;
    @Bind(R.id.iv_dayin)
    ImageView ivDayin;
    @Bind(R.id.iv_refund2)
    ImageView ivRefund2;
    @Bind(R.id.tv_refund2_1)
    TextView tvRefund21;
    @Bind(R.id.tv_refund_rule)
    TextView tvRefundRule;
    @Bind(R.id.tv_refund2_2)
    LinearLayout tvRefund22;
    @Bind(R.id.btn_refund_no)
    Button btnRefundNo;
    @Bind(R.id.btn_refund_ok)
    Button btnRefundOk;
    @Bind(R.id.ll_refund_status2)
    RelativeLayout llRefundStatus2;
    @Bind(R.id.lv_refund_record)
    MyListView lvRefundRecord;
    @Bind(R.id.iv_refund1)
    ImageView ivRefund1;
    @Bind(R.id.tv_refund1_1)
    TextView tvRefund11;
    @Bind(R.id.tv_refund1_2)
    TextView tvRefund12;
    @Bind(R.id.tv_refund1_3)
    TextView tvRefund13;
    @Bind(R.id.ll_refund_status1)
    LinearLayout llRefundStatus1;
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
     * Used only to start RefundRuleActivity. The Intent adds no FLAG_ACTIVITY_NEW_TASK, so on
     * Android this needs to be an Activity context.
     */
    private Context mContext;

    /**
     * super(view) must come first. bind runs last so it can look up the ids within view, and a
     * layout missing any bound id makes construction fail.
     */
    public ChargeBackRecyclerViewHolder(View view, Context context) {
        super(view);
        this.mContext = context;
        ButterKnife.bind(this,view);
    }

    @OnClick({R.id.ll_meal_unfold, R.id.ll_refund_unfold, R.id.tv_refund_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_meal_unfold://展开列表
                // Toggles on visibility. VISIBLE becomes GONE, with label 展开 and the expand arrow;
                // GONE or INVISIBLE both become VISIBLE, with 收起 and the collapse arrow.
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
            case R.id.ll_refund_unfold://展开退单详情
                // State is read from the label text, not from view visibility. A label equal to 展开
                // expands: the label becomes 收起, llRefundStatus1 is hidden and the record list is
                // shown. Any other label, including whatever the layout starts with, takes the
                // collapse branch.
                if(tvRefundUnfold.getText().equals("展开")){
                    tvRefundUnfold.setText("收起");
                    ivRefundUnfold.setImageResource(R.drawable.jiantou_shouqi);
                    llRefundStatus1.setVisibility(View.GONE);
                    lvRefundRecord.setVisibility(View.VISIBLE);
                }else {
                    tvRefundUnfold.setText("展开");
                    ivRefundUnfold.setImageResource(R.drawable.icon_zhankai);

                    // On collapse, llRefundStatus1 is shown only when llRefundStatus2 is not
                    // visible, so it never appears alongside a visible status2 block.
                    if (llRefundStatus2.getVisibility() == View.VISIBLE ) {
                        llRefundStatus1.setVisibility(View.GONE);
                    }else {
                        llRefundStatus1.setVisibility(View.VISIBLE);
                    }
                    lvRefundRecord.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_refund_rule://退款规则
                // Starts the activity with no extras, so the rule screen gets no order data from
                // this card.
                mContext.startActivity(new Intent(mContext,RefundRuleActivity.class));
                break;
        }
    }
}
