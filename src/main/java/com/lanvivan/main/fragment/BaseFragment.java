/*
 * Base for fragments that defer loading data until the view exists and the fragment is visible.
 * onCreateView builds the view through the subclass's initView, marks it prepared and tries
 * lazyLoad; visibility changes from setUserVisibleHint or onHiddenChanged update the visible flag
 * and call onVisible, which also tries lazyLoad. initData runs only when both flags are true, so
 * it runs again on every later visible transition while the view exists.
 */
package com.lanvivan.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    private boolean isPrepared;
    private boolean isFirstLoad = true;
    /**
     * Starts true, so a fragment that never receives a visibility callback still loads once its
     * view is created.
     */
    private boolean isVisible = true;

    // 布局加载器
    protected LayoutInflater inflater;

    protected String fragmentTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        isFirstLoad = true;
        View rootView = initView(inflater, container, savedInstanceState);
        isPrepared = true;
        lazyLoad();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that visibility callbacks arriving after the view is gone do not call
        // initData.
        isPrepared = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * fragment页面显示/隐藏切换时回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 已显示
            isVisible = true;
            onVisible();
        } else {
            // 已隐藏
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {

    }

    protected void lazyLoad() {
        // Example: setUserVisibleHint(true) before onCreateView sets isVisible, but isPrepared is
        // still false, so initData waits until onCreateView calls lazyLoad.
        if (!isPrepared || !isVisible) {
            return;
        }
        initData();
    }

    /**
     * 初始化view
     *
     * @param inflater           布局加载器
     * @param container          父布局
     * @return View
     */
    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    public String getTitle() {
        return TextUtils.isEmpty(fragmentTitle) ? "" : fragmentTitle;
    }

    public void setTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }
}
