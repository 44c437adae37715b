/*
 * Shows a shop's loss records as a paged list with pull-to-refresh, or an empty-state row that
 * opens MealLossActivity when there are none. Every load goes through getMealCompensationInfo,
 * which posts the shop id, the page held in index and a page size of 10. On success a page-1 reply
 * replaces the list and a later page appends to it. The adapter asks for further pages and
 * order-change reloads through its OnRefresh callback, while swipe, resume and becoming visible
 * each set index back to 1 first. The adapter sits in a static field so other code can reach it
 * through getAdapter.
 */
package com.lanvivan.take_out.pending.fragment;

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
import com.lanvivan.main.fragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.pending.activity.MealLossActivity;
import com.lanvivan.take_out.pending.adapter.MealCompensationRecyclerAdapter;
import com.lanvivan.take_out.pending.bean.MealCompensationBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MealCompensationFragment extends BaseFragment {


    @Bind(R.id.ll_meal_loss)
    LinearLayout llMealLoss;
    @Bind(R.id.recycler_meal_compensation)
    RecyclerView recyclerMealCompensation;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the one instance getInstance returns; it is created lazily and not reset here.
     */
    private static MealCompensationFragment mealCompensation = null;
    /**
     * Static so getAdapter can hand it out without an instance; initRecycler stores a new adapter
     * here each time the view is built, and before the first build getAdapter returns null.
     */
    private static MealCompensationRecyclerAdapter recyclerAdapter = null;
    /**
     * Passed to the adapter at construction; setData changes it in place and then notifies the
     * adapter instead of replacing it.
     */
    private ArrayList<MealCompensationBean.DataBean> list = new ArrayList<>();
    /**
     * Counts order-change reloads since the last swipe or becoming visible; a reload is scheduled
     * only while it is below 5, so at most four run between resets.
     */
    private int position = 0;
    /**
     * One-based page sent as currentPage; a value of 1 also makes the reply handler replace the
     * list instead of appending.
     */
    private int index = 1;
    /**
     * Read from saved preferences once in initView, defaulting to an empty string.
     */
    private String shopID;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pending_mealcompensate_fragment, null);
        ButterKnife.bind(this, view);
        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
        // Order matters: initRecycler creates the static adapter that initListener registers its
        // callback on, so calling initListener first would reach a null or stale adapter.
        initSwipeRefresh();
        initRecycler();
        initListener();
        return view;
    }

    /**
     * Builds the instance under the class lock only when none exists, and returns that same
     * instance on every later call.
     */
    public static MealCompensationFragment getInstance() {
        if (mealCompensation == null) {
            synchronized (MealCompensationFragment.class) {
                if (mealCompensation == null) {
                    mealCompensation = new MealCompensationFragment();
                }
            }
        }
        return mealCompensation;
    }

    private void initListener() {
        recyclerAdapter.setOnRefresh(new MealCompensationRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh(int page) {
                // The adapter reports the last page it holds, so index becomes the next one; for
                // example page 2 leads to currentPage 3.
                index = page + 1;
                getMealCompensationInfo();
            }

            @Override
            public void onOrderChangeRefresh() {
                position++;
                if (position < 5) {
                    // Reloads from page 1 one second later, without holding up the calling thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            index = 1;
                            getMealCompensationInfo();
                        }
                    }, 1000);
                }
            }
        });
    }

    public static MealCompensationRecyclerAdapter getAdapter() {
        return recyclerAdapter;
    }

    private void initSwipeRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of when the reply arrives.
                swipeRefresh.setRefreshing(false);
                position = 0;
                index = 1;
                getMealCompensationInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes.
        index = 1;
        getMealCompensationInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible resets the reload cap and index, so page 1 is fetched again; before
            // the view exists onResume loads instead.
            position = 0;
            index = 1;
            if (getView() != null) {
                getMealCompensationInfo();
            }
        }
    }

    /*
    * 获取餐损接口*/
    private void getMealCompensationInfo() {
        OkGo.post("http://takeout-api.example/V030000/ShopOrder/getShopFoodLossRecordList")
                .tag(this)
                .params("shopid", shopID)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<MealCompensationBean>(getActivity()) {
                    @Override
                    public void onSuccess(MealCompensationBean bean, Call call, Response response) {
                        // Anything but the exact, case-sensitive text True counts as failure and
                        // shows the server's message.
                        if (bean.getSuccess().equals("True")) {
                            if (index == 1) {
                                // On page 1 an empty or missing result shows the empty-state row
                                // and hides the list, without clearing the items already held.
                                if (bean.getData() == null || bean.getData().size() == 0) {
                                    llMealLoss.setVisibility(View.VISIBLE);
                                    swipeRefresh.setVisibility(View.GONE);
                                } else {
                                    llMealLoss.setVisibility(View.GONE);
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                    recyclerAdapter.setRefresh();
                                    setData(bean.getData());
                                }
                            } else {
                                // Later pages append only when they bring items; an empty page
                                // changes nothing and the adapter is not notified.
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    setData(bean.getData());
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }

    private void setData(List<MealCompensationBean.DataBean> data) {
        // Page 1 replaces the items and later pages append; for example a first page of 10 and a
        // second of 10 give 20 rows, and the next page-1 load brings it back to 10.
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
        recyclerMealCompensation.setLayoutManager(manager);
        // A new adapter over list is stored in the static field each time the view is built, so
        // getAdapter returns the one attached to the current view.
        recyclerAdapter = new MealCompensationRecyclerAdapter(getContext(), getActivity(), list);
        recyclerMealCompensation.setAdapter(recyclerAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests still waiting, whose replies touch the bound view fields, before
        // setting those fields back to null.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.ll_meal_loss)
    public void onViewClicked() {
        // Reached from the empty-state row through the listener the view binder installs.
        startActivity(new Intent(getContext(), MealLossActivity.class));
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
