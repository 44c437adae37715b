/*
 * Shows a shop's completed orders for one date as a summary line (order count and total amount)
 * above a RecyclerView that is paged ten orders at a time. Every load goes through getInfo, which
 * sends two tagged POSTs, one for the summary and one for a page of orders, both built from the
 * shared fields shopID, mDate and index. The page index goes back to 1 when the fragment becomes
 * visible, on pull-to-refresh and when a date arrives over EventBus, while the adapter's OnRefresh
 * callback moves it forward. The response callbacks write to the views and the adapter that
 * initView sets up, so loading depends on initView having run.
 */
package com.lanvivan.take_out.order_manager.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.order_manager.adapter.OverRecyclerAdapter;
import com.lanvivan.take_out.order_manager.bean.OrderInfoSummaryBean;
import com.lanvivan.take_out.order_manager.bean.OverBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已完成订单
 */
public class OverOrderFragment extends BaseFragment {


    @Bind(R.id.tv_date_over)
    TextView tvDateOver;
    @Bind(R.id.recycler_over)
    RecyclerView recyclerOver;
    @Bind(R.id.tv_number_money)
    TextView tvNumberMoney;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Handed to the adapter in initRecycler; after that, setData only changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<OverBean.DataBean> list = new ArrayList<>();
    private OverRecyclerAdapter recyclerAdapter;
    private String shopID;
    /**
     * Sent as the date parameter in yyyy-MM-dd form; initView sets it and onDateEvent replaces it.
     */
    private String mDate = "";//订单查询日期 默认今天
    /**
     * Sent as currentPage, starting at 1; the value 1 also makes the list callback call setRefresh
     * and makes setData clear the rows before adding.
     */
    private int index = 1;//当前页数

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    /**
     * Loading happens each time the fragment becomes visible to the user, so switching back to
     * this tab re-requests the summary and page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//查看的时候加载网络请求
            index = 1;
            getInfo();
        }
    }


    /**
     * The two requests run at the same time and each callback handles its own response, so the
     * summary header and the order list can update in either order.
     */
    private void getInfo() {
        //订单信息
        OkGo.<OrderInfoSummaryBean>post("https://wm.takeout.example/funstreet/V030000/ShopOrder/getOrderInfoSummary")
                .tag(this)
                .params("shopid", shopID)
                .params("date", mDate)
                .params("searchtype", 2)
                .execute(new DialogCallback<OrderInfoSummaryBean>(getActivity()) {
                    @Override
                    public void onSuccess(OrderInfoSummaryBean bean, Call call, Response response) {
                        // Only the exact string "True" counts as success; any other value shows
                        // the server's message as a toast.
                        if (bean.getSuccess().equals("True")) {
                            if (bean.getData() != null) {
                                OrderInfoSummaryBean.DataBean data = bean.getData();
                                // substring(5) drops the first five characters, which in
                                // yyyy-MM-dd is the year and its dash, leaving MM-dd just as
                                // initView does for its own date.
                                tvDateOver.setText(data.getDate().substring(5));
                                tvNumberMoney.setText(data.getOrdercount() + "单已完成，总金额" + data.getSumamount() + "元");
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });

        //已完成 订单列表
        OkGo.<OverBean>post("https://wm.takeout.example/funstreet/V030000/ShopOrder/getOrderManageOverOrderInfo")
                .tag(this)
                .params("shopid", shopID)
                .params("date", mDate)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<OverBean>(getActivity()) {
                    @Override
                    public void onSuccess(OverBean bean, Call call, Response response) {
                        if (bean.getSuccess().equals("True")) {
                            // A null data list skips both setRefresh and setData, so on page 1 the
                            // rows already on screen stay unchanged.
                            if (bean.getData() != null) {
                                if (index == 1) {
                                    recyclerAdapter.setRefresh();
                                }
                                setData(bean.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }


    /**
     * Page 1 replaces the contents and any later page appends; for example, with index 2 a
     * response of 10 rows grows a 10-row list to 20.
     */
    private void setData(List<OverBean.DataBean> data) {
        if (index == 1) {
            list.clear();
        }
        list.addAll(data);
        recyclerAdapter.notifyDataSetChanged();
    }


    @Override
    public void initListener() {
        recyclerAdapter.setOnRefresh(new OverRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh(int number) {
                // The next page requested is the adapter's reported number plus one; for example,
                // number 1 loads page 2, which setData appends.
                index = number + 1;
                getInfo();
            }
        });
    }

    private void initSwipeRefresh() {
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden right away rather than when the requests finish.
                swipeRefresh.setRefreshing(false);
                index = 1;
                getInfo();
            }
        });

    }

    @Override
    public void initView() {
        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The date is formatted in the device's default time zone; the header shows only its MM-dd
        // part.
        mDate = format.format(new Date());
        tvDateOver.setText(mDate.substring(5));
        //注册eventbus
        EventBus.getDefault().register(this);

        initRecycler();
        initSwipeRefresh();
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerOver.setLayoutManager(layoutManager);
        recyclerAdapter = new OverRecyclerAdapter(getContext(), list);
        recyclerOver.setAdapter(recyclerAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this call fills them from the view the base class
        // returned.
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Sticky delivery means a date posted before this fragment registered is still received on
     * registration, on the main thread; a new date resets the page index to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDateEvent(String date) {
        mDate = date;
        index = 1;
        getInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both of these undo steps taken for this view: the view fields are cleared, and
        // onDateEvent stops receiving dates until initView registers again.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }


    @Override
    public int getLayout() {
        return R.layout.fragment_over_order;
    }
}
