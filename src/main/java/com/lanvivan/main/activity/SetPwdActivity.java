/*
 * Final step of registration or password reset. It takes the phone ("moneynum"), the checked code
 * ("pwd_code") and "come_from" from the Intent, checks the two password fields locally and posts
 * them to one of two endpoints. "register" selects the 注册 title and shopMobileRegister; any other
 * value, including none, selects 忘记密码 and updatePass. A "True" reply shows a toast and finishes;
 * otherwise the server's msg is shown and the user can retry.
 */
package com.lanvivan.main.activity;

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
 * @描述 设置登录密码, the last step of 注册 and 忘记密码: CheckCodeActivity hands on the phone
 * ("moneynum"), the checked code ("pwd_code") and "come_from". The password is typed twice; on
 * success the screen closes and the login screen below it shows.
 */
public class SetPwdActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private TextView mTitle;
    private EditText mPwdView;
    private EditText mPwdAgainView;
    private Button mCommitBtn;
    private String phoneNum;
    private String pwdCode;
    private String comeFrom;

    @Override
    protected int getLayout() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.set_pwd_toolbar);
        mTitle = (TextView) findViewById(R.id.set_pwd_title);
        mPwdView = (EditText) findViewById(R.id.set_pwd_et);
        mPwdAgainView = (EditText) findViewById(R.id.set_pwd_again_et);
        mCommitBtn = (Button) findViewById(R.id.set_pwd_submit);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        // The three extras are read once here and used unchanged by setPwd.
        phoneNum = getIntent().getStringExtra("moneynum");
        pwdCode = getIntent().getStringExtra("pwd_code");
        comeFrom = getIntent().getStringExtra("come_from");
        // Only an exact "register" picks registration. Unlike RegisterActivity, a missing
        // come_from falls to the 忘记密码 flow here.
        if ("register".equals(comeFrom)) {
            mTitle.setText("注册");
        } else {
            mTitle.setText("忘记密码");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mCommitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_pwd_submit:
                // Not trimmed: spaces count toward the length and must match in both fields.
                String pwd = mPwdView.getText().toString();
                // Length is checked first. "12345" fails with 密码至少6位 even if both fields match,
                // while "123456" against "123457" fails on the match check.
                if (pwd.length() < 6) {
                    ToastUtil.shortShowStr(this, "密码至少6位");
                } else if (!pwd.equals(mPwdAgainView.getText().toString())) {
                    ToastUtil.shortShowStr(this, "两次密码不一样，请重新设置");
                } else {
                    setPwd(pwd);
                }
                break;
        }
    }

    /**
     * 注册(外卖) or 忘记密码, with the code CheckCodeActivity checked.
     */
    private void setPwd(String pwd) {
        String url;
        // Uses the same test as the title in initView, so the title shown and the endpoint called
        // always agree.
        if ("register".equals(comeFrom)) {
            url = "https://shop.example/funstreet/V030000/ShopBase/shopMobileRegister";
        } else {
            url = "https://shop.example/funstreet/V030000/ShopBase/updatePass";
        }
        // Both endpoints receive the same three fields; only the URL differs.
        OkGo.<IsRegisterInfo>post(url)
                .tag(this)
                .params("tel", phoneNum)
                .params("pass", pwd)
                .params("code", pwdCode)
                .execute(new DialogCallback<IsRegisterInfo>(this) {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                        if ("True".equals(isRegisterInfo.getSuccess())) {
                            ToastUtil.shortShowStr(SetPwdActivity.this, "密码设置成功，请登录");
                            // Finishing shows the screen below it, which the success toast tells
                            // the user to log in from.
                            finish();
                        } else {
                            ToastUtil.shortShowStr(SetPwdActivity.this, isRegisterInfo.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending request if the screen closes before the reply arrives.
        OkGo.getInstance().cancelTag(this);
    }
}
