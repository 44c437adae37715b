/*
 * Shows a configuration screen with a toolbar used as the action bar and a segmented tab bar that
 * switches between two fragments, NewActiveFragment and ActiveCreatedFragment, under the titles in
 * mTitles. The layout id comes from getLayout, and the view fields are filled by ButterKnife in
 * onCreate.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.take_out.shop_manage.fragment.ActiveCreatedFragment;
import com.lanvivan.take_out.shop_manage.fragment.NewActiveFragment;

import java.util.ArrayList;

/**
 * 活动配置
 * */
public class ActiveConfigActivity extends BaseActivity {



    @Bind(R.id.tb_active_config)
    Toolbar tbActiveConfig;
    @Bind(R.id.stl)
    SegmentTabLayout stl;
    /**
     * Titles are matched to fragments by position, so index 0 must stay NewActiveFragment and
     * index 1 ActiveCreatedFragment.
     */
    private  String[] mTitles = {"新建活动", "已创建活动"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    protected int getLayout() { return R.layout.activity_active_config;}

    @Override
    protected void initView() {
        tbActiveConfig.setTitle("");
        setSupportActionBar(tbActiveConfig);
        tbActiveConfig.setNavigationIcon(R.drawable.withe_back_icon);
        fragments.add(NewActiveFragment.getInstance());
        fragments.add(ActiveCreatedFragment.getInstance());
        // setTabData hosts the fragments in the fl_active_config container and swaps them as tabs
        // are chosen.
        stl.setTabData(mTitles, this, R.id.fl_active_config, fragments);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }
}
