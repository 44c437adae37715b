/*
 * Shows PhotoViews as cover-flow pages in a ViewPagerFixed, wrapping each one in a padded
 * FrameLayout and handing the wrappers to a CoverFlowAdapter. The adapter serves as both the
 * pager's adapter and its page change listener. It reports back through this view's
 * OnPageSelectListener methods, which pass each event on to an external listener when one is set.
 */
package com.lanvivan.ui.coverflowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lanvivan.R;
import uk.co.senab.photoview.PhotoView;
import com.lanvivan.ui.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class CoverFlowViewPager extends RelativeLayout implements
        OnPageSelectListener {
    ViewPagerFixed viewPager;
    CoverFlowAdapter mAdapter;
    List<View> mViewList = new ArrayList<>();
    OnPageSelectListener onPageSelectListener;

    public CoverFlowViewPager(Context context) {
        this(context, null);
    }

    public CoverFlowViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverFlowViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.widget_cover_flow, this);
        viewPager = (ViewPagerFixed) findViewById(R.id.vp_conver_flow);
        // init() uses viewPager, so it can only run after the layout is inflated and the pager has
        // been looked up.
        init();
    }

    private void init() {
        mAdapter = new CoverFlowAdapter(mViewList, getContext());
        mAdapter.setOnPageSelectListener(this);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(mAdapter);
        // Keeps up to five pages on each side of the current page attached, so neighbouring covers
        // stay built while scrolling.
        viewPager.setOffscreenPageLimit(5);
        // 将整个控件上的触摸事件转发给viewPager
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });
    }

    public void setViewList(ArrayList<PhotoView> viewList) {
        // A null list is ignored and the current pages stay; an empty list clears all pages.
        if (viewList == null) {
            return;
        }
        // Refills the same list object that init() handed to the adapter instead of replacing it,
        // then notifies the adapter so the pager rebuilds its pages.
        mViewList.clear();
        for (View view : viewList) {
            FrameLayout layout = new FrameLayout(getContext());
            layout.setPadding(CoverFlowAdapter.sWidthPadding, CoverFlowAdapter.sHeightPadding,
                    CoverFlowAdapter.sWidthPadding, CoverFlowAdapter.sHeightPadding);
            layout.addView(view);
            mViewList.add(layout);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setOnPageSelectListener(OnPageSelectListener onPageSelectListener) {
        this.onPageSelectListener = onPageSelectListener;
    }

    /**
     * Each relay drops the event when no external listener has been set.
     */
    @Override
    public void select(int i) {
        if (onPageSelectListener != null) {
            onPageSelectListener.select(i);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageSelectListener != null) {
            onPageSelectListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageStateChanged(int state) {
        if (onPageSelectListener != null) {
            onPageSelectListener.onPageStateChanged(state);
        }
    }

    public void setViewPagerShow(int position) {
        viewPager.setCurrentItem(position);
    }
}
