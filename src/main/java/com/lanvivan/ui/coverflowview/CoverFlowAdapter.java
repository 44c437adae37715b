/*
 * Serves a fixed list of prebuilt page views to a ViewPager and also listens to that pager's page
 * changes. While the pager scrolls, onPageScrolled rescales every page, so the leaving and
 * arriving pages cross between full size and MIN_SCALE. Every page event is then passed on to the
 * registered listener, if one is set.
 */
package com.lanvivan.ui.coverflowview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the cover flow. The page in front is shown at full size and its neighbours smaller,
 * scaling smoothly while the pager scrolls; page events go on to the OnPageSelectListener.
 */
public class CoverFlowAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private static final float MIN_SCALE = 0.8f;

    /** Padding (px) around each page inside its wrapper, set from the screen density. */
    public static int sWidthPadding;
    public static int sHeightPadding;

    private List<View> mViewList;
    private OnPageSelectListener listener;

    public CoverFlowAdapter(List<View> viewList, Context context) {
        mViewList = viewList;
        float density = context.getResources().getDisplayMetrics().density;
        // These static paddings are shared by all instances, and each new adapter overwrites them
        // for its own density. For example, density 3 gives 72 px and 96 px.
        sWidthPadding = (int) (24 * density);
        sHeightPadding = (int) (32 * density);
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page's own view object is added to the container and returned as the page key, which
        // is why isViewFromObject compares by identity.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every page except the current one and the next gets MIN_SCALE. The current page shrinks
        // from 1 as positionOffset grows, and the next grows toward 1. At offset 0.5 both are 0.9;
        // at offset 0 they are 1 and 0.8.
        for (int i = 0; i < mViewList.size(); i++) {
            float scale = MIN_SCALE;
            if (i == position) {
                scale = 1 - (1 - MIN_SCALE) * positionOffset;
            } else if (i == position + 1) {
                scale = MIN_SCALE + (1 - MIN_SCALE) * positionOffset;
            }
            mViewList.get(i).setScaleX(scale);
            mViewList.get(i).setScaleY(scale);
        }
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (listener != null) {
            listener.select(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageStateChanged(state);
        }
    }
}
