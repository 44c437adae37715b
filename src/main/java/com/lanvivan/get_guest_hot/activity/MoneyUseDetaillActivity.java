/*
 * Lists usage records page by page, loaded on every start and extended by pull gestures. The
 * shared state is page, mList and mAdapter. onStart clears the list and calls getDataFirst for
 * page 1, while the pull callbacks set or raise page and call getData one second later. Both
 * methods post the stored "unique" id with the page and a page size of 10, but no date. Only
 * getDataFirst decides between the list and the empty-state view from totalCount. Only getData
 * ends the pull indicator and rolls page back on error.
 */
package com.lanvivan.get_guest_hot.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.get_guest_hot.adapter.MoneyUseDetailAdapter;
import com.lanvivan.get_guest_hot.bean.MoneyUseDetailInfo;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class MoneyUseDetaillActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.money_billdetail_lv)
    PullToRefreshListView mBillLV;
    @Bind(R.id.toolbar_bill_detail)
    Toolbar mToolBar;
    @Bind(R.id.not_data_part)
    LinearLayout mNotDataPart;
    private MoneyUseDetailAdapter mAdapter;
    /**
     * Page number sent as currentPage. It is set to 1 on first load and pull-down, raised on
     * pull-up, and lowered in getData's onError while above 1.
     */
    private int page;
    /**
     * Backing list shared with mAdapter; it is changed in place and then notifyDataSetChanged is
     * called, so it must stay the same instance.
     */
    private ArrayList<MoneyUseDetailInfo.DataBean> mList = new ArrayList<>();

    @Override
    protected void initListener() {
    }

    @Override
    public void initData() {
        mAdapter = new MoneyUseDetailAdapter(this, mList);
        mBillLV.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears old rows on each start before page 1 is fetched again. mAdapter is null-checked
        // because initData is where it is created.
        if (mList != null) {
            mList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        getDataFirst();
    }

    /**
     * Unlike getDataFirst this never reads totalCount, so a pull leaves the empty-state view as it
     * was and an empty page just toasts that there is no more data.
     */
    public void getData() {
        OkGo.post("http://api.shop-service.example/api/V020702/Shop/HKRedPackage/GetHKRPUseDetails")
                .tag(this)
                .params("buid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new DialogCallback<MoneyUseDetailInfo>(this) {
                    @Override
                    public void onSuccess(MoneyUseDetailInfo info, Call call, Response response) {
                        if (info.getSuccess().equals("True")) {
                            if (info.getData().size() > 0) {
                                if (mList.size() > 0) {
                                    // Page 1 replaces the rows, while any other page appends.
                                    // Example: 10 rows from page 1 plus 3 from page 2 give 13; a
                                    // later pull-down keeps only the new page 1 rows.
                                    if (page == 1) {
                                        mList.clear();
                                    }
                                    mList.addAll(info.getData());
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mList.addAll(info.getData());
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.shortShowStr(App.appliction,"没有更多数据了");
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, info.getMsg());
                        }
                        // Stops the pull animation after any handled response, whether it
                        // succeeded or not.
                        if (mBillLV.isRefreshing()) {
                            mBillLV.setRefreshing(false);
                            mBillLV.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Reverts the pull-up increment so a retry asks for the same page; page
                        // stays at 1 or more.
                        if (page > 1) {
                            page -= 1;
                        }
                        if (mBillLV.isRefreshing()) {
                            mBillLV.setRefreshing(false);
                            mBillLV.onRefreshComplete();
                        }
                    }
                });
    }

    /**
     * Forces page to 1 and issues the same request as getData. It leaves the refresh indicator
     * alone and does not override onError.
     */
    public void getDataFirst() {
        page = 1;
        OkGo.post("http://api.shop-service.example/api/V020702/Shop/HKRedPackage/GetHKRPUseDetails")
                .tag(this)
                .params("buid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new DialogCallback<MoneyUseDetailInfo>(this) {
                    @Override
                    public void onSuccess(MoneyUseDetailInfo info, Call call, Response response) {
                        if (info.getSuccess().equals("True")) {
                            // Zero records overall shows the empty-state layout in place of the
                            // list. A nonzero total restores the list.
                            if (info.getTotalCount() == 0){
                                mNotDataPart.setVisibility(View.VISIBLE);
                                mBillLV.setVisibility(View.GONE);
                            }else {
                                mNotDataPart.setVisibility(View.GONE);
                                mBillLV.setVisibility(View.VISIBLE);
                                if (info.getData().size() > 0) {
                                    if (mList.size() > 0) {
                                        if (page == 1) {
                                            mList.clear();
                                        }
                                        mList.addAll(info.getData());
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        mList.addAll(info.getData());
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, info.getMsg());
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
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending requests tagged with this activity in getData and getDataFirst.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // page is reset immediately, and the request follows one second later through the list's
        // postDelayed.
        page = 1;
        mBillLV.postDelayed(new Runnable() {

            @Override
            public void run() {
                getData();
            }
        }, 1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        mBillLV.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The increment happens inside the delayed run, right before the request is sent.
                page++;
                getData();
            }
        }, 1000);
    }

    private void initPullToRefresh() {
        // Enables both pull directions; the three labels go only to the end (pull-up) loading
        // layout.
        mBillLV.setMode(PullToRefreshBase.Mode.BOTH);
        mBillLV.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        mBillLV.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        mBillLV.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载");
        mBillLV.setOnRefreshListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_money_use_detail;
    }
}
