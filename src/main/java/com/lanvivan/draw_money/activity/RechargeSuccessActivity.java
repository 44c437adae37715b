/*
 * Shows a recharge result screen through BaseActivity's hooks. It supplies the layout, sets up a
 * toolbar with a back icon, and fills text views from the "bankName" and "bankNum" extras. Its
 * view ids are the ones the withdrawal success screen uses. The finish button only closes the
 * screen.
 */
package com.lanvivan.draw_money.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

public class RechargeSuccessActivity extends BaseActivity {

    @Bind(R.id.p_c_with_draw_success_tool_bar)
    Toolbar pCWithDrawSuccessToolBar;
    @Bind(R.id.p_c_with_draw_success_bank_name)
    TextView pCWithDrawSuccessBankName;
    @Bind(R.id.p_c_with_draw_success_bank_num)
    TextView pCWithDrawSuccessBankNum;
    @Bind(R.id.p_c_with_draw_success_with_draw_num)
    TextView pCWithDrawSuccessWithDrawNum;
    @Bind(R.id.p_c_with_draw_success_finsh)
    Button pCWithDrawSuccessFinsh;
    private String mWithDrawNum;//提现的金额
    private String mBankNum;//银行卡号
    private String mBankName;//银行名字

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_success;
    }

    @Override
    protected void initView() {
        pCWithDrawSuccessToolBar.setNavigationIcon(R.drawable.nav_back);
        pCWithDrawSuccessToolBar.setTitle("");
        // The toolbar is configured before it is installed as the action bar.
        setSupportActionBar(pCWithDrawSuccessToolBar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mWithDrawNum = intent.getStringExtra("moneynum");
        mBankNum = intent.getStringExtra("bankNum");
        mBankName = intent.getStringExtra("bankName");
        pCWithDrawSuccessBankName.setText(mBankName);
        // The bank-number view is not set here; the "bankNum" extra goes into the amount view.
        pCWithDrawSuccessWithDrawNum.setText(mBankNum);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Unlike the withdrawal success screen, this posts no EventBus event; it only closes.
     */
    @OnClick(R.id.p_c_with_draw_success_finsh)
    public void onViewClicked() {
        finish();
    }
}
