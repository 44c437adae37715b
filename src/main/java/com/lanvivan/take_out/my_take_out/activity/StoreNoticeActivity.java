/*
 * Fills an editor with the "notice" extra. Saving posts the trimmed text with the shop id from
 * preferences. The screen closes only when the server answers "True"; otherwise the server's
 * message is toasted and the edit stays. initView must come before initListener, because the
 * listeners attach to views found there.
 */
package com.lanvivan.take_out.my_take_out.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 门店公告: edits the notice that StoreSettingActivity shows (extra "notice") and saves it; the
 * settings screen reloads it on return.
 */
public class StoreNoticeActivity extends BaseActivity {

    private Toolbar mToolbar;
    private EditText etNotice;
    private TextView btKeep;
    private String shopID;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_notice;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        etNotice = (EditText) findViewById(R.id.et_notice);
        btKeep = (TextView) findViewById(R.id.bt_keep);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        // A missing extra gives null, which setText shows as an empty field.
        etNotice.setText(getIntent().getStringExtra("notice"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btKeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveNotice();
            }
        });
    }

    /**
     * 更新商家公告
     */
    private void saveNotice() {
        // There is no empty check here, so saving a blank field posts an empty string as
        // shopnotice.
        OkGo.post("http://takeout.example/funstreet/V030000/ShopBase/updateShopNotice")
                .tag(this)
                .params("shopid", shopID)
                .params("shopnotice", etNotice.getText().toString().trim())
                .execute(new DialogCallback<SuccessBaseBean>(this) {
                    @Override
                    public void onSuccess(SuccessBaseBean bean, Call call, Response response) {
                        // Only the exact string "True" counts as success; null or any other casing
                        // is treated as failure.
                        if ("True".equals(bean.getSuccess())) {
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }
}
