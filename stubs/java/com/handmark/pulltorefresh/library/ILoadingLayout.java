// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library, not served): the texts of a loading layout.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    /** A second line under the label, e.g. when the list was last updated. */
    void setLastUpdatedLabel(CharSequence label);

    /** Shown while pulling, before the pull is far enough. */
    void setPullLabel(CharSequence pullLabel);

    /** Shown while refreshing. */
    void setRefreshingLabel(CharSequence refreshingLabel);

    /** Shown when letting go would start the refresh. */
    void setReleaseLabel(CharSequence releaseLabel);
}
