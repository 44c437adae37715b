/*
 * Shows three child fragments for activity states (waiting to take effect, in progress, ended) in
 * a ViewPager linked to a TabLayout. BaseFragment's onCreateView inflates the layout named by
 * getLayout, and the fields are bound right after. initView then fills the child list before
 * building the adapter, and links the tabs to the pager. setTabWidth is a posted pass that sizes
 * each tab view to the width of its text, using reflection on the tab's private text field.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.take_out.pending.adapter.PendingViewPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 已创建 TAB嵌套 fragment
 */
public class ActiveCreatedFragment extends BaseFragment {
    @Bind(R.id.tab_active_created)
    TabLayout tabActiveCreated;
    @Bind(R.id.viewPager_active_created)
    ViewPager viewPagerActiveCreated;
    /**
     * Titles are matched by index to the fragments that initTabLayout adds, so the order of both
     * must agree.
     */
    private String[] tab_title = {"待生效", "进行中", "已结束"};
    private ArrayList<Fragment> vp_fragment = new ArrayList<>();


    public static ActiveCreatedFragment getInstance() {
        return new ActiveCreatedFragment();
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_active_created;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initTabLayout();
        // ViewPager treats a limit below 1 as 1, so each page next to the current one is still
        // created and kept.
        viewPagerActiveCreated.setOffscreenPageLimit(0);
        // initTabLayout runs first so the adapter receives three fragments that match the three
        // titles.
        viewPagerActiveCreated.setAdapter(new PendingViewPagerAdapter(getChildFragmentManager(), tab_title, vp_fragment));
        // Creates one tab per adapter page using the page titles, which is why setTabWidth must
        // not run before this line.
        tabActiveCreated.setupWithViewPager(viewPagerActiveCreated);
    }

    private void initTabLayout() {
        // The 95 is applied as a pixel margin on each side of every tab; because the work is
        // posted, it runs after initView has returned and the tabs exist.
        setTabWidth(tabActiveCreated, 95);
        vp_fragment.add(new WaitEffectFragment());
        vp_fragment.add(new UnderWayFragment());
        vp_fragment.add(new FinishedFragment());
    }

    /**
     * 动态设置TabLayout宽度 （可根据自己需要是否调用）
     *
     * @param tabLayout
     * @param padding   tab左右外边距
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        // Deferred to the UI queue so the tab views exist and may already have been laid out.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的slidingTabIndicator属性
                    LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // The first child of the TabLayout is the strip that holds one view per tab.
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        //测量mTextView的宽度，使tab与文字同宽
                        int width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet; measure(0, 0)
                        // uses UNSPECIFIED specs, which gives the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //用左右外边距设置tab间距，不使用Padding
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Example: text 60 px wide with padding 95 gives a 60 px tab with 95 px on
                        // each side, so the tab takes 250 px of the strip.
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow the superclass inflation, because the fields are looked up in the
        // returned view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; the posted runnable keeps its own reference to the TabLayout.
        ButterKnife.unbind(this);
    }
}
