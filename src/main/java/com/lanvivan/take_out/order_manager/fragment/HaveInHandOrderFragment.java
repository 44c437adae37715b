/*
 * Shows one shop's in-progress orders for one day as a summary line above a paged list, loaded the
 * same way as the cancelled-orders screen. getInfo posts a summary request and a page request
 * built from shopID, mDate and index. The page reply clears the list when index is 1 and appends
 * otherwise. initData starts the first load; a visibility hint, a pull to refresh and a date event
 * restart from page 1, and the adapter's callback moves on to later pages.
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
import com.lanvivan.take_out.order_manager.adapter.HaveInHandOrderRecyclerAdapter;
import com.lanvivan.take_out.order_manager.bean.HaveInHandBean;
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

public class HaveInHandOrderFragment extends BaseFragment {


    @Bind(R.id.recycler_have_in_hand)
    RecyclerView recyclerHaveInHand;
    @Bind(R.id.tv_date_have_in_hand)
    TextView tvDateHaveInHand;
    @Bind(R.id.tv_number_money)
    TextView tvNumberMoney;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private HaveInHandOrderRecyclerAdapter recyclerAdapter;
    /**
     * Backing list handed to the adapter; setData changes it in place and it is never reassigned.
     */
    private List<HaveInHandBean.DataBean> list = new ArrayList<>();
    private String mDate = "";
    /**
     * Page number sent as currentPage, starting at 1; the value 1 also makes the next page reply
     * replace the list.
     */
    private int index = 1;
    private String shopID;

    @Override
    public void initData() {
        // Loads page 1 with whatever shopID and mDate hold at this point.
        getInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is also required, so a hint that arrives before the view is added and shown
        // does not fetch; the first load then relies on initData.
        if (isVisibleToUser && isVisible()) {
            index = 1;
            getInfo();
        }
    }

    /**
     * Sends two independent requests tagged with this fragment; their replies can arrive in either
     * order, and each one updates only its own views.
     */
    private void getInfo() {
        // The summary request carries searchtype 1, where the cancelled-orders screen sends 3 to
        // the same address.
        OkGo.post("http://orders.example/api/V030000/ShopOrder/getOrderInfoSummary")
                .tag(this)
                .params("shopid", shopID)
                .params("date", mDate)
                .params("searchtype", 1)
                .execute(new DialogCallback<OrderInfoSummaryBean>(getActivity()) {
                    @Override
                    public void onSuccess(OrderInfoSummaryBean response, Call call, Response response1) {
                        // Success must be exactly the string True; otherwise the server's msg is
                        // shown as a short toast and the views stay as they were.
                        if (response.getSuccess().equals("True")) {
                            if (response.getData() != null) {
                                //    3单进行中，总金额153元
                                OrderInfoSummaryBean.DataBean data = response.getData();
                                // substring(5) drops the leading yyyy- of the returned date, so
                                // yyyy-MM-dd shows as MM-dd.
                                tvDateHaveInHand.setText(data.getDate().substring(5));
                                tvNumberMoney.setText(data.getOrdercount() + "单进行中，总金额" + data.getSumamount() + "元");
                            }

                        } else {
                            ToastUtil.shortShowStr(App.appliction, response.getMsg());
                        }
                    }
                });

        // Requests page index with 10 rows per page.
        OkGo.post("http://orders.example/api/V030000/ShopOrder/getOrderManageHaveInHandOrderInfo")
                .tag(this)
                .params("shopid", shopID)
                .params("date", mDate)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<HaveInHandBean>(getActivity()) {
                    @Override
                    public void onSuccess(HaveInHandBean response, Call call, Response response1) {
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
     * Page 1 replaces the list and later pages append; for example index 3 after two full pages
     * grows 20 rows to 30. An empty page empties the list on page 1 and changes nothing otherwise,
     * and the adapter is notified either way.
     */
    private void setData(List<HaveInHandBean.DataBean> data) {
        if (index == 1) {
            list.clear();
        }
        list.addAll(data);
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        // The next request uses page position + 1, so position 2 loads page 3, which appends.
        // recyclerAdapter must already exist, which initRecycler creates during initView.
        recyclerAdapter.setOnRefresh(new HaveInHandOrderRecyclerAdapter.OnRefresh() {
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
                // The spinner is hidden immediately instead of after the replies, then loading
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
        mDate = format.format(date);

        // show MM-dd without the year
        tvDateHaveInHand.setText(mDate.substring(5));
        // Registered before initRecycler: a sticky date string delivered here calls getInfo at
        // once, but recyclerAdapter is only touched inside the reply callbacks, which come back
        // asynchronously.
        EventBus.getDefault().register(this);
        initRecycler();
        initSwipeRefresh();
    }

    private void initRecycler() {

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerHaveInHand.setLayoutManager(manager);
        // The adapter gets the same list object that setData fills.
        recyclerAdapter = new HaveInHandOrderRecyclerAdapter(getContext(), list);
        recyclerHaveInHand.setAdapter(recyclerAdapter);
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_have_in_hand_order;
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
     * Takes a yyyy-MM-dd date from the event bus on the main thread and reloads from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setDateSelect(String event) {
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
