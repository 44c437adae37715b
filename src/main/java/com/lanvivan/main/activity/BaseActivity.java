package com.lanvivan.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lanvivan.utils.ToastUtil;

/**
 * 所有界面的基类: sets the layout from getLayout, binds the @Bind fields, then runs initView,
 * initData and initListener in that order. The binding comes first, so every subclass finds its
 * views bound there, whether or not it binds again itself after super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    /**
     * 布局id
     */
    protected abstract int getLayout();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 设置监听
     */
    protected abstract void initListener();

    protected void showToast(String msg) {
        ToastUtil.shortShowStr(this, msg);
    }
}
