/*
 * Lists a shop's exception orders, fetched by POST ten per page and shown in a recycler backed by
 * mList. Pull-to-refresh, becoming visible and the adapter's order-change callback reload page 1,
 * while the adapter's page callback loads a later page. The page number in index is read again
 * when the reply arrives: page 1 clears the list and refreshes the pending tab badge, and other
 * pages append. The fragment and its adapter are shared through static fields.
 */
package com.lanvivan.take_out.pending.fragment;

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
import com.lanvivan.app.Constant;
import com.lanvivan.main.fragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.fragment.PendingFragment;
import com.lanvivan.take_out.pending.adapter.DispatchingErrorRecyclerAdapter;
import com.lanvivan.take_out.pending.bean.DispatchingErrorBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DispatchingErrorFragment extends BaseFragment {
    @Bind(R.id.recycler_dispatching)
    RecyclerView recyclerDispatching;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Static so that getAdapter can hand the adapter to other classes; each initRecycler replaces
     * it with the adapter of the newest view.
     */
    private static DispatchingErrorRecyclerAdapter recyclerAdapter;
    private List<DispatchingErrorBean.DataBean> mList = new ArrayList<>();

    private static DispatchingErrorFragment dispatching;

    /**
     * Creates one shared fragment lazily, and checks again inside the class lock so two callers
     * racing past the first null check create only one.
     */
    public static DispatchingErrorFragment getInstance() {
        if (dispatching == null) {
            synchronized (DispatchingErrorFragment.class) {
                if (dispatching == null) {
                    dispatching = new DispatchingErrorFragment();
                }
            }
        }

        return dispatching;
    }

    /**
     * Page to request, starting at 1; page 1 means a fresh load that replaces the list.
     */
    private int index = 1;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pending_dispatcherror_fragment, null);
        ButterKnife.bind(this, view);

        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));

        // initRecycler must run before initListener, because initListener registers callbacks on
        // the adapter that initRecycler creates; shopID is read earlier so requests carry it.
        initSwipeRefresh();

        initRecycler();

        initListener();

        return view;
    }

    private void initListener() {
        recyclerAdapter.setOnRefresh(new DispatchingErrorRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh(int position) {
                // The next page is one past the reported position, so position 2 requests page 3,
                // and its rows are appended.
                index = position + 1;
                getDispatchingErrorInfo();
            }

            @Override
            public void onOrderChangeRefresh() {
                index = 1;
                getDispatchingErrorInfo();
            }
        });
    }

    public static DispatchingErrorRecyclerAdapter getAdapter() {
        return recyclerAdapter;
    }

    private String shopID;

    private void initSwipeRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once, not when the reply arrives, and the reload restarts
                // from page 1.
                swipeRefresh.setRefreshing(false);
                index = 1;
                getDispatchingErrorInfo();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            index = 1;
            // The hint can arrive before the view exists; onCreateView covers that case by
            // fetching if the fragment is already visible.
            if (getView() != null) {
                getDispatchingErrorInfo();
            }
            PendingFragment.getNowFragment = 1;
        }
    }

    private void getDispatchingErrorInfo() {
        // tag(this) lets this fragment's pending requests be cancelled by tag; pageSize fixes ten
        // rows per page.
        OkGo.<DispatchingErrorBean>post("http://shop-api.example/takeout/V030000/ShopOrder/getOrderManageExceptionOrderInfo")
                .tag(this)
                .params("shopid", shopID)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<DispatchingErrorBean>(getActivity()) {
                    @Override
                    public void onSuccess(DispatchingErrorBean dispatchingErrorBean, Call call, Response response) {
                        // Success is a string compared case-sensitively with "True"; any other
                        // value shows the server's message as a toast.
                        if(dispatchingErrorBean.getSuccess().equals("True")) {
                            if(dispatchingErrorBean.getData() != null) {
                                if(index == 1) {
                                    recyclerAdapter.setRefresh();
                                    // update the tab badge of the pending page
                                    try {
                                        // Creates a PendingFragment by reflection from the first
                                        // entry of Constant.takeout_fragments and asks it to
                                        // refresh tab 1; a failure here is only printed, and the
                                        // list is still filled below.
                                        PendingFragment parent = (PendingFragment) Constant.takeout_fragments[0].newInstance();
                                        parent.refreshTab(1);
                                    } catch (java.lang.InstantiationException e) {
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    }
                                }

                                setData(dispatchingErrorBean.getData());
                            }

                        } else {
                            ToastUtil.shortShowStr(App.appliction, dispatchingErrorBean.getMsg());
                        }
                    }
                });
    }

    private void setData(List<DispatchingErrorBean.DataBean> data) {
        // Page 1 replaces the rows and later pages append: after page 1 with 10 rows and page 2
        // with 4, mList holds 14.
        if(index == 1) {
            mList.clear();
        }

        mList.addAll(data);

        // mList is the list passed to the adapter in initRecycler, so a full redraw shows the
        // change.
        recyclerAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerDispatching.setLayoutManager(layoutManager);
        recyclerAdapter = new DispatchingErrorRecyclerAdapter(getContext(), getActivity(), mList);
        recyclerDispatching.setAdapter(recyclerAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields to the view the base class builds, and fetches the first page if the
        // fragment is already visible, since setUserVisibleHint skipped that fetch while there was
        // no view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        if (getUserVisibleHint()) {
            getDispatchingErrorInfo();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
