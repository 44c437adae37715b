/*
 * Checks an SMS code before a pay-password reset, showing the saved phone number masked. A
 * successful code request starts a background thread that counts down 60 seconds on the get-code
 * button, posting each update through mHandler. A new request is ignored while that thread is
 * still alive. A valid code opens PersonalCenterSetApplyPwdActivity with "chand_pwd" as come_from
 * and the server's data as pwd_code, then closes this screen.
 */
package com.lanvivan.draw_money.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.bean.PhotoInfo;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.PersonalCenterSetApplyPwdActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class PersonalCenterCheckPhoneActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.p_c_check_p_toolbar)
    Toolbar pCCheckPToolbar;
    @Bind(R.id.p_c_check_p_phone_number)
    TextView pCCheckPPhoneNumber;
    @Bind(R.id.p_c_check_p_get_yzm)
    TextView pCCheckPGetYzm;
    @Bind(R.id.p_c_check_p_yzm)
    EditText pCCheckPYzm;
    @Bind(R.id.p_c_check_p_submit)
    Button pCCheckPSubmit;
    private String phoneNum;
    private ClassCut classCut;
    private Gson gson;
    private Thread thread;
    /**
     * True while the countdown runs; set back to false once it ends.
     */
    private boolean getYzmFlag = false;
    private String uId;

    /**
     * The input is trimmed; empty input only shows a toast and sends no request.
     */
    private void checkCode() {
        String yzmNum = pCCheckPYzm.getText().toString().trim();
        if (yzmNum == null || "".equals(yzmNum)) {
            ToastUtil.shortShowStr(this, "请输入验证码");
        } else {
            requestCheck(yzmNum);
        }
    }

    private void requestCheck(String pass) {
        // Sends the uid read in initData along with the typed code.
        OkGo.post("https://api.merchant.example/api/V020702/Shop/MyWallet/ForgetPayPassVerifySMS")
                .tag(this)
                .params("uid",uId)
                .params("code",pass)
                .execute(new DialogCallback<PhotoInfo>(this) {
                    @Override
                    public void onSuccess(PhotoInfo photoInfo, Call call, Response response) {
                        // Comparing from the literal side means a null success value falls into
                        // the toast branch instead of throwing.
                        if ("True".equals(photoInfo.getSuccess())){
                            Intent intent;
                            intent = new Intent(PersonalCenterCheckPhoneActivity.this, PersonalCenterSetApplyPwdActivity.class);
                            intent.putExtra("come_from", "chand_pwd");
                            // The server's returned data is passed on unchanged under pwd_code for
                            // the next screen.
                            intent.putExtra("pwd_code", photoInfo.getData());
                            startActivity(intent);
                            finish();
                        }else {
                            ToastUtil.shortShowStr(PersonalCenterCheckPhoneActivity.this,photoInfo.getMsg());
                        }
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler();
    /**
     * Seconds left. The countdown thread writes it, posted runnables read it when they run, and it
     * goes back to 60 after each countdown.
     */
    private int i = 60;
    class ClassCut implements Runnable {
        public void run() {
            // i drops from 60 to 59 before the first post, so the button first shows 59s. After 60
            // one-second sleeps it reaches 0 and the loop ends. Posted runnables read i when they
            // run, so a shown value can already be lower than the one just posted.
            while (i > 0) {
                i--;
                mHandler.post(new Runnable() {
                    public void run() {
                        if (pCCheckPGetYzm != null){
                            pCCheckPGetYzm.setText(i + "s");
                            pCCheckPGetYzm.setTextColor(Color.parseColor("#ffffff"));
                            pCCheckPGetYzm.setBackgroundResource(R.drawable.gray_btn_bg);
                            getYzmFlag = true;
                        }
                    }
                });
                try {
                    // The sleep paces one tick per second; an interrupt only prints its trace, and
                    // the loop continues.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // After the last tick the button gets its label, green background and black text back.
            mHandler.post(new Runnable() {
                public void run() {
                    if (pCCheckPGetYzm != null){
                        pCCheckPGetYzm.setText("获得验证码");
                        pCCheckPGetYzm.setBackgroundResource(R.drawable.green_bg);
                        pCCheckPGetYzm.setTextColor(Color.parseColor("#000000"));
                        getYzmFlag = false;
                    }
                }
            });
            // The reset runs on the countdown thread after the restore is posted, so the next
            // countdown starts at 60 again.
            i = 60;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_p_c_check_phone;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // An empty title leaves only the back icon on the toolbar.
        pCCheckPToolbar.setTitle("");
        setSupportActionBar(pCCheckPToolbar);
        pCCheckPToolbar.setNavigationIcon(R.drawable.nav_back);
        phoneNum = String.valueOf(SPutils.getParam(this, "user_phone", ""));
        uId = String.valueOf(SPutils.getParam(this, "unique", ""));
        // An 11-digit number keeps its first 3 and last 4 digits around "****", hiding the middle
        // 4.
        pCCheckPPhoneNumber.setText(phoneNum.substring(0, 3) + "****" + phoneNum.substring(phoneNum.length() - 4, phoneNum.length()));
        gson = new Gson();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bind call also wires the @OnClick routing declared on onClick.
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.p_c_check_p_get_yzm, R.id.p_c_check_p_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.p_c_check_p_get_yzm:
                getCode();
                break;
            case R.id.p_c_check_p_submit:
                checkCode();
                break;
        }
    }

    private void getCode() {
        // While a countdown thread is alive, taps on the code button send nothing.
        if (thread != null && thread.isAlive()) {
            return;
        }
        //请求验证码
        OkGo.post("https://api.merchant.example/api/V020702/Shop/MyWallet/ForgetPayPassVerifyMobile")
                .tag(this)
                .params("uid",String.valueOf(SPutils.getParam(this,"unique","")))
                .execute(new DialogCallback<IsRegisterInfo>(this) {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                        if ("True".equals(isRegisterInfo.getSuccess())){
                            //开启倒计时线程
                            classCut = new ClassCut();
                            thread = new Thread(classCut);
                            thread.start();
                        }else {
                            // The failure toast uses the application context.
                            ToastUtil.shortShowStr(App.appliction,isRegisterInfo.getMsg());
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any code or verify request still pending is cancelled, so its callback does not run
        // after destruction.
        OkGo.getInstance().cancelTag(this);
    }
}
