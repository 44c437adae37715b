/*
 * Shows the claim details of one coupon. A header holds the coupon's name, validity dates and a
 * claimed-over-issued count, and a four-column grid lists claim records loaded page by page from a
 * POST endpoint. Pull-to-refresh resets the page counter and the list, then asks for page 1 with
 * IsFirst "1" so the header gets filled. Load-more bumps the counter and appends the next page.
 * Both gestures go through initlq, whose callback appends to the shared list, toggles the
 * empty-state view and ends whichever spinner is running on success, on a failure reply and on
 * error.
 */
package com.lanvivan.adv_shop.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.adv_shop.ViewHolder.MyDecoration;
import com.lanvivan.adv_shop.adapter.NewLqAdapter;
import com.lanvivan.adv_shop.bean.Lqmingxi;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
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

public class LqActivity extends BaseActivity {
    @Bind(R.id.create_new_adv_toolbar)
    Toolbar createNewAdvToolbar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.no_scoll_list)
    RecyclerView noScollList;
    @Bind(R.id.tv_jindu)
    TextView tvJindu;
    @Bind(R.id.srf)
    SmartRefreshLayout srf;
    @Bind(R.id.bg_not_data_part)
    LinearLayout bgNotDataPart;
    /**
     * Coupon id read from the launching intent's "cid" extra and sent with every page request.
     */
    private String cid;
    /**
     * Rows behind the grid adapter; refresh clears it and each successful page appends to it.
     */
    private List<Lqmingxi.DataBean.LqInfoBean> list = new ArrayList<>();
    GridLayoutManager gridLayoutManager;
    NewLqAdapter newLqAdapter;
    /**
     * Number of the last requested page, starting at 1; load-more increments it before the request
     * and onError may roll it back.
     */
    int num = 1;
    /**
     * Holds "1" until a successful response arrives, then "2". It is sent as IsFirst and checked
     * so the header is filled only once per refresh.
     */
    private String isFirst1 = "1";

    @Override
    protected int getLayout() {
        return R.layout.activity_lq;
    }

    @Override
    protected void initData() {
        createNewAdvToolbar.setTitle("");
        setSupportActionBar(createNewAdvToolbar);
        createNewAdvToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initView() {
        //刷新的箭头
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.colorPrimary);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        //设置 Footer 为经典样式
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Footer
            }

        });
        // Load-more stays enabled even when the grid does not fill the screen, so a short first
        // page can still be followed by the next one.
        srf.setEnableLoadmore(true);
        srf.setEnableLoadmoreWhenContentNotFull(true);
        // The refresh started here goes to the onRefresh listener, which loads page 1.
        srf.autoRefresh();
        //接收发来的参数
        cid = getIntent().getStringExtra("cid");
        //初始化布局
        gridLayoutManager = new GridLayoutManager(this, 4);
        noScollList.setLayoutManager(gridLayoutManager);
        newLqAdapter = new NewLqAdapter(list);
        noScollList.setAdapter(newLqAdapter);
        noScollList.addItemDecoration(new MyDecoration(this, 1, R.color.line_color_a));

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The listener drives all loading and uses newLqAdapter, which initView creates. Each
        // callback passes the current counter and IsFirst value to initlq.
        srf.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                num++;
                initlq(num, isFirst1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the request empties the grid at once. Resetting
                // num and isFirst1 makes the reply count as a first page again.
                list.clear();
                newLqAdapter.notifyDataSetChanged();
                num = 1;
                isFirst1 = "1";
                initlq(num, isFirst1);

            }
        });
    }

    /**
     * Posts cid, IsFirst, currentPage and a page size of 40, tagged with this activity so
     * onDestroy can cancel the request. For example, the third load asks for currentPage "3".
     */
    private void initlq(int num, final String isFirst) {
        String url = "http://api.example/api/V020702/Shop/LifeCircle/GetCouponDetail";
        PostRequest request = OkGo.post(url)
                .tag(this)
                .params("cid", cid)
                .params("IsFirst", isFirst)
                .params("currentPage", num + "")
                .params("pageSize", 40);
        request.execute(new DialogCallback<Lqmingxi>(this) {
            @Override
            public void onSuccess(Lqmingxi lqmingxi, Call call, Response response) {
                // Only a success value of exactly "True" appends data; any other value just stops
                // the spinners and leaves the list unchanged.
                if (lqmingxi.getSuccess().equals("True")) {
                    list.addAll(lqmingxi.getData().getLqInfo());
                    if ("1".equals(isFirst1)) {
                        // Progress is shown as claimed over issued, taken from the first header
                        // entry; for example, 12 and 100 give "12/100".
                        tvJindu.setText(lqmingxi.getData().getHeadInfo().get(0).getGetNum() + "/" + lqmingxi.getData().getHeadInfo().get(0).getGrantNum());
                        // Keeps the first ten characters of each time string and turns dashes into
                        // dots, so a yyyy-MM-dd prefix becomes yyyy.MM.dd. The two dates are then
                        // joined as start-end.
                        String stime = lqmingxi.getData().getHeadInfo().get(0).getStartTime().substring(0, 10).replace("-", ".");
                        String etime = lqmingxi.getData().getHeadInfo().get(0).getEndTime().substring(0, 10).replace("-", ".");
                        tvTime.setText(stime+"-"+etime);
                        tvName.setText(lqmingxi.getData().getHeadInfo().get(0).getCouponName());
                    }
                    newLqAdapter.notifyDataSetChanged();
                    // Set after the header check so later pages skip the header, until onRefresh
                    // resets it.
                    isFirst1 = "2";
                    // Shows the empty-state layout instead of the grid when no rows have arrived
                    // at all, for example a first page with zero records.
                    if (list.size() > 0) {
                        bgNotDataPart.setVisibility(View.GONE);
                        noScollList.setVisibility(View.VISIBLE);
                    } else {
                        bgNotDataPart.setVisibility(View.VISIBLE);
                        noScollList.setVisibility(View.GONE);
                    }
                    if (srf.isRefreshing()) {
                        srf.finishRefresh();
                    }
                    if (srf.isEnableLoadmore()) {
                        srf.finishLoadmore();
                    }
                } else {
                    if (srf.isRefreshing()) {
                        srf.finishRefresh();
                    }
                    if (srf.isEnableLoadmore()) {
                        srf.finishLoadmore();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Undoes the increment from a failed load-more so the next pull retries that page.
                // If page 3 fails, num goes back to 2 and the next load asks for 3 again. The
                // counter is left alone when the failed page is 1 or when a later request has
                // already moved it.
                if (num > 1 && LqActivity.this.num == num) {
                    LqActivity.this.num--;
                }
                if (srf.isRefreshing()) {
                    srf.finishRefresh();
                }
                if (srf.isEnableLoadmore()) {
                    srf.finishLoadmore();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending under the tag set in initlq.
        OkGo.getInstance().cancelTag(this);
    }
}
