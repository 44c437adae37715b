/*
 * Lists today's voucher checks for the shop in a pull-to-refresh, paged RecyclerView, with an
 * empty-state panel when the server reports no records. A refresh resets index to 1 and a
 * load-more adds one, and then initListData posts that page with a size of 10. On success, page 1
 * replaces mList and later pages are appended; on failure, index steps back. A refresh also starts
 * on each onStart and on a Constant.REFRESH event from EventBus, which is registered in initData
 * and unregistered in onDestroy. Rows here have no click handler.
 */
package com.lanvivan.check_voucher.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.check_voucher.adapter.TodayCheckAdapter;
import com.lanvivan.check_voucher.bean.TodayCheckListBean;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TodayFragment extends BaseFragment {
    /**
     * The adapter renders this same list object, so edit it in place and notify; never reassign
     * it.
     */
    private List<TodayCheckListBean.DataBean> mList = new ArrayList<>();
    @Bind(R.id.check_voucher_today_rv)
    RecyclerView allLifeRangeLv;
    @Bind(R.id.check_voucher_today_srl)
    SmartRefreshLayout srf;
    //not data
    @Bind(R.id.check_today_not_data)
    RelativeLayout mNotDataPart;
    private TodayCheckAdapter mAdapter;
    //refresh default index
    private int index = 1;
    private LinearLayoutManager layoutManager;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {


    }

    @Override
    public void onStart() {
        super.onStart();
        //auto refresh
        srf.autoRefresh();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_today;
    }

    public void onEventMainThread(Integer integer) {
        //event 555 asks for a list refresh
        if (integer == Constant.REFRESH) {
            // Goes through onRefresh, which resets index to 1 before reloading.
            srf.autoRefresh();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Registered here and removed in onDestroy; onEventMainThread receives the posted Integer
        // events.
        EventBus.getDefault().register(this);
        initListData();

    }

    private void initListData() {
        // uid is the value stored under unique (an empty string by default), currentPage is index,
        // and each page holds up to 10 rows.
        OkGo.post("https://shop-api.example/api/V020702/Shop/Groupon/getShopTodayVerifyList")
                .params("uid", String.valueOf(SPutils.getParam(getContext(), "unique", "")))
                .params("currentPage", "" + index)
                .params("pageSize", "10")
                .execute(new DialogCallback<TodayCheckListBean>(getActivity()) {
                    @Override
                    public void onSuccess(TodayCheckListBean todayCheckListBean, Call call, Response response) {
                        // The null check covers a response that arrives after unbind has cleared
                        // srf.
                        if (srf != null && srf.isRefreshing()) {
                            srf.finishRefresh();
                        }
                        if (srf != null && srf.isEnableLoadmore()) {
                            srf.finishLoadmore();
                        }
                        // Only the exact text True counts as success; otherwise the server message
                        // is shown as a toast.
                        if ("True".equals(todayCheckListBean.getSuccess())) {
                            int totalCount = todayCheckListBean.getTotalCount();
                            // The server's total count, not the rows in this page, chooses between
                            // the list and the empty panel.
                            if (totalCount > 0) {
                                mNotDataPart.setVisibility(View.GONE);
                                srf.setVisibility(View.VISIBLE);
                                // Example: at index 1 with 5 old rows and 7 new ones, the list
                                // ends with 7; at index 2 with 10 shown and 10 returned, it ends
                                // with 20.
                                if (index == 1) {
                                    if (mList.size() > 0) {
                                        mList.clear();
                                    }
                                }
                                mList.addAll(todayCheckListBean.getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // The empty panel replaces the whole refresh layout while the
                                // count is zero.
                                mNotDataPart.setVisibility(View.VISIBLE);
                                srf.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.shortShowStr(getContext(), todayCheckListBean.getMsg());

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Reverses onLoadmore's increment. For example, if page 4 fails, index
                        // goes back to 3 and the next load-more asks for 4 again; index never
                        // drops below 1.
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
    public void initView() {
        initRecycleView();
    }

    private void initRecycleView() {
        // These default creators are set through static methods, so they apply to
        // SmartRefreshLayout as a whole, not just this fragment's srf.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.scroll_bar_bg, R.color.gray);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Footer，默认是 BallPulseFooter
            }
        });
        srf.setEnableLoadmore(true);//true 可以使用加载更多，false 不可使用加载更多
        // 作用是 列表数据不够一屏时是否支持上拉加载更多，默认支持(true)
        srf.setEnableLoadmoreWhenContentNotFull(true);
        // Items without their own params are laid out at full width and wrap-content height.
        layoutManager = new LinearLayoutManager(getActivity()) {
            @Override   //复写 generateDefaultLayoutParams  方法
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            // An IndexOutOfBoundsException during layout is printed, and that pass is dropped
            // instead of propagating.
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
        // Adds 12dp of spacing, converted to pixels for this screen.
        allLifeRangeLv.addItemDecoration(new SpaceItemDecoration(0, 0, DensityUtils.dip2px(getContext(), 12)));
        // The adapter shares mList, so updates made in onSuccess reach it through
        // notifyDataSetChanged.
        mAdapter = new TodayCheckAdapter(getContext(), mList);
        allLifeRangeLv.setAdapter(mAdapter);
        srf.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // index is rolled back in onError if the request fails.
                index++;
                initListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before the request makes onSuccess clear the old rows.
                index = 1;
                initListData();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters when a registration is present.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
