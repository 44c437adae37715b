package com.lanvivan.mine.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;

/**
 * 安全中心: changing the contact phone of the shop's manager (CheckPhoneActivity, style "1": the old
 * number is verified by SMS, then the new one) and the pay password (ForgetPwdCheckPhoneActivity:
 * an SMS code to the stored phone, then the new password twice).
 */
public class SecurityCenterActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_security_center;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        // A title set before setSupportActionBar stops the action bar from showing the activity
        // label.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The icon is set after setSupportActionBar. Its click closes the screen in initListener.
        mToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.rl_change_phone).setOnClickListener(this);
        findViewById(R.id.rl_pay_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_change_phone:
                Intent intent = new Intent(this, CheckPhoneActivity.class);
                // Per CheckPhoneActivity's use, style "1" is the change-phone flow: the old number
                // is checked by SMS first, then the new one.
                intent.putExtra("style", "1");
                startActivity(intent);
                break;
            case R.id.rl_pay_pwd:
                // This opens with no extras. The SMS goes to the stored phone.
                startActivity(new Intent(this, ForgetPwdCheckPhoneActivity.class));
                break;
        }
    }
}
