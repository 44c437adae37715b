/*
 * Loads pages of activities for the current shop from the server, 10 per page with activityStatus
 * 3, and shows them in a RecyclerView. The page counter index is shared by every path.
 * Pull-to-refresh and becoming visible reset it to 1, and the adapter's load-more callback
 * increments it. Each successful response goes through setData, which replaces the list on page 1
 * and appends on later pages. initView creates mAdapter, which initListener and setData then rely
 * on.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.shop_manage.adapter.FinishRecyclerAdapter;
import com.lanvivan.take_out.shop_manage.bean.CreatedFragmentBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 已结束 列表 展示fragment
 */
public class FinishedFragment extends BaseFragment {

    @Bind(R.id.recycler_finished)
    RecyclerView recyclerFinished;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private String shopID;
    /**
     * The adapter is given this same list object, so setData changes it in place and then notifies
     * the adapter.
     */
    private List<CreatedFragmentBean.DataBean> list = new ArrayList<>();
    private FinishRecyclerAdapter mAdapter;
    /**
     * 1-based page number sent as currentPage.
     */
    private int index = 1;
    @Override
    public int getLayout() {
        return R.layout.fragment_finished;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }
    /**
     * 获取数据
     */
    private void getDataInfo() {
        // The response is read in onSuccess; a failed business result shows the server's message
        // instead of changing the list.
        OkGo.post("http://api.example/funstreet/V030000/Activity/getActivityInfo")
                .tag(this)
                .params("shopid", shopID)
                .params("activityStatus", 3)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<CreatedFragmentBean>(getActivity()) {
                    @Override
                    public void onSuccess(CreatedFragmentBean createdFragmentBean,  Call request, Response response) {
                        if (createdFragmentBean.isSuccess()) {
                            // An empty later page is ignored, so the list keeps what it had and index
                            // stays advanced; an empty first page clears the list.
                            if (createdFragmentBean.getData().size() > 0 || index == 1) {
                                setData(createdFragmentBean.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction,createdFragmentBean.getMsg());
                        }
                    }

                });
    }
    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(List<CreatedFragmentBean.DataBean> data) {
        // Example: page 1 with 10 items replaces whatever was shown, then page 2 with 4 items
        // leaves 14 rows.
        if (index == 1) {
            list.clear();
        }
        list.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Only the page the user can see fetches at startup; the others are fetched when
        // setUserVisibleHint reports them visible.
        if (getUserVisibleHint()) {
            getDataInfo();
        }
    }

    @Override
    public void initListener() {
        //加载下一页
        mAdapter.setOnRefresh(new FinishRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh() {
                // Example: after page 1, the next load-more call asks for page 2; if that page is
                // empty, a further call asks for page 3.
                index++;
getDataInfo();
            }
        });
    }
    /**
     * 下拉刷新
     */
    private void initSwipeRefresh() {
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The indicator is stopped at once, and resetting index to 1 makes the next result
                // replace the list.
                swipeRefresh.setRefreshing(false);
                index=1;
                getDataInfo();
            }
        });
    }
    @Override
    public void initView() {
        // Shop id read from the stored parameter shop_id, falling back to an empty string, and
        // sent as shopid on every request.
        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerFinished.setLayoutManager(linearLayoutManager);
        mAdapter = new FinishRecyclerAdapter(getContext(), list);
        recyclerFinished.setAdapter(mAdapter);
        initSwipeRefresh();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // setUserVisibleHint can arrive before the view exists; isVisible() is false then, so the
        // short-circuit stops recyclerFinished from being read while it is still unbound.
        if (isVisibleToUser && isVisible() && recyclerFinished.getVisibility()==View.VISIBLE) {
            index = 1;
            getDataInfo();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
