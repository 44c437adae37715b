/*
 * Lets a shop turn self-pickup on or off and set a meal preparation time, and stores both on a
 * server. initView reads the shop id from shared preferences, and initData uses that id to fetch
 * the current settings. setDate copies the fetched settings into the checkbox, the cbUser flag and
 * the shopYourSelfTime string. Checkbox clicks and the result returned by
 * PreparationMealTimeActivity update the same two values. Leaving through the toolbar arrow or the
 * back key posts cbUser and the minutes parsed from shopYourSelfTime.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.bean.ShopYourSelfBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 到店自提
 */

public class ShopYourSelfActivity extends BaseActivity {


    @Bind(R.id.m_toolbar_shop_yourself)
    Toolbar mToolbar;
    @Bind(R.id.tv_check_protocol)
    TextView tvCheckProtocol;
    @Bind(R.id.cb_user_shop_yourself)
    CheckBox cbUserShopYourself;
    @Bind(R.id.ll_preparation_meal_time)
    LinearLayout llPreparationMealTime;
    @Bind(R.id.tv_shop_yourself_time)
    TextView tvShopYourselfTime;
    /**
     * Holds digits followed by the two-character unit, e.g. "15分钟". saveShopYourSelf cuts off the
     * last two characters to get the number. The value stays at 15 minutes until the server or the
     * picker supplies another.
     */
    private String shopYourSelfTime = "15分钟";
    private String shopID;
    /**
     * 1 means self-pickup is on and 0 means off. It is sent unchanged as selfTakingStatus.
     */
    private int cbUser = 1;
    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveShopYourSelf();
            }
        });
    }

    /**
     * Posts the current flag and time. A success value of "True" closes the screen; any other
     * answer shows the server's message and keeps the screen open.
     */
    private void saveShopYourSelf() {
        // strip the trailing "分钟" unit before parsing
        String timeInfo = shopYourSelfTime.substring(0,shopYourSelfTime.length()-2);
        // For example, "30分钟" becomes "30" and then 30. If what is left is not a plain integer,
        // parseInt throws before any request is sent.
        int time = Integer.parseInt(timeInfo);

        // The tag ties the request to this activity so that OkGo can cancel requests by that tag.
        OkGo.post("http://wm.takeout.example/funstreet/V030000/ShopBase/updateSelfTakingsSet")
                .tag(this)
                .params("shopid",shopID)
                .params("selfTakingStatus",cbUser)
                .params("prepareMealsTime",time)
                .execute(new DialogCallback<SuccessBaseBean>(ShopYourSelfActivity.this) {
                    @Override
                    public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                           // The success field is a string and is compared case-sensitively with
                           // "True".
                           if(successBaseBean.getSuccess().equals("True")){
                               finish();
                           }else{
                               ToastUtil.shortShowStr(App.appliction,successBaseBean.getMsg());
                           }
                    }
                });
    }

    @Override
    protected void initData() {
        OkGo.post("http://wm.takeout.example/funstreet/V030000/ShopBase/getShopSelftakingInfo")
                .tag(this)
                .params("shopid",shopID)
                .execute(new DialogCallback<ShopYourSelfBean>(ShopYourSelfActivity.this) {
                    @Override
                    public void onSuccess(ShopYourSelfBean shopYourSelfBean, Call call, Response response) {
                        if(shopYourSelfBean.getSuccess().equals("True")){
                               // When data is null, the defaults stay in place: cbUser 1 and
                               // "15分钟".
                               if(shopYourSelfBean.getData()!=null){
                                   setDate(shopYourSelfBean.getData());
                               }
                        }else{
                            ToastUtil.shortShowStr(App.appliction,shopYourSelfBean.getMsg());
                        }
                    }
                });
    }

    private void setDate(ShopYourSelfBean.DataBean data) {
        // Only "1" counts as enabled; any other value clears the checkbox. cbUser is set in the
        // same branch, so the flag and the checkbox stay in step.
        if(data.getSelftakingstatus().equals("1")){
            cbUserShopYourself.setChecked(true);
            cbUser = 1;
        }else{
            cbUserShopYourself.setChecked(false);
            cbUser = 0;
        }
        // A stored "-1" is shown and saved as the 15-minute default. Any other value gets the unit
        // appended, so "20" becomes "20分钟".
        if(data.getPreparemealstime().equals("-1")){
            tvShopYourselfTime.setText("15分钟");
            shopYourSelfTime = "15分钟";
        }else{
            tvShopYourselfTime.setText(data.getPreparemealstime() + "分钟");
            shopYourSelfTime = data.getPreparemealstime() + "分钟";
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        // If no id is stored, the empty-string default is what gets sent as shopid.
        shopID = (String) SPutils.getParam(this, "shop_id", "");

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_shop_your_self;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the answer to the request made with code 200 that carries result code 201 is
        // applied. The returned string replaces shopYourSelfTime unchanged, so it must keep the
        // digits-plus-unit form that saveShopYourSelf parses.
        if(requestCode == 200 && resultCode == 201){
            Bundle extras = data.getExtras();
            shopYourSelfTime = extras.getString("shopYourSelfTime2");
            tvShopYourselfTime.setText(shopYourSelfTime);
        }

    }

    @OnClick({R.id.tv_check_protocol, R.id.cb_user_shop_yourself, R.id.ll_preparation_meal_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_protocol:
                startActivity(new Intent(this, ShopYourSelfProtocolActivity.class));
                break;
            case R.id.cb_user_shop_yourself://立即使用

                // Android toggles the checkbox before calling the click listener, so isChecked()
                // already reports the new choice.
                if (cbUserShopYourself.isChecked()) {
                    cbUser = 1;
                }else{
                    cbUser = 0;
                }
                break;
            case R.id.ll_preparation_meal_time://备餐时间设置
                Intent intent = new Intent(this, PreparationMealTimeActivity.class);
                // Passes the current time string to the picker. The picker's answer comes back
                // through onActivityResult.
                intent.putExtra("shopYourSelfTime1",shopYourSelfTime);
                startActivityForResult(intent,200);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key starts a save as well. super.onKeyDown still handles the key, so normal
            // back navigation goes ahead without waiting for the server's reply.
            saveShopYourSelf();
        }
        return super.onKeyDown(keyCode,event);
    }
}
