/*
 * Shows one day's settlement detail: a title built from the "date" intent extra, the count and
 * total amount for that day, and a paged list of entries fetched from the server ten at a time.
 * initView sets up the toolbar, title, RecyclerView and pull-to-refresh layout, and initData posts
 * the request for the current page. Pull-down resets page to 1 and pull-up increments it; both
 * call initData again. The success callback either replaces mList (page 1) or appends to it, then
 * notifies the adapter. The callbacks use adapter and date from initView, so initView has to have
 * run before a response arrives.
 */
package com.lanvivan.account.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.account.adapter.TodayAccountAdapter;
import com.lanvivan.account.bean.TodayAccountBean;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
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
 * 描述：历史账单详情
 */

public class AccountDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar_account_detail)
    Toolbar toolbarAccountDetail;
    @Bind(R.id.tv_product_check)
    TextView tvProductCheck;
    @Bind(R.id.tv_product_account)
    TextView tvProductAccount;
    @Bind(R.id.rv_account_detail)
    RecyclerView rvAccountDetail;
    @Bind(R.id.srl_account_detail)
    SmartRefreshLayout srl;
    @Bind(R.id.account_detail_no_data)
    RelativeLayout accountDetailNoData;
    private LinearLayoutManager layoutManager;
    /**
     * Only cleared and appended to, never reassigned, because this list is handed to the adapter
     * in initRecyclerView.
     */
    private List<TodayAccountBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private TodayAccountAdapter adapter;
    /**
     * Empty until initView reads the "date" extra; it is sent as the day parameter.
     */
    private String date = "";
    /**
     * 1-based page number sent as currentPage. Load-more raises it before the request, and a
     * failed request lowers it again, never below 1.
     */
    private int page = 1;
    /**
     * Created in initData. "#.##" keeps at most two decimals and drops trailing zeros, so 5.0
     * gives "5" and 3.10 gives "3.1".
     */
    private DecimalFormat df;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated AccountDetailActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initData() {
        df = new DecimalFormat("#.##");

        // Each call sends the stored unique id, the current page, a fixed page size of 10 and the
        // selected day; the reply reaches the DialogCallback as a TodayAccountBean.
        OkGo.post("http://api.example/api/V020702/Shop/Groupon/getHistorySettlementByDayList")
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .params("currentPage", page + "")
                .params("pageSize", "10")
                .params("day", date)
                .execute(new DialogCallback<TodayAccountBean>(this) {
                    @Override
                    public void onSuccess(TodayAccountBean account, Call call, Response response) {
                        // Both spinners are stopped first, whatever the outcome, so the header or
                        // footer does not stay spinning. srl is null-checked because unbind clears
                        // it.
                        if (srl != null && srl.isRefreshing()) {
                            srl.finishRefresh();
                        }
                        if (srl != null && srl.isEnableLoadmore()) {
                            srl.finishLoadmore();
                        }
                        // The constant-first comparison is case-sensitive and tolerates a null
                        // flag. Anything other than exactly "True" shows the server message as a
                        // toast instead.
                        if ("True".equals(account.getSuccess())) {
                            // Appending "" turns the count into text, so setText does not treat a
                            // number as a string resource id.
                            tvProductCheck.setText(account.getData().getCount() + "");
                            SpannableString big = new SpannableString("¥" + df.format(Double.valueOf(account.getData().getSumPrice())));
                            AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtils.sp2px(AccountDetailActivity.this, 15));
                            // The span starts at index 1, so only the amount is drawn at 15sp and
                            // the leading ¥ keeps the view's own size. For an amount of 12.5 the
                            // text is "¥12.5" and the span covers "12.5".
                            big.setSpan(span, 1, big.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvProductAccount.setText(big);
                            if (account.getData().getData().size() > 0) {
                                srl.setVisibility(View.VISIBLE);
                                // Page 1 (initial load or pull-down) replaces the list, and later
                                // pages append: two pages of 10 leave 20 rows. A page with no rows
                                // leaves the list and views unchanged.
                                if (page == 1)
                                    if (mList.size() > 0)
                                        mList.clear();
                                mList.addAll(account.getData().getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.shortShowStr(AccountDetailActivity.this, account.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Undoes the increment made by onLoadmore, so pulling up again asks for
                        // the same page instead of skipping it.
                        if (page > 1) {
                            page--;
                        }
                        if (srl != null && srl.isRefreshing()) {
                            srl.finishRefresh();
                        }
                        if (srl != null && srl.isEnableLoadmore()) {
                            srl.finishLoadmore();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        toolbarAccountDetail.setTitle("");
        setSupportActionBar(toolbarAccountDetail);
        toolbarAccountDetail.setNavigationIcon(R.drawable.nav_back);

        date = getIntent().getStringExtra("date");

        tvTitle.setText(StringUtils.dealDateFromAcrossToPoint(date) + "结算明细");

        initRecyclerView();
    }

    private void initRecyclerView() {
        // These setters are static on SmartRefreshLayout, so they change the default header and
        // footer for the whole process, not only for srl.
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
        srl.setEnableLoadmore(true);//开启加载功能
        // Lets pull-up load more even when the first page does not fill the screen.
        srl.setEnableLoadmoreWhenContentNotFull(true);
        // Items fill the list width and wrap their height. An IndexOutOfBoundsException thrown
        // during layout is printed and swallowed instead of propagating out of the layout pass.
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
        rvAccountDetail.setLayoutManager(layoutManager);
        adapter = new TodayAccountAdapter(AccountDetailActivity.this, mList);
        rvAccountDetail.setAdapter(adapter);
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request; onError lowers it again if the request
                // fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success callback clear mList before adding the fresh
                // page.
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
