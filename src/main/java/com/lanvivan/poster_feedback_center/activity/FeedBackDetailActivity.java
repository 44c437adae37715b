/*
 * Shows one poster's feedback split into three tabs, each a fragment built from the same HBid
 * extra. initView reads the launching intent, fills the pager through FeedBackTypeAdapter, and
 * links the tab strip to that pager. It then selects the tab named by the flag extra. initData and
 * initListener do nothing here.
 */
package com.lanvivan.poster_feedback_center.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.poster_feedback_center.adapter.FeedBackTypeAdapter;
import com.lanvivan.poster_feedback_center.fragment.ChengpinFragment;
import com.lanvivan.poster_feedback_center.fragment.GaojianFragment;
import com.lanvivan.poster_feedback_center.fragment.ToudiFragment;

import java.util.ArrayList;

public class FeedBackDetailActivity extends BaseActivity {

    @Bind(R.id.toolbar_feedback_detail)
    Toolbar toolbarFeedbackDetail;
    @Bind(R.id.tl_feedback)
    SlidingTabLayout tlFeedback;
    @Bind(R.id.vp_feedback_type)
    ViewPager vpFeedbackType;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    private FeedBackTypeAdapter adapter;
    private ArrayList<Fragment> mFragments =new ArrayList<>();
    /**
     * Titles are kept in the same order as the fragments added in initView (GaojianFragment,
     * ChengpinFragment, ToudiFragment), and both arrays go to the adapter together.
     */
    private String [] mTitles = new String[]{"稿件反馈","成品反馈","投递反馈"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every binding lookup is required, so the layout named by getLayout must already be the
        // content view when this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing "flag" extra reads as 0, so the first tab is shown unless the caller asks for
        // another.
        int flag = intent.getIntExtra("flag", 0);
        String HBid = intent.getStringExtra("HBid");

        tvTitle.setText(intent.getStringExtra("posterNum"));

        // All three fragments receive the same HBid. If the extra is absent, each getInstance call
        // gets null.
        mFragments.add(GaojianFragment.getInstance(HBid));
        mFragments.add(ChengpinFragment.getInstance(HBid));
        mFragments.add(ToudiFragment.getInstance(HBid));

        adapter = new FeedBackTypeAdapter(getSupportFragmentManager(),mFragments,mTitles);
        vpFeedbackType.setAdapter(adapter);
        // The pager gets its adapter before it is linked, because the tab strip builds its tabs
        // from the pager's pages.
        tlFeedback.setViewPager(vpFeedbackType);
        // Flags 0, 1 and 2 map straight to tabs 0 to 2. Any other value skips setCurrentTab
        // entirely.
        if (flag == 0){
            tlFeedback.setCurrentTab(0);
        }else if (flag == 1){
            tlFeedback.setCurrentTab(1);
        }else if (flag == 2){
            tlFeedback.setCurrentTab(2);
        }

        // Clearing the toolbar title leaves tvTitle, filled from "posterNum", as the visible
        // heading.
        toolbarFeedbackDetail.setTitle("");
        setSupportActionBar(toolbarFeedbackDetail);
        toolbarFeedbackDetail.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
