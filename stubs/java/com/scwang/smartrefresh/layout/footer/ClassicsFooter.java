// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served): the classic footer, a line of text shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setText("正在加载...");
    }

    /**
     * The layout puts its footer below the content, so it always moves with it (Translate).
     */
    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        // The style is ignored here, while the library's footer keeps it.
        return this;
    }
}
