/*
 * Shows a shop's activities with activityStatus 2 as a paged RecyclerView, loading ten rows per
 * request from the activity-info endpoint. initView reads the shop id from preferences and hands
 * the adapter the shared list, so every load only mutates that list and notifies the adapter. The
 * page counter index drives both the request and setData. Pull-to-refresh and becoming visible
 * reset index to 1, so the reply replaces the rows, while the adapter's refresh callback
 * increments it so the reply is appended. Views are bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.shop_manage.adapter.UnderWayRecyclerAdapter;
import com.lanvivan.take_out.shop_manage.bean.CreatedFragmentBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UnderWayFragment extends BaseFragment {


    @Bind(R.id.recycler_under_way)
    RecyclerView recyclerUnderWay;
    /**
     * Shared with the adapter and only changed in place, never reassigned, so the adapter always
     * reads this same instance.
     */
    private List<CreatedFragmentBean.DataBean> list = new ArrayList<>();
    private UnderWayRecyclerAdapter mAdapter;
    private String shopID;
    /**
     * 1-based page number sent as currentPage; the value 1 also tells setData to replace the rows
     * instead of appending.
     */
    private int index = 1;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    // 获取信息
    private void getDataInfo() {

        OkGo.post("http://api.takeout.example/shop/V030000/Activity/getActivityInfo").tag(this)
                .params("shopid", shopID)
                .params("activityStatus", 2)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<CreatedFragmentBean>(getActivity()) {
                    @Override
                    public void onSuccess(CreatedFragmentBean bean, Call call, Response response) {
                        // An empty later page leaves the list and adapter unchanged; page 1
                        // coming back empty clears the old rows.
                        if (bean.isSuccess()) {
                            if (bean.getData().size() > 0 || index == 1) {
                                setData(bean.getData());
                            }
                        } else {
                            // The failure message is shown through the application-wide context
                            // rather than the fragment's.
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }

    // 设置数据

    private void setData(List<CreatedFragmentBean.DataBean> mData) {
        // index is read when the reply arrives. For example, with 10 rows shown and index 2, a
        // full reply grows the list to 20; with index 1 the same reply leaves 10.
        if (index == 1) {
            list.clear();
        }
        list.addAll(mData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        // mAdapter is created in initView, so this must run after it. index is advanced before the
        // request so currentPage asks for the following page.
        mAdapter.setOnRefresh(new UnderWayRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh() {
                index++;
                getDataInfo();
            }
        });
    }

    private void initSwipeRefresh() {
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped immediately rather than when the reply arrives.
                swipeRefresh.setRefreshing(false);
                index = 1;
                getDataInfo();
            }
        });
    }

    @Override
    public void initView() {
        // Defaults to an empty string when no shop id has been saved.
        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerUnderWay.setLayoutManager(mLayoutManager);
        mAdapter = new UnderWayRecyclerAdapter(getContext(), list);
        recyclerUnderWay.setAdapter(mAdapter);

        initSwipeRefresh();

    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Loads only when this page is the one shown to the user, so hidden pages do not fetch at
        // this point.
        if (getUserVisibleHint()) {
            getDataInfo();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this call, so code that touches the views must run
        // after it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is checked before the recycler field is read, and it is false while the
        // fragment has no view. A reload from page 1 therefore happens only when the page is shown
        // again with its views present.
        if (isVisibleToUser && isVisible() && recyclerUnderWay.getVisibility() == View.VISIBLE) {
            index = 1;
            getDataInfo();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_under_way;
    }

}
