/*
 * Drives an SMS-code check screen in one of two flows, picked by the "style" extra. In flow "0",
 * the server texts a code to the logged-in user, and a verified code opens SetApplyPwdActivity. In
 * flow "1", the old phone number is verified by code, then the layout swaps to a new-number
 * section whose verified code is submitted to update the stored number. Each request is an OkGo
 * POST tagged with the activity, and a background Runnable counts 60 seconds per sent code through
 * the main-thread Handler. The shared countdown, getYzmFlag and thread fields gate repeat
 * requests.
 */
package com.lanvivan.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.bean.LoginInfoMoudle;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class CheckPhoneActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.check_phone_toolbar)
    Toolbar checkPhoneToolbar;
    @Bind(R.id.check_phone_number)
    EditText checkPhoneNumber;
    @Bind(R.id.check_phone_get_yzm)
    TextView checkPhoneGetYzm;
    @Bind(R.id.check_phone_yzm)
    EditText checkPhoneYzm;
    @Bind(R.id.check_phone_submit)
    Button checkPhonePSubmit;
    @Bind(R.id.check_phone_top_tv_a)
    TextView checkPhoneTopTvA;
    @Bind(R.id.check_phone_top_tv_b)
    TextView checkPhoneTopTvB;
    @Bind(R.id.check_number_ll)
    LinearLayout checkNumberLl;
    @Bind(R.id.new_phone_num_part)
    LinearLayout mNewPhonePart;
    @Bind(R.id.new_check_phone_number)
    EditText mNewPhoneEt;
    @Bind(R.id.new_check_phone_get_yzm)
    TextView mGetNewYzm;
    @Bind(R.id.before_phone_num_part)
    LinearLayout mBeforePhonePart;

    /**
     * Created on the main thread when the activity is constructed, so the countdown threads post
     * through it to change views on the UI thread.
     */
    private Handler mHandler = new Handler();

    /**
     * 验证码是否倒计时的标志
     */
    private boolean getYzmFlag;
    /**
     * 倒计时数字
     */
    private int countdown;
    /**
     * Written only by watcherB; the submit click does nothing while this is false.
     */
    private boolean checkYzmFlag;
    /**
     * Holds the latest countdown thread; the new-number button ignores taps while it is alive, and
     * checkCode sets it to null once the old number verifies.
     */
    private Thread thread;
    private NewClassCut newClassCut;
    private ClassCut classCut;
    /**
     * style=0  进来走忘记支付密码流程  style=1  进来走更换联系方式流程
     */
    private String mStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_wallet_with_draw_check_phone;
    }

    @Override
    public void initData() {
        // The starting Intent must carry a "style" extra, because mStyle is dereferenced here and
        // in the click branches; any value other than "0" or "1" makes the get-code and submit
        // clicks do nothing.
        mStyle = getIntent().getStringExtra("style");
        getYzmFlag = true;
        if (mStyle.equals("0")) {
            checkPhoneTopTvA.setText("短信验证以确保本人操作");
        } else if (mStyle.equals("1")) {
            checkPhoneTopTvA.setText("请输入负责人原联系方式进行验证");
            checkPhoneGetYzm.setBackgroundResource(R.drawable.green_bg_right);
            getYzmFlag = false;
        }
        // Whatever the style, the get-code button ends up green with getYzmFlag false, so the
        // first tap is accepted.
        checkPhoneGetYzm.setBackgroundResource(R.drawable.green_bg_right);
        getYzmFlag = false;
    }

    @Override
    public void initListener() {
        // Only the code field is watched, so editing a phone number alone leaves checkYzmFlag
        // unchanged until the code field changes again.
        checkPhoneYzm.addTextChangedListener(watcherB);

    }

    @Override
    public void initView() {
        // The keyboard opened here is closed again in onPause.
        KeyboardUtil.openKeybord(checkPhoneGetYzm, this);

        checkPhoneToolbar.setTitle("");    //设置主标题 后退标志右边的内容
        setSupportActionBar(checkPhoneToolbar);    //设置支持ActionBar,才能显示出back返回键
        //设置导航按钮图标
        checkPhoneToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtil.closeKeybord(checkPhoneGetYzm, this);
    }

    @Override
    @OnClick({R.id.check_phone_get_yzm, R.id.check_phone_submit,R.id.new_check_phone_get_yzm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_phone_submit:
                if (checkYzmFlag) {
                    if (mStyle.equals("0")) {
                        // Style 0 repeats the 4-character minimum and shows a toast instead of
                        // posting.
                        if (checkPhoneYzm.getText().toString().length() >= 4) {
                            checkCheckCode();
                        } else {
                            ToastUtil.shortShowStr(this, "请输入正确的验证码");
                        }
                    } else if (mStyle.equals("1")) {
                        // While the old-number section is shown, submit verifies the old number; a
                        // successful checkCode hides that section, so the next submit verifies the
                        // new number.
                        if (mBeforePhonePart.getVisibility() == View.VISIBLE) {
                            checkCode(checkPhoneNumber.getText().toString().trim());
                        }else {
                            checkCode(mNewPhoneEt.getText().toString().trim());
                        }
                    }
                }
                break;
            case R.id.check_phone_get_yzm:
                // getYzmFlag is set true by each countdown tick, so taps on the old-number button
                // are ignored while its countdown runs.
                if (!getYzmFlag) {
                    if (mStyle.equals("0")) {
                        getCheckCode();
                    } else if (mStyle.equals("1")) {
                        getCode();
                    }
                }
                break;
            case R.id.new_check_phone_get_yzm:
                // This button is gated by the thread's liveness rather than getYzmFlag, since
                // either countdown can set that flag.
                if (thread == null || !thread.isAlive()) {
                    getNewCode();
                }
                break;

        }
    }

    private void getCheckCode() {
        // Only the uid from the stored "unique" preference is sent (an empty string if absent);
        // the server picks the number to text.
        OkGo.<LoginInfoMoudle>post("https://api.shop.example/api/V020702/Shop/MyWallet/ForgetPayPassVerifyMobile")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .execute(new JsonCallback<LoginInfoMoudle>() {

                    @Override
                    public void onSuccess(LoginInfoMoudle user, Call call, Response response) {
                        // On "True", starts a fresh 60-second ClassCut thread; on failure, shows
                        // the server message and zeroes countdown. Both branches leave getYzmFlag
                        // false, and the first posted tick sets it true again.
                        if ("True".equals(user.getSuccess())) {
                            countdown = 60;
                            classCut = new ClassCut();
                            thread = new Thread(classCut);
                            thread.start();
                            getYzmFlag = false;
                        } else {
                            ToastUtil.shortShowStr(App.appliction, user.getMsg());
                            countdown = 0;
                            getYzmFlag = false;
                        }
                    }
                });
    }

    private void checkCheckCode() {
        // The typed code is trimmed; on success the server's data goes to SetApplyPwdActivity as
        // "pwd_code", and this screen finishes so Back does not return to it.
        OkGo.<LoginInfoMoudle>post("https://api.shop.example/api/V020702/Shop/MyWallet/ForgetPayPassVerifySMS")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("code", checkPhoneYzm.getText().toString().trim())
                .execute(new JsonCallback<LoginInfoMoudle>() {

                    @Override
                    public void onSuccess(LoginInfoMoudle user, Call call, Response response) {
                        if (user.getSuccess().equals("True")) {
                            Intent intent = new Intent(App.appliction, SetApplyPwdActivity.class);
                            intent.putExtra("pwd_code", user.getData());
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, user.getMsg());
                        }
                    }
                });
    }

    private void getCode() {
        // Sends the number typed in the old-number section together with the uid; the server's
        // reply decides whether a countdown starts.
        OkGo.<LoginInfoMoudle>post("https://api.shop.example/api/V020702/Shop/SafeCenter/VerifyOldShopHeadTel")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("tel", checkPhoneNumber.getText().toString())
                .execute(new JsonCallback<LoginInfoMoudle>() {
                    @Override
                    public void onSuccess(LoginInfoMoudle user, Call call, Response response) {
                        Log.d("abcde", "验证码: " + user.getSuccess());
                        if (user.getSuccess().equals("True")) {
                            countdown = 60;
                            classCut = new ClassCut();
                            thread = new Thread(classCut);
                            thread.start();
                            getYzmFlag = false;
                        } else {
                            ToastUtil.shortShowStr(App.appliction, user.getMsg());
                            countdown = 0;
                            getYzmFlag = false;
                        }
                    }
                });
    }

    private TextWatcher watcherB = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: code "1234" with an 11-character number in either phone field turns submit
            // green; code "123" greys it out whatever the numbers are.
            if (s.length() >= 4 && checkPhoneNumber.getText().toString().length() >= 11 ||
                    (s.length() >= 4 && mNewPhoneEt.getText().toString().length() >= 11)) {
                checkPhonePSubmit.setBackgroundResource(R.drawable.green_bg);
                checkYzmFlag = true;
            } else {
                checkPhonePSubmit.setBackgroundResource(R.drawable.hui_bg_5);
                checkYzmFlag = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Counts down on a background thread and drives the old-number button's label through
     * mHandler.
     */
    class ClassCut implements Runnable {
        @Override
        public void run() {
            // The loop stops when countdown reaches 0, either by counting down or because
            // checkCode set it to 0 from the main thread.
            while (countdown > 0) {
                // Decrementing before posting makes a start of 60 show 59s down to 0s. The posted
                // Runnable reads countdown when it runs, so a busy main thread can show a lower
                // number.
                countdown--;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the update when the view field is null.
                        if (checkPhoneGetYzm != null) {
                            checkPhoneGetYzm.setText(countdown + "s");
                            checkPhoneGetYzm.setBackgroundResource(R.drawable.hui_bg_right);
                            getYzmFlag = true;
                        }
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // After the loop, restores the label and green background and reopens getYzmFlag so a
            // new code can be requested.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (checkPhoneGetYzm != null) {
                        checkPhoneGetYzm.setText("获取验证码");
                        checkPhoneGetYzm.setBackgroundResource(R.drawable.green_bg_right);
                        getYzmFlag = false;
                    }

                }
            });
            // The field is left at 60 after a run; each success callback also sets 60 before
            // starting a new thread.
            countdown = 60;
        }
    }

    /**
     * 点击新手机号部分获取验证码
     */
    private void getNewCode() {
        // Sends only the new number, with no uid; this is the code later checked by checkCode for
        // the new section.
        OkGo.<LoginInfoMoudle>post("https://api.shop.example/api/V020702/Shop/Common/SendVCodeToTel")
                .tag(this)
                .params("tel", mNewPhoneEt.getText().toString())
                .execute(new JsonCallback<LoginInfoMoudle>() {
                    @Override
                    public void onSuccess(LoginInfoMoudle user, Call call, Response response) {
                        if (user.getSuccess().equals("True")) {
                            countdown = 60;
                            newClassCut = new NewClassCut();
                            thread = new Thread(newClassCut);
                            thread.start();
                            getYzmFlag = false;
                        } else {
                            ToastUtil.shortShowStr(App.appliction, user.getMsg());
                            countdown = 0;
                            getYzmFlag = false;
                        }
                    }
                });
    }

    /**
     * 新手机号获取验证码的倒计时
     */
    class NewClassCut implements Runnable {
        @Override
        public void run() {
            // Same countdown as ClassCut, but it updates mGetNewYzm; both loops share the
            // countdown field and getYzmFlag.
            while (countdown > 0) {
                countdown--;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mGetNewYzm != null) {
                            mGetNewYzm.setText(countdown + "s");
                            mGetNewYzm.setBackgroundResource(R.drawable.hui_bg_right);
                            getYzmFlag = true;
                        }
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Restores the new-number button once counting ends.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mGetNewYzm != null) {
                        mGetNewYzm.setText("获取验证码");
                        mGetNewYzm.setBackgroundResource(R.drawable.green_bg_right);
                        getYzmFlag = false;
                    }

                }
            });
            countdown = 60;
        }
    }

    /**
     * Both verifications read the code from checkPhoneYzm, so the same code field serves the old
     * and the new number.
     */
    private void checkCode(final String phone) {
        OkGo.<LoginInfoMoudle>post("https://api.shop.example/api/V020702/Shop/Common/VerifySMSVCode")
                .tag(this)
                .params("tel", phone)
                .params("code", checkPhoneYzm.getText().toString())
                .execute(new JsonCallback<LoginInfoMoudle>() {
                    @Override
                    public void onSuccess(LoginInfoMoudle user, Call call, Response response) {
                        if (user.getSuccess().equals("True")) {
                            // Zeroing countdown ends a running ClassCut loop at its next check,
                            // which then resets the old button. Clearing thread lets the
                            // new-number button send a code at once.
                            countdown = 0;
                            thread = null;
                            classCut = null;
                            // A visible new-number section means this was the second verification;
                            // the server's data is passed on as the code for the update request.
                            if (mNewPhonePart.getVisibility() == View.VISIBLE) {
                                upDataPhoneNum(mNewPhoneEt.getText().toString(),
                                        user.getData());
                            }else {
                                // After the old number passes, the fields are cleared and the
                                // sections swap, so the same submit button now verifies the new
                                // number.
                                checkPhoneNumber.setText("");
                                checkPhoneYzm.setText("");
                                checkPhoneTopTvA.setText("请输入新的手机号");
                                checkPhoneTopTvB.setText("更换联系方式");
                                mBeforePhonePart.setVisibility(View.GONE);
                                mNewPhonePart.setVisibility(View.VISIBLE);
                                mGetNewYzm.setBackgroundResource(R.drawable.green_bg_right);
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, user.getMsg());
                        }
                    }
                });
    }

    /**
     * 更新手机号
     */
    private void upDataPhoneNum(String phone, String code) {
        // Sends the uid, the new number and the code returned by the second verification.
        OkGo.<LoginInfoMoudle>post("https://api.shop.example/api/V020702/Shop/SafeCenter/UpdateShopHeadTel")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("tel", phone)
                .params("code", code)
                .execute(new JsonCallback<LoginInfoMoudle>() {
                    @Override
                    public void onSuccess(LoginInfoMoudle user, Call call, Response response) {
                        if (user.getSuccess().equals("True")) {
                            // The screen closes only when the update succeeds; on failure the user
                            // stays on the new-number section and sees the server message.
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, user.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so no success callback runs against a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }

}
