/*
 * Splits the "phones" extra at its first "#". The part before it is the main number, shown
 * read-only; the part after it is the other numbers, which the user can edit. Saving posts only
 * the edited part with the shop id from preferences, so the main number is never sent from here.
 * The screen closes when the server answers "True"; otherwise the message is toasted.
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
 * 门店联系电话: StoreSettingActivity hands over "phones", the shop's own number and its other
 * contact numbers joined as "main#others". The main number is shown; the other numbers are edited
 * and saved (updateShopOtherShopTel).
 */
public class StorePhoneActivity extends BaseActivity {

    private Toolbar mToolbar;
    /**
     * Display only: this screen never sends the main number.
     */
    private TextView tvShopTel;
    private EditText etOtherTel;
    private TextView btKeep;
    private String shopID;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_phone;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        tvShopTel = (TextView) findViewById(R.id.tv_shop_tel);
        etOtherTel = (EditText) findViewById(R.id.et_other_tel);
        btKeep = (TextView) findViewById(R.id.bt_keep);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        // Before the settings screen has loaded the shop, "phones" is empty and there is no "#".
        String phones = getIntent().getStringExtra("phones");
        // Example: "A#B,C" shows "A" as the main number and "B,C" as the others. Only the first
        // "#" splits, so "A#B#C" leaves "B#C" as the others. With no "#" or a null extra, both
        // views stay empty.
        int index = phones == null ? -1 : phones.indexOf("#");
        if (index >= 0) {
            tvShopTel.setText(phones.substring(0, index));
            etOtherTel.setText(phones.substring(index + 1));
        }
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
                savePhone();
            }
        });
    }

    /**
     * 更改商家联系电话
     */
    private void savePhone() {
        OkGo.post("http://takeout.example/funstreet/V030000/ShopBase/updateShopOtherShopTel")
                .tag(this)
                .params("shopid", shopID)
                .params("othershoptel", etOtherTel.getText().toString().trim())
                .execute(new DialogCallback<SuccessBaseBean>(this) {
                    @Override
                    public void onSuccess(SuccessBaseBean bean, Call call, Response response) {
                        // Only the exact string "True" closes the screen; anything else toasts the
                        // server's message and keeps the edit.
                        if ("True".equals(bean.getSuccess())) {
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }
}
