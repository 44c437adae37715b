/*
 * Shows a paged list of invited assistants fetched from the FunStreetHelper list endpoint, with
 * pull-down to reload and pull-up to load the next page. Rows accumulate in mList, which the
 * InterestedOperatorAdapter displays, and page holds the page number of the latest request. Each
 * onResume clears mList and reruns initData, which builds a new adapter and calls getDataFirst for
 * page 1. Pull gestures go through getData, which also ends the refresh animation. Requests are
 * tagged with the activity and cancelled in onDestroy.
 */
package com.lanvivan.chat.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.chat.bean.InterestedAssitantBean;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.mine.adapter.InterestedOperatorAdapter;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 已受邀的运营助手
 */
public class NewInterestAssistantListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.m_list_view)
    PullToRefreshListView mListView;

    /**
     * Rows are added and cleared in place, and each change is followed by notifyDataSetChanged on
     * mAdapter.
     */
    private ArrayList<InterestedAssitantBean.DataBean> mList = new ArrayList<>();
    private InterestedOperatorAdapter mAdapter;
    /**
     * The 1-based page sent as currentPage. Pull-up raises it before the request, and a failed
     * getData lowers it again, never below 1.
     */
    private int page;

    @Override
    public void initData() {
        page = 1;
        // A new adapter is made on every call, because onResume also runs this method.
        mAdapter = new InterestedOperatorAdapter(this, mList);
        mListView.setAdapter(mAdapter);
        getDataFirst();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Emptying first makes the page-1 reload start from no rows instead of appending to the
        // rows already shown.
        if (mList != null)
            mList.clear();
        initData();
    }

    /**
     * Requests the current page with 10 rows. A "True" response with rows is merged into mList. An
     * empty page shows a no-more-data toast, and any other success value shows the server's
     * message.
     */
    public void getData() {
        OkGo.post("http://wm.shop-api.example/api/V020702/Shop/FunStreetHelper/GetFunStreetHelpList")
                .tag(this)
                .params("uid","" + (String)SPutils.getParam(App.appliction,"unique",""))
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new JsonCallback<InterestedAssitantBean>() {
                    @Override
                    public void onSuccess(InterestedAssitantBean bean, Call call, Response response) {
                        if (bean.getSuccess().equals("True")){
                            if (bean.getData().size()>0){
                                // Clearing only when page is 1 makes a pull-down replace the list
                                // while pull-up pages append. For example, page 2 adds its rows
                                // after the first ten.
                                if(mList.size()>0){
                                    if (page==1){
                                        mList.clear();
                                    }
                                    mList.addAll(bean.getData());
                                    mAdapter.notifyDataSetChanged();
                                }else {
                                    mList.addAll(bean.getData());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }else {
                                ToastUtil.shortShowStr(App.appliction,"没有更多数据了");
                            }
                        }else {
                            ToastUtil.shortShowStr(App.appliction,bean.getMsg());
                        }
                        // This path and onError end the pull gesture; getDataFirst is not started
                        // by a pull and does not touch the refresh state.
                        if (mListView.isRefreshing()){
                            mListView.setRefreshing(false);
                            mListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Rolls back the page a failed pull-up advanced: a failure at page 3
                        // leaves page at 2, so the next pull-up asks for 3 again.
                        if (page>1){
                            page--;
                        }
                        if (mListView.isRefreshing()){
                            mListView.setRefreshing(false);
                            mListView.onRefreshComplete();
                        }
                    }
                });
    }

    /**
     * Loads page 1 for the first display. Unlike getData, it shows no toast for an empty result
     * and does not override onError, so page stays 1 after a failure.
     */
    public void getDataFirst() {
        page = 1;
        OkGo.post("http://wm.shop-api.example/api/V020702/Shop/FunStreetHelper/GetFunStreetHelpList")
                .tag(this)
                .params("uid","" + (String)SPutils.getParam(App.appliction,"unique",""))
                .params("uid",(String)SPutils.getParam(App.appliction,"unique",""))
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new DialogCallback<InterestedAssitantBean>(this) {
                    @Override
                    public void onSuccess(InterestedAssitantBean bean, Call call, Response response) {
                        if (bean.getSuccess().equals("True")){
                            if (bean.getData().size()>0){
                                if(mList.size()>0){
                                    if (page==1){
                                        mList.clear();
                                    }
                                    mList.addAll(bean.getData());
                                    mAdapter.notifyDataSetChanged();
                                }else {
                                    mList.addAll(bean.getData());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            ToastUtil.shortShowStr(App.appliction,bean.getMsg());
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
        return R.layout.activity_mine_assistant_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, so pending ones do not reach this
        // activity's callbacks after destruction.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // page is reset at once, but the request only starts after the 1000 ms delay.
        page = 1;
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        },1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The increment runs inside the delayed runnable, right before getData reads page.
                page++;
                getData();
            }
        },1000);
    }

    private void initPullToRefresh() {
        // BOTH turns on both gestures, which reach onPullDownToRefresh and onPullUpToRefresh
        // through the listener registered below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 底部加载的样式
        mListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载");

        // 设置监听器,监听上下拉过程
        mListView.setOnRefreshListener(this);
    }

}
