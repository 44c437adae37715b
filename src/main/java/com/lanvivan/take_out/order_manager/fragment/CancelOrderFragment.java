/*
 * Shows one shop's cancelled orders for one day as a summary line with the day, order count and
 * total amount, above a paged list. Every reload goes through getInfo, which posts a summary
 * request and a page request built from shopID, mDate and index. The page reply clears the list
 * when index is 1 and appends otherwise. The visibility hint, a pull to refresh and a date string
 * from the event bus all restart at page 1, while the adapter's callback asks for later pages.
 * initView sets up shopID, today's date and the adapter that these paths use.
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
import com.lanvivan.take_out.order_manager.adapter.CancelOrderRecyclerAdapter;
import com.lanvivan.take_out.order_manager.bean.CancelBean;
import com.lanvivan.take_out.order_manager.bean.OrderInfoSummaryBean;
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

public class CancelOrderFragment extends BaseFragment {


    @Bind(R.id.tv_date_cancel)
    TextView tvDateCancel;
    @Bind(R.id.tv_number_money)
    TextView tvNumberMoney;
    @Bind(R.id.recycler_over)
    RecyclerView recyclerOver;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private CancelOrderRecyclerAdapter recyclerAdapter;
    /**
     * Backing list shared with the adapter; it is only changed in place by setData and never
     * reassigned, so the adapter always sees the same object.
     */
    private List<CancelBean.DataBean> list = new ArrayList<>();
    /**
     * Day sent as the date parameter in yyyy-MM-dd form; today's date from initView until a date
     * event replaces it.
     */
    private String mDate = "";
    /**
     * Page number sent as currentPage, starting at 1; a value of 1 also makes the next page reply
     * replace the list instead of appending to it.
     */
    private int index = 1;
    private String shopID;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible reloads, and it restarts from page 1; being hidden does nothing.
        if (isVisibleToUser) {
            index = 1;
            getInfo();
        }
    }

    /**
     * Sends two independent requests tagged with this fragment; their replies can arrive in either
     * order, and each one updates only its own views.
     */
    private void getInfo() {
        // The summary request carries searchtype 3, where the in-progress screen sends 1 to the
        // same address.
        OkGo.post("http://orders.example/api/V030000/ShopOrder/getOrderInfoSummary")
                .tag(this)
                .params("shopid", shopID)
                .params("date", mDate)
                .params("searchtype", 3)
                .execute(new DialogCallback<OrderInfoSummaryBean>(getActivity()) {
                    @Override
                    public void onSuccess(OrderInfoSummaryBean response, Call call, Response response1) {
                        // Success must be exactly the string True; any other value shows the
                        // server's msg as a short toast and leaves the views as they were.
                        if (response.getSuccess().equals("True")) {
                            if (response.getData() != null) {
                                OrderInfoSummaryBean.DataBean data = response.getData();
                                // substring(5) drops the leading yyyy- of the returned date, so a
                                // yyyy-MM-dd value shows as MM-dd, matching the label set in
                                // initView.
                                tvDateCancel.setText(data.getDate().substring(5));
                                //已取消6笔，总金额1596.53元
                                tvNumberMoney.setText("已取消" + data.getOrdercount() + "笔，总金额" + data.getSumamount() + "元");
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, response.getMsg());
                        }
                    }
                });

        // Requests page index with 10 rows per page.
        OkGo.post("http://orders.example/api/V030000/ShopOrder/getOrderManageCancleOrderInfo")
                .tag(this)
                .params("shopid", shopID)
                .params("date", mDate)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<CancelBean>(getActivity()) {
                    @Override
                    public void onSuccess(CancelBean response, Call call, Response response1) {
                        if (response.getSuccess().equals("True")) {
                            if (response.getData() != null) {
                                // index is read when the reply arrives, not saved with the
                                // request, and page 1 resets the adapter before the rows are
                                // applied.
                                if (index == 1) {
                                    recyclerAdapter.setRefresh();
                                }
                                setData(response.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Page 1 replaces the list and later pages append; for example index 2 with 10 rows grows a
     * 10-row list to 20. An empty page leaves the list empty on page 1 and unchanged otherwise,
     * and the adapter is notified either way.
     */
    private void setData(List<CancelBean.DataBean> data) {
        if (index == 1) {
            list.clear();
        }
        list.addAll(data);
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        // The adapter reports a position and the next request uses page position + 1, so position
        // 1 loads page 2, which appends. recyclerAdapter must already exist, which initRecycler
        // creates during initView.
        recyclerAdapter.setOnRefresh(new CancelOrderRecyclerAdapter.OnRefresh() {
            @Override
            public void onRefresh(int position) {
                index = position + 1;
                getInfo();
            }
        });
    }


    private void initSwipeRefresh() {
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.take_out));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than when the replies arrive, then loading
                // restarts from page 1.
                swipeRefresh.setRefreshing(false);
                index = 1;
                getInfo();
            }
        });
    }

    @Override
    public void initView() {
        // shop_id comes from stored preferences, with an empty string if none was saved.
        shopID = (String) SPutils.getParam(getContext(), "shop_id", "");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        // The default date is today in yyyy-MM-dd, the same form the date events carry.
        mDate = format.format(date);

        // show MM-dd without the year
        tvDateCancel.setText(mDate.substring(5));
        initRecycler();
        initSwipeRefresh();
        // Registering last means a sticky date string already on the bus is delivered now and
        // triggers getInfo after the list and refresh listener are set up.
        EventBus.getDefault().register(this);
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerOver.setLayoutManager(manager);
        // The adapter gets the same list object that setData fills.
        recyclerAdapter = new CancelOrderRecyclerAdapter(getContext(), list);
        recyclerOver.setAdapter(recyclerAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_cancel_order;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the four @Bind fields from the view returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Receives the chosen date as a yyyy-MM-dd string on the main thread and reloads from the
     * first page.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDateEvent(String event) {
        // Any String posted to the bus arrives here, because the parameter type is String.
        this.mDate = event;
        index = 1;
        getInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the view fields, and unregistering pairs with the register call in
        // initView so date events stop reaching a fragment that has no views.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
