/*
 * Shows the result of a successful withdrawal: bank name, card number after a "尾号" prefix, and
 * amount. All three come from the extras the password dialog puts on its success Intent. The
 * layout, toolbar setup and data loading are supplied through BaseActivity's hooks. The finish
 * button closes this screen at once and posts FINISH_ACTIVITY on EventBus 200 ms later.
 */
package com.lanvivan.draw_money.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;

import de.greenrobot.event.EventBus;

public class PersonalCenterWithDrawSuccessActivity extends BaseActivity {

    @Bind(R.id.p_c_with_draw_success_bank_name)
    TextView pCWithDrawSuccessBankName;
    @Bind(R.id.p_c_with_draw_success_bank_num)
    TextView pCWithDrawSuccessBankNum;
    @Bind(R.id.p_c_with_draw_success_with_draw_num)
    TextView pCWithDrawSuccessWithDrawNum;
    @Bind(R.id.p_c_with_draw_success_finsh)
    Button pCWithDrawSuccessFinsh;//完成
    @Bind(R.id.p_c_with_draw_success_tool_bar)
    Toolbar pCWithDrawSuccessToolBar;

    private String mWithDrawNum;//提现的金额
    private String mBankNum;//银行卡号
    private String mBankName;//银行名字

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields that initView and initData use.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        pCWithDrawSuccessToolBar.setNavigationIcon(R.drawable.nav_back);
        pCWithDrawSuccessToolBar.setTitle("");
        // The toolbar is configured first and then installed as the action bar, with an empty
        // title and a back icon.
        setSupportActionBar(pCWithDrawSuccessToolBar);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mWithDrawNum = intent.getStringExtra("moneynum");
        mBankNum = intent.getStringExtra("bankNum");
        mBankName = intent.getStringExtra("bankName");
        pCWithDrawSuccessBankName.setText(mBankName);
        // The extra is shown as given, so "1234" appears as "尾号1234"; the code does not cut it to
        // the last digits.
        pCWithDrawSuccessBankNum.setText("尾号" + mBankNum);
        pCWithDrawSuccessWithDrawNum.setText(mWithDrawNum);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initListener() {

    }

    /**
     * Bound by the generated binder through its debouncing listener.
     */
    @OnClick(R.id.p_c_with_draw_success_finsh)
    public void onClick() {

        // A Handler made on the main thread runs the Runnable there after 200 ms, so the event is
        // posted after finish() has already run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                EventBus.getDefault().post(Constant.FINISH_ACTIVITY);
            }
        }, 200);

        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_p_c_with_draw_success;
    }

}
