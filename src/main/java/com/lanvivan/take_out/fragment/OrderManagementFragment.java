/*
 * Shows an order screen with three tabs, each backed by its own order-list fragment inside a
 * swipeable pager. initView fills the page list and sets a pager adapter built from the titles and
 * pages. It then links the tab bar to the pager and replaces each tab with a custom view that
 * carries a title and a count badge. Titles, pages and badge counts are parallel arrays indexed by
 * tab position. Tab widths and spacing are adjusted later, once the tab bar has been laid out.
 */
package com.lanvivan.take_out.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.take_out.order_manager.fragment.CancelOrderFragment;
import com.lanvivan.take_out.order_manager.fragment.HaveInHandOrderFragment;
import com.lanvivan.take_out.order_manager.fragment.OverOrderFragment;
import com.lanvivan.take_out.pending.adapter.PendingViewPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 订单管理
 */
public class OrderManagementFragment extends BaseFragment {

    @Bind(R.id.tab_order_manager)
    TabLayout tabOrderManager;
    @Bind(R.id.viewPager_order_manager)
    ViewPager viewPagerOrderManager;
    /**
     * Tab titles by position. Index i here, in vp_fragment and in red_index all describe the same
     * tab.
     */
    private String[] tab_title = {"进行中", "已完成", "已取消"};
    private ArrayList<Fragment> vp_fragment = new ArrayList<>();
    /**
     * Badge count for each tab. A count of 0 hides that tab's badge, so with all zeros no badge is
     * shown.
     */
    private int[] red_index = {0, 0, 0};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_order_management;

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
        // With three pages, a limit of 3 keeps every page alive while the user swipes between
        // them.
        viewPagerOrderManager.setOffscreenPageLimit(3);
        viewPagerOrderManager.setAdapter(new PendingViewPagerAdapter(getChildFragmentManager(), tab_title, vp_fragment));
        // This must come after the adapter is set, because the tabs are created from the adapter's
        // titles. setupTabIcons then relies on those tabs already existing.
        tabOrderManager.setupWithViewPager(viewPagerOrderManager);
        setupTabIcons();
    }

    // 初始化三个tabLayout
    private void setupTabIcons() {
        for (int i = 0; i < tab_title.length; i++) {
            TabLayout.Tab tab = tabOrderManager.getTabAt(i);
            tab.setCustomView(R.layout.tab_little_red_dot);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).setText(tab_title[i]);
            RelativeLayout rlRedDotLayout = (RelativeLayout) tab.getCustomView().findViewById(R.id.rl_tab_red);
            TextView tvRedDotText = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_red);

            //初始化所有数字显示
            tvRedDotText.setText(red_index[i] + "");

            // Only a zero hides the badge. A nonzero count leaves it at the layout's own
            // visibility and shows the number set above.
            if (red_index[i] == 0) {
                rlRedDotLayout.setVisibility(View.GONE);
            }
        }
    }

    //初始化tabLayout
    private void initTabLayout() {
        setTabWidth(tabOrderManager, 100);

        vp_fragment.add(new HaveInHandOrderFragment());
        vp_fragment.add(new OverOrderFragment());
        vp_fragment.add(new CancelOrderFragment());
    }

    // 设置tabLayout 指示器距离左右的间隔
    private static void setTabWidth(final TabLayout tabLayout, final int margin) {
        // Posted so the work runs after the tab bar has been laid out and each tab's label has a
        // width.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout mTabStripLayout = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStripLayout.getChildCount(); i++) {
                        View child = mTabStripLayout.getChildAt(i);
                        // Reads the tab view's private label field by reflection. If the field is
                        // absent, the exception ends the whole loop and later tabs stay unchanged.
                        Field mTextViewField = child.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(child);
                        child.setPadding(0, 0, 0, 0);
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // A label that has not been laid out yet reports width 0, so it is
                            // measured with unspecified specs to get its natural width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // Each tab becomes exactly as wide as its label. For example, a 60px label
                        // with margin 100 takes 260px including both margins.
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        child.setLayoutParams(params);
                        child.invalidate();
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
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
