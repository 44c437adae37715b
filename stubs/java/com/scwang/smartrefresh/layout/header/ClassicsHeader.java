// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served): the classic header, a line of text shown while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
    }

    /**
     * The layout puts its header above the content, so it always moves with it (Translate).
     */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        // The style is ignored here, while the library's header keeps it.
        return this;
    }
}
