/*
 * Callbacks for page selection, scroll progress and scroll state changes in the cover-flow pager.
 */
package com.lanvivan.ui.coverflowview;

public interface OnPageSelectListener {
    public void select(int i);// 选中第i页

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    public void onPageStateChanged(int state);
}
