/*
 * Second step of a phone verification flow. The screen gets a phone number and an origin tag from
 * intent extras, shows a title chosen from that tag, and starts the countdown at once. The
 * get-code button posts a send request whose sendType comes from the title text. Submit posts the
 * typed code with the number; on a "True" reply the number, the origin and the server data go to
 * SetPwdActivity and this screen closes. Every request is tagged with the activity so onDestroy
 * can cancel any still running.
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
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.main.bean.RegisterCheckCodeInfo;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.ui.TimeButton;
import com.lanvivan.ui.simageview.LogUtil;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

public class CheckCodeActivity extends BaseActivity {

    @Bind(R.id.check_code_toolbar)
    Toolbar registerToolbar;


    @Bind(R.id.check_code_number)
    TextView mPhoneView;
    @Bind(R.id.check_code_get_yzm)
    TimeButton mTimeButton;
    @Bind(R.id.check_code_yzm)
    EditText mCodeView;
    @Bind(R.id.check_code_submit)
    Button mCommitBtn;

    @Bind(R.id.check_code_title)
    TextView mTitle;

    /**
     * Holds the launching intent. phoneNum comes from its "moneynum" extra and is sent as tel or
     * telphone in every request, and comeFrom decides both the title and the origin forwarded to
     * the next screen.
     */
    private Intent intent;
    private String phoneNum;
    // 页面来源

    private String comeFrom;


    @Override
    protected int getLayout() {
        return R.layout.activity_check_code;
    }


    /**
     * initView reads the extras, so the fields that depend on them are only filled after it runs.
     */
    @Override
    protected void initView() {

        registerToolbar.setTitle("");
        setSupportActionBar(registerToolbar);
        registerToolbar.setNavigationIcon(R.drawable.nav_back);
        //倒计时设置背景颜色
        mTimeButton.setBackGroundBefore(R.drawable.green_rect_bg);
        mTimeButton.setBackGroundAfter(R.drawable.gray_rect_bg);
        intent = getIntent();

        phoneNum = intent.getStringExtra("moneynum");
        comeFrom = intent.getStringExtra("come_from");
        //手机号
        if (phoneNum != null && !"".equals(phoneNum)) {
            mPhoneView.setText(phoneNum);
            // The countdown starts on entry without any code request from this screen; a request
            // is sent only when the get-code button is tapped.
            mTimeButton.start();
            // The title set here is what isRegisteredNumber later reads to pick sendType. For
            // example, come_from "chand_pwd" sets the change-password title, which maps to
            // sendType 3. An unknown tag leaves the title unchanged.
            if ("forget_pwd".equals(comeFrom)) {
                mTitle.setText("忘记密码");
            } else if ("register".equals(comeFrom)) {
                mTitle.setText("注册");
            }else if ("chand_pwd".equals(comeFrom)){
                mTitle.setText("修改密码");
            }

        }

    }

    @Override
    protected void initListener() {

        mCodeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Submit becomes clickable and green once the code is longer than three
                // characters: "123" keeps it grey and unclickable, while "1234" enables it. Before
                // the first text change, the click listener set during binding has already made
                // the button clickable.
                if (charSequence.toString().length() > 3) {
                    mCommitBtn.setClickable(true);
                    mCommitBtn.setBackgroundResource(R.drawable.green_bg);
                } else {
                    mCommitBtn.setBackgroundResource(R.drawable.hui_bg_5);
                    mCommitBtn.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.check_code_get_yzm, R.id.check_code_submit})
    public void onClick(View view) {
        // Both ids are the ones the binder routes here. Get-code sends a new SMS through
        // isRegisteredNumber, and submit verifies the typed code through checkCode.
        switch (view.getId()) {
            //获取验证码
            case R.id.check_code_get_yzm:


            isRegisteredNumber();


                break;
            case R.id.check_code_submit:

                checkCode();
                break;

        }
    }

    //忘记密码验证手机验证码
    private void forgetPwdCheckCode() {
        // Posts the number and the trimmed code to the forget-password SMS check. On "True" it
        // forwards the number, the origin and the returned data as "pwd_code" to SetPwdActivity,
        // just as checkCode does; otherwise it shows the server message in a centred toast.
        String url = "https://shop.example/api/V020702/Shop/Login/ForgetPassVerifySMS";

        PostRequest request = OkGo.post(url)
                .tag(this)
                .params("tel", phoneNum)
                .params("code", mCodeView.getText().toString().trim());

        request.execute(new JsonCallback<RegisterCheckCodeInfo>() {


            @Override
            public void onSuccess(RegisterCheckCodeInfo registerCheckCodeInfo, Call call, Response response) {


                if (registerCheckCodeInfo.getSuccess().equals("True")) {

                    Intent intent = new Intent(CheckCodeActivity.this, SetPwdActivity.class);
                    intent.putExtra("moneynum", phoneNum);
                    intent.putExtra("come_from", comeFrom);
                    intent.putExtra("pwd_code", registerCheckCodeInfo.getData());
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showCenterStr(CheckCodeActivity.this, registerCheckCodeInfo.getMsg());
                }

            }


        });

    }


    //验证手机验证码
    private void checkCode() {


        // The code is read and trimmed at click time. Any reply whose success is not "True" shows
        // its msg in a centred toast and leaves the user on this screen to try again.
        String url = "https://shop.example/funstreet/V030000/ShopBase/verifySecretKey";

        PostRequest request = OkGo.post(url)
                .tag(this)
                .params("tel", phoneNum)
                .params("code", mCodeView.getText().toString().trim());

        request.execute(new JsonCallback<RegisterCheckCodeInfo>() {


            @Override
            public void onSuccess(RegisterCheckCodeInfo registerCheckCodeInfo, Call call, Response response) {


                if (registerCheckCodeInfo.getSuccess().equals("True")) {

                    // The returned data is passed on as "pwd_code" with the number and origin.
                    // finish() after startActivity removes this screen, so Back from
                    // SetPwdActivity does not return to code entry.
                    Intent intent = new Intent(CheckCodeActivity.this, SetPwdActivity.class);
                    intent.putExtra("moneynum", phoneNum);
                    intent.putExtra("pwd_code", registerCheckCodeInfo.getData());
                    intent.putExtra("come_from", comeFrom);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showCenterStr(CheckCodeActivity.this, registerCheckCodeInfo.getMsg());
                }

            }


        });
    }


    private void isRegisteredNumber() {

        // sendType stays 0 unless the visible title matches a known one: register gives 1, login
        // gives 2, and forget or change password gives 3.
        int sendType = 0;

        if (mTitle.getText().toString().equals("注册")) {
            sendType = 1;
        }else if (mTitle.getText().toString().equals("登录")){
            sendType = 2;
        }else if (mTitle.getText().toString().equals("忘记密码")||mTitle.getText().toString().equals("修改密码")){
            sendType = 3;
        }


        String url = "https://shop.example/funstreet/V030000/ShopBase/sendVerificationCode";

        PostRequest request = OkGo.post(url)
                .tag(this)
                .params("telphone", phoneNum)
                .params("sendType", sendType);

        request.execute(new JsonCallback<IsRegisterInfo>() {
            @Override
            public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {


                // Only a failed send is reported, as a short toast with the server message; a
                // successful send gives no feedback here.
                if (!isRegisterInfo.getSuccess().equals("True")) {

                    ToastUtil.shortShowStr(CheckCodeActivity.this, isRegisterInfo.getMsg());
                }

            }
        });

    }


    /**
     * 忘记密码，检验手机号是否注册 接口
     */

    private void isHasRegistered() {
        // Posts only the number to the forget-password mobile check. On success the returned data
        // is logged under "getCodeRegister"; on failure the server message is shown in a short
        // toast.
        String url = "https://shop.example/funstreet/V030000/ShopBase/ForgetPassVerifyMobile";

        PostRequest request = OkGo.post(url)
                .tag(this)
                .params("tel", phoneNum);

        request.execute(new JsonCallback<IsRegisterInfo>() {
            @Override
            public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {


                if (isRegisterInfo.getSuccess().equals("True")) {

                    LogUtil._i("getCodeRegister", isRegisterInfo.getData());

                } else {
                    ToastUtil.shortShowStr(CheckCodeActivity.this, isRegisterInfo.getMsg());
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all OkGo requests tagged with this activity, which covers every request built in
        // this class.
        OkGo.getInstance().cancelTag(this);


    }
}
