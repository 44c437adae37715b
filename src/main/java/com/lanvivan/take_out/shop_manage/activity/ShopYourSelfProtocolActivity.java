/*
 * Shows the self-pickup protocol page in a WebView under a toolbar with a back arrow. Both the
 * arrow and the back key simply finish the activity. Nothing is sent and no result is returned.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

/**
 * 到店自提协议
 */

public class ShopYourSelfProtocolActivity extends BaseActivity {


    @Bind(R.id.m_toolbar_shop_yourself)
    Toolbar mToolbarShopYourself;
    @Bind(R.id.wv_shop_yourself_protocol)
    WebView wvShopYourselfProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        mToolbarShopYourself.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        // The empty title leaves only the navigation icon visible once the toolbar becomes the
        // action bar.
        mToolbarShopYourself.setTitle("");
        setSupportActionBar(mToolbarShopYourself);
        mToolbarShopYourself.setNavigationIcon(R.drawable.nav_back);
        // The page address is fixed. No WebView settings are changed here, so the page loads with
        // WebView defaults.
        wvShopYourselfProtocol.loadUrl("http://wm.takeout.example/funstreet/pro/unionpay/ziquxieyiB.html");
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_shop_your_self_protocol;

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish() is called first, and the key is then also passed to the default back
            // handling.
            finish();
        }
        return super.onKeyDown(keyCode,event);
    }
}
