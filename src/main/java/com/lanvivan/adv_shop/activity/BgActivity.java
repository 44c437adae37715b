/*
 * Shows a paged grid of exposure details for the id passed in the "cid" extra. initData reads that
 * id and sets up the toolbar; initView sets default refresh header and footer, enables load-more,
 * starts an automatic refresh and builds a four-column grid over the shared list. The refresh
 * listener clears the list and resets the page to 1, while load-more moves to the next page; both
 * call initbg, which posts the page with size 40, appends the results and switches between the
 * grid and the empty-data panel. The read count is written only from a first-page response.
 */
package com.lanvivan.adv_shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.adv_shop.ViewHolder.MyDecoration;
import com.lanvivan.adv_shop.adapter.BgAdapter;
import com.lanvivan.adv_shop.adapter.NewBgAdapter;
import com.lanvivan.adv_shop.bean.Bgmingxi;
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
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BgActivity extends BaseActivity {
    /**
     * Sent as "cid" with every request; null if the launching intent has no such extra.
     */
    private String cid;
    /**
     * Current page, 1-based: set to 1 on refresh, raised before a load-more request and lowered
     * again in onError.
     */
    private int num=1;
    @Bind(R.id.create_new_adv_toolbar)
    Toolbar createNewAdvToolbar;
    @Bind(R.id.tv_baoguang)
    TextView tvBaoguang;
    @Bind(R.id.tv_yue)
    TextView tvYue;
    @Bind(R.id.no_scoll_list)
    RecyclerView noScollList;
    @Bind(R.id.srf)
    SmartRefreshLayout srf;
    @Bind(R.id.bg_not_data_part)
    LinearLayout mNotDataPart;
    NewBgAdapter newBgAdapter;
    GridLayoutManager gridLayoutManager;

    @Bind(R.id.ll_mingxi)
    AutoLinearLayout llMingxi;

    @Override
    protected int getLayout() {
        return R.layout.activity_bg;
    }

    @Override
    protected void initData() {
        // Clears the title before setSupportActionBar so the toolbar shows no title text.
        createNewAdvToolbar.setTitle("");
        setSupportActionBar(createNewAdvToolbar);
        createNewAdvToolbar.setNavigationIcon(R.drawable.nav_back);
        Intent intent = getIntent();
        cid = intent.getStringExtra("cid");
    }

    @Override
    protected void initView() {

        // These creators are set statically on SmartRefreshLayout, so they form a process-wide
        // default rather than configuring srf alone.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.colorPrimary);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        srf.setEnableLoadmore(true);//上拉加载开启
        srf.setEnableLoadmoreWhenContentNotFull(true);//内容不满一页时开启上拉加载功能
        // Starts the refresh on screen; the data request itself comes from the onRefresh listener
        // set in onCreate.
        srf.autoRefresh();                //自动刷新

        // The adapter gets the same list object that initbg appends to, so notifyDataSetChanged is
        // enough to show new rows.
        gridLayoutManager = new GridLayoutManager(this, 4);
        noScollList.setLayoutManager(gridLayoutManager);
        newBgAdapter = new NewBgAdapter(list);
        noScollList.setAdapter(newBgAdapter);

        MyDecoration decoration = new MyDecoration(this, 1, R.color.line_color_a);
        noScollList.addItemDecoration(decoration);

    }

    BgAdapter adapter;
    /**
     * Backing list for the grid: cleared on refresh and appended to on success, never replaced,
     * because the adapter was given this instance.
     */
    List<Bgmingxi.DataBean.BgDetailBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigns the @Bind fields; the listener below uses srf, the list and the adapter.
        ButterKnife.bind(this);
        srf.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page advances before the request and is rolled back in onError when the
                // request fails.
                num++;
                initbg(num, isFirst1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Emptying the grid before the request means a refresh never shows old rows above
                // the new first page.
                list.clear();
                newBgAdapter.notifyDataSetChanged();
                num = 1;
                // Resetting the flag lets the next successful response write the read count again.
                isFirst1 = "1";
                initbg(num, isFirst1);

            }
        });

    }

    /**
     * Sent as IsFirst: "1" until a response succeeds, then "2" until the next refresh.
     */
    private String isFirst1 = "1";

    /**
     * Posts one page; results are only appended, so a caller starting over must clear the list
     * first. The tag lets onDestroy cancel the request.
     */
    public void initbg(int num, final String isFirst) {

        Log.d("abcde","currentPage: "+num);
        //获取曝光明细
        PostRequest request = OkGo.post("http://api.shop.example/api/V020702/Shop/LifeCircle/GetCircleBGDetail")
                .tag(this)
                .params("cid", cid)
                .params("IsFirst", isFirst)
                .params("currentPage",  "" +num)
                .params("pageSize", 40)
        ;
        request.execute(new DialogCallback<Bgmingxi>(BgActivity.this) {
            @Override
            public void onSuccess(Bgmingxi bgmingxi, Call call, Response response) {
                // Only the exact string "True" counts as success; any other value just ends the
                // refresh and load-more spinners and leaves the page number as it is.
                if (bgmingxi.getSuccess().equals("True")) {
                    list.addAll(bgmingxi.getData().getBgDetail());
                    newBgAdapter.notifyDataSetChanged();
                    // Visibility depends on the whole accumulated list, so an empty later page
                    // keeps the grid shown.
                    if (list.size() > 0) {
                        mNotDataPart.setVisibility(View.GONE);
                        srf.setVisibility(View.VISIBLE);
                    } else {
                        mNotDataPart.setVisibility(View.VISIBLE);
                        srf.setVisibility(View.GONE);
                    }
                    // Checks the field, not the parameter. The first head-info entry supplies the
                    // count, e.g. BgCount 12 shows "12人已读".
                    if ("1".equals(isFirst1)) {
                        tvBaoguang.setText(bgmingxi.getData().getHeadInfo().get(0)
                                .getBgCount() + "人已读");
                    }
                    isFirst1 = "2";
                    if (srf.isRefreshing()) {
                        srf.finishRefresh();
                    }
                    // Load-more is enabled in initView and not disabled in this class, so
                    // finishLoadmore runs after each response, whichever gesture started it.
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
                // The parameter num shadows the field. The page is rolled back only when it is
                // past page 1 and the field still equals it: a load-more to page 3 that fails sets
                // the field back to 2, so the next load-more asks for page 3 again. If a refresh
                // has already reset the field to 1, the page stays unchanged.
                if (num > 1 && BgActivity.this.num == num) {
                    BgActivity.this.num--;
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
        // Cancels every request that initbg tagged with this activity, so a page still in flight
        // is dropped when the screen closes.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void initListener() {

    }
}
