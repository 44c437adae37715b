// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served): a layout around one content view
// that starts a refresh when the content is pulled down at its top (or autoRefresh is called) and a load-more when
// it is pulled up at its end, tells its OnRefreshLoadmoreListener, and shows its header or footer until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private final Handler mHandler = new Handler();
    private final int mTouchSlop;
    private final int mTriggerDistance;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int[] mPrimaryColors;
    private OnRefreshLoadmoreListener mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableLoadmoreWhenContentNotFull;
    private boolean mRefreshing;
    private boolean mLoading;
    /** 0 when not pulling, 1 while pulling down at the top, -1 while pulling up at the end. */
    private int mPull;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
            LayoutParams params = (LayoutParams) mContent.getLayoutParams();
            params.height = 0;
            params.weight = 1;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeaderAndFooter();
    }

    /**
     * A layout that was given no header or footer gets them from the creaters when it is first shown or used.
     */
    private void ensureHeaderAndFooter() {
        if (mHeader == null) {
            setRefreshHeader(sHeaderCreater != null
                    ? sHeaderCreater.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext()));
        }
        if (mFooter == null) {
            mFooter = sFooterCreater != null
                    ? sFooterCreater.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            View footer = (View) mFooter;
            footer.setVisibility(mLoading ? VISIBLE : GONE);
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            applyPrimaryColors(footer);
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView((View) mHeader);
        }
        mHeader = header;
        View view = (View) header;
        view.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyPrimaryColors(view);
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        mPrimaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        applyPrimaryColors((View) mHeader);
        applyPrimaryColors((View) mFooter);
        return this;
    }

    private void applyPrimaryColors(View view) {
        if (view == null || mPrimaryColors == null || mPrimaryColors.length == 0) {
            return;
        }
        view.setBackgroundColor(mPrimaryColors[0]);
        if (mPrimaryColors.length > 1 && view instanceof TextView) {
            ((TextView) view).setTextColor(mPrimaryColors[1]);
        }
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    public boolean isEnableLoadmore() {
        return mEnableLoadmore;
    }

    /**
     * Whether load-more may start when the content does not fill the layout (it cannot scroll at all).
     */
    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        mEnableLoadmoreWhenContentNotFull = enable;
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Starts a refresh on the next pass of the main loop, so that a listener set right after this call hears it.
     * Returns false when refreshing is off or a refresh or load-more is already running.
     */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        if (mHeader != null) {
            ((View) mHeader).setVisibility(GONE);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        mLoading = false;
        if (mFooter != null) {
            ((View) mFooter).setVisibility(GONE);
        }
        return this;
    }

    private void startRefresh() {
        if (mRefreshing || mLoading) {
            return;
        }
        ensureHeaderAndFooter();
        mRefreshing = true;
        ((View) mHeader).setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        if (mRefreshing || mLoading) {
            return;
        }
        ensureHeaderAndFooter();
        mLoading = true;
        ((View) mFooter).setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onLoadmore(this);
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
     * Follows a vertical drag. It becomes a pull when it goes down while the content is at its top, or up while
     * the content is at its end; the content then follows the finger, and letting go far enough starts the
     * refresh or the load-more. Returns whether a pull is under way.
     */
    private boolean trackPull(MotionEvent event) {
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0 && mContent != null && !mRefreshing && !mLoading && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                        mPull = 1;
                    } else if (dy < 0 && mEnableLoadmore && !mContent.canScrollVertically(1)
                            && (mEnableLoadmoreWhenContentNotFull || mContent.canScrollVertically(-1))) {
                        mPull = -1;
                    }
                }
                if (mPull != 0) {
                    // Only the content moves while pulling; the header stays hidden until the
                    // refresh starts, unlike the library, which reveals the header as it is
                    // pulled.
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
                            startRefresh();
                        } else {
                            startLoadmore();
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
