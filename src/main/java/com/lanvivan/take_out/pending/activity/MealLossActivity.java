/*
 * Shows a paged list of loss records for the shop, ten per request, in a RecyclerView with
 * pull-to-refresh. initView reads the shop id and builds the adapter, initData loads the first
 * page, and every later load also goes through getMealCompensationInfo, using shopID and index as
 * shared state. Pull-to-refresh sets index back to 1, and the adapter's OnRefresh callback moves
 * it forward. In setData, page 1 replaces the rows and later pages append to them.
 */
package com.lanvivan.take_out.pending.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.pending.adapter.MealCompensationRecyclerAdapter;
import com.lanvivan.take_out.pending.bean.MealCompensationBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 保损费
 */
public class MealLossActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_meal_loss)
    RecyclerView recyclerMealLoss;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private MealCompensationRecyclerAdapter recyclerAdapter;
    private ArrayList<MealCompensationBean.DataBean> list = new ArrayList<>();
    private String shopID;
    /**
     * The page number sent as currentPage, starting at 1; the value 1 also makes setData clear the
     * list before adding.
     */
    private int index = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_meal_loss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields used by initView and initListener are null until this call fills them
        // from the activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than after the response arrives.
                swipeRefresh.setRefreshing(false);
                index = 1;
                getMealCompensationInfo();
            }
        });

        recyclerAdapter.setOnRefresh(new MealCompensationRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh(int number) {
                // The next page requested is the reported number plus one; for example, number 2
                // requests page 3, which setData then appends.
                index = number + 1;
                getMealCompensationInfo();
            }

            @Override
            public void onOrderChangeRefresh() {

            }
        });

    }

    @Override
    protected void initData() {
        // The first load uses index as initialised to 1, so the list starts from page 1.
        getMealCompensationInfo();
    }

    //获取保损费信息
    private void getMealCompensationInfo() {
        OkGo.<MealCompensationBean>post("https://wm.takeout.example/funstreet/V030000/ShopOrder/getHaveHandleFoodLossRecordList")
                .tag(this)
                .params("shopid", shopID)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<MealCompensationBean>(this) {
                    @Override
                    public void onSuccess(MealCompensationBean bean, Call call, Response response) {
                        // Only the exact string "True" counts as success; setData skips a null
                        // data list.
                        if (bean.getSuccess().equals("True")) {
                            setData(bean.getData());
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }


    private void setData(List<MealCompensationBean.DataBean> data) {
        // Page 1 clears the list even when data is null, so an empty first response empties it; on
        // a later page, 10 rows grow a 20-row list to 30.
        if (index == 1) {
            list.clear();
        }
        if (data != null) {
            list.addAll(data);
        }
        recyclerAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        //设置返回箭头
        mToolbar.setNavigationIcon(R.drawable.icon_back);
        shopID = (String) SPutils.getParam(this, "shop_id", "");

        initRecycler();

    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerMealLoss.setLayoutManager(layoutManager);
        // The adapter receives list, which setData later changes in place before calling
        // notifyDataSetChanged.
        recyclerAdapter = new MealCompensationRecyclerAdapter(this, this, list);
        recyclerMealLoss.setAdapter(recyclerAdapter);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
    }
}
