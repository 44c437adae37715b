/*
 * Callback that reports a tapped image view and its position.
 */
package com.lanvivan.pic_pick.bean;

import android.view.View;

public interface OnItemClickListener {
	
	void onItemClick(View imageView, int position);
}
