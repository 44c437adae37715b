/*
 * Lists the store's poster feedback entries page by page and opens the detail screen for a chosen
 * entry. Pull-to-refresh resets page to 1 and load-more increments it; both call initData.
 * initData posts the uid and page to the feedback-list endpoint and merges the result into mList,
 * the list the adapter shows. initListener turns an item's sub-click into a FeedBackDetailActivity
 * launch. onStart reports the feedback as read each time the screen starts.
 */
package com.lanvivan.poster_feedback_center.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.mine.bean.UpdateFeedbackInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.poster_feedback_center.adapter.PosterFeedBackCenterAdapter;
import com.lanvivan.poster_feedback_center.bean.PosterFeedBackInfo;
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
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PosterFeedBackCenterActivity extends BaseActivity {

    @Bind(R.id.toolbar_poster_feedback)
    Toolbar toolbarPosterFeedback;
    @Bind(R.id.ll_shop_name)
    AutoLinearLayout llShopName;
    @Bind(R.id.rv_poster_feedback)
    RecyclerView rvPosterFeedback;
    @Bind(R.id.srl_poster_feedback)
    SmartRefreshLayout srlPosterFeedback;
    @Bind(R.id.iv_noData)
    ImageView ivNoData;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;

    private LinearLayoutManager layoutManager;
    private PosterFeedBackCenterAdapter adapter;
    /**
     * Shared with the adapter by reference. The callbacks only clear it or add to it and then
     * notify; they never replace it.
     */
    private List<PosterFeedBackInfo.DataBean> mList =new ArrayList<>();

    /**
     * 1-based page number sent as currentPage. Refresh resets it, load-more raises it, and a
     * failed request steps it back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_poster_feedback_center;
    }

    @Override
    protected void initView() {
        toolbarPosterFeedback.setTitle("");
        setSupportActionBar(toolbarPosterFeedback);
        toolbarPosterFeedback.setNavigationIcon(R.drawable.nav_back);

        // The shop name comes from the launching intent's "name" extra.
        tvShopName.setText(getIntent().getStringExtra("name"));

        initRecyclerView();

    }

    private void initRecyclerView() {
        // These are static setters, so the header and footer creators act as defaults for
        // SmartRefreshLayout in general, not just this instance.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setPrimaryColorsId(R.color.scroll_bar_bg, R.color.gray);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
                //指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });

        srlPosterFeedback.setEnableLoadmore(true);
        // Load-more stays available even when the list is shorter than the screen, so a short
        // first page can still request the next one.
        srlPosterFeedback.setEnableLoadmoreWhenContentNotFull(true);
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Items span the list's width and take only the height they need.
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException during layout is printed and that layout pass is
                // dropped, instead of ending the activity.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        //设置排列方式
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置适配器
        rvPosterFeedback.setLayoutManager(layoutManager);
        adapter = new PosterFeedBackCenterAdapter(this,mList);
        rvPosterFeedback.setAdapter(adapter);

        srlPosterFeedback.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request. onError steps it back if that request
                // fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page =1;
                initData();

            }

        });
    }

    @Override
    protected void initData() {

        // Each call asks for ten entries of the current page. The uid is read from the "unique"
        // preference, or is empty if the preference is absent.
        OkGo.post("https://api.example/api/V020702/Shop/Groupon/getFeedbackList")
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("currentPage", page + "")
                .params("pageSize", "10")
                .execute(new DialogCallback<PosterFeedBackInfo>(this) {
            @Override
            public void onSuccess(PosterFeedBackInfo posterFeedBackInfo, Call call, Response response) {
                // Both the refresh and load-more indicators are closed before the reply is
                // examined, so neither spinner stays up whatever the outcome.
                if (srlPosterFeedback != null && srlPosterFeedback.isRefreshing()) {
                    srlPosterFeedback.finishRefresh();
                }
                if (srlPosterFeedback != null && srlPosterFeedback.isEnableLoadmore()) {
                    srlPosterFeedback.finishLoadmore();
                }
                // Only the exact string "True" counts as success. Any other value toasts the
                // server message and leaves the list untouched.
                if (posterFeedBackInfo.getSuccess().equals("True")) {
                    if (posterFeedBackInfo.getData().size() > 0) {
                        ivNoData.setVisibility(View.GONE);
                        llShopName.setVisibility(View.VISIBLE);
                        srlPosterFeedback.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list, while later pages append. For example, a
                        // refresh after 30 loaded items clears them and then shows the 10 new
                        // ones.
                        if (page == 1 && mList.size() > 0) {
                            mList.clear();
                        }
                        mList.addAll(posterFeedBackInfo.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page after earlier data changes nothing on screen. Only when
                        // nothing has ever loaded does the no-data image replace the list and shop
                        // name.
                        if (mList.size() == 0) {

                            ivNoData.setVisibility(View.VISIBLE);
                            llShopName.setVisibility(View.GONE);
                            srlPosterFeedback.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtil.shortShowStr(PosterFeedBackCenterActivity.this, posterFeedBackInfo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Stepping back keeps page on the last page that loaded. If page 3 fails, page
                // becomes 2, and the next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                if (srlPosterFeedback != null && srlPosterFeedback.isRefreshing()) {
                    srlPosterFeedback.finishRefresh();
                }
                if (srlPosterFeedback != null && srlPosterFeedback.isEnableLoadmore()) {
                    srlPosterFeedback.finishLoadmore();
                }
            }
        });

    }

    @Override
    protected void initListener() {
        // Uses the adapter created in initRecyclerView, so initView must have run before this.
        adapter.setOnChildItemClickListener(new PosterFeedBackCenterAdapter.onChildItemClickListener() {
            @Override
            public void onChildItemClickListener(int flag, int position) {
                // flag 0, 1 or 2 is forwarded to choose the opening tab in FeedBackDetailActivity,
                // and other values open nothing. position indexes mList, whose entry supplies the
                // poster number and HBid.
                if (flag == 0){
                    Intent intent = new Intent(PosterFeedBackCenterActivity.this, FeedBackDetailActivity.class);
                    intent.putExtra("flag",0);
                    intent.putExtra("posterNum",mList.get(position).getHBTemplateNum());
                    intent.putExtra("HBid",mList.get(position).getHBTemplateID());
                    startActivity(intent);
                }else if (flag == 1){
                    Intent intent = new Intent(PosterFeedBackCenterActivity.this, FeedBackDetailActivity.class);
                    intent.putExtra("flag",1);
                    intent.putExtra("posterNum",mList.get(position).getHBTemplateNum());
                    intent.putExtra("HBid",mList.get(position).getHBTemplateID());
                    startActivity(intent);
                }else if (flag == 2){
                    Intent intent = new Intent(PosterFeedBackCenterActivity.this, FeedBackDetailActivity.class);
                    intent.putExtra("flag",2);
                    intent.putExtra("posterNum",mList.get(position).getHBTemplateNum());
                    intent.putExtra("HBid",mList.get(position).getHBTemplateID());
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void onStart() {
        // readFeedback is posted with the uid on every start, including a return from the detail
        // screen. Its reply is ignored.
        super.onStart();
        /**
         * 在门店反馈主页一旦刷新，App=》接口“readFeedback”
         */

        OkGo.post("https://api.example/api/V020702/Shop/Groupon/readFeedback")
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .execute(new DialogCallback<UpdateFeedbackInfo>(this) {

            @Override
            public void onSuccess(UpdateFeedbackInfo updateFeedbackInfo, Call call, Response response) {

            }
        });
    }
}
