/*
 * Shows the user's bill history as a list that loads ten entries per request. initData sets up the
 * pull-to-refresh list and its adapter, then fetches page 1. Pulling down resets index and fetches
 * page 1 again; pulling up fetches the next page until the loaded pages pass totalNum. Each
 * response clears or extends mList and closes any running refresh indicator.
 */
package com.lanvivan.draw_money.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.adapter.PCBillDetailAdapter;
import com.lanvivan.draw_money.bean.BillDetailInfo;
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

public class PersonalCenterBillDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.toolbar_bill_detail)
    Toolbar mToolBar;
    @Bind(R.id.billdetail_lv)
    PullToRefreshListView mListView;
    private PCBillDetailAdapter billDetailAdapter;
    private ArrayList<BillDetailInfo.DataBean> mList = new ArrayList<>();
    /**
     * The next page to request, counting from 1. Only a successful response advances it, and
     * pull-down resets it.
     */
    private int index = 1;
    /**
     * The total entry count reported by the server, which onPullUpToRefresh uses to decide whether
     * more pages exist.
     */
    private int totalNum;

    @Override
    public void initData() {
        initPullToRefresh();
        billDetailAdapter = new PCBillDetailAdapter(mList);
        mListView.setAdapter(billDetailAdapter);
        getBillDetail();
    }

    private void getBillDetail() {
        OkGo.post("http://api.shop.example/api/client/personal/getUserBill").tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", index + "")
                .params("pageSize", "10")
                .execute(new DialogCallback<BillDetailInfo>(this) {
                    @Override
                    public void onSuccess(BillDetailInfo responseEntityResponse, Call call, Response response) {
                        // This is recorded even when success is not "True", so the paging check
                        // uses the latest reported total.
                        totalNum = responseEntityResponse.getTotalCount();
                        if ("True".equals(responseEntityResponse.getSuccess())) {
                            // A page-1 response replaces the list instead of being appended, so a
                            // pull-down refresh does not duplicate entries.
                            if (index == 1) {
                                if (mList.size() != 0) {
                                    mList.clear();
                                }
                            }
                            mList.addAll(responseEntityResponse.getData());
                            billDetailAdapter.notifyDataSetChanged();
                            index++;
                        }
                        if (mListView.isRefreshing()) {
                            mListView.setRefreshing(false);
                            mListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mListView.isRefreshing()) {
                            mListView.setRefreshing(false);
                            mListView.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_p_c_bill_detail;
    }

    private void initPullToRefresh() {
        // BOTH lets the list be pulled down to reload and pulled up to load more; the labels that
        // follow set only the bottom loading layout.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        mListView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        index = 1;
        getBillDetail();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // pages hold 10 entries; stop once the loaded pages exceed the total
        if (index == 1 || (index - 1) * 10 <= totalNum) {
            // For example, with totalNum 25, index 2 gives 10 and index 3 gives 20, both within
            // 25, so pages 2 and 3 load; at index 4, 30 exceeds 25 and the else branch runs.
            getBillDetail();
        } else {
            // No request is made here, so the indicator is closed by hand after 2000 ms and a
            // centred toast reports that there is no more data.
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListView.setRefreshing(false);
                    mListView.onRefreshComplete();
                    ToastUtil.showCenterStr(PersonalCenterBillDetailActivity.this, "没有更多数据");
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending requests that getBillDetail tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
