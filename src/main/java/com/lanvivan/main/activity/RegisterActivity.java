/*
 * First step of registration or password reset: the user enters a phone number and asks for a
 * verification code. initView reads "come_from". "forget_pwd" selects the 忘记密码 title and sendType
 * 3, and any other value, including a missing one, selects 注册 and sendType 1. The button requires
 * exactly 11 trimmed characters before sendCode posts. On a "True" reply, CheckCodeActivity opens
 * with the phone and come_from, and this screen finishes.
 */
package com.lanvivan.main.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @描述 注册 / 忘记密码 第一步: 输入手机号, 获取验证码. "come_from" ("register" or "forget_pwd", from
 * LoginActivity) picks the title and the send type (1 注册, 3 忘记密码); once the code is sent,
 * CheckCodeActivity checks it, with the phone under "moneynum".
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private TextView mTitle;
    private EditText mPhoneView;
    private Button mGetCodeBtn;
    private String comeFrom;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.register_toolbar);
        mTitle = (TextView) findViewById(R.id.register_title);
        mPhoneView = (EditText) findViewById(R.id.register_number);
        mGetCodeBtn = (Button) findViewById(R.id.register_get_yzm);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        comeFrom = getIntent().getStringExtra("come_from");
        // Only an exact "forget_pwd" picks the reset flow. sendCode applies the same test, so the
        // title and the send type always agree.
        if ("forget_pwd".equals(comeFrom)) {
            mTitle.setText("忘记密码");
        } else {
            mTitle.setText("注册");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mGetCodeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_get_yzm:
                // Only the length is checked. For example, "138 0000 0000" trims to 13 characters
                // and is refused, while any 11 characters pass, digits or not.
                if (mPhoneView.getText().toString().trim().length() == 11) {
                    sendCode();
                } else {
                    ToastUtil.shortShowStr(this, "请输入正确的手机号");
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        // Final so the callback passes on the number that was sent, even if the field is edited
        // while the request runs.
        final String phoneNum = mPhoneView.getText().toString().trim();
        // For example, come_from "forget_pwd" gives 3, while "register" or null gives 1.
        int sendType = "forget_pwd".equals(comeFrom) ? 3 : 1;
        OkGo.<IsRegisterInfo>post("https://shop.example/funstreet/V030000/ShopBase/sendVerificationCode")
                .tag(this)
                .params("telphone", phoneNum)
                .params("sendType", sendType)
                .execute(new DialogCallback<IsRegisterInfo>(this) {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                        if ("True".equals(isRegisterInfo.getSuccess())) {
                            Intent intent = new Intent(RegisterActivity.this, CheckCodeActivity.class);
                            intent.putExtra("moneynum", phoneNum);
                            // come_from is passed on unchanged so that the later steps stay in the
                            // same flow.
                            intent.putExtra("come_from", comeFrom);
                            startActivity(intent);
                            // Finishing takes this step off the back stack, so Back from the code
                            // screen does not return here.
                            finish();
                        } else {
                            ToastUtil.shortShowStr(RegisterActivity.this, isRegisterInfo.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the code request if the screen closes before the reply arrives.
        OkGo.getInstance().cancelTag(this);
    }
}
