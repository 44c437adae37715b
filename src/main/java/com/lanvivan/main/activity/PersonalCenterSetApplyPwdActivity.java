/*
 * Sets a payment password by asking for it twice in the grid input. onInputFinish keeps the first
 * entry in oncePwd and changes the prompt. A matching second entry triggers setPwd, while a
 * mismatch discards the first entry and starts over. setPwd posts the user id from preferences,
 * the password and any verification code passed in by the caller. On success it marks is_paypaw
 * and chooses the next screen from the come_from extra read in initView.
 */
package com.lanvivan.main.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @描述 个人中心 设置支付密码
 */
public class PersonalCenterSetApplyPwdActivity extends BaseActivity implements GridPasswordView.OnPasswordChangedListener {
    @Bind(R.id.set_apply_pwd_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.setpwd_tv_apply)
    TextView mSetText;
    @Bind(R.id.setpwd_grid)
    GridPasswordView mPwdGrid;
    /**
     * Null while the screen waits for the first entry; holds that first entry while it waits for
     * the confirmation.
     */
    private String oncePwd;
    private Intent intent;
    private String mComeFrom;
    /**
     * Stays empty unless come_from is chand_pwd, so other flows send an empty code.
     */
    private String codeData = "";

    @Override
    public void initData() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);

        KeyboardUtil.openKeybord(mPwdGrid,this);
    }
    @Override
    public void initListener() {
        mPwdGrid.setOnPasswordChangedListener(this);
    }
    @Override
    public void initView() {
        intent = getIntent();
        //获取设置来源-来着哪里
        mComeFrom = intent.getStringExtra("come_from");
        if ("chand_pwd".equals(mComeFrom)){
            //接收验证码
            codeData = intent.getStringExtra("pwd_code");
        }
        KeyboardUtil.openKeybord(mPwdGrid,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_p_c_set_apply_pwd;
    }


    @Override
    public void onTextChanged(String psw) {

    }

    @Override
    public void onInputFinish(String s) {
        // Example: entering 123456 then 123456 calls setPwd. Entering 123456 then 654321 shows the
        // mismatch toast and resets oncePwd, so the next entry counts as a new first entry.
        if (oncePwd != null && s.equals(oncePwd)) {
            // 两次输入一致，请求接口设置密码
           setPwd();
        } else if (oncePwd != null && !s.equals(oncePwd)) {
            ToastUtil.shortShowStr(this,"两次密码不一样，请重新设置");
            oncePwd = null;
            reSetPwd();
        } else {
            oncePwd = s;
            changeView();
        }
    }
    private void setPwd() {
        // oncePwd holds the confirmed entry here, because setPwd is only reached when both entries
        // match.
        OkGo.<IsRegisterInfo>post("https://shop-api.example/api/V020702/Shop/MyWallet/ForgetPayPass")
                .tag(this)
                .params("uid",(String)SPutils.getParam(App.appliction,"unique",""))
                .params("pass",oncePwd)
                .params("code",codeData)
                .execute(new DialogCallback<IsRegisterInfo>(this) {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                        // Comparing from the literal means a null success value takes the failure
                        // branch instead of throwing.
                        if("True".equals(isRegisterInfo.getSuccess())){
                            KeyboardUtil.closeKeybord(mPwdGrid,PersonalCenterSetApplyPwdActivity.this);
                            SPutils.setParam(PersonalCenterSetApplyPwdActivity.this,"is_paypaw", true);
                            // 根据来源决定后续跳转
                            if ("goUpCashPledge".equals(mComeFrom)){
                                // In the cash-pledge and default cases this screen stays open
                                // under the next one; only chand_pwd finishes it.
                                Intent intent = new Intent();
                                intent.setClass(PersonalCenterSetApplyPwdActivity.this, UpCashPledgeActivity.class);
                                startActivity(intent);
                            }else if ("chand_pwd".equals(mComeFrom)){
                                finish();
                            }else {
                                Intent intent=new Intent(PersonalCenterSetApplyPwdActivity.this,WaitingEnterActivity.class);
                                intent.putExtra("come","注册");
                                startActivity(intent);
                            }
                        }else {
                            ToastUtil.shortShowStr(PersonalCenterSetApplyPwdActivity.this,isRegisterInfo.getMsg());
                        }
                    }
                });

    }

    /**
     * Returns to the first-step prompt with an empty grid; the caller has already cleared oncePwd.
     */
    private void reSetPwd() {
        mSetText.setText("请设置小二拼团支付密码");
        mPwdGrid.clearPassword();
    }

    private void changeView() {
        mSetText.setText("请再次输入支付密码");
        mPwdGrid.clearPassword();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a password request that is still pending, so its callback does not run after the
        // screen is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
