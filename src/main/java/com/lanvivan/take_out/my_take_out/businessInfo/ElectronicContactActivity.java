/*
 * Gives a screen its layout through getLayout and, in initView, makes the bound toolbar the action
 * bar with an empty title and the nav_back drawable as navigation icon.
 */
package com.lanvivan.take_out.my_take_out.businessInfo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

public class ElectronicContactActivity extends BaseActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // mToolbar is assigned only by the generated binder, so this must run after binding or it
        // fails on null.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_electronic_contact;
    }

    @Override
    protected void initListener() {

    }
}
