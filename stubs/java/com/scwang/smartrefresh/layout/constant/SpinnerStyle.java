// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served): how a header or footer moves; the app uses Translate.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The header or footer moves with the content. */
    Translate
}
