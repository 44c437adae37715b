/*
 * Shows a paged list of account records in a pull-to-refresh list. Each onStart clears the list
 * and calls getDataFirst for page 1; pulling down resets page to 1 and pulling up advances it, and
 * both call getData after a one-second delay. Both request methods post the same parameters and on
 * success append the results to mList, replacing the shown rows when page is 1, then notify the
 * adapter; getData also rolls page back on failure and stops the refresh spinner. Requests are
 * tagged with the activity and cancelled in onDestroy.
 */
package com.lanvivan.mine.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.mine.adapter.BillDetailAdapter;
import com.lanvivan.mine.bean.BillDetailInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 账单详情界面
 */

public class BillDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Handed to the adapter by reference in initData; every change is followed by
     * notifyDataSetChanged so the list view matches it.
     */
    private ArrayList<BillDetailInfo.DataBean> mList = new ArrayList<>();

    @Bind(R.id.billdetail_lv)
    PullToRefreshListView mBillLV;
    @Bind(R.id.toolbar_bill_detail)
    Toolbar mToolBar;

    /**
     * Sent as currentPage; defaults to 0, and getDataFirst sets it to 1 on each onStart.
     */
    private int page;
    private BillDetailAdapter mAdapter;

    @Override
    public void initData() {
      // onStart calls notifyDataSetChanged on mAdapter, so it relies on this assignment having
      // happened first.
      mAdapter = new BillDetailAdapter(mList);
        mBillLV.setAdapter(mAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mList != null){
            // Clearing on each start means returning to the screen reloads page 1 rather than
            // appending to the old results.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        getDataFirst();
    }

    public void getData(){
        // Page size is fixed at 10, and currentPage carries the page value read at call time; uid
        // and payType come from stored preferences, with empty-string defaults.
        OkGo.post("https://api.shop.example/api/V020702/Shop/MyWallet/GetAccountRecord")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", page)
                .params("pageSize", 10)
                .params("payType", String.valueOf(SPutils.getParam(this,"is_support_pay","")))
                .execute(new DialogCallback<BillDetailInfo>(this) {
                    @Override
                    public void onSuccess(BillDetailInfo response, Call call, Response response2) {
                        // Only the exact text True counts as success; any other value, including
                        // another letter case, shows the server message instead.
                        if (response.getSuccess().equals("True")){
                            if (response.getData().size() >0) {
                                // Both branches append; the only difference is that a non-empty
                                // list is cleared first when page is 1, so a pull-down replaces
                                // the rows. Example: with 10 rows shown and page 1 returning 10
                                // rows, the list ends with 10, not 20.
                                if (mList.size() > 0){
                                    if (page == 1){
                                        mList.clear();
                                    }
                                    mList.addAll(response.getData());
                                    mAdapter.notifyDataSetChanged();
                                }else {
                                    mList.addAll(response.getData());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }else {
                                // Undoes the increment from onPullUpToRefresh so the next pull-up
                                // asks for the same page again. Example: an empty reply at page 3
                                // sets page back to 2, and the next pull-up requests 3 again.
                                if (page > 1){
                                    page -= 1;
                                }
                                ToastUtil.shortShowStr(App.appliction, "没有更多数据了");
                            }
                        }else {
                            if (page > 1){
                                page -= 1;
                            }
                            ToastUtil.shortShowStr(App.appliction, response.getMsg());
                        }
                        // Stops the pull spinner once the request has answered.
                        if (mBillLV.isRefreshing()){
                            // Both calls reset the widget so it can be pulled again.
                            mBillLV.setRefreshing(false);
                            mBillLV.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Same rollback as for an empty page, so a network error does not skip a
                        // page.
                        if (page > 1){
                            page -= 1;
                        }
                        if (mBillLV.isRefreshing()){
                            mBillLV.setRefreshing(false);
                            mBillLV.onRefreshComplete();
                        }
                    }
                });
    }

    public void getDataFirst(){
        // Fixed to page 1; unlike getData, this callback neither rolls page back nor stops the
        // refresh spinner, as it is called from onStart rather than from a pull gesture.
        page =1;
        OkGo.post("https://api.shop.example/api/V020702/Shop/MyWallet/GetAccountRecord")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", page)
                .params("pageSize", 10)
                .params("payType", String.valueOf(SPutils.getParam(this,"is_support_pay","")))
                .execute(new DialogCallback<BillDetailInfo>(this) {
                    @Override
                    public void onSuccess(BillDetailInfo response, Call call, Response response2) {
                        if (response.getSuccess().equals("True")){
                            if (response.getData().size() >0) {
                                if (mList.size() > 0){
                                    if (page == 1){
                                        mList.clear();
                                    }
                                    mList.addAll(response.getData());
                                    mAdapter.notifyDataSetChanged();
                                }else {
                                    mList.addAll(response.getData());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }else {
                                ToastUtil.shortShowStr(App.appliction, "没有更多数据了");
                            }
                        }else {
                            ToastUtil.shortShowStr(App.appliction, response.getMsg());
                        }

                    }
                });
    }
    @Override
    public void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        initPullToRefresh();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_bill_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so their callbacks do not touch the
        // views after destruction.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Set before the delay, so getData, when it runs, requests page 1 and its success branch
        // clears the old rows.
        page = 1;
        // The request is posted to the list view's queue and runs one second later.
        mBillLV.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 1000L);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        mBillLV.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Incremented before the request; getData steps it back if the page fails or
                // comes back empty.
                page +=1;
                getData();
            }
        }, 1000L);
    }

    private void initPullToRefresh() {
        // BOTH enables pull-down and pull-up; the labels below are set only on the end (pull-up)
        // loading layout.
        mBillLV.setMode(PullToRefreshBase.Mode.BOTH);
        mBillLV.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        mBillLV.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        mBillLV.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载");
        mBillLV.setOnRefreshListener(this);
    }
}
