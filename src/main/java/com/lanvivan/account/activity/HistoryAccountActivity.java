/*
 * Shows the settlement record for one day: the title comes from the "date" intent extra, the
 * header shows the count and total amount, and a paged list of entries is fetched ten at a time.
 * initView prepares the toolbar, RecyclerView and refresh layout. initData reads the date, sets
 * the title and makes the first request through initListData. Pull-down sets index to 1 and
 * pull-up increments it; both call initListData. Its success callback replaces or appends to mList
 * and notifies mAdapter, or switches to the empty view when the server reports no rows. These
 * callbacks use mAdapter and srf, which are set up in initView.
 */
package com.lanvivan.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.account.adapter.AccountActivityAdapter;
import com.lanvivan.account.bean.AccountSomeDayBean;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述：账单页面
 */

public class HistoryAccountActivity extends BaseActivity {

    @Bind(R.id.account_title)
    TextView mTitle;
    @Bind(R.id.account_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.account_activity_history_srl)
    SmartRefreshLayout srf;
    @Bind(R.id.account_activity_history_rv)
    RecyclerView allLifeRangeLv;
    @Bind(R.id.account_num)
    TextView mAccountGoodNum;
    @Bind(R.id.account_money)
    TextView mMoneyNum;
    @Bind(R.id.account_history_not_data)
    LinearLayout mNotDataPart;

    /**
     * Kept from getIntent in initData; only its "date" extra is read.
     */
    private Intent intent;
    /**
     * Page number sent as currentPage. It is 0 until the first pull, is raised by load-more, is
     * reset to 1 by pull-down, and is lowered again after a failed request.
     */
    private int index;
    //商品列表
    private List<AccountSomeDayBean.DataBeanX.DataBean> mList = new ArrayList<>();

    //商品adapter
    private AccountActivityAdapter mAdapter;

    private String mDate;
    /**
     * "#.##" keeps at most two decimals and drops trailing zeros.
     */
    private DecimalFormat df;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayout() {
        return R.layout.activity_history_account;
    }

    @Override
    protected void initData() {
        // mDate must be non-null, because split and replaceAll are called on it directly; a
        // missing "date" extra throws here.
        intent = getIntent();
        mDate = intent.getStringExtra("date");
        String[] s = mDate.split("-");
        // Each '-' becomes '.', so a yyyy-MM-dd value reads as yyyy.MM.dd before the suffix.
        mTitle.setText(mDate.replaceAll("-", ".") + "结算记录");
        df = new DecimalFormat("#.##");

        initListData();
    }

    private void initListData() {
        // Sends the stored unique id, the current index, a fixed page size of 10 and the day; the
        // reply reaches the callback as an AccountSomeDayBean.
        OkGo.post("http://api.example/api/V020702/Shop/Groupon/getHistorySettlementByDayList")
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .params("currentPage", index + "")
                .params("pageSize", "10")
                .params("day", mDate)
                .execute(new DialogCallback<AccountSomeDayBean>(this) {
                    @Override
                    public void onSuccess(AccountSomeDayBean account, Call call, Response response) {
                        // Both spinners are stopped before the result is examined, so neither
                        // stays spinning. srf is null-checked because unbind clears it.
                        if (srf != null && srf.isRefreshing()) {
                            srf.finishRefresh();
                        }
                        if (srf != null && srf.isEnableLoadmore()) {
                            srf.finishLoadmore();
                        }
                        // The comparison is case-sensitive and tolerates a null flag. Any other
                        // value toasts the server message and leaves the list as it was.
                        if ("True".equals(account.getSuccess())) {
                            // The whole amount, symbol included, uses one text size here. df trims
                            // it to at most two decimals, so 7.50 shows as "￥7.5".
                            mMoneyNum.setText("￥" + df.format(Double.valueOf(account.getData().getSumPrice())));
                            mAccountGoodNum.setText(account.getData().getCount() + "");
                            // totalCount chooses between the list and the empty view. Both
                            // visibilities are set each time, so a later success can switch back
                            // from the empty view.
                            if (account.getTotalCount() > 0) {
                                mNotDataPart.setVisibility(View.GONE);
                                srf.setVisibility(View.VISIBLE);
                                //刷新页面的时候先判断是不是第一页和是否之前有数据
                                if (index == 1)
                                    //之前有数据,才清空数据
                                    if (mList.size() > 0)
                                        mList.clear();
                                //直接添加输出
                                mList.addAll(account.getData().getData());
                                //通知adapter变化
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mNotDataPart.setVisibility(View.VISIBLE);
                                srf.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.shortShowStr(HistoryAccountActivity.this, account.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Rolls back the increment from onLoadmore, so the next pull-up retries
                        // that page. Values of 1 or below are left alone.
                        if (index > 1) {
                            index--;
                        }
                        if (srf != null && srf.isRefreshing()) {
                            srf.finishRefresh();
                        }
                        if (srf != null && srf.isEnableLoadmore()) {
                            srf.finishLoadmore();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);

        initRecycleView();

    }

    private void initRecycleView() {
        //刷新动画
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.scroll_bar_bg, R.color.gray);
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });

        srf.setEnableLoadmore(true);//开启加载功能
        // Allows pull-up loading even when the current rows do not fill the screen.
        srf.setEnableLoadmoreWhenContentNotFull(true);
        // Rows take the full list width and wrap their height. IndexOutOfBoundsException from a
        // layout pass is printed rather than rethrown.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allLifeRangeLv.setLayoutManager(layoutManager);
        mAdapter = new AccountActivityAdapter(this, mList);
        allLifeRangeLv.setAdapter(mAdapter);

        // Pull-down and pull-up both fetch through initListData; only the index they set differs.
        srf.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request; onError lowers it if the request fails.
                index++;
                initListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting 1 makes the success callback clear mList before adding the fresh page.
                index = 1;
                initListData();
            }
        });
    }

    @Override
    protected void initListener() {
    }
}
