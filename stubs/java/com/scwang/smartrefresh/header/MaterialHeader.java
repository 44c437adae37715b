// Stand-in for SmartRefreshLayout's MaterialHeader (com.scwang.smartrefresh.header, not served): a spinning circle shown while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends ProgressBar implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
    }

    /**
     * The wave behind the spinner is not drawn here; the spinner alone shows the refresh.
     */
    public MaterialHeader setShowBezierWave(boolean show) {
        return this;
    }
}
