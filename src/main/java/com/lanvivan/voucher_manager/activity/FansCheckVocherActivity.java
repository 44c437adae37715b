/*
 * Screen listing voucher check records in pages of ten, filtered by a start and end date chosen
 * with two date pickers. getRecordFirst always asks for page 1 and also switches between the list
 * and the no-data panel. getDataFromNet asks for the current page and serves the pull-down refresh
 * and pull-up load-more gestures. The page, sTime and eTime fields are shared state: sTime and
 * eTime change only when the search icon is tapped, and page is reset, advanced or stepped back by
 * the gesture handlers and the error callback. mList is the same list given to the adapter, so
 * each change to it is followed by notifyDataSetChanged.
 */
package com.lanvivan.voucher_manager.activity;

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
import com.lanvivan.mine.adapter.CheckvoucherListAdapter;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.ui.simageview.LogUtil;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.CheckVoucherRecordlistInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FansCheckVocherActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    @Bind(R.id.mine_check_voucher_record_list_toolbar)
    Toolbar mineCheckVoucherRecordListToolbar;
    @Bind(R.id.mine_check_voucher_record_lv)
    PullToRefreshListView mListView;
    @Bind(R.id.mine_check_voucher_record_list_s_time)
    TextView mineCheckVoucherRecordListSTime;
    @Bind(R.id.mine_check_voucher_record_list_e_time)
    TextView mineCheckVoucherRecordListETime;
    @Bind(R.id.mine_check_voucher_record_list_search)
    ImageView mineCheckVoucherRecordListSearch;
    @Bind(R.id.pay_bill_not_data_part)
    LinearLayout mNotDataPart;
    /**
     * pvTime picks the start date into the start label and pvTime1 the end date into the end
     * label; both are built in initTimePicker, so onClick needs that to have run.
     */
    private TimePickerView pvTime;
    private TimePickerView pvTime1;
    /**
     * 1-based page number sent as currentPage; each pull-up adds one before its request.
     */
    private int page;
    private String sTime;
    private String eTime;

    /**
     * Backing list shared with mAdapter; it is changed in place and never replaced, so the adapter
     * keeps seeing the same rows.
     */
    private ArrayList<CheckVoucherRecordlistInfo.DataBean> mList = new ArrayList<>();
    private CheckvoucherListAdapter mAdapter;

    @Override
    protected void initData() {
        // The first request therefore sends startTime and endTime as empty strings.
        sTime = "";
        eTime = "";
        initTimePicker();
        //初始化listView
        mAdapter = new CheckvoucherListAdapter(mList);
        mListView.setAdapter(mAdapter);
        //请求数据
        getRecordFirst();
    }

    @Override
    protected void initView() {

        mineCheckVoucherRecordListToolbar.setTitle("");
        setSupportActionBar(mineCheckVoucherRecordListToolbar);
        mineCheckVoucherRecordListToolbar.setNavigationIcon(R.drawable.nav_back);

        //初始化上下拉刷新控件
        initPullToRefresh();
    }
    /**
     * Loads page 1 for the current filters and, unlike getDataFromNet, chooses between the list
     * and the no-data panel from totalCount; it does not touch a running refresh animation.
     */
    private void getRecordFirst() {
        // Resetting page here lets later pull-ups count on from this fresh first page.
        page = 1;
        OkGo.<CheckVoucherRecordlistInfo>post("http://api.shop.example/api/V020702/Shop/Shop/GetCheckCouponRecord")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("startTime", sTime)
                .params("endTime", eTime)
                .params("currentPage", 1)
                .params("pageSize", 10)
                .execute(new DialogCallback<CheckVoucherRecordlistInfo>(FansCheckVocherActivity.this) {
                    @Override
                    public void onSuccess(CheckVoucherRecordlistInfo checkVoucherRecordlistInfo, Call call, Response response) {

                        if (checkVoucherRecordlistInfo.getSuccess().equals("True")) {
                            //判断totalcount判断记录是否有记录
                            if (checkVoucherRecordlistInfo.getTotalCount() == 0) {
                                mNotDataPart.setVisibility(View.VISIBLE);
                                mListView.setVisibility(View.GONE);
                            } else {
                                //去掉提醒
                                mNotDataPart.setVisibility(View.GONE);
                                mListView.setVisibility(View.VISIBLE);
                                List<CheckVoucherRecordlistInfo.DataBean> data = checkVoucherRecordlistInfo.getData();
                                if (data.size() > 0) {
                                    // On page 1 the old rows are cleared before adding, so the
                                    // result replaces the list, e.g. 10 old rows and 3 new ones
                                    // leave 3.
                                    if (mList.size() > 0) {
                                        if (mList.size() > 0 && page == 1) {
                                            mList.clear();
                                        }
                                        mList.addAll(checkVoucherRecordlistInfo.getData());
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        mList.addAll(checkVoucherRecordlistInfo.getData());
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // An empty page 1 clears the list; an empty later page only
                                    // tells the user there is no more data.
                                    if (page != 1) {
                                        ToastUtil.shortShowStr(App.appliction, "没有更多数据");
                                    } else {
                                        if (mList.size() > 0) {
                                            mList.clear();
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, checkVoucherRecordlistInfo.getMsg());
                        }
                    }
                });
    }
    /**
     * Fetches the page held in page and merges it into mList; callers set page first, pull-down to
     * 1 and pull-up to one more than before.
     */
    private void getDataFromNet() {
        OkGo.<CheckVoucherRecordlistInfo>post("http://api.shop.example/api/V020702/Shop/Shop/GetCheckCouponRecord")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("startTime", sTime)
                .params("endTime", eTime)
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new DialogCallback<CheckVoucherRecordlistInfo>(FansCheckVocherActivity.this) {
                    @Override
                    public void onSuccess(CheckVoucherRecordlistInfo checkVoucherRecordlistInfo, Call call, Response response) {

                        if (checkVoucherRecordlistInfo.getSuccess().equals("True")) {
                            List<CheckVoucherRecordlistInfo.DataBean> data = checkVoucherRecordlistInfo.getData();
                            if (data.size() > 0) {
                                if (mList.size() > 0) {
                                    // Page 1 replaces the rows and any later page is appended,
                                    // e.g. 10 rows plus a page 2 of 10 gives 20.
                                    if (page == 1) {
                                        mList.clear();
                                    }
                                    mList.addAll(checkVoucherRecordlistInfo.getData());
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mList.addAll(checkVoucherRecordlistInfo.getData());
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty later page leaves the list as it is and only shows a
                                // toast; an empty page 1 changes nothing.
                                if (page != 1) {
                                    ToastUtil.shortShowStr(App.appliction, "没有更多数据了");
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, checkVoucherRecordlistInfo.getMsg());
                        }
                        //停止刷新listView
                        if (mListView.isRefreshing()) {
                            mListView.setRefreshing(false);
                            mListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed load-more steps page back, so the next pull-up asks for the
                        // same page again, e.g. failing on page 3 leaves page 2 and the retry
                        // sends 3.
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
                //起始时间
                pvTime.show(mineCheckVoucherRecordListSTime);
                break;
            case R.id.mine_check_voucher_record_list_e_time:
                //结束时间
                pvTime1.show(mineCheckVoucherRecordListETime);
                break;
            case R.id.mine_check_voucher_record_list_search:
                //开始检索
                sTime = mineCheckVoucherRecordListSTime.getText().toString();
                eTime = mineCheckVoucherRecordListETime.getText().toString();
                Log.d("abcde", "时间是多少: " + sTime + eTime);
                // The search runs only when both labels hold picked dates; if either still shows
                // its placeholder a toast asks for both dates instead.
                if ((sTime.equals("开始时间") && eTime.equals("结束时间")) || (sTime.equals("开始时间") || eTime.equals("结束时间"))) {
                    showToast("请选择起止日期");
                } else {
                    //刷新
                    getRecordFirst();
                }
                break;
        }
    }

    //初始化时间控件
    private void initTimePicker() {
        // Both pickers open on the current day and only allow days from the stored online time up
        // to today.
        Calendar selectedTime = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();


        //上线时间作为起始时间
        String onlionTime = String.valueOf(SPutils.getParam(FansCheckVocherActivity.this,"onlion_time", "2017-09-06T15:31:57.987"));
        String[] split = StringUtils.dealOnlionTime(onlionTime);
        int startyear = Integer.valueOf(split[0]);
        // Calendar months are zero-based, so the month is lowered by one, e.g. month 9 becomes 8.
        int startMonth = Integer.valueOf(split[1]) - 1;
        int startDay = Integer.valueOf(split[2]);
        startDate.set(startyear, startMonth, startDay);//设置起始时间

        //系统时间
        Calendar endDate = Calendar.getInstance();
        long time = System.currentTimeMillis();
        int year = DateUtils.formatYear(time);
        int month = DateUtils.formatMonth(time) - 1;
        String dateString = DateUtils.formatDate(time);
        // The day of month is read from index 8 to the end of formatDate's result, so that string
        // must hold the day there, as in yyyy-MM-dd.
        String substring = dateString.substring(8);
        int date = Integer.parseInt(substring);
        endDate.set(year, month, date);//设置结束时间

        pvTime = new TimePickerView.Builder(FansCheckVocherActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                String time = getTime(date);
                // getTime returns yyyy-MM-dd HH:mm:ss, 19 characters; cutting the last 9, the
                // space and the time, leaves the 10-character date.
                String substring = time.substring(0, time.length() - 9);
                //这里给textview赋值
                TextView textView = (TextView) v;
                if (!mineCheckVoucherRecordListSTime.getText().toString().equals("开始时间")) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    // With an end date shown, a start after it is refused with a toast and the
                    // label keeps its text; a start on the same day passes because after is false.
                    if (!"结束时间".equals(mineCheckVoucherRecordListETime.getText().toString().trim())) {//当结束时间不为空,做判断,开始时间大于结束时间,做出提示
                        try {
                            boolean after = date.after(format.parse(mineCheckVoucherRecordListETime.getText().toString().trim()));
                            if (after) {
                                showToast("开始时间不可大于结束时间");
                            } else {
                                textView.setText(substring);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {//当结束时间未选择,直接显示起始时间
                        textView.setText(substring);
                    }
                } else {//直接显示起始时间
                    textView.setText(substring);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedTime).setRangDate(startDate, endDate)
                .build();

        pvTime1 = new TimePickerView.Builder(FansCheckVocherActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                String substring = time.substring(0, time.length() - 9);
                //这里给textview赋值
                TextView tv = (TextView) v;
                LogUtil._i("timepicker", mineCheckVoucherRecordListETime.getText().toString());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // The start label parses to midnight of its day, and the pick is accepted when
                    // it equals or follows that instant; while the label still shows its
                    // placeholder parse throws, so no end date is set until a start is chosen.
                    if (date.equals(format.parse(mineCheckVoucherRecordListSTime.getText().toString().trim())) ||
                            date.after(format.parse(mineCheckVoucherRecordListSTime.getText().toString().trim()))) {//当选择的时间在开始时间之后或者是同一天===date 在start之后为true,反之为false
                        tv.setText(substring);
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
                .setDate(selectedTime).setRangDate(startDate, endDate)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The output always has the 19-character shape the pickers cut the time from.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // page is reset at once, but the request waits 1000 ms on the list's message queue before
        // it is sent.
        page = 1;
        //刷新
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataFromNet();
            }
        }, 1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        //加载更多
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page rises inside the delayed runnable, so it changes only when the request is
                // actually sent.
                page++;
                //加载更多
                getDataFromNet();
            }
        }, 1000);
    }

    private void initPullToRefresh() {
        // BOTH enables pull-down refresh and pull-up load-more; the custom labels go only to the
        // end loading layout, the footer.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载");

        // This activity receives both gestures through OnRefreshListener2.
        mListView.setOnRefreshListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止上下拉
        if (mListView.isRefreshing()) {
            mListView.setRefreshing(false);
            mListView.onRefreshComplete();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged with this activity in getRecordFirst and
        // getDataFromNet.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check_voucher_record;
    }
}
