/*
 * Shows the result of a withdrawal from three string extras: "moneynum" (the amount), "bankNum"
 * and "bankName". initData copies them into fields and straight into the text views, putting a
 * tail-number label before the card digits. The finish button only closes the screen.
 */
package com.lanvivan.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

public class WithDrawSuccessActivity extends BaseActivity {
    @Bind(R.id.mine_wallet_with_draw_success_tool_bar)
    Toolbar mineWalletWithDrawSuccessToolBar;
    @Bind(R.id.mine_wallet_with_draw_success_bank_name)
    TextView mineWalletWithDrawSuccessBankName;
    @Bind(R.id.mine_wallet_with_draw_success_bank_num)
    TextView mineWalletWithDrawSuccessBankNum;
    @Bind(R.id.mine_wallet_with_draw_success_with_draw_num)
    TextView mineWalletWithDrawSuccessWithDrawNum;
    @Bind(R.id.mine_wallet_with_draw_success_finsh)
    Button mineWalletWithDrawSuccessFinsh;
    private String mWithDrawNum;
    private String mBankNum;
    private String mBankName;

    @Override
    public int getLayout() {
        return R.layout.activity_mine_wallet_with_draw_success;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mWithDrawNum = intent.getStringExtra("moneynum");
        mBankNum = intent.getStringExtra("bankNum");
        mBankName = intent.getStringExtra("bankName");
        mineWalletWithDrawSuccessBankName.setText(mBankName);
        // The label is joined to the extra as-is, e.g. "1234" shows as 尾号1234.
        mineWalletWithDrawSuccessBankNum.setText("尾号"+ mBankNum);
        mineWalletWithDrawSuccessWithDrawNum.setText(mWithDrawNum);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initView() {
        mineWalletWithDrawSuccessToolBar.setNavigationIcon(R.drawable.nav_back);
        mineWalletWithDrawSuccessToolBar.setTitle("");
        setSupportActionBar(mineWalletWithDrawSuccessToolBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.mine_wallet_with_draw_success_finsh)
    public void onClick() {
        finish();
    }
}
