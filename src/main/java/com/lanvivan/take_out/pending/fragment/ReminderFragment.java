/*
 * Lists a shop's reminder orders ten at a time, with pull-to-refresh and paging driven by the
 * adapter. getReminderInfo posts the saved shop id and the page held in index; a page-1 reply
 * resets the adapter, calls refreshTab(2) and replaces the static list, while later pages append.
 * Loading starts in initView if the fragment is already visible and otherwise in
 * setUserVisibleHint; onResume does not load. The static adapter is created once, by getInstance
 * or initRecycler, and reused by each rebuilt view.
 */
package com.lanvivan.take_out.pending.fragment;

import android.content.Context;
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
import com.lanvivan.take_out.pending.adapter.ReminderRecyclerAdapter;
import com.lanvivan.take_out.pending.bean.ReminderBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReminderFragment extends BaseFragment {

    @Bind(R.id.recycler_reminder)
    RecyclerView recyclerReminder;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private static ReminderFragment reminder = null;
    private int index = 1;
    /**
     * Static and created only when null, so the same adapter survives a rebuilt view; initListener
     * sets its callback again on each build.
     */
    private static ReminderRecyclerAdapter recyclerAdapter;
    /**
     * Static list held by the adapter, kept across rebuilt views and changed in place by setData.
     */
    private static List<ReminderBean.DataBean> list = new ArrayList<>();
    /**
     * Null until initView reads the preference, which lets setUserVisibleHint tell whether the
     * view has been built.
     */
    private String shopID;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pending_reminder_fragment, null);
        ButterKnife.bind(this, view);
        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
        initSwipeRefresh();
        initRecycler();
        initListener();
        // Loads only if already visible; otherwise the next setUserVisibleHint(true) does it.
        if (getUserVisibleHint()) {
            getReminderInfo();
        }
        return view;
    }

    public static ReminderFragment getInstance(Context context) {
        if (reminder == null) {
            synchronized (ReminderFragment.class) {
                if (reminder == null) {
                    reminder = new ReminderFragment();
                }
            }
        }
        // Builds the adapter early over the static list when none exists, and initRecycler then
        // reuses it.
        if (recyclerAdapter == null) {
            recyclerAdapter = new ReminderRecyclerAdapter(context, list);
        }
        return reminder;
    }

    private void initListener() {
        recyclerAdapter.setOnRefresh(new ReminderRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh(int page) {
                // index is the page after the one the adapter reports; for example page 3 leads to
                // currentPage 4.
                index = page + 1;
                getReminderInfo();
            }
        });
    }

    private void initSwipeRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets only the page before loading page 1; this list has no reload cap to
                // reset.
                swipeRefresh.setRefreshing(false);
                index = 1;
                getReminderInfo();
            }
        });
    }


    /**
     * Only calls the base; loading is left to initView and setUserVisibleHint.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            index = 1;
            // Skipped before initView or while detached; initView loads once the view exists.
            if (shopID != null && getActivity() != null) {
                getReminderInfo();
            }
            // Records tab 2 as the current one in PendingFragment's static field.
            PendingFragment.getNowFragment = 2;
        }
    }


    /*
        * 获取催单数据*/
    public void getReminderInfo() {
        OkGo.post("http://takeout-api.example/V030000/ShopOrder/getReminderOrderList")
                .tag(this)
                .params("shopid", shopID)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<ReminderBean>(getActivity()) {
                    @Override
                    public void onSuccess(ReminderBean bean, Call call, Response response) {
                        if (bean.getSuccess().equals("True")) {
                            // Null data changes nothing; an empty array on page 1 still resets the
                            // adapter and clears the list.
                            if (bean.getData() != null) {
                                if (index == 1) {
                                    recyclerAdapter.setRefresh();
                                    try {
                                        // A fresh PendingFragment is created by reflection just to
                                        // call refreshTab(2); reflection failures are logged and
                                        // setData still runs.
                                        PendingFragment fragment = (PendingFragment) Constant.takeout_fragments[0].newInstance();
                                        fragment.refreshTab(2);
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

    private void setData(List<ReminderBean.DataBean> data) {
        // Page 1 replaces and later pages append; for example two pages of 10 give 20 rows, and a
        // swipe brings it back to 10.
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
        recyclerReminder.setLayoutManager(manager);
        // Reuses an adapter made by getInstance or an earlier build, so its items carry over to
        // the new view.
        if (recyclerAdapter == null) {
            recyclerAdapter = new ReminderRecyclerAdapter(getContext(), list);
        }
        recyclerReminder.setAdapter(recyclerAdapter);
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
