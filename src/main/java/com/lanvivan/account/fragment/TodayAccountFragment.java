/*
 * Shows a paged list of the current day's settlement rows for the stored user, with
 * pull-to-refresh, load-more and an empty-state view. initView builds the day string and calls
 * initRecyclerView, which sets up the list, the adapter and the refresh listener. Refresh and
 * load-more set page and call initData, and its callback replaces or extends mList, the list the
 * adapter shows. onStart starts a refresh, and onDestroyView unbinds the views.
 */
package com.lanvivan.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.account.adapter.TodayAccountAdapter;
import com.lanvivan.account.bean.TodayAccountBean;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.custom_gridview.SpaceItemDecoration;
import com.lanvivan.utils.DensityUtils;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TodayAccountFragment extends BaseFragment {
    private TodayAccountAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Passed to the adapter's constructor and only changed in place here, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<TodayAccountBean.DataBeanX.DataBean> mList = new ArrayList<>();
    @Bind(R.id.rv_today_account)
    RecyclerView rvTodayAccount;
    @Bind(R.id.today_account_no_data)
    RelativeLayout todayAccountNoData;
    @Bind(R.id.srl_today_account)
    SmartRefreshLayout srl;
    /**
     * Set by initView to year-month-day and sent as the day parameter.
     */
    private String date = "";
    /**
     * The 1-based page number sent as currentPage. Refresh sets it to 1 and load-more raises it by
     * one.
     */
    private int page = 1;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // autoRefresh runs the listener's onRefresh, which resets page to 1 and calls initData.
        srl.autoRefresh();
    }

    /**
     * Requests one page of ten rows for the day held in date, sending uid from the stored "unique"
     * value, currentPage and pageSize.
     */
    @Override
    public void initData() {
        //今日账户
        OkGo.post("https://api.shop.example/api/V020702/Shop/Groupon/getHistorySettlementByDayList")
                .params("uid",String.valueOf(SPutils.getParam(getContext(),"unique","")))
                .params("currentPage",page+"")
                .params("pageSize","10")
                .params("day",date)
                .execute(new DialogCallback<TodayAccountBean>(getActivity()) {
                    @Override
                    public void onSuccess(TodayAccountBean todayAccountBean, Call call, Response response) {
                        // Spinners are stopped before anything else, and the method then returns
                        // if onDestroyView has already unbound the views.
                        if (srl!=null&&srl.isRefreshing())
                            srl.finishRefresh();
                        if (srl!=null&&srl.isEnableLoadmore())
                            srl.finishLoadmore();
                        if (srl==null)
                            return;
                        if ("True".equals(todayAccountBean.getSuccess())){
                            // Rows come from the data list nested inside the data object, not from
                            // the top level.
                            if (todayAccountBean.getData().getData().size()>0){
                                todayAccountNoData.setVisibility(View.GONE);
                                srl.setVisibility(View.VISIBLE);
                                // Page 1 replaces the old rows and later pages append, so two full
                                // pages give 20 rows.
                                if (page==1&&mList.size()>0){
                                    mList.clear();
                                }
                                mList.addAll(todayAccountBean.getData().getData());
                                adapter.notifyDataSetChanged();
                            }else {
                                // An empty result shows the no-data view only when nothing is
                                // listed yet. On a load-more past the last page, the existing rows
                                // stay shown.
                                if (mList.size()==0){
                                    todayAccountNoData.setVisibility(View.VISIBLE);
                                    srl.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            // Any success value other than "True" shows the server message as a
                            // short toast.
                            ToastUtil.shortShowStr(getActivity(),todayAccountBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed load-more for page 2 sets page back to 1, so the next load-more
                        // asks for page 2 again.
                        if (page>1)
                            page--;
                        if (srl!=null&&srl.isRefreshing())
                            srl.finishRefresh();
                        if (srl!=null&&srl.isEnableLoadmore())
                            srl.finishLoadmore();
                    }
                });
    }

    @Override
    public void initView() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. The parts are not zero-padded, so a month
        // index of 2 is written as 3 and single-digit days stay one digit.
        date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
        //初始化RecyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        // These are static defaults on SmartRefreshLayout, applied to refresh layouts built after
        // this call, not only srl.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.scroll_bar_bg, R.color.gray);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为平移，不能全局设置;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        srl.setEnableLoadmore(true);//开启加载
        srl.setEnableLoadmoreWhenContentNotFull(true);//开启在内容不满的情况下加载
        layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Items without their own layout params get full width and wrapped height.
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException from a layout pass is printed and swallowed, so it
                // does not crash the app.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTodayAccount.setLayoutManager(layoutManager);
        rvTodayAccount.addItemDecoration(new SpaceItemDecoration(0,0,DensityUtils.dip2px(getContext(), 12.0F)));
        adapter = new TodayAccountAdapter(getActivity(), mList);
        rvTodayAccount.setAdapter(adapter);
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is incremented before the request and is decremented again on failure.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over from page 1, so the success handler clears mList before
                // adding the new rows.
                page = 1;
                initData();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this call, so no bound view can be used earlier in
        // onCreateView.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls srl, which the request callbacks check before touching any view.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_today_account;
    }
}
