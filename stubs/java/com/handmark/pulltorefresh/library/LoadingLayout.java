// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library, not served): the header or footer of a
// pull-to-refresh view, a line of text that shows the pull, release or refreshing label and is hidden otherwise.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

class LoadingLayout extends TextView implements ILoadingLayout {

    private CharSequence mPullLabel;
    private CharSequence mReleaseLabel;
    private CharSequence mRefreshingLabel;
    private CharSequence mLastUpdatedLabel;

    LoadingLayout(Context context, CharSequence pullLabel, CharSequence releaseLabel, CharSequence refreshingLabel) {
        super(context);
        mPullLabel = pullLabel;
        mReleaseLabel = releaseLabel;
        mRefreshingLabel = refreshingLabel;
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    void pull(boolean farEnough) {
        show(farEnough ? mReleaseLabel : mPullLabel);
    }

    void refreshing() {
        show(mRefreshingLabel);
    }

    void reset() {
        setVisibility(GONE);
    }

    private void show(CharSequence label) {
        // The label and the last-updated line share one text view, joined by a newline, and no
        // arrow or spinner is shown, unlike the library, which gives each its own view.
        setText(TextUtils.isEmpty(mLastUpdatedLabel) ? label : TextUtils.concat(label, "\n", mLastUpdatedLabel));
        setVisibility(VISIBLE);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        mLastUpdatedLabel = label;
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }
}
