/*
 * Callback SelectAdapter uses for row taps, flagging whether the add entry was tapped.
 */
package com.lanvivan.pic_pick.bean;

import android.view.View;

public interface OnSelectItemClickListener {
        public void onItemClickListener(View v, int position, boolean isAddBtn);
    }
