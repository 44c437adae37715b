/*
 * A help screen whose content comes from its layout; its only behaviour is the toolbar back arrow,
 * which finishes the activity.
 */
package com.lanvivan.take_out.my_take_out.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

/**
 * 打印帮助: how to connect the receipt printer and set up printing (the text is in the layout).
 */
public class PrintHelpActivity extends BaseActivity {

    private Toolbar mToolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_print_help;
    }

    @Override
    protected void initView() {
        // Sets the toolbar as the action bar with no title and a back icon. initListener needs
        // mToolbar found here first.
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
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
    }
}
