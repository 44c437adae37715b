/*
 * Lets the shop edit its average spend per person. The field is filled from the "perperson" extra.
 * Saving posts the trimmed value with the shop id read from preferences. The screen closes only
 * when the server answers "True"; otherwise the server's message is toasted and the typed value
 * stays, so the user can try again. initView must run before initListener, because the listeners
 * attach to the toolbar and button that initView finds.
 */
package com.lanvivan.take_out.my_take_out;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
 * 人均消费: shows the shop's average spend per person (extra "perperson", from the store settings or
 * the set-up dialog of TakeOutActivity) and saves a new one (updateShopConsumePrice).
 */
public class AverageConsumptionActivity extends BaseActivity {

    private Toolbar mToolbar;
    private EditText etPerPerson;
    private TextView btKeep;
    /**
     * Read from the "shop_id" preference with an empty default and sent as it is, so an empty id
     * still goes out with the request.
     */
    private String shopID;

    @Override
    protected int getLayout() {
        return R.layout.activity_average_consumption;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        etPerPerson = (EditText) findViewById(R.id.et_per_person);
        btKeep = (TextView) findViewById(R.id.bt_keep);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        // Null until the caller has loaded the shop info.
        String perPerson = getIntent().getStringExtra("perperson");
        if (perPerson != null) {
            etPerPerson.setText(perPerson);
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
                savePerPerson();
            }
        });
    }

    /**
     * 修改商家消费价格
     */
    private void savePerPerson() {
        String price = etPerPerson.getText().toString().trim();
        // Only an empty or all-space entry is rejected. The number is not checked here, so text
        // such as "abc" is sent to the server unchanged.
        if (TextUtils.isEmpty(price)) {
            showToast("请输入人均消费");
            return;
        }
        // tag(this) ties the request to this activity, so it can be cancelled by that tag.
        OkGo.post("http://takeout.example/funstreet/V030000/ShopBase/updateShopConsumePrice")
                .tag(this)
                .params("shopid", shopID)
                .params("consumeprice", price)
                .execute(new DialogCallback<SuccessBaseBean>(this) {
                    @Override
                    public void onSuccess(SuccessBaseBean bean, Call call, Response response) {
                        // success must be exactly the string "True"; null, "true" or any other
                        // value counts as failure.
                        if ("True".equals(bean.getSuccess())) {
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }
}
