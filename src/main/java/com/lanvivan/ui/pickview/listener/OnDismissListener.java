/*
 * Callback invoked with an object when the picker is dismissed.
 */
package com.lanvivan.ui.pickview.listener;

/**
 * 选择器消失监听
 */

public interface OnDismissListener {

    void onDismiss(Object o);
}
