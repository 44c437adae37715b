/*
 * Collects a new six-digit pay password by asking for it twice in the same grid and, when both
 * entries match, sends it to the server. oncePwd carries the state between the two rounds: while
 * it is null the next finished entry is the first one, otherwise the next entry is compared with
 * it. A mismatch resets to the first round. A match calls setPwd, and its success records the
 * "is_paypaw" flag in preferences and closes the screen. The keyboard is opened in initData and
 * closed only on success.
 */
package com.lanvivan.mine.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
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
 * 设置支付密码 of the old withdrawal: the six digits twice, then MyWallet/ForgetPayPass with the
 * code that the phone check handed on ("pwd_code"; none when the withdrawal found no pay
 * password); on success the pay password counts as set and the screen closes, back to where the
 * withdrawal was.
 */
public class SetApplyPwdActivity extends BaseActivity implements GridPasswordView.OnPasswordChangedListener {
    private Toolbar mToolBar;
    private TextView mSetText;
    private GridPasswordView mPwdGrid;
    /**
     * First entry, waiting for the second; null while the first is awaited.
     */
    private String oncePwd;

    @Override
    protected int getLayout() {
        return R.layout.activity_p_c_set_apply_pwd;
    }

    @Override
    protected void initView() {
        mToolBar = (Toolbar) findViewById(R.id.set_apply_pwd_toolbar);
        mSetText = (TextView) findViewById(R.id.setpwd_tv_apply);
        mPwdGrid = (GridPasswordView) findViewById(R.id.setpwd_grid);
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
        // Opened at once so the user can type without tapping the grid first.
        KeyboardUtil.openKeybord(mPwdGrid, this);
    }

    @Override
    protected void initListener() {
        mPwdGrid.setOnPasswordChangedListener(this);
    }

    @Override
    public void onTextChanged(String psw) {
    }

    @Override
    public void onInputFinish(String s) {
        // Example: a first 123456 is stored and the grid cleared. A second 123456 then calls
        // setPwd, while a second 654321 shows the toast and drops back to the first prompt.
        if (oncePwd == null) {
            oncePwd = s;
            mSetText.setText("请再次输入支付密码");
            mPwdGrid.clearPassword();
        } else if (s.equals(oncePwd)) {
            setPwd();
        } else {
            ToastUtil.shortShowStr(this, "两次密码不一样，请重新设置");
            oncePwd = null;
            mSetText.setText("请设置支付密码");
            mPwdGrid.clearPassword();
        }
    }

    private void setPwd() {
        // The password sent is oncePwd, which equals the second entry at this point. The code is
        // an empty string when the caller passed no "pwd_code".
        OkGo.<IsRegisterInfo>post("https://shop-api.example/api/V020702/Shop/MyWallet/ForgetPayPass")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("pass", oncePwd)
                .params("code", getIntent().hasExtra("pwd_code") ? getIntent().getStringExtra("pwd_code") : "")
                .execute(new DialogCallback<IsRegisterInfo>(this) {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                        if ("True".equals(isRegisterInfo.getSuccess())) {
                            KeyboardUtil.closeKeybord(mPwdGrid, SetApplyPwdActivity.this);
                            // Marks locally that the pay password is set. On failure oncePwd is
                            // left as it is, so the next entry is compared with it again and a
                            // matching one retries the same value.
                            SPutils.setParam(SetApplyPwdActivity.this, "is_paypaw", true);
                            ToastUtil.shortShowStr(SetApplyPwdActivity.this, "设置成功");
                            finish();
                        } else {
                            ToastUtil.shortShowStr(SetApplyPwdActivity.this, isRegisterInfo.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this screen so the callback cannot run after it is
        // destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
