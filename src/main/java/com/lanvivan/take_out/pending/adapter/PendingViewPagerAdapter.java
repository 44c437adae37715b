package com.lanvivan.take_out.pending.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * TabLayout + ViewPager 的页面: one page per tab title, page i being fragments.get(i) under the tab
 * title titles[i] (the hosts add their pages again each time their view is made).
 */
public class PendingViewPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private ArrayList<Fragment> fragments;

    /**
     * titles and fragments must match in length and order. getCount follows titles, so a shorter
     * fragment list throws IndexOutOfBoundsException in getItem.
     */
    public PendingViewPagerAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * FragmentPagerAdapter asks for a page only when its manager holds none for that position yet.
     * After that, the held fragment is reused.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
