/*
 * Callback that hands a caller a View to set up its custom layout.
 */
package com.lanvivan.ui.pickview.listener;

import android.view.View;

/**
 * 自定义布局监听
 */

public interface CustomListener {

    void customLayout(View v);
}
