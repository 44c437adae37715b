// Stand-in for MaterialRefreshLayout (com.cjj, not served): a layout around one content view that refreshes when the
// content is pulled down at its top and, with setLoadMore(true), loads more when pulled up at its end; it tells its
// MaterialRefreshListener and shows a spinner at the top or bottom until finished.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private View mContent;
    private ProgressBar mRefreshSpinner;
    private ProgressBar mLoadMoreSpinner;
    private MaterialRefreshListener mListener;
    private boolean mLoadMore;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    /** 0 when not pulling, 1 while pulling down at the top, -1 while pulling up at the end. */
    private int mPull;
    private float mDownY;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        // Reads none of the custom XML attributes the real widget takes, such as its wave or
        // load-more settings; only setLoadMore turns load-more on.
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        mRefreshSpinner = addSpinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mLoadMoreSpinner = addSpinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addSpinner(int gravity) {
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return spinner;
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        mListener = listener;
    }

    public void finishRefresh() {
        mRefreshing = false;
        mRefreshSpinner.setVisibility(GONE);
    }

    public void finishRefreshLoadMore() {
        mLoadingMore = false;
        mLoadMoreSpinner.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackPull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackPull(event);
        return true;
    }

    /**
     * Follows a vertical drag. It becomes a pull when it goes down while the content is at its top, or up while
     * it is at its end and load-more is on; the content then follows the finger, and letting go far enough starts
     * the refresh or the load-more. Returns whether a pull is under way.
     */
    private boolean trackPull(MotionEvent event) {
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0 && mContent != null && !mRefreshing && !mLoadingMore && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && !mContent.canScrollVertically(-1)) {
                        mPull = 1;
                    } else if (dy < 0 && mLoadMore && !mContent.canScrollVertically(1)) {
                        mPull = -1;
                    }
                }
                if (mPull != 0) {
                    mContent.setTranslationY(dy / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPull != 0) {
                    int pull = mPull;
                    mPull = 0;
                    mContent.setTranslationY(0);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && pull * dy >= mTriggerDistance) {
                        if (pull > 0) {
                            mRefreshing = true;
                            mRefreshSpinner.setVisibility(VISIBLE);
                            if (mListener != null) {
                                mListener.onRefresh(this);
                            }
                        } else {
                            mLoadingMore = true;
                            mLoadMoreSpinner.setVisibility(VISIBLE);
                            if (mListener != null) {
                                mListener.onRefreshLoadMore(this);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        return mPull != 0;
    }
}
