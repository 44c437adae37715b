/*
 * Declares the view, listener and data set-up steps, plus the layout id, that a fragment
 * implements.
 */
package com.lanvivan.mine.basefragment;

/**
 * 定义 realFragemnt同一规范
 */

public interface BaseUiInterface {
    void initView();
    void initListener();
    void initData();
    int getLayout();

}
