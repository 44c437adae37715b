/*
 * Gives a screen its layout through getLayout and, in initView, makes the bound toolbar the action
 * bar with an empty title and the nav_back navigation icon.
 */
package com.lanvivan.take_out.my_take_out.businessInfo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

public class ShopEnvironmentActivity extends BaseActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind field mToolbar through the generated
        // ShopEnvironmentActivity$$ViewBinder; initView dereferences mToolbar, so binding must
        // happen before it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_environment;
    }

    @Override
    protected void initListener() {

    }
}
