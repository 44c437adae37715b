// Stand-in for AutoLayout (com.zhy.autolayout, not served): a RelativeLayout. The library scaled sizes to the screen
// from a design size in the manifest; here sizes stay as written.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
