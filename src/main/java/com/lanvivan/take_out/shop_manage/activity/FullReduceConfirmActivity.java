/*
 * Shows a confirmation screen with start and end time labels, a list and cancel and confirm
 * buttons. Its views are bound in onCreate after the base class has run, and the listeners come
 * from initListener. Both buttons simply close the activity.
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

public class FullReduceConfirmActivity extends BaseActivity {

    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.rv_full_reduce)
    RecyclerView rvFullReduce;
    @Bind(R.id.cancel_btn)
    TextView cancelBtn;
    @Bind(R.id.confirm_btn)
    TextView confirmBtn;

    @Override
    protected int getLayout() {
        return R.layout.activity_full_reduce_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Confirm does the same as cancel: it finishes without setting a result or sending
        // anything.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }
}
