/*
 * Shows a shop's income summary for today and a paged list of past settlements. initData posts the
 * shop id to a current-day endpoint whose totals fill four text views, then calls getDateInfo for
 * the first page of history. The adapter's refresh callback advances index and calls getDateInfo
 * again; setHistoryData then either replaces or extends the shared list, depending on index.
 * Tapping today's summary or a history row opens TodayOrderDetailsActivity with a date extra.
 * initView must run before initListener and initData, because it creates mAdapter and sets shopID
 * and mToday.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.shop_manage.adapter.HistoryBillListAdapter;
import com.lanvivan.take_out.shop_manage.bean.CurrentDayBean;
import com.lanvivan.take_out.shop_manage.bean.HistorySettlementBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FinancialReconciliationActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.tv_order_num_income)
    TextView tvOrderNumIncome;
    @Bind(R.id.tv_today_income)
    TextView tvTodayIncome;
    @Bind(R.id.ll_today_order)
    LinearLayout llTodayOrder;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_income)
    TextView tvOrderIncome;
    @Bind(R.id.lv_history_bill)
    ListView lvHistoryBill;
    @Bind(R.id.ll_today_settlement_detail)
    LinearLayout llTodaySettlementDetail;

    private String shopID;
    private String mToday;
    private List<HistorySettlementBean.DataBean> list = new ArrayList<>();
    private HistoryBillListAdapter mAdapter;
    /**
     * The page number sent as currentPage. It starts at 1, and 1 is the value at which
     * setHistoryData discards the earlier rows.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListener() {
        mAdapter.setClick(new HistoryBillListAdapter.Click() {
            @Override
            public void ItemOnClick(int i) {
                Intent intent = new Intent(FinancialReconciliationActivity.this, TodayOrderDetailsActivity.class);
                // Passes the tapped row's own settlement date, while the summary click below
                // passes today's date.
                intent.putExtra("date", list.get(i).getSettlementdate());
                startActivity(intent);
            }
        });

        mAdapter.setOnRefresh(new HistoryBillListAdapter.OnRefresh() {
            @Override
            public void onRefresh(int page) {
                // The next page is one past the page the adapter reports. For example, a reported
                // page of 2 sets index to 3, and since 3 is not 1 the fetched rows are appended to
                // the list.
                index = page + 1;
                getDateInfo();
            }
        });

        llTodaySettlementDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinancialReconciliationActivity.this, TodayOrderDetailsActivity.class);
                intent.putExtra("date", mToday);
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
        // The summary request and the first history request run independently. Each DialogCallback
        // handles its own reply, and a value other than "True" only shows the server's msg.
        OkGo.post("http://takeout.example/shop/V030000/ShopSettlement/getCurrentDayIncome")
                .tag(this)
                .params("shopid", shopID)
                .execute(new DialogCallback<CurrentDayBean>(FinancialReconciliationActivity.this) {
                    @Override
                    public void onSuccess(CurrentDayBean currentDayBean, Call call, Response response) {
                        if (currentDayBean.getSuccess().equals("True")) {
                            if (currentDayBean.getData() != null) {
                                setData(currentDayBean.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, currentDayBean.getMsg());
                        }
                    }
                });

        getDateInfo();
    }

    private void getDateInfo() {
        // Requests 10 rows for the current index; a null data payload leaves the list untouched.
        OkGo.post("http://takeout.example/shop/V030000/ShopSettlement/getHistorySettlementInfo")
                .tag(this)
                .params("shopid", shopID)
                .params("currentPage", index)
                .params("pageSize", 10)
                .execute(new DialogCallback<HistorySettlementBean>(FinancialReconciliationActivity.this) {
                    @Override
                    public void onSuccess(HistorySettlementBean historySettlementBean, Call call, Response response) {
                        if (historySettlementBean.getSuccess().equals("True")) {
                            if (historySettlementBean.getData() != null) {
                                setHistoryData(historySettlementBean.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, historySettlementBean.getMsg());
                        }
                    }
                });
    }

    private void setHistoryData(List<HistorySettlementBean.DataBean> data) {
        // On the first page the old rows are dropped and the adapter is told through setRefresh,
        // so reloading from page 1 does not duplicate entries.
        if (index == 1) {
            list.clear();
            mAdapter.setRefresh();
        }
        list.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The same current-day amount fills both tvTodayIncome and tvOrderIncome, formatted
     * differently. Values are concatenated exactly as returned, with no number formatting.
     */
    private void setData(CurrentDayBean.DataBean data) {
        //总收益
        tvOrderNumIncome.setText("¥" + data.getOrderTatolAmount());
        //今日收益
        tvTodayIncome.setText("+ ¥" + data.getCurrentDayOrderTatolAmount());
        //今日账单数量
        tvOrderNumber.setText("共" + data.getCurrentDayOrderCount() + "笔");
        //今日账单收益
        tvOrderIncome.setText(data.getCurrentDayOrderTatolAmount() + "元");
    }


    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.icon_back);

        shopID = (String) SPutils.getParam(this, "shop_id", "");

        // Formatted with the device's default locale and time zone. The same string labels the
        // screen and is passed as the date for today's details.
        mToday = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tvDay.setText(mToday);

        // The adapter shares this list, so setHistoryData's changes appear after
        // notifyDataSetChanged.
        mAdapter = new HistoryBillListAdapter(this, list);
        lvHistoryBill.setAdapter(mAdapter);
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_financial_reconciliation;
    }


}
