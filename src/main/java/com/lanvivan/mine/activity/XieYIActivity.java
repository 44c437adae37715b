/*
 * Shows a static HTML page bundled in the app's assets in a WebView with JavaScript and zoom
 * turned off and long presses swallowed. Toolbar setup is in initListener, page setup is in
 * initData, and initView is empty.
 */
package com.lanvivan.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

public class XieYIActivity extends BaseActivity {
    @Bind(R.id.login_toolbar)
    Toolbar loginToolbar;
    @Bind(R.id.web)
    WebView web;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        loginToolbar.setTitle("");
        setSupportActionBar(loginToolbar);
        /**
         * 设置返回图标
         */
        loginToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_xieyi;
    }

    @Override
    protected void initData() {
        web.getSettings().setJavaScriptEnabled(false);
        web.getSettings().setSupportZoom(false);
        web.getSettings().setBuiltInZoomControls(false);
        // SINGLE_COLUMN lays the content out to fit the view's width.
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.loadUrl("file:///android_asset/110917074141.html");
        //拦截长按事件
        web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView starts no text selection
                // or context menu.
                return true;
            }
        });
    }
}
