/*
 * Holds the views of one RecyclerView item and folds or unfolds three of its sections on tap. The
 * constructor saves the context and activity, then calls ButterKnife.bind. That call fills the
 * @Bind fields from the item view through the companion ViewBinder in this package and routes
 * clicks on the three unfold rows to onViewClicked. onViewClicked tells the rows apart by view id.
 * The meal section keeps its state in mealList's visibility, while the refund and loss-apply
 * sections read their state from the label text.
 */
package com.lanvivan.take_out.pending.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.ui.MyListView;

/**
 * View fields are package-private rather than private so the binder in the same package can assign
 * them; they stay null until the constructor's bind call and again after unbind.
 */
public class MealCompensationRecyclerViewHolder extends RecyclerView.ViewHolder {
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
    @Bind(R.id.tv_meal_loss_time)
    TextView tvMealLossTime;
    @Bind(R.id.tv_refund_unfold)
    TextView tvRefundUnfold;
    @Bind(R.id.iv_refund_unfold)
    ImageView ivRefundUnfold;
    @Bind(R.id.ll_refund_unfold)
    LinearLayout llRefundUnfold;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.iv_kefu)
    ImageView ivKefu;
    @Bind(R.id.iv_dayin)
    ImageView ivDayin;
    @Bind(R.id.iv_refund)
    ImageView ivRefund;
    @Bind(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @Bind(R.id.tv_refund_time)
    TextView tvRefundTime;
    @Bind(R.id.tv_refund_remark)
    TextView tvRefundRemark;
    /**
     * llRefund1 is shown while the refund section is folded and lvRefund while it is unfolded;
     * onViewClicked always sets the two to opposite visibilities.
     */
    @Bind(R.id.ll_refund1)
    LinearLayout llRefund1;
    @Bind(R.id.lv_refund)
    MyListView lvRefund;
    @Bind(R.id.lv_meal)
    MyListView lvMeal;
    @Bind(R.id.lv_other)
    MyListView lvOther;
    @Bind(R.id.tv_subtotal)
    TextView tvSubtotal;
    @Bind(R.id.ll_youhui_activity)
    LinearLayout llYouHuiActivity;
    @Bind(R.id.ll_dazhe_activity)
    LinearLayout llDaZheActivity;
    @Bind(R.id.iv_meal_loss)
    ImageView ivMealLoss1;
    @Bind(R.id.tv_meal_loss_status)
    TextView tvMealLossStatus;
    @Bind(R.id.tv_meal_loss)
    TextView tvMealLoss;
    @Bind(R.id.tv_meal_loss_remark)
    TextView tvMealLossRemark;
    @Bind(R.id.ll_meal_loss_status1)
    LinearLayout llMealLossStatus1;
    @Bind(R.id.lv_meal_loss_status)
    MyListView lvMealLossStatus;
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
    /**
     * Declared as a LinearLayout, so the view at btn_meal_loss_time must be one or binding fails.
     */
    @Bind(R.id.btn_meal_loss_time)
    LinearLayout btnMealLossTime;
    @Bind(R.id.ll_meal_loss_apply)
    LinearLayout llMealLossApply;
    @Bind(R.id.tv_meal_loss_apply_unfold)
    TextView tvMealLossApplyUnfold;
    @Bind(R.id.iv_meal_loss_apply_unfold)
    ImageView ivMealLossApplyUnfold;
    private Activity mActivity;
    /**
     * Used by setDialogWidth to read the display width.
     */
    private Context mContext;
    public Runnable mRunnable;

    public MealCompensationRecyclerViewHolder(View itemView, Context context, Activity activity) {
        super(itemView);
        mContext = context;
        mActivity = activity;
        // Bound last, once the context fields are set; it throws if itemView lacks any bound id,
        // so itemView must be inflated from the layout that defines all of them.
        ButterKnife.bind(this, itemView);
    }


    /**
     * The ids here match the three rows the binder attaches listeners to; each call is one tap on
     * one of them.
     */
    @OnClick({R.id.ll_meal_loss_apply_unfold, R.id.ll_meal_unfold, R.id.ll_refund_unfold})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_meal_loss_apply_unfold:
                // State is read from the label: "展开" (expand) means folded. A tap while folded
                // sets the label to "收起" (collapse), shows the collapse arrow, hides
                // llMealLossStatus1 and shows lvMealLossStatus. Any other label text, including an
                // initial blank one, takes the else branch and folds.
                if (tvMealLossApplyUnfold.getText().equals("展开")) {
                    tvMealLossApplyUnfold.setText("收起");
                    ivMealLossApplyUnfold.setImageResource(R.drawable.jiantou_shouqi);
                    llMealLossStatus1.setVisibility(View.GONE);
                    lvMealLossStatus.setVisibility(View.VISIBLE);
                } else {
                    tvMealLossApplyUnfold.setText("展开");
                    ivMealLossApplyUnfold.setImageResource(R.drawable.icon_zhankai);
                    llMealLossStatus1.setVisibility(View.VISIBLE);
                    lvMealLossStatus.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_meal_unfold:
                // Here the state is mealList's visibility, not the label: visible means unfolded,
                // so a tap hides it and sets the label to "展开"; GONE and INVISIBLE both count as
                // folded and lead to showing it.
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
            case R.id.ll_refund_unfold:
                // Same text-driven toggle as the loss-apply branch, swapping llRefund1 and
                // lvRefund.
                if (tvRefundUnfold.getText().equals("展开")) {
                    tvRefundUnfold.setText("收起");
                    ivRefundUnfold.setImageResource(R.drawable.jiantou_shouqi);
                    llRefund1.setVisibility(View.GONE);
                    lvRefund.setVisibility(View.VISIBLE);
                } else {
                    tvRefundUnfold.setText("展开");
                    ivRefundUnfold.setImageResource(R.drawable.icon_zhankai);
                    llRefund1.setVisibility(View.VISIBLE);
                    lvRefund.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 设置dialog 大小
     *
     * @param dialog AlertDialog
     */
    private void setDialogWidth(AlertDialog dialog) {
        // 设置dialog 我这里是当前窗口的0.75
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();
        // Width is 75% of the screen width in pixels, truncated by the int cast: a 1080 px wide
        // display gives 810, and a 1081 px one (810.75) also gives 810.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.75);
        // Height follows the dialog's content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Writing the params back is what applies them; changing fields of the returned object
        // alone does not relayout the window.
        dialog.getWindow().setAttributes(params);

    }
}
