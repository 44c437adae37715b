/*
 * Login screen for a shop account. A text watcher on the phone and password fields turns the
 * submit button green and sets submitFlag once both look complete, and onClick only posts the
 * login request while that flag is set. A successful reply is written to shared preferences and
 * Constant.shopId, then TakeOutActivity opens, the device registers its alias and tag with JPush,
 * and this activity and any open GuideActivity close. Requests carry this activity as their tag so
 * onDestroy can cancel them.
 */
package com.lanvivan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.main.bean.LoginSuccessInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.utils.OkLogger;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @描述 登录 界面
 */
public class LoginActivity extends BaseActivity{

    @Bind(R.id.login_toolbar)
    Toolbar loginToolbar;
    @Bind(R.id.login_number)
    EditText loginNumber;
    @Bind(R.id.login_pw)
    EditText loginPw;
    @Bind(R.id.login_submit)
    Button loginSubmit;
    @Bind(R.id.forget_pw)
    TextView forgetPw;
    @Bind(R.id.quick_register_tv)
    TextView mQuickRegister;
    /**
     * Set only by the text watcher and read by the submit case, so an incomplete form sends
     * nothing.
     */
    private boolean submitFlag = false;//判断按钮是否可以点击
    /**
     * Push tags for this device; it is a HashSet, so adding the same tag on every login keeps one
     * entry.
     */
    private  Set <String> set=new HashSet();
    /**
     * Both fields share one watcher, so editing either one re-checks the pair.
     */
    @Override
    protected void initListener() {
        //给EditText设置文字监听
        loginNumber.addTextChangedListener(watcher);
        loginPw.addTextChangedListener(watcher);

    }

    @Override
    protected void initView() {
        loginToolbar.setTitle("");
        setSupportActionBar(loginToolbar);
        loginToolbar.setNavigationIcon(R.drawable.nav_back);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//禁止自动弹出键盘
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard through KeyboardUtil whenever the screen is paused, for example
        // when it opens another activity.
        KeyboardUtil.closeKeybord(loginNumber,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through LoginActivity$$ViewBinder; they stay null until this
        // call.
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayout() {
        return  R.layout.activity_login;
    }


    private TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both fields are re-read whole rather than using s, because s is only the field that
            // changed. Example: 11 characters in the number and 6 in the password enable submit;
            // 10 and 6, or 11 and 5, turn it back to grey.
            if(loginNumber.getText().toString().length()==11&&loginPw.getText().toString().length()>=6){
                loginSubmit.setBackgroundResource(R.drawable.green_bg);
                submitFlag=true;
            }else{
                loginSubmit.setBackgroundResource(R.drawable.hui_bg_5);
                submitFlag=false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick({R.id.forget_pw,R.id.login_submit,R.id.quick_register_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.forget_pw:
                Intent intent1 = new Intent(this, RegisterActivity.class);
                intent1.putExtra("come_from","forget_pwd");
                startActivity(intent1);
                break;
            case R.id.login_submit:
                // A tap while the form is incomplete does nothing and shows no message.
                if(submitFlag){
                        final String tel=loginNumber.getText().toString();
                        //请求网络 登录
                        OkGo.<LoginSuccessInfo>post("https://shop-api.example/funstreet/V030000/ShopBase/shopMobileLogin")
                                .tag(this)
                                .params("tel",tel)
                                .params("pass",loginPw.getText().toString())
                                .execute(new DialogCallback<LoginSuccessInfo>(this) {
                                    @Override
                                    public void onSuccess(LoginSuccessInfo loginSuccessInfo, Call call, Response response) {
                                        // The server reports success as the string True; any other
                                        // value falls through to a toast with the server's
                                        // message.
                                        if (loginSuccessInfo.getSuccess().equals("True")){
                                            // IDs are stored as strings by appending an empty
                                            // string. initJpush reads this unique value back, so
                                            // it must be written before initJpush runs.
                                            SPutils.setParam(App.appliction,"unique",loginSuccessInfo.getData().getID()+"");
                                            SPutils.setParam(App.appliction,"shop_id",loginSuccessInfo.getData().getShopID()+"");
                                            Constant.shopId = loginSuccessInfo.getData().getShopID();
                                            SPutils.setParam(App.appliction,"user_phone",tel);
                                            SPutils.setParam(App.appliction,"user_name",loginSuccessInfo.getData().getShopName()+"");
                                            // A missing logo leaves any earlier user_photo value
                                            // in place rather than writing null.
                                            if (loginSuccessInfo.getData().getShopLogo()!=null){
                                                SPutils.setParam(App.appliction,"user_photo",loginSuccessInfo.getData().getShopLogo());
                                            }
                                            Intent intent2=new Intent(LoginActivity.this,TakeOutActivity.class);
                                            startActivity(intent2);
                                            initJpush();
                                            // GuideActivity keeps a static reference to its live
                                            // instance. Finishing it here, and this activity next,
                                            // stops the back button from returning to either
                                            // screen.
                                            if(GuideActivity.guideActivity!=null){
                                                GuideActivity.guideActivity.finish();
                                            }
                                            finish();
                                        }else {
                                            ToastUtil.shortShowStr(App.appliction,loginSuccessInfo.getMsg());
                                        }
                                    }
                                });
                }
                break;
            case R.id.quick_register_tv:
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("come_from","register");
                startActivity(intent);
                break;
        }
    }
    private void initJpush() {


        //极光推送  接收推送
        set.add("B端用户");
        OkLogger.e((String) SPutils.getParam(App.appliction,"unique",""));
        // The alias is the stored unique id of the logged-in account; both callbacks only log the
        // result message.
        JPushInterface.setAlias(getBaseContext(), (String) SPutils.getParam(App.appliction,"unique",""), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                OkLogger.e(s+"...111");
            }
        });
        JPushInterface.setTags(getBaseContext(),set, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                OkLogger.e(s+"...222");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any login request still in flight, matching the tag(this) used when it was
        // posted, so its callback does not run against a destroyed activity.
        OkGo.getInstance().cancelTag(this);
    }
}
