/*
 * Callback for a take-photo action, item taps, and item selection with an extra int.
 */
package com.lanvivan.pic_pick.bean;

import android.view.View;

public interface OnPhotoPicklItemClickListener {
	    void onTaskPhoto();

	    void onClickItem(View view, int position);
	    
	    void onSelectItem(View view, int position ,int statu);
	}
