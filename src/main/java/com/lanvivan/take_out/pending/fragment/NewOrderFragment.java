/*
 * Lists a shop's new orders ten at a time, with pull-to-refresh, paging driven by the adapter and
 * delayed reloads when orders change. getNewOrderInfo posts the shop id and the page held in
 * index; a page-1 reply resets the adapter and replaces the list, and later pages append. The
 * list, adapter, instance and host activity live in static fields, so getInstance can build an
 * adapter before any view exists, which initRecycler then replaces. The request flag keeps
 * visibility-driven loads back until the first onResume.
 */
package com.lanvivan.take_out.pending.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lanvivan.take_out.pending.adapter.NewOrderRecyclerAdapter;
import com.lanvivan.take_out.pending.bean.ShopOrdeInfoBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewOrderFragment extends BaseFragment {


    @Bind(R.id.recycler_newOrder)
    RecyclerView recyclerNewOrder;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private static NewOrderFragment newOrder = null;
    private static NewOrderRecyclerAdapter recyclerAdapter = null;
    private int index = 1;
    /**
     * Static, so the items outlive a rebuilt view and every adapter built by getInstance or
     * initRecycler is given this same list.
     */
    private static List<ShopOrdeInfoBean.DataBean> list = new ArrayList<>();
    private int position = 0;
    /**
     * Assigned in initView; until then it is null, and that null is what getInstance passes to an
     * adapter it builds before any view exists.
     */
    private static Activity mActivity;
    /**
     * False until the first onResume, so becoming visible does not send a second request alongside
     * the one onResume sends.
     */
    private boolean request = false;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pending_neworder_fragment, null);
        ButterKnife.bind(this, view);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
        // Captured before initRecycler, which passes it to the new adapter.
        mActivity = getActivity();
        initSwipeRefresh();
        initRecycler();
        initListener();
        // onResume also loads page 1, so building the view and resuming each send a request.
        getNewOrderInfo();
        return view;
    }


    /**
     * Also builds an adapter over the static list when none exists yet, using the given context
     * and whatever mActivity holds at that moment.
     */
    public static NewOrderFragment getInstance(Context context) {
        if (newOrder == null) {
            synchronized (NewOrderFragment.class) {
                if (newOrder == null) {
                    newOrder = new NewOrderFragment();
                }
            }
        }
        if (recyclerAdapter == null) {
            recyclerAdapter = new NewOrderRecyclerAdapter(context, mActivity, list);
        }
        return newOrder;
    }

    private void initListener() {
        recyclerAdapter.setOnRefresh(new NewOrderRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh(int page) {
                // For example, page 1 reported by the adapter makes index 2, the next page to
                // fetch.
                index = page + 1;
                getNewOrderInfo();
            }

            @Override
            public void onOrderChangeRefresh() {
                // With position counting from 0, calls one to four each schedule a reload, and
                // later calls do nothing until a swipe or becoming visible resets it.
                position++;
                if (position < 5) {
                    // The Handler uses the calling thread's looper, so the reload runs on that
                    // thread one second later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            index = 1;
                            getNewOrderInfo();
                        }
                    }, 1000);
                }
            }
        });
    }

    private void initSwipeRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the spinner at once and resets the reload cap and the page before loading
                // page 1.
                swipeRefresh.setRefreshing(false);
                position = 0;
                index = 1;
                getNewOrderInfo();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            position = 0;
            index = 1;
            if (request) {//首次onResume之后才请求
                getNewOrderInfo();
            }
            // Records tab 0 as the current one in a static field of PendingFragment.
            PendingFragment.getNowFragment = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        index = 1;
        getNewOrderInfo();
        // Set after the load so that later visibility changes may request on their own.
        request = true;
    }

    /*
    * 获取新订单数据*/
    public void getNewOrderInfo() {
        // Prefers the in-memory shop id and falls back to the saved preference, empty string if
        // unset, when that id is null or empty.
        String id = TextUtils.isEmpty(Constant.shopId) ? (String) SPutils.getParam(App.appliction, "shop_id", "") : Constant.shopId;
        OkGo.post("http://takeout-api.example/V030000/ShopOrder/getShopOrderInfoList")
                .tag(this)
                .params("shopid", id)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<ShopOrdeInfoBean>(getActivity()) {
                    @Override
                    public void onSuccess(ShopOrdeInfoBean bean, Call call, Response response) {
                        if (bean.getSuccess().equals("True")) {
                            // Null data is ignored; an empty array on page 1 still resets the
                            // adapter and clears the list.
                            if (bean.getData() != null) {
                                if (index == 1){
                                    recyclerAdapter.setRefresh();
                                    try {
                                        // Makes a new PendingFragment by reflection only to call
                                        // refreshTab(0), which it hands on to the one on screen.
                                        PendingFragment fragment = (PendingFragment) Constant.takeout_fragments[0].newInstance();
                                        fragment.refreshTab(0);
                                    } catch (java.lang.InstantiationException e) {
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    }
                                }
                                setData(bean.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }

    private void setData(List<ShopOrdeInfoBean.DataBean> data) {
        // Page 1 replaces the static list, later pages append, and the whole adapter is then
        // redrawn.
        if (index == 1) {
            list.clear();
        }
        list.addAll(data);
        recyclerAdapter.notifyDataSetChanged();
    }

    /*
   * 初始化recycler*/
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerNewOrder.setLayoutManager(manager);
        // Replaces any adapter getInstance built, so the adapter on the RecyclerView is the one
        // initListener registers on.
        recyclerAdapter = new NewOrderRecyclerAdapter(getContext(), mActivity, list);
        recyclerNewOrder.setAdapter(recyclerAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds whatever view the base class returns, so the annotated fields point into that
        // view.
        ButterKnife.bind(this, view);
        return view;
    }
}
