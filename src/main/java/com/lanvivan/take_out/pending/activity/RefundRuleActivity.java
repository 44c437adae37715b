/*
 * Shows the refund rules as a fixed web page in a WebView under a toolbar. Both the toolbar's back
 * icon and the device back key close the screen.
 */
package com.lanvivan.take_out.pending.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

public class RefundRuleActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.web)
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        //给导航栏的 返回按钮 添加 点击 事件
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundRuleActivity.this.finish();
            }
        });
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        // Loads the same fixed rules page every time initView runs.
        web.loadUrl("http://wm.shop-service.example/funstreet/pro/unionpay/refundrules.html");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_refund_rule;

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen even when the WebView has history, so earlier pages are
        // never revisited. The event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);

    }
}
