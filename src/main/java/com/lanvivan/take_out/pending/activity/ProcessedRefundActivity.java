/*
 * Lists a shop's processed refunds page by page. initView reads the shop id from SPutils and
 * builds the RecyclerView with an adapter that shares the list field. initListener hooks up
 * pull-to-refresh and the adapter's paging callback, and initData loads the first page. Every load
 * goes through getChargeBackInfo, which posts shopID, index as currentPage, and a page size of 10.
 * setData then replaces or extends the list depending on index. initListener dereferences
 * mRecyclerAdapter, so initRecycler must have run before it.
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
import com.lanvivan.take_out.pending.adapter.ChargeBackRecyclerAdapter;
import com.lanvivan.take_out.pending.bean.ChargeBackBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 退款记录
 */
public class ProcessedRefundActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_processed_refund)
    RecyclerView recyclerProcessedRefund;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private ChargeBackRecyclerAdapter mRecyclerAdapter;


    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged shows updates without
     * passing the adapter a new list.
     */
    private ArrayList<ChargeBackBean.DataBean> list = new ArrayList<>();
    private String shopID;
    /**
     * Page number, starting at 1, sent as currentPage; it is reset to 1 by pull-to-refresh, which
     * makes setData clear the old rows.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden immediately rather than when the request finishes.
                swipeRefresh.setRefreshing(false);
                index = 1;
                getChargeBackInfo();
            }
        });
        mRecyclerAdapter.setOnRefresh(new ChargeBackRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh(int index) {
                // Requests the page after the one the adapter reports, so 1 becomes 2, and setData
                // appends page 2's rows to the list.
                ProcessedRefundActivity.this.index = index + 1;
                getChargeBackInfo();
            }

            @Override
            public void onOrderChangeRefresh() {

            }
        });
    }

    @Override
    protected void initData() {
        getChargeBackInfo();
    }

    private void getChargeBackInfo() {
        PostRequest request = OkGo.post("http://wm.takeout.example/funstreet/V030000/ShopOrder/getHaveRefundRecord")
                .tag(this)
                .params("shopid", shopID)
                .params("currentPage", index)
                .params("pageSize", 10);
        request.execute(new DialogCallback<ChargeBackBean>(this) {
            @Override
            public void onSuccess(ChargeBackBean chargeBackBean, Call call, Response response) {
                if (chargeBackBean.getSuccess().equals("True")) {
                    setData(chargeBackBean.getData());
                } else {
                    ToastUtil.shortShowStr(App.appliction, chargeBackBean.getMsg());
                }
            }
        });
    }

    private void setData(List<ChargeBackBean.DataBean> data) {
        // On page 1 the list is emptied first, so a refresh replaces the rows; for example, index
        // 2 keeps the first 10 rows and appends the new ones.
        if (index == 1) {
            list.clear();
        }
        // A null page adds nothing but still notifies the adapter.
        if (data != null) {
            list.addAll(data);
        }
        mRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.icon_back);
        // Falls back to the default given here when no shop_id is stored, and that value is sent
        // as shopid.
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerProcessedRefund.setLayoutManager(layoutManager);
        // The adapter receives the same list instance that setData later fills.
        mRecyclerAdapter = new ChargeBackRecyclerAdapter(this, list);
        recyclerProcessedRefund.setAdapter(mRecyclerAdapter);
        // Gives the pull-to-refresh spinner the take_out colour.
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_processed_refund;
    }
}
