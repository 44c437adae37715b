/*
 * Code-check screen that takes its phone number from SPutils under "user_phone" rather than from
 * an intent. The get-code button posts that number to request an SMS, and submit posts it with the
 * typed code. A "True" reply opens PersonalCenterSetApplyPwdActivity with come_from "chand_pwd"
 * and the returned data as "pwd_code", then closes this screen. Requests use DialogCallback bound
 * to this activity and are tagged so onDestroy cancels them.
 */
package com.lanvivan.main.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.bean.LoginInfoMoudle;
import com.lanvivan.main.bean.RegisterCheckCodeInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.TimeButton;
import com.lanvivan.ui.simageview.LogUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPwdCheckPhoneActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.forget_pwd_check_phone_toolbar)
    Toolbar mToolBar;


    @Bind(R.id.forget_pwd_check_phone_number)
    TextView mPhoneTv;
    @Bind(R.id.forget_pwd_check_code_yzm)
    EditText mCodeTt;

    @Bind(R.id.forget_pwd_check_code_get_yzm)
    TimeButton timeButton;

    @Bind(R.id.forget_pwd_check_phone_submit)
    Button mCommintBtn;


    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd_check_phone;
    }

    @Override
    protected void initListener() {
        // The activity itself listens to both buttons and dispatches them by id in onClick.
        timeButton.setOnClickListener(this);
        mCommintBtn.setOnClickListener(this);

        //edittext内容发生变化
        mCodeTt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Only the background changes here, and only beyond four characters: "1234" stays
                // grey and "12345" turns green. Clickability is never changed, so submit always
                // fires and onClick does its own empty check.
                if (charSequence.length() > 4) {
                    mCommintBtn.setBackgroundResource(R.drawable.green_bg);
                } else {
                    mCommintBtn.setBackgroundResource(R.drawable.hui_bg_5);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
        // String.valueOf turns whatever SPutils returns into text. With the "" default, a missing
        // entry shows an empty number, which both requests then send as tel.
        mPhoneTv.setText(String.valueOf(SPutils.getParam(this,"user_phone","")));
    }

    @Override
    protected void initView() {

        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        //倒计时设置背景颜色
        timeButton.setBackGroundBefore(R.drawable.green_rect_bg);
        timeButton.setBackGroundAfter(R.drawable.gray_rect_bg);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.forget_pwd_check_code_get_yzm:
                getCode();
                break;
            case R.id.forget_pwd_check_phone_submit:
                // The trimmed input must be non-empty: "   " counts as empty and shows the
                // enter-code toast instead of sending a request.
                if (mCodeTt.getText().toString().trim() != null && !("").equals(mCodeTt.getText().toString().trim())) {
                    checkCode();
                } else {
                    ToastUtil.showCenterStr(this, "请输入验证码");
                }
                break;
        }
    }


    private void checkCode() {
        // The number is read back from mPhoneTv when the request is sent, so the number shown on
        // screen is the one verified.
        String url = "https://shop.example/api/V020702/Shop/Login/ForgetPassVerifySMS";

        //只传两个参数
        PostRequest request = OkGo.post(url)
                .tag(this)
                .params("tel", mPhoneTv.getText().toString())
                .params("code", mCodeTt.getText().toString().trim());


        request.execute(new DialogCallback<RegisterCheckCodeInfo>(this) {
            @Override
            public void onSuccess(RegisterCheckCodeInfo registerCheckCodeInfo, Call call, Response response) {


                // "True".equals treats a null success field as a failure instead of throwing.
                if ("True".equals(registerCheckCodeInfo.getSuccess())) {
                    Intent intent = new Intent(ForgetPwdCheckPhoneActivity.this, PersonalCenterSetApplyPwdActivity.class);
                    intent.putExtra("come_from", "chand_pwd");
                    intent.putExtra("pwd_code", registerCheckCodeInfo.getData());
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showCenterStr(ForgetPwdCheckPhoneActivity.this, registerCheckCodeInfo.getMsg());
                }
            }
        });

    }

    /**
     * 忘记密码发送验证码
     */

    private void getCode() {
        // The response is logged under "devlog" first. Only a failure reaches the user, as a short
        // toast shown through App.appliction rather than this activity.
        String url = "https://shop.example/funstreet/V030000/ShopBase/ForgetPassVerifyMobile";

        PostRequest request = OkGo.post(url)
                .tag(this)
                .params("tel", mPhoneTv.getText().toString());

        request.execute(new DialogCallback<LoginInfoMoudle>(this) {
            @Override
            public void onSuccess(LoginInfoMoudle loginInfoMoudle, Call call, Response response) {
                LogUtil._i("devlog",loginInfoMoudle.toString());
                if (!loginInfoMoudle.getSuccess().equals("True")) {
                    ToastUtil.shortShowStr(App.appliction, loginInfoMoudle.getMsg());
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
