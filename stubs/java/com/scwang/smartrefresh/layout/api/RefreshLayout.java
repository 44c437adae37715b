// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served): the layout interface, with the member the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /**
     * Colours of the header and footer: the first is their background, the second their text.
     */
    RefreshLayout setPrimaryColorsId(int... colorIds);
}
