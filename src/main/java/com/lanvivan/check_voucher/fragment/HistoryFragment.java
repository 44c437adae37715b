/*
 * Shows the shop's past voucher checks as a paged, pull-to-refresh list and opens a detail screen
 * when a row is tapped. Paging state lives in index: a refresh sets it to 1, a load-more raises it
 * by one, and initListData posts that page with a fixed size of 10. On success, page 1 replaces
 * mList and later pages are appended, and the adapter reads that same list; on failure, index
 * steps back. A refresh also starts on each onStart and on a Constant.REFRESH event from EventBus,
 * which is registered in initData and unregistered in onDestroy.
 */
package com.lanvivan.check_voucher.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.check_voucher.activity.HistoryCheckVoucherActivity;
import com.lanvivan.check_voucher.adapter.HistoryCheckAdapter;
import com.lanvivan.check_voucher.bean.HistoryCheckListBean;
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

public class HistoryFragment extends BaseFragment {
    @Bind(R.id.check_voucher_history_srl)
    SmartRefreshLayout srf;
    @Bind(R.id.check_voucher_history_rv)
    RecyclerView allLifeRangeLv;
    //shown when the list is empty
    @Bind(R.id.check_history_not_data)
    LinearLayout mNotData;
    /**
     * Holds the current page, counting from 1. It is sent as currentPage and decides whether a
     * successful response replaces or extends mList.
     */
    private int index = 1;
    /**
     * The adapter holds this list by reference, so it must be changed in place and followed by
     * notifyDataSetChanged, not replaced.
     */
    private List<HistoryCheckListBean.DataBean> mList = new ArrayList<>();
    private HistoryCheckAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    public static HistoryFragment newInstance(String param1, String param2) {
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts. It goes through onRefresh, so the list reloads from
        // page 1.
        srf.autoRefresh();
    }

    /**
     * EventBus calls this on the main thread for posted Integer events; any value other than
     * Constant.REFRESH is ignored.
     */
    public void onEventMainThread(Integer integer) {
        //event 555 asks for a list refresh
        if (integer == Constant.REFRESH) {
            srf.autoRefresh();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        //eventbus register fragment
        EventBus.getDefault().register(this);
        // Sends a request for the current index right after registering, separate from the
        // autoRefresh done in onStart.
        initListData();

    }

    private void initListData() {
        // Posts the value stored under the key unique (an empty string if none is saved), the page
        // number and a page size of 10.
        OkGo.post("https://shop-api.example/api/V020702/Shop/Groupon/getShopHistoryVerifyList")
                .params("uid", String.valueOf(SPutils.getParam(getContext(), "unique", "")))
                .params("currentPage", "" + index)
                .params("pageSize", "10")
                .execute(new DialogCallback<HistoryCheckListBean>(getActivity()) {
                    @Override
                    public void onSuccess(HistoryCheckListBean checkListBean, Call call, Response response) {
                        // srf is checked for null because the binder clears it on unbind, and a
                        // response can arrive after that.
                        if (srf != null && srf.isRefreshing()) {
                            srf.finishRefresh();
                        }
                        // initRecycleView turns load-more on, so any load-more in progress is
                        // finished after every response.
                        if (srf != null && srf.isEnableLoadmore()) {
                            srf.finishLoadmore();
                        }
                        // The match is exact and case-sensitive; any other value, null included,
                        // takes the toast branch with the server message.
                        if ("True".equals(checkListBean.getSuccess())) {
                            int totalCount = checkListBean.getTotalCount();
                            // totalCount, not the size of this page, decides between showing the
                            // list and showing the empty panel.
                            if (totalCount > 0) {
                                srf.setVisibility(View.VISIBLE);
                                mNotData.setVisibility(View.GONE);
                                // Page 1 means a refresh, so old rows are dropped. Example: with
                                // 10 rows shown, a load-more brings page 2 and the list grows to
                                // 20; a pull-down then resets index to 1 and the list drops back
                                // to the 10 fresh rows.
                                if (index == 1) {
                                    if (mList.size() > 0) {
                                        mList.clear();
                                    }
                                }
                                mList.addAll(checkListBean.getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // With no records, the whole refresh layout is hidden and the
                                // empty panel is shown in its place.
                                srf.setVisibility(View.GONE);
                                mNotData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.shortShowStr(getContext(), checkListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Undoes the increment made in onLoadmore so that the same page is asked
                        // for again. For example, if page 3 fails, index returns to 2 and the next
                        // load-more requests 3; a failed refresh leaves index at 1.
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

        //set refresh head or foot style
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs when a layout builds its default header and applies the two colour
                // resources to that layout.
                layout.setPrimaryColorsId(R.color.scroll_bar_bg, R.color.gray);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        // These creators are set through static methods, so they become the default header and
        // footer for SmartRefreshLayout as a whole, not only for srf.
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Footer，默认是 BallPulseFooter
            }
        });
        srf.setEnableLoadmore(true);//true 可以使用加载更多，false 不可使用加载更多
        // 作用是 列表数据不够一屏时是否支持上拉加载更多，默认支持(true)
        srf.setEnableLoadmoreWhenContentNotFull(true);
        // Items that lack their own layout params get full width and wrap-content height.
        layoutManager = new LinearLayoutManager(getActivity()) {
            @Override   //复写 generateDefaultLayoutParams  方法
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            // An IndexOutOfBoundsException thrown during layout is printed, and that layout pass
            // is dropped instead of propagating.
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
        // The third argument gives 10dp of spacing, converted to pixels for this screen.
        allLifeRangeLv.addItemDecoration(new SpaceItemDecoration(0, 0, DensityUtils.dip2px(getContext(), 10)));
        // The adapter receives mList itself, which is why onSuccess edits that list in place.
        mAdapter = new HistoryCheckAdapter(getContext(), mList);
        mAdapter.setOnItemClickListener(new HistoryCheckAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                Intent intent = new Intent(getContext(), HistoryCheckVoucherActivity.class);
                // position indexes mList directly, so it must match the adapter's current rows;
                // the row's getDt value is passed on as the date extra.
                intent.putExtra("date", mList.get(position).getDt());
                startActivity(intent);
            }
        });
        allLifeRangeLv.setAdapter(mAdapter);
        srf.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moved before the request; a failed load-more moves index back in onError.
                index++;
                initListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so that onSuccess clears the old rows.
                index = 1;
                initListData();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard stops an unregister of a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayout() {
        // This layout resource holds the three bound views.
        return R.layout.fragment_history;
    }
}
