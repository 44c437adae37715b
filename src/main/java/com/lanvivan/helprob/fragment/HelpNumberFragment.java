/*
 * Shows a paged, four-column grid of entries for one assist record and detail type, fetched by
 * POST and reloaded through a pull-to-refresh layout. The factory stores the type and record id in
 * the arguments; onAttach reads them and casts the host activity to the counter listener. A
 * refresh resets the page to 1 and a load-more raises it by one. The response callback clears or
 * appends to the shared list, sends three counts to the activity, and switches between the grid
 * and an empty-state panel. A refresh starts on every onStart and whenever an Integer event equal
 * to the refresh constant arrives.
 */
package com.lanvivan.helprob.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.adv_shop.ViewHolder.MyDecoration;
import com.lanvivan.app.Constant;
import com.lanvivan.helprob.adapter.HelpNumberAdapter;
import com.lanvivan.helprob.bean.HelpRobDetailBean;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.simageview.LogUtil;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class HelpNumberFragment extends BaseFragment{
    @Bind(R.id.no_scoll_list)
    RecyclerView noScollList;
    @Bind(R.id.srf)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.bg_not_data_part)
    RelativeLayout bgNotDataPart;

    /**
     * Holds the "key" argument; it is sent as detailType and also passed to the adapter.
     */
    private String getType;
    /**
     * One-based page number sent as currentPage; load-more raises it before the request and
     * onError lowers it again.
     */
    private int page = 1;
    private GridLayoutManager gridLayoutManager;
    /**
     * This same list object is given to the adapter's constructor; the success callback clears or
     * fills it in place and then notifies the adapter.
     */
    private ArrayList<HelpRobDetailBean.DataBean.DataListBean> mList=new ArrayList();
    private HelpNumberAdapter adapter;
    /**
     * The host activity, cast in onAttach; an activity that does not implement the interface makes
     * that cast throw ClassCastException.
     */
    private updateTopNumListener numListener;
    private String listId;

    @Override
    public void initView() {

    }
    /**
     * EventBus calls this on the main thread because of the method name; only the value
     * Constant.REFRESH starts a refresh.
     */
    public void onEventMainThread(Integer i){
        if(i==Constant.REFRESH){
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        // These creators are static defaults shared by every SmartRefreshLayout, not settings of
        // this one view.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {//统一刷新头样式
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.index_white, R.color.gray);
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        mRefreshLayout.setEnableLoadmore(true);//开启上拉刷新
        mRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);//不足一屏也让自加载更多
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raise the page first so the request asks for the next page; onError undoes this
                // if the request fails.
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success callback clear the list before adding the new
                // first page.
                page=1;
                getData(page);
            }
        });
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        noScollList.setLayoutManager(gridLayoutManager);
        adapter=new HelpNumberAdapter(getContext(),mList,getType);
        noScollList.setAdapter(adapter);
        noScollList.addItemDecoration(new MyDecoration(getContext(), 1,R.color.line_color_a));
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil._i("getType",getType);
        // Runs each time the fragment starts, so returning to the screen reloads page 1 and drops
        // any pages added by load-more.
        mRefreshLayout.autoRefresh();
    }

    /**
     * The parameter hides the field; the callbacks use the page this request was sent for, not the
     * field's current value.
     */
    private void getData(final int page) {
        // The tag lets onDestroy cancel this request; each page holds up to 40 entries.
        OkGo.<HelpRobDetailBean>post("https://shop.example/api/V020702/Shop/AssistActive/getAssistDetails")
                .tag(this)
                .params("uid", String.valueOf(SPutils.getParam(getContext(), "unique", "")))
                .params("assistid",listId)
                .params("detailType",getType)
                .params("currentPage",page)
                .params("pageSize","40")
                .execute(new DialogCallback<HelpRobDetailBean>(getActivity()) {
                    @Override
                    public void onSuccess(HelpRobDetailBean result, Call call, Response response) {
                        if ("True".equals(result.getSuccess())) {
                            // The three counts go to the activity on every successful response,
                            // including an empty page.
                            numListener.updateNum(result.getData().getJoinUserCount(),result.getData().getCompletedUserCount()
                            ,result.getData().getHelpUserCount());
                            // An empty first page shows the empty panel, hides the grid, stops
                            // both indicators and returns without touching mList.
                            if(page==1&&(result.getData().getDataList()==null||result.getData().getDataList().size()==0)){
                                if (bgNotDataPart != null) bgNotDataPart.setVisibility(View.VISIBLE);
                                    if (mRefreshLayout != null) mRefreshLayout.setVisibility(View.GONE);
                                    if (mRefreshLayout != null && mRefreshLayout.isRefreshing())
                                        mRefreshLayout.finishRefresh();
                                    if (mRefreshLayout != null && mRefreshLayout.isEnableLoadmore())
                                        mRefreshLayout.finishLoadmore();
                                    return;

                            }
                            else {
                                    // Any page with data, or any later page, restores the grid and
                                    // hides the empty panel.
                                    if (bgNotDataPart != null) bgNotDataPart.setVisibility(View.GONE);
                                    if (mRefreshLayout != null) mRefreshLayout.setVisibility(View.VISIBLE);
                                }
                                    if (result.getData().getDataList() != null && result.getData().getDataList().size() > 0) {
                                        // Example: a refresh returning 40 items clears the list
                                        // and adds 40; a following page 2 of 40 appends to reach
                                        // 80.
                                        if (page == 1 && mList.size() > 0) mList.clear();
                                        mList.addAll(result.getData().getDataList());
                                        adapter.notifyDataSetChanged();
                                    }
                                    else {
                                        // Reached only for a later page with no items; the page
                                        // field keeps its raised value, so the next load-more asks
                                        // for the page after it.
                                        ToastUtil.shortShowStr(getContext(), "没有更多数据");
                                    }
                                    // The same callback serves both refresh and load-more, so both
                                    // indicators are checked and finished.
                                    if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) mRefreshLayout.finishRefresh();
                                    if (mRefreshLayout != null && mRefreshLayout.isEnableLoadmore()) mRefreshLayout.finishLoadmore();
                                }
                        }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The field is lowered only when this request was for a page above 1.
                        // Example: a failed page 3 sets the field to 2, so the next load-more asks
                        // for page 3 again.
                        if (page > 1) HelpNumberFragment.this.page -= 1;
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) mRefreshLayout.finishRefresh();
                        if (mRefreshLayout != null && mRefreshLayout.isEnableLoadmore()) mRefreshLayout.finishLoadmore();
                    }

                });
    }







    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views after the base class inflates the layout named by getLayout.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // After unbinding, the bound view fields are null, which is why the callbacks check
        // mRefreshLayout and bgNotDataPart before using them.
        ButterKnife.unbind(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_help_number;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending under this fragment's tag.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments is non-null only when the fragment was built by getIntance or given
        // arguments some other way.
        getType = getArguments().getString("key");
        listId=getArguments().getString("listId");
        numListener= (updateTopNumListener) getActivity();
    }

    /**
     * Stores the detail type under "key" and the record id under "listId", which onAttach later
     * reads.
     */
    public static HelpNumberFragment getIntance(String top, String listId) {
        HelpNumberFragment fragment = new HelpNumberFragment();
        Bundle bundle=new Bundle();
        bundle.putString("key",top);
        bundle.putString("listId",listId);
        fragment.setArguments(bundle);
        return fragment;

    }
    /**
     * Must be implemented by the host activity; it receives the join, completed and help counts as
     * strings from each successful response.
     */
    public  interface updateTopNumListener{
        void updateNum(String joinCount,String completedCount,String helpCount);
    }

}
