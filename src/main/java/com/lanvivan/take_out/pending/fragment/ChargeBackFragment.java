/*
 * Shows the shop's refund requests in a paged list loaded from the server in pages of 10, with
 * pull-to-refresh, accept and refuse actions, and an empty-state panel that opens the
 * processed-refund screen. getChargeBackInfo sends the shop id and the current page number
 * `index`, and its callback either replaces or extends the static `list` through setData. The
 * adapter reads that same list. The fragment instance, the adapter and the list are static, so
 * they are shared beyond a single view lifetime. Each action, refresh or visibility change sets
 * `index` before it calls getChargeBackInfo, because the response handling branches on that value.
 */
package com.lanvivan.take_out.pending.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.main.fragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.fragment.PendingFragment;
import com.lanvivan.take_out.pending.activity.ProcessedRefundActivity;
import com.lanvivan.take_out.pending.adapter.ChargeBackRecyclerAdapter;
import com.lanvivan.take_out.pending.bean.ChargeBackBean;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChargeBackFragment extends BaseFragment {

    @Bind(R.id.ll_processed_refund)
    LinearLayout llProcessedRefund;
    @Bind(R.id.recycler_chargeBack)
    RecyclerView recyclerChargeBack;
    /**
     * Static adapter over `list`; initRecycler replaces it every time the view is built, and the
     * listeners registered in initListener attach to that newest adapter.
     */
    private static ChargeBackRecyclerAdapter recyclerAdapter;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * 1-based page number sent as currentPage; the value 1 means the response replaces the list
     * instead of extending it.
     */
    private int index = 1;
    /**
     * Backing list shared with the adapter; setData changes it in place so the adapter sees the
     * new rows.
     */
    private static ArrayList<ChargeBackBean.DataBean> list = new ArrayList<>();

    private static ChargeBackFragment chargeBack;

    /**
     * Double-checked locking on the class creates a single shared fragment; the context is used
     * only if the adapter does not exist yet.
     */
    public static ChargeBackFragment getInstance(Context context) {
        if (chargeBack == null) {
            synchronized (ChargeBackFragment.class) {
                if (chargeBack == null) {
                    chargeBack = new ChargeBackFragment();
                }
            }
        }

        // The adapter made here is replaced once initRecycler runs with the fragment's own
        // context.
        if (recyclerAdapter == null) {
            recyclerAdapter = new ChargeBackRecyclerAdapter(context, list);
        }

        return chargeBack;
    }

    private int position = 0;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pending_chargeback_fragmen, null);
        ButterKnife.bind(this, view);

        // The shop id is read once per view build and sent with every list request; it defaults to
        // an empty string when the key "shop_id" is absent.
        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));

        // initRecycler must run before initListener, because initListener registers callbacks on
        // the adapter that initRecycler creates.
        initSwipeRefresh();
        initRecycler();
        initListener();

        return view;
    }

    private void initSwipeRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of waiting for the response.
                swipeRefresh.setRefreshing(false);
                position = 0;
                index = 1;
                getChargeBackInfo();
            }
        });
    }

    private void initListener() {
        recyclerAdapter.setOnClick(new ChargeBackRecyclerAdapter.OnClick() {
            @Override
            public void refundNoClick(final String orderID, String text) {
                // Refusing a refund posts the order id and the entered reason; on success the
                // first page is reloaded.
                OkGo.<SuccessBaseBean>post("http://shop-api.example/takeout/V030000/ShopOrder/shopRefusalOfRefund")
                        .tag(this)
                        .params("orderid", orderID)
                        .params("reason", text)
                        .execute(new DialogCallback<SuccessBaseBean>(getActivity()) {
                            @Override
                            public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                                // Resets to page 1 so the reload replaces the list.
                                index = 1;
                                // give the server a moment before reloading the first page
                                try {
                                    Thread.sleep(1000);
                                    getChargeBackInfo();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void refundOKClick(String orderID) {
                // Accepting a refund posts only the order id, shows a short toast on success, then
                // reloads page 1 after the same one-second pause.
                OkGo.<SuccessBaseBean>post("http://shop-api.example/takeout/V030000/ShopOrder/shopReturnOrder")
                        .tag(this)
                        .params("orderid", orderID)
                        .execute(new DialogCallback<SuccessBaseBean>(getActivity()) {
                            @Override
                            public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                                index = 1;
                                ToastUtil.shortShowStr(ChargeBackFragment.this.getContext(), "成功退款");

                                try {
                                    Thread.sleep(1000);
                                    getChargeBackInfo();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });

        recyclerAdapter.setOnRefresh(new ChargeBackRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh(int position) {
                // The adapter reports a page position counted from 0. For example, position 2
                // requests page 3, and because index is then not 1, the rows are appended.
                index = position + 1;
                getChargeBackInfo();
            }

            @Override
            public void onOrderChangeRefresh() {
                // The Handler posts to the looper of the calling thread and reloads page 1 after
                // 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index = 1;
                        getChargeBackInfo();
                    }
                }, 1000);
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
        // On becoming visible, paging restarts at page 1. The load runs only once a view exists,
        // because onCreateView covers the case where the view does not exist yet.
        if(isVisibleToUser) {
            position = 0;
            index = 1;
            if (getView() != null) {
                getChargeBackInfo();
            }
            // Marks tab 3 as the current tab in the static field of the parent page.
            PendingFragment.getNowFragment = 3;
        }
    }


    public void getChargeBackInfo() {
        // The request is tagged with this fragment so that onDestroyView can cancel it.
        OkGo.<ChargeBackBean>post("http://shop-api.example/takeout/V030000/ShopOrder/getRefundRecordList")
                .tag(this)
                .params("shopid", shopID)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<ChargeBackBean>(getActivity()) {
                    @Override
                    public void onSuccess(ChargeBackBean chargeBackBean, Call call, Response response) {
                        // The success flag must equal the exact string "True"; any other value
                        // shows the server's message.
                        if(chargeBackBean.getSuccess().equals("True")) {
                            if(index == 1) {
                                if(chargeBackBean.getData() == null || chargeBackBean.getData().size() == 0) {
                                    // The view fields are checked because the response can arrive
                                    // after the views are unbound.
                                    if(llProcessedRefund!= null && swipeRefresh != null) {
                                        llProcessedRefund.setVisibility(View.VISIBLE);
                                        swipeRefresh.setVisibility(View.GONE);
                                    }

                                } else {
                                    if(llProcessedRefund!= null && swipeRefresh != null) {
                                        llProcessedRefund.setVisibility(View.GONE);
                                        swipeRefresh.setVisibility(View.VISIBLE);
                                    }

                                    recyclerAdapter.setRefresh();
                                    setData(chargeBackBean.getData());
                                }

                                // update the tab badge of the pending page
                                try {
                                    // The badge is refreshed on a new instance created by
                                    // reflection from the first entry of
                                    // Constant.takeout_fragments, and its errors are only printed.
                                    PendingFragment parent = (PendingFragment) Constant.takeout_fragments[0].newInstance();
                                    parent.refreshTab(3);
                                } catch (java.lang.InstantiationException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // For later pages, rows are appended only when the page is
                                // non-empty, so an empty page leaves the list unchanged.
                                if(chargeBackBean.getData() != null && chargeBackBean.getData().size() > 0) {
                                    setData(chargeBackBean.getData());
                                }
                            }
                        } else {
                            // Uses the application context, which works even when the fragment has
                            // no context.
                            ToastUtil.shortShowStr(App.appliction, chargeBackBean.getMsg());
                        }
                    }
                });
    }

    private String shopID;

    /**
     * When index is 1, the list is cleared first; otherwise rows are appended. For example, page 2
     * with 10 rows grows the list from 10 to 20, and then the whole adapter is redrawn.
     */
    private void setData(List<ChargeBackBean.DataBean> data) {
        if(index == 1) {
            list.clear();
        }

        list.addAll(data);
        recyclerAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerChargeBack.setLayoutManager(layoutManager);
        // A fresh adapter is built on each view creation but shares the static list, so rows
        // loaded earlier are still there.
        recyclerAdapter = new ChargeBackRecyclerAdapter(getContext(), list);
        recyclerChargeBack.setAdapter(recyclerAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Loads at once if the fragment is already visible when its view is created.
        if (getUserVisibleHint()) {
            getChargeBackInfo();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests tagged with this fragment before the views are unbound.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.ll_processed_refund)
    public void onViewClicked() {
        // Tapping the empty-state panel opens the screen for refunds that are already processed.
        startActivity(new Intent(getContext(), ProcessedRefundActivity.class));
    }
}
