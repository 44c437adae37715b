/*
 * Shows the shop's life-circle bill entries as a paged, pull-to-refresh list that falls back to an
 * empty-state layout. The adapter wraps the same list that each page's response is appended to, so
 * new rows appear after notifyDataSetChanged. Pull-down clears the list and reloads page 1, while
 * pull-up raises page and loads 20 more rows; a failed load steps page back. Requests are tagged
 * with the activity and cancelled in onDestroy.
 */
package com.lanvivan.adv_shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.adv_shop.adapter.LifeBillAdapter;
import com.lanvivan.adv_shop.bean.LifeBill;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LifeBillActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    @Bind(R.id.toolbar_bill_detail)
    Toolbar toolbarBillDetail;
    @Bind(R.id.billdetail_lv)
    PullToRefreshListView billdetailLv;
    /**
     * The page last asked for. It starts at 1, and an error keeps it at 1 or above.
     */
    private int page = 1;
    List<LifeBill.DataBean> list = new ArrayList<>();
    LifeBillAdapter lifeBillAdapter;
    @Bind(R.id.life_bill_not_data_part)
    LinearLayout mNotDataPart;

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The first load asks for page 1 directly rather than going through the page field.
        initlifebill(1);
    }

    @Override
    protected void initView() {
        toolbarBillDetail.setTitle("");
        setSupportActionBar(toolbarBillDetail);
        toolbarBillDetail.setNavigationIcon(R.drawable.nav_back);
        initPullToRefresh();
        lifeBillAdapter = new LifeBillAdapter(LifeBillActivity.this, list);
        billdetailLv.setAdapter(lifeBillAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    // 下拉刷新
    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase refreshView) {
        // The list is emptied before the one-second delay, so the old rows vanish at once and page
        // 1 later fills an empty list.
        list.clear();
        lifeBillAdapter.notifyDataSetChanged();
        page = 1;
        billdetailLv.postDelayed(new Runnable() {

            @Override
            public void run() {
                initlifebill(page);
            }
        }, 1000);
    }

    // 上拉加载
    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase refreshView) {
        billdetailLv.postDelayed(new Runnable() {

            @Override
            public void run() {
                // page rises only when the delayed run fires, for example from 1 to 2.
                page++;
                initlifebill(page);

            }
        }, 1000);
    }

    private void initPullToRefresh() {
        billdetailLv.setMode(PullToRefreshBase.Mode.BOTH);
        billdetailLv.getLoadingLayoutProxy(false, true)
                .setPullLabel("上拉加载");
        billdetailLv.getLoadingLayoutProxy(false, true)
                .setRefreshingLabel("正在加载");
        billdetailLv.getLoadingLayoutProxy(false, true)
                .setReleaseLabel("释放加载");
        billdetailLv.setOnRefreshListener(this);

    }

    private void initlifebill(int currentPage) {
        PostRequest getLifeBill = OkGo.post("http://wm.shop-api.example/api/V020702/Shop/LifeCircle/GetLifeCircleDetail");
        getLifeBill.tag(this);
        // uid and currentPage are sent as strings, while pageSize 20 is sent as a number.
        getLifeBill.params("uid", "" + (String) SPutils.getParam(App.appliction, "unique", ""));
        getLifeBill.params("currentPage", "" + currentPage);
        getLifeBill.params("pageSize", 20);
        getLifeBill.execute(new DialogCallback<LifeBill>(this) {
            @Override
            public void onSuccess(LifeBill lifeBill, Call call, Response response) {
                if (lifeBill.getSuccess().equals("True")) {
                    // Rows are only ever appended here; pull-down is the only path that clears
                    // them first.
                    list.addAll(lifeBill.getData());
                    lifeBillAdapter.notifyDataSetChanged();
                    // The empty-state check counts the whole list. It shows only when no loaded
                    // page has returned a row, for example when page 1 comes back with 0 rows; an
                    // empty later page keeps the list visible.
                    if (list.size() > 0) {
                        mNotDataPart.setVisibility(View.GONE);
                        billdetailLv.setVisibility(View.VISIBLE);
                    } else {
                        mNotDataPart.setVisibility(View.VISIBLE);
                        billdetailLv.setVisibility(View.GONE);
                    }

                }
                // Stops the refresh header after every success, including a response whose success
                // value is not "True".
                if (billdetailLv.isRefreshing()) {
                    billdetailLv.setRefreshing(false);
                    billdetailLv.onRefreshComplete();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Undoes the pull-up increment, so the next pull-up retries the page that failed.
                if (page > 1) {
                    page--;
                }
                if (billdetailLv.isRefreshing()) {
                    billdetailLv.setRefreshing(false);
                    billdetailLv.onRefreshComplete();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the outstanding requests tagged with this activity, so their callbacks do not
        // update destroyed views.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_lifebill;
    }
}
