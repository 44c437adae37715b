/*
 * Supplies its layout and sets up a toolbar with an empty title and a back icon. The data and
 * listener hooks are left empty, so the screen shows only the layout's content.
 */
package com.lanvivan.cash_pledge.activity;

import android.support.v7.widget.Toolbar;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

/**
 * 说明 of the cooperation deposit (UpCashPledgeActivity's "说明"): how it is paid and given back.
 */
public class ServiceProtocolActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_service_protocol;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.service_protocol_toolbar);
        // The title is cleared so the toolbar shows no text of its own.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
