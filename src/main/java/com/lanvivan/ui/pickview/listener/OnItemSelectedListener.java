/*
 * Callback that receives the index of the selected wheel item.
 */
package com.lanvivan.ui.pickview.listener;

/**
 * WheelView item选中回调
 */

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
