// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library, not served): the base of the pull-to-refresh
// views. It holds the refreshable view between a header and a footer loading layout, turns a pull at the view's top
// (or, in Mode.BOTH, at its end) into a refresh, calls its listener, and keeps the refreshing state until
// onRefreshComplete.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /** Pulling at the top refreshes. */
        PULL_FROM_START,
        /** Pulling at the top refreshes, pulling at the end loads more. */
        BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    final LoadingLayout mHeaderLayout;
    final LoadingLayout mFooterLayout;
    T mRefreshableView;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    /**
     * The library reads the starting mode from the tag's ptrMode attribute; this stub ignores it,
     * so only setMode changes it from PULL_FROM_START.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing;
    /** 0 when not pulling, 1 while pulling at the top, -1 while pulling at the end. */
    private int mPull;
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The library triggers once the pull, damped by friction, passes the header's height; here
        // it is a fixed 80dp of finger travel.
        mTriggerDistance = (int) (80 * context.getResources().getDisplayMetrics().density);
        mHeaderLayout = new LoadingLayout(context, "下拉刷新", "松开刷新", "正在刷新");
        mFooterLayout = new LoadingLayout(context, "上拉加载", "松开加载", "正在加载");
        mRefreshableView = createRefreshableView(context, attrs);
        // A subclass may have put the loading layouts into its view; the others go above and below it.
        if (mHeaderLayout.getParent() == null) {
            super.addView(mHeaderLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        if (mFooterLayout.getParent() == null) {
            super.addView(mFooterLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Views written inside the tag belong to the refreshable view.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    /**
     * The texts of the header (start), the footer (end) or both.
     */
    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (includeStart) {
                    mHeaderLayout.setLastUpdatedLabel(label);
                }
                if (includeEnd) {
                    mFooterLayout.setLastUpdatedLabel(label);
                }
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                if (includeStart) {
                    mHeaderLayout.setPullLabel(pullLabel);
                }
                if (includeEnd) {
                    mFooterLayout.setPullLabel(pullLabel);
                }
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) {
                    mHeaderLayout.setRefreshingLabel(refreshingLabel);
                }
                if (includeEnd) {
                    mFooterLayout.setRefreshingLabel(refreshingLabel);
                }
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                if (includeStart) {
                    mHeaderLayout.setReleaseLabel(releaseLabel);
                }
                if (includeEnd) {
                    mFooterLayout.setReleaseLabel(releaseLabel);
                }
            }
        };
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * Starts a refresh from the top, as a pull would, unless one is running. (The flag only chose whether the
     * library scrolled the header into view first.)
     */
    public final void setRefreshing(boolean doScroll) {
        if (!mRefreshing) {
            startRefreshing(false);
        }
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeaderLayout.reset();
        mFooterLayout.reset();
    }

    private void startRefreshing(boolean fromEnd) {
        mRefreshing = true;
        (fromEnd ? mFooterLayout : mHeaderLayout).refreshing();
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (fromEnd) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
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
     * Follows a vertical drag. It becomes a pull when it goes down while the view is at its top, or up (Mode.BOTH)
     * while the view is at its end; the loading layout then shows the pull or release label, and letting go far
     * enough starts the refresh. Returns whether a pull is under way.
     */
    private boolean trackPull(MotionEvent event) {
        // Unlike the library, nothing scrolls with the finger; a pull only shows the loading
        // layout's text.
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0 && !mRefreshing && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && !mRefreshableView.canScrollVertically(-1)) {
                        mPull = 1;
                    } else if (dy < 0 && mMode == Mode.BOTH && !mRefreshableView.canScrollVertically(1)) {
                        mPull = -1;
                    }
                }
                if (mPull != 0) {
                    (mPull > 0 ? mHeaderLayout : mFooterLayout).pull(mPull * dy >= mTriggerDistance);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPull != 0) {
                    int pull = mPull;
                    mPull = 0;
                    mHeaderLayout.reset();
                    mFooterLayout.reset();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && pull * dy >= mTriggerDistance) {
                        startRefreshing(pull < 0);
                    }
                }
                break;
            default:
                break;
        }
        return mPull != 0;
    }
}
