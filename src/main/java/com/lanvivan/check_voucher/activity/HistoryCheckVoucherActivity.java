/*
 * Shows one day's voucher check records as a paged list with pull-to-refresh and load-more; the
 * day comes from the "date" extra of the starting intent. initView builds the toolbar, the refresh
 * layout and the list, and initData reads the date and requests the first page. The request
 * callback uses mAdapter, so initView must have run before any response arrives. The index field
 * is the page number shared by the refresh and load-more listeners and the callbacks. Results go
 * into mList, which the adapter reads directly.
 */
package com.lanvivan.check_voucher.activity;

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
import com.lanvivan.check_voucher.adapter.HistoryCheckActivityAdapter;
import com.lanvivan.check_voucher.bean.HistoryCheckListActivityBean;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 历史验券详情
 */

public class HistoryCheckVoucherActivity extends BaseActivity {
    @Bind(R.id.check_voucher_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.check_voucher_title)
    TextView mTitle;
    @Bind(R.id.check_voucher_activity_history_srl)
    SmartRefreshLayout srf;                     //上拉加载
    @Bind(R.id.check_voucher_activity_history_rv)
    RecyclerView allLifeRangeLv;
    @Bind(R.id.check_activity_not_data)
    LinearLayout mNotDataPart;
    private Intent intent;
    private LinearLayoutManager layoutManager;          //布局管理器

    private HistoryCheckActivityAdapter mAdapter;
    /**
     * Day from the intent; it is sent as the "day" parameter and formatted into the title.
     */
    private String mDate;
    /**
     * The adapter holds this same list, so edits show after notifyDataSetChanged.
     */
    private List<HistoryCheckListActivityBean.DataBean> mList = new ArrayList<>();
    /**
     * Pages are 1-based: page 1 replaces the rows and higher pages append.
     */
    private int index = 1;                              //分页从哪里开始

    @Override
    protected void initData() {
        intent = getIntent();
        mDate = intent.getStringExtra("date");
        mTitle.setText(StringUtils.dealVoucherTime(mDate) + "验券记录");
        initListData();

    }

    /**
     * 初始化列表数据
     */
    private void initListData() {
        // Posts the current index as currentPage with a fixed page size of 10, the day, and a uid
        // read from the "unique" preference.
        PostRequest request = OkGo.post("http://shop.example/api/V020702/Shop/Groupon/getShopHistoryVerifyByDayList")
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .params("currentPage", index + "")
                .params("pageSize", "10")
                .params("day", mDate);
        request.execute(new DialogCallback<HistoryCheckListActivityBean>(this) {
            @Override
            public void onSuccess(HistoryCheckListActivityBean bean, Call call, Response response) {
                // initRecycleView enables load-more, so the second check passes on every response
                // and ends any load-more spinner too.
                if (srf != null && srf.isRefreshing()) {
                    srf.finishRefresh();
                }
                if (srf != null && srf.isEnableLoadmore()) {
                    srf.finishLoadmore();
                }
                // Only the exact string "True" counts as success; any other value shows the server
                // message and leaves the list unchanged.
                if ("True".equals(bean.getSuccess())) {
                    if (bean.getTotalCount() > 0) {
                        mNotDataPart.setVisibility(View.GONE);
                        srf.setVisibility(View.VISIBLE);
                        // The unbraced if nests the clear inside the page check, and addAll runs
                        // for every page. For example, a refresh sets index to 1, so the old rows
                        // are cleared before the new ones are added.
                        if (index == 1)
                            if (mList.size() > 0) {
                                mList.clear();
                            }
                        mList.addAll(bean.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A zero total hides the list and shows the empty view, even when a later
                        // page was requested.
                        mNotDataPart.setVisibility(View.VISIBLE);
                        srf.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.shortShowStr(HistoryCheckVoucherActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Undoes the increment made by onLoadmore, so a failed page 3 request sets index
                // back to 2 and the next load-more asks for page 3 again.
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

    /**
     * 初始化列表视图
     */
    private void initRecycleView() {

        // These static setters change the default header and footer for every SmartRefreshLayout
        // in the process, not only srf.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.scroll_bar_bg, R.color.gray);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        srf.setEnableLoadmore(true);
        // Lets load-more start even when the rows don't fill the screen.
        srf.setEnableLoadmoreWhenContentNotFull(true);

        //布局管理器
        layoutManager = new LinearLayoutManager(this) {
            // Rows inflated without layout params get full width and wrap their height.
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException from the layout pass is only logged, so that pass
                // is abandoned instead of ending the activity.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allLifeRangeLv.setLayoutManager(layoutManager);

        //适配器
        mAdapter = new HistoryCheckActivityAdapter(HistoryCheckVoucherActivity.this, mList);
        // The adapter keeps a reference to mList, so initListData only edits mList and notifies
        // the adapter.
        allLifeRangeLv.setAdapter(mAdapter);

        srf.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moves to the next page before requesting it; onError steps back if the request
                // fails.
                index++;
                initListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts at page 1, which makes the success callback clear mList before adding
                // rows.
                index = 1;
                initListData();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_history_check_voucher;
    }

    @Override
    protected void initListener() {

    }

}
