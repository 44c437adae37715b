/*
 * Feeds a ViewPager a fixed list of fragments and their tab titles. Page i gets the i-th fragment
 * and the i-th title, so titles needs at least as many entries as the fragment list.
 */
package com.lanvivan.poster_feedback_center.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @Description: 反馈类型
 */
public class FeedBackTypeAdapter extends FragmentPagerAdapter {
    private List<Fragment>mList;
    private String[]mTitles;

    public FeedBackTypeAdapter(FragmentManager fm, List<Fragment> list,String[]titles) {
        super(fm);
        this.mList=list;
        this.mTitles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }


    @Override
    public int getCount() {
        return mList.size();
    }


}
