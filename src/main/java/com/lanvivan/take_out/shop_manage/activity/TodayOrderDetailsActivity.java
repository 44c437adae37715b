/*
 * Shows one settlement day for the shop: a summary block of totals and a list of that day's
 * orders, where tapping an order opens its details. initView loads the shop id from preferences
 * and creates the adapter over the shared list, so it must run before initData and initListener,
 * which use both. initData sends two independent POST requests, one for the summary and one for
 * the first page of orders, and their callbacks fill the views. The order list is refilled in
 * place, and the adapter reads the same list, so the rows follow it.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.pending.activity.OrderDetailsActivity;
import com.lanvivan.take_out.shop_manage.adapter.TodayOrderDetailsListAdapter;
import com.lanvivan.take_out.shop_manage.bean.OrderDetailBySettlementDateBean;
import com.lanvivan.take_out.shop_manage.bean.SettlementDetailBean;
import com.lanvivan.ui.MyListView;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 本日订单详情
 */

public class TodayOrderDetailsActivity extends BaseActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_data)
    TextView tvData;
    @Bind(R.id.tv_already_over)
    TextView tvAlreadyOver;
    @Bind(R.id.tv_money_and_sum)
    TextView tvMoneyAndSum;
    @Bind(R.id.tv_menu_original_price)
    TextView tvMenuOriginalPrice;
    @Bind(R.id.tv_activity_disburse)
    TextView tvActivityDisburse;
    @Bind(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;
    @Bind(R.id.tv_procedure_price)
    TextView tvProcedurePrice;
    @Bind(R.id.lv_day_and_order)
    MyListView lvDayAndOrder;
    /**
     * Created in initView over the list field; the click callback in initListener needs it to
     * exist first.
     */
    private TodayOrderDetailsListAdapter mAdapter;
    private String shopID;
    /**
     * Shared with mAdapter and never reassigned, only cleared and refilled, so the adapter and the
     * click handler always index the same rows.
     */
    private List<OrderDetailBySettlementDateBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListener() {
        // The adapter's position indexes the same shared list, so the order id sent always belongs
        // to the row that was tapped.
        mAdapter.setClick(new TodayOrderDetailsListAdapter.Click() {
            @Override
            public void ItemOnClick(int position) {
                Intent intent = new Intent(TodayOrderDetailsActivity.this, OrderDetailsActivity.class);
                intent.putExtra("orderID", list.get(position).getId());
                startActivity(intent);
            }
        });

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The launching Intent must carry a "date" string extra; the same value is sent to both
        // requests so the summary and the orders describe one day.
        String date = getIntent().getExtras().getString("date");

        // The summary request is tagged with this activity, so OkGo can cancel it by tag; shopID
        // was read in initView.
        OkGo.post("http://takeout.example/api/V030000/ShopSettlement/getSettlementDetail")
                .tag(this)
                .params("shopid", shopID)
                .params("date", date)
                .execute(new DialogCallback<SettlementDetailBean>(this) {
                    @Override
                    public void onSuccess(SettlementDetailBean settlementDetailBean, Call call, Response response) {
                        // Success must equal the exact string "True"; any other value shows the
                        // server's msg as a toast. A success without data leaves the summary as it
                        // was.
                        if (settlementDetailBean.getSuccess().equals("True")) {
                            if (settlementDetailBean.getData() != null) {
                                setData(settlementDetailBean.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, settlementDetailBean.getMsg());
                        }
                    }
                });

        // Asks only for page 1 with page size 10; nothing here asks for later pages.
        OkGo.post("http://takeout.example/api/V030000/ShopSettlement/getOrderDetailBySettlementDate")
                .tag(this)
                .params("shopid", shopID)
                .params("date", date)
                .params("currentPage", 1)
                .params("pageSize", 10)
                .execute(new DialogCallback<OrderDetailBySettlementDateBean>(this) {
                    @Override
                    public void onSuccess(OrderDetailBySettlementDateBean orderDetailBySettlementDateBean, Call call, Response response) {
                        if (orderDetailBySettlementDateBean.getSuccess().equals("True")) {
                            if (orderDetailBySettlementDateBean.getData() != null) {
                                setOrderDetailData(orderDetailBySettlementDateBean.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, orderDetailBySettlementDateBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears and refills the list instead of replacing it, so the adapter keeps its reference,
     * then tells the adapter to redraw.
     */
    private void setOrderDetailData(List<OrderDetailBySettlementDateBean.DataBean> data) {
        list.clear();
        list.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    private void setData(SettlementDetailBean.DataBean data) {
        tvData.setText(data.getSettlementdate());
        // A status other than 0 or 1 leaves the status text as the layout set it.
        switch (data.getSettlementstatus()) {
            case 0:
                tvAlreadyOver.setText("未结算");
                break;
            case 1:
                tvAlreadyOver.setText("已结算");
                break;
        }
        // For example, a total of 100.5 over 3 orders shows "¥100.5（共3笔）".
        tvMoneyAndSum.setText("¥" + data.getTotalsettlementamount() + "（共" + data.getOrderCount() + "笔）");
        tvMenuOriginalPrice.setText("¥" + data.getTotaloriginalprice());
        tvActivityDisburse.setText("¥" + data.getTotaldiscount());
        tvDeliveryPrice.setText("¥" + data.getTotaldeliveryfee());
        tvProcedurePrice.setText("¥" + data.getTotalpayfee());
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);

        // Falls back to "" when no shop id is stored, and that value is then sent as shopid in
        // both requests.
        shopID = (String) SPutils.getParam(TodayOrderDetailsActivity.this, "shop_id", "");

        mAdapter = new TodayOrderDetailsListAdapter(this, list);
        lvDayAndOrder.setFocusable(false);
        lvDayAndOrder.setAdapter(mAdapter);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes on back, then still hands the event to super, which also handles the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//是否是返回键
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_today_order_details;
    }
}
