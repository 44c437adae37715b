/*
 * Shows three tabs over a ViewPager, each backed by a HelpNumberFragment for the same listId, and
 * keeps the tabs' custom title views styled as selected or normal. initData reads the intent, then
 * initTitle builds titles and fragments, attaches the adapter and links tabs to pager. It then
 * installs the custom tab views, narrows each tab to its text width after layout, and registers
 * the selection listener. Selecting a tab recolours it, moves the pager and posts Constant.REFRESH
 * on the default EventBus. Fragments report counts back through updateNum, which rewrites all
 * three tab labels.
 */
package com.lanvivan.helprob.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.main.adapter.TabLayoutViewpagerAdapter;
import com.lanvivan.helprob.fragment.HelpNumberFragment;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.utils.DensityUtils;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 帮抢参加人数界面
 */

public class HelpNumberActivity extends BaseActivity implements HelpNumberFragment.updateTopNumListener {


    /**
     * titles and fragments are parallel lists: index i both labels and holds the page for tab i,
     * and the adapter reads both lists.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabLayoutViewpagerAdapter fragmentAdapter ;

    /**
     * ButterKnife.bind in onCreate fills these four through HelpNumberActivity$$ViewBinder.
     */
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.create_new_person_voucher_toolbar)
    Toolbar createNewPersonVoucherToolbar;
    @Bind(R.id.check_code_title)
    TextView checkCodeTitle;

    private Intent intent;
    /**
     * listId is handed unchanged to every fragment. position is the tab selected on open, and it
     * defaults to 0 when the extra is absent.
     */
    private String listId;
    private int position;

    @Override
    protected int getLayout() {
        return R.layout.activity_help_number;
    }



    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // An empty title keeps the action bar from drawing its default label on the toolbar.
        createNewPersonVoucherToolbar.setTitle("");
        setSupportActionBar(createNewPersonVoucherToolbar);
        createNewPersonVoucherToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        listId = intent.getStringExtra("listId");
        // position must be 0, 1 or 2, because setupTabIcons fetches that tab and uses it without a
        // check.
        position = intent.getIntExtra("position", 0);
        initTitle();
    }

    private void initTitle() {
        titles.add("参与人数");
        titles.add("达成人数");
        titles.add("支持人数");

        if(fragments.size() != 0)
            fragments.clear();

        for (int i = 0; i < titles.size(); i++) {
            // Tab i gets the type string i+1, so the three fragments receive "1", "2" and "3", all
            // with the same listId.
            fragments.add(HelpNumberFragment.getIntance((i+1)+"", listId));
        }
        // With three pages, a limit of two keeps every fragment alive whichever tab is shown, so
        // switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(2);

        fragmentAdapter = new TabLayoutViewpagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(fragmentAdapter);

        // setupWithViewPager creates one tab per adapter page using the adapter's titles;
        // setupTabIcons relies on those tabs already existing.
        tabLayout.setupWithViewPager(viewpager);
        setupTabIcons();
        // Registered last, so the initial changeTabSelect in setupTabIcons runs without posting
        // REFRESH.
        initEvent();
    }

    private void setupTabIcons() {

        for (int i = 0; i < titles.size(); i++) {
            // Each tab gets a fresh custom view in the normal style; the selected style is then
            // applied only to the tab from the intent.
            tabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
        reflex(tabLayout);
        changeTabSelect(tabLayout.getTabAt(position), position);

    }

    /**
     * Inflating with a null parent drops the root layout params, so TabLayout supplies its own.
     * The parameter shadows the position field and indexes titles.
     */
    public View getTabView(int position) {

        View view = LayoutInflater.from(this).inflate(R.layout.help_rob_detail_top_item, null);

        TextView title = (TextView) view.findViewById(R.id.help_rob_title_item);
        View indexView = view.findViewById(R.id.help_rob_view);
        indexView.setBackgroundColor(Color.parseColor("#ffffff"));
        title.setTextColor(Color.parseColor("#adadad"));
        title.setText(titles.get(position));
        return view;
    }

    private void initEvent() {
        // changeTabSelect moves the pager itself, so a tap changes the page from inside this
        // listener.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab, tab.getPosition());
                // Each newly selected tab posts Constant.REFRESH to the default EventBus so
                // subscribers can reload; reselecting the current tab posts nothing.
                EventBus.getDefault().post(Constant.REFRESH);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab, tab.getPosition());

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Applies the selected look (indicator drawable and highlight text colour) and then pages to
     * position. changeTabNormal restores only the look and leaves the page alone.
     */
    private void changeTabSelect(TabLayout.Tab tab, int position) {
        View v = tab.getCustomView();
        View indexView = v.findViewById(R.id.help_rob_view);
        indexView.setBackgroundResource(R.drawable.help_rob_top_index_react_bg);
        TextView title = (TextView) v.findViewById(R.id.help_rob_title_item);
        title.setTextColor(Color.parseColor("#3fd4c1"));
        viewpager.setCurrentItem(position);
    }

    private void changeTabNormal(TabLayout.Tab tab, int position) {
        View v = tab.getCustomView();
        TextView title = (TextView) v.findViewById(R.id.help_rob_title_item);
        View indexView = v.findViewById(R.id.help_rob_view);
        indexView.setBackgroundColor(Color.parseColor("#ffffff"));
        title.setTextColor(Color.parseColor("#adadad"));
    }


    /**
     * Runs after the next layout pass through post, when the tab views have widths. It reads
     * TabLayout's private mTabStrip and each tab view's private mTextView by reflection. If either
     * field is absent, the exception is printed and the tabs keep their default sizes. Each tab is
     * narrowed to its text width, with dp10 as the side margins.
     */
    public void reflex(final TabLayout tabLayout) {

        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field mTabStrip = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStrip.setAccessible(true);
                    LinearLayout mTabs = (LinearLayout) mTabStrip.get(tabLayout);

                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 0);

                    for (int i = 0; i < mTabs.getChildCount(); i++) {
                        View tabView = mTabs.getChildAt(i);

                        Field mTextView = tabView.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);

                        TextView mTextView1 = (TextView) mTextView.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);


                        int width = mTextView1.getWidth();
                        if (width == 0) {

                            // measure(0, 0) passes UNSPECIFIED in both directions, so the text
                            // view reports its natural unwrapped width.
                            mTextView1.measure(0, 0);

                            width = mTextView1.getMeasuredWidth();
                        }


                        //文字两边增加相同的留白距离
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                        tabLayout.setVisibility(View.VISIBLE);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Callback from HelpNumberFragment; it needs all three custom tab views in place. Each label
     * keeps its four-character title and appends " (n)". The span from index 4 to the end sets
     * that suffix to 12sp while the title keeps its size. For example, join "25" gives text of
     * length 9, and the span covers indices 4 to 9.
     */
    @Override
    public void updateNum(String join, String reach, String support) {
        View customView1 = tabLayout.getTabAt(0).getCustomView();
        TextView title1 = (TextView) customView1.findViewById(R.id.help_rob_title_item);
        SpannableString titleSpan1 = new SpannableString("参与人数 ("+join+")");
        titleSpan1.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 12)), 4, titleSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title1.setText(titleSpan1);


        View customView2 = tabLayout.getTabAt(1).getCustomView();
        TextView title2 = (TextView) customView2.findViewById(R.id.help_rob_title_item);
        SpannableString titleSpan2 = new SpannableString("达成人数 ("+reach+")");
        titleSpan2.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 12)), 4, titleSpan2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title2.setText(titleSpan2);

        View customView3 = tabLayout.getTabAt(2).getCustomView();
        TextView title3 = (TextView) customView3.findViewById(R.id.help_rob_title_item);
        SpannableString titleSpan3 = new SpannableString("支持人数 ("+support+")");
        titleSpan3.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 12)), 4, titleSpan3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title3.setText(titleSpan3);
    }
}
