/*
 * Shows the current user's payment records in a pull-to-refresh list, which can be narrowed to a
 * start and end date chosen with two date pickers. initData builds the pickers and the adapter
 * over mList, then loads the first page. getRecordFirst serves the initial load and the search
 * icon, and getDataFromNet serves the pull gestures. Both post the user id from shared
 * preferences, the two date strings, the shared page counter and a page size of 10. Replies
 * replace mList on page 1 and append to it on later pages. Each request is tagged with the
 * activity so onDestroy can cancel whatever is still pending.
 */
package com.lanvivan.mine.activity;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.pay_order.FanPayDetailAdapter;
import com.lanvivan.pay_order.bean.PayOrderInfo;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.ui.simageview.LogUtil;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * OnRefreshListener2 gives separate callbacks for pull-down, which reloads from page 1, and
 * pull-up, which loads the next page.
 */
public class PayBillRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {


    @Bind(R.id.mine_check_voucher_record_lv)
    PullToRefreshListView mListView;
    @Bind(R.id.pay_bill_not_data_part)
    LinearLayout mNotDataPart;
    @Bind(R.id.mine_check_voucher_record_list_e_time)
    TextView mineCheckVoucherRecordListETime;
    @Bind(R.id.mine_check_voucher_record_list_s_time)
    TextView mineCheckVoucherRecordListSTime;
    @Bind(R.id.mine_check_voucher_record_list_search)
    ImageView mineCheckVoucherRecordListSearch;
    @Bind(R.id.mine_check_voucher_record_list_toolbar)
    Toolbar mineCheckVoucherRecordListToolbar;
    /**
     * Shared with mAdapter, which renders this list, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<PayOrderInfo.DataBean> mList = new ArrayList<>();
    /**
     * Empty until a search is made; afterwards sTime holds the start label's yyyy-MM-dd text and
     * is sent as startTime.
     */
    private String sTime;
    private String eTime;
    private FanPayDetailAdapter mAdapter;
    /**
     * 1-based page index sent as currentPage. It is reset to 1 on the initial load, on a search
     * and on pull-down, raised on pull-up, and lowered again when a request fails.
     */
    private int page;

    @Override
    protected void initListener() {
    }

    /**
     * The adapter must exist before getRecordFirst, because its reply handler calls
     * mAdapter.notifyDataSetChanged. The date strings are cleared first so the initial request is
     * unfiltered.
     */
    @Override
    protected void initData() {
        sTime = "";
        eTime = "";
        initTimePicker();
        mAdapter = new FanPayDetailAdapter(this, mList);
        mListView.setAdapter(mAdapter);
        getRecordFirst();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_bill_record;
    }

    @Override
    protected void initView() {
        // The empty title keeps the action bar from showing any text beside the back icon.
        mineCheckVoucherRecordListToolbar.setTitle("");
        setSupportActionBar(mineCheckVoucherRecordListToolbar);
        mineCheckVoucherRecordListToolbar.setNavigationIcon(R.drawable.nav_back);
        initPullToRefresh();
    }


    //获取数据
    private void getRecordFirst() {
        // Resetting page here means a later pull-up asks for page 2.
        page = 1;
        OkGo.post("http://wm.shop.example/api/V020702/Shop/Shop/GetUserPayRecord")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("startTime", sTime)
                .params("endTime", eTime)
                .params("currentPage", 1)
                .params("pageSize", 10)
                .execute(new DialogCallback<PayOrderInfo>(this) {
                    @Override
                    public void onSuccess(PayOrderInfo info, Call call, Response response) {
                        // Success is signalled by the exact string "True"; any other value shows
                        // the server's message as a toast.
                        if (info.getSuccess().equals("True")) {
                            //条数为零
                            if (info.getTotalCount() == 0) {
                                // A total count of zero swaps the list for the empty-state view
                                // and returns without touching mList, so any old rows stay in the
                                // adapter, hidden.
                                mNotDataPart.setVisibility(View.VISIBLE);
                                mListView.setVisibility(View.GONE);
                                return;
                            } else {
                                mNotDataPart.setVisibility(View.GONE);
                                mListView.setVisibility(View.VISIBLE);
                            }
                            // page is normally 1 here, so existing rows are replaced. For example,
                            // 30 old rows and 10 new ones leave 10.
                            if (info.getData().size() > 0) {
                                if (mList.size() > 0) {
                                    if (mList.size() > 0 && page == 1) {
                                        mList.clear();
                                    }
                                    mList.addAll(info.getData());
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mList.addAll(info.getData());
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (page != 1) {
                                    ToastUtil.shortShowStr(App.appliction, "没有更多数据");
                                    return;
                                } else {
                                    // An empty first page clears the rows while the list view
                                    // stays visible.
                                    if (mList.size() > 0) {
                                        mList.clear();
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, info.getMsg());
                        }
                    }
                });

    }

    //获取数据
    private void getDataFromNet() {
        // Uses whatever page the refresh callbacks set, so the same method serves both pull-down
        // and pull-up.
        OkGo.post("http://wm.shop.example/api/V020702/Shop/Shop/GetUserPayRecord")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("startTime", sTime)
                .params("endTime", eTime)
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new DialogCallback<PayOrderInfo>(this) {
                    @Override
                    public void onSuccess(PayOrderInfo info, Call call, Response response) {
                        if (info.getSuccess().equals("True")) {
                            // Page 1 replaces the rows and later pages append to them. For
                            // example, page 3 with 10 items grows mList from 20 to 30.
                            if (info.getData().size() > 0) {
                                if (mList.size() > 0) {
                                    if (page == 1) {
                                        mList.clear();
                                    }
                                    mList.addAll(info.getData());
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mList.addAll(info.getData());
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty later page only shows a toast; mList and page are left
                                // as they are.
                                if (page != 1) {
                                    ToastUtil.shortShowStr(App.appliction, "没有更多数据了");
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, info.getMsg());
                        }
                        // The refresh indicator is stopped only when it is running, because the
                        // same callback also follows requests not started by a gesture.
                        if (mListView.isRefreshing()) {
                            mListView.setRefreshing(false);
                            mListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Rolling page back lets the next pull-up ask for the same page again. For
                        // example, a failed page 3 leaves page at 2, and the next pull-up requests
                        // 3. Page 1 is never lowered to 0.
                        if (page > 1) {
                            page -= 1;
                        }
                        if (mListView.isRefreshing()) {
                            mListView.setRefreshing(false);
                            mListView.onRefreshComplete();
                        }
                    }
                });

    }

    @OnClick({R.id.mine_check_voucher_record_list_s_time, R.id.mine_check_voucher_record_list_e_time, R.id.mine_check_voucher_record_list_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_check_voucher_record_list_s_time:
                // The label is passed to show so it comes back as v in the picker's callback,
                // which writes the chosen date into it.
                pvTime.show(mineCheckVoucherRecordListSTime);
                break;
            case R.id.mine_check_voucher_record_list_e_time:
                pvTime1.show(mineCheckVoucherRecordListETime);
                break;
            case R.id.mine_check_voucher_record_list_search:
                // The labels hold either their placeholder text or a yyyy-MM-dd date, and that
                // text is sent to the server as is.
                sTime = mineCheckVoucherRecordListSTime.getText().toString();
                eTime = mineCheckVoucherRecordListETime.getText().toString();
                Log.d("abcde", "时间是多少: " + sTime + eTime);
                // This reduces to either label still showing its placeholder, so a search runs
                // only when both dates have been picked.
                if ((sTime.equals("开始时间") && eTime.equals("结束时间")) || sTime.equals("开始时间") || eTime.equals("结束时间")) {
                    showToast("请选择起止日期");
                } else {
                    getRecordFirst();
                }
                break;

        }
    }

    /**
     * pvTime fills the start label and pvTime1 the end label; both are created in initTimePicker
     * during initData.
     */
    private TimePickerView pvTime;
    private TimePickerView pvTime1;

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // StringUtils.dealOnlionTime is expected to split the stored time so that indexes 0, 1 and
        // 2 hold year, month and day. The stored value sets the earliest date either picker
        // allows.
        String timeStr = String.valueOf(SPutils.getParam(this, "onlion_time", "2017-09-06T15:31:57.987"));
        String[] onlionTime = StringUtils.dealOnlionTime(timeStr);
        // Calendar months are zero-based, so a stored month of "09" becomes 8.
        int startMonth = Integer.valueOf(onlionTime[1]) - 1;
        String startDateStr = onlionTime[2];
        int days = Integer.valueOf(startDateStr);
        startDate.set(Integer.valueOf(onlionTime[0]), startMonth, days);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable date is today. substring(8) takes the day digits from a yyyy-MM-dd
        // string, and the month again has 1 subtracted.
        endDate.set(DateUtils.formatYear(System.currentTimeMillis()), DateUtils.formatMonth(System.currentTimeMillis()) - 1, Integer.parseInt(DateUtils.formatDate(System.currentTimeMillis()).substring(8)));

        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                // getTime returns 19 characters in the form yyyy-MM-dd HH:mm:ss; dropping the last
                // 9 (" HH:mm:ss") leaves the 10-character date.
                String time1 = time.substring(0, time.length() - 9);
                TextView research = (TextView) v;
                // The start date is checked against the end date only when a start was picked
                // before and an end label is set; otherwise the pick is written straight into the
                // label.
                if (!mineCheckVoucherRecordListSTime.getText().toString().equals("开始时间")) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    if ("结束时间".equals(mineCheckVoucherRecordListETime.getText().toString().trim())) {
                        research.setText(time1);
                    } else {
                        try {
                            // The end label is parsed as yyyy-MM-dd, i.e. midnight of that day,
                            // and a start after it is rejected with a toast, leaving the label
                            // unchanged.
                            if (date.after(simpleDateFormat.parse(mineCheckVoucherRecordListETime.getText().toString().trim()))) {
                                showToast("开始时间不可大于结束时间");
                            } else {
                                research.setText(time1);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    research.setText(time1);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        // The end picker accepts a date equal to or after the parsed start date and rejects an
        // earlier one with a toast.
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                String time1 = time.substring(0, time.length() - 9);
                //根据返回的view 回显
                TextView research = (TextView) v;
                LogUtil._i("jizhiweri", mineCheckVoucherRecordListETime.getText().toString());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // While the start label still shows its placeholder, parse throws. The catch
                    // leaves the end label unchanged, so an end date can only be set after a start
                    // date.
                    if (date.equals(simpleDateFormat.parse(mineCheckVoucherRecordListSTime.getText().toString().trim())) || date.after(simpleDateFormat.parse(mineCheckVoucherRecordListSTime.getText().toString().trim()))) {
                        research.setText(time1);
                    } else {
                        showToast("结束时间不可小于开始时间");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    private String getTime(Date date) {
        // The fixed pattern gives a 19-character result, which both picker callbacks rely on when
        // they cut off the time part.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // page is reset at once, but the request is sent only after a 1-second delay on the list's
        // message queue.
        page = 1;
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataFromNet();
            }
        }, 1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Incrementing inside the runnable means page changes only when the delayed
                // request actually goes out.
                page++;
                getDataFromNet();
            }
        }, 1000);
    }

    private void initPullToRefresh() {
        // BOTH enables pull-down and pull-up. The (false, true) proxy addresses only the bottom
        // loading layout, so these labels apply to pull-up while pull-down keeps its default
        // texts.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载");
        mListView.setOnRefreshListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen mid-refresh stops the indicator so it is not still spinning when the
        // user returns.
        if (mListView.isRefreshing()) {
            mListView.setRefreshing(false);
            mListView.onRefreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity, which includes both loaders.
        OkGo.getInstance().cancelTag(this);
    }
}
