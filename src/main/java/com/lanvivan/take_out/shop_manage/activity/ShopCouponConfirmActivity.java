/*
 * Shows a confirmation screen with start and end times, a RecyclerView and two buttons. Its views
 * are bound from the layout, but initView and initData leave them unfilled. Cancel and confirm
 * both just close the screen.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

public class ShopCouponConfirmActivity extends BaseActivity {
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.rv_active_msg)
    RecyclerView rvActiveMsg;
    @Bind(R.id.cancel_btn)
    TextView cancelBtn;
    @Bind(R.id.confirm_btn)
    TextView confirmBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the five @Bind fields through the matching ViewBinder. initListener dereferences
        // cancelBtn and confirmBtn, which stay null until this binding has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_coupon_confirm;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Neither button sets a result, so the caller cannot tell confirm from cancel.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
