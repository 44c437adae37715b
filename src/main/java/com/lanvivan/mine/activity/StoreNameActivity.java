/*
 * Lets the user rename the store: the current name arrives in the "name" extra and fills the
 * input, edits are capped at 18 characters, and submit posts the new name to the server. When the
 * response's success field is the string "True", the name is saved to preferences as "user_name",
 * SettingActivity.isfinish is set and this screen finishes, so the settings screen also closes
 * when it resumes. Requests are tagged with this activity and cancelled in onDestroy.
 */
package com.lanvivan.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.bean.LoginInfoMoudle;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class StoreNameActivity extends BaseActivity {

    @Bind(R.id.mine_setting_name_toolbar)
    Toolbar mineSettingNameToolbar;
    @Bind(R.id.mine_setting_name_mph)
    EditText mineSettingName;
    @Bind(R.id.mine_setting_name_submit)
    TextView mineSettingNameSubmit;


    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtil.closeKeybord(mineSettingName, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mineSettingName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length counts chars, so pasting 20 characters trims the text to its first
                // 18. The delete fires this watcher again, but the second pass sees 18 and stops.
                if (editable.length() > 18) {
                    ToastUtil.shortShowStr(StoreNameActivity.this, "店名规定18字以内");
                    editable.delete(18, editable.length());
                }
            }
        });
    }

    @Override
    protected void initView() {
        mineSettingNameToolbar.setTitle("");
        setSupportActionBar(mineSettingNameToolbar);
        mineSettingNameToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_setting_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mineSettingName.setText(getIntent().getStringExtra("name"));
        // Places the cursor after the prefilled name, so typing appends to it.
        mineSettingName.setSelection(getIntent().getStringExtra("name").length());
    }

    @OnClick(R.id.mine_setting_name_submit)
    public void onClick() {
        // Only a completely empty input is rejected; a whitespace-only name is sent as typed.
        if (!mineSettingName.getText().toString().equals("")) {
            OkGo.post("https://shop-api.example/api/V020702/Shop/Shop/ModifyShopName")
                    .tag(this)
                    .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                    .params("ShopName", mineSettingName.getText().toString())
                    .execute(new DialogCallback<LoginInfoMoudle>(this) {
                        @Override
                        public void onSuccess(LoginInfoMoudle loginInfoMoudle, Call call, Response response) {
                            // Success is compared against the exact string "True"; any other value
                            // shows the server's message and keeps the screen open.
                            if (loginInfoMoudle.getSuccess().equals("True")) {
                                SPutils.setParam(StoreNameActivity.this, "user_name", mineSettingName.getText().toString()+"");
                                ToastUtil.shortShowStr(App.appliction, "修改成功");
                                SettingActivity.isfinish = true;
                                finish();
                            } else {
                                ToastUtil.shortShowStr(App.appliction, loginInfoMoudle.getMsg());

                            }
                        }
                    });
        } else {
            ToastUtil.shortShowStr(this, "新店名不能为空");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity, so its callback does not run
        // against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
