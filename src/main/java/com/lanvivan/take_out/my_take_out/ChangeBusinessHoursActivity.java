/*
 * Edits a shop's selling days and up to five daily opening periods, then saves them to the server.
 * `initData` fetches the stored schedule, and `setData` turns it into `timeList` rows shown
 * through `TimeListAdapter`. Picker, delete and add actions edit `timeList` in place and refresh
 * the adapter. The day row opens `SelectBusinessDayActivity`, whose result updates `businessDay`.
 * Save pads the list to five slots and posts to an add or update endpoint, depending on `newUser`.
 * It then returns the first period to the caller with result code 301.
 */
package com.lanvivan.take_out.my_take_out;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.my_take_out.adapter.TimeListAdapter;
import com.lanvivan.take_out.my_take_out.bean.BusinssTimeBean;
import com.lanvivan.take_out.my_take_out.bean.ShopBusinessTimeBean;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 营业设置
 */

public class ChangeBusinessHoursActivity extends BaseActivity {

    @Bind(R.id.bt_keep)
    TextView btKeep;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.lv_business_time)
    ListView lvBusinessTime;
    @Bind(R.id.tv_add_time)
    TextView tvAddTime;
    @Bind(R.id.rl_business_day)
    RelativeLayout rlBusinessDay;
    @Bind(R.id.tv_business_day)
    TextView tvBusinessDay;


    /**
     * Editable opening periods, at most five. The adapter holds this same list, so every change
     * must be followed by `notifyDataSetChanged`.
     */
    private ArrayList<BusinssTimeBean> timeList = new ArrayList<>();
    private TimeListAdapter timeAdapter;
    /**
     * Comma-separated day numbers sent as `selldate`. The default of all seven days is 13
     * characters long, and that length is what the code treats as every day.
     */
    private String businessDay = "1,2,3,4,5,6,7";
    private String shopID;

    /**
     * Stays true unless the fetch returns data. Save uses it to choose between the add endpoint
     * and the update endpoint.
     */
    private boolean newUser = true;
    @Bind(R.id.ll)
    LinearLayout ll;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_business_hours;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back); // 设置返回键图标

        shopID = (String) SPutils.getParam(ChangeBusinessHoursActivity.this, "shop_id", "");
        // The launching Intent must carry a `deliveryWay` extra, or these calls fail. An empty
        // value leaves `ll` with the visibility the layout gives it.
        String deliver_way = getIntent().getExtras().getString("deliveryWay");
        if( !deliver_way.isEmpty() ){
            if( deliver_way.equals("平台配送") ){
                ll.setVisibility(View.VISIBLE);
            }else{
                ll.setVisibility(View.GONE);
            }
        }
        // The adapter must exist before `initListener`, because that method registers its
        // callbacks on it.
        timeAdapter = new TimeListAdapter(ChangeBusinessHoursActivity.this, timeList);
        lvBusinessTime.setAdapter(timeAdapter);

        initListener();
    }

    @Override
    protected void initData() {
        getTimeInfo();
    }

    /**
     * Posts the shop id and, on success with non-null data, fills the rows and marks the shop as
     * already configured. A failed response only shows the server message, so the list stays empty
     * and the add endpoint is used.
     */
    private void getTimeInfo() {
        OkGo.post("http://takeout.example/funstreet/V030000/ShopBase/getShopBusinessTimeByShopID")
                .tag(this)
                .params("shopid", shopID)  //商家id
                .execute(new DialogCallback<ShopBusinessTimeBean>(ChangeBusinessHoursActivity.this) {
                    @Override
                    public void onSuccess(ShopBusinessTimeBean t, Call call, Response response) {
                        if (t.getSuccess().equals("True")) {
                            if( t.getData()!=null ){
                                setData(t.getData());
                                newUser = false;
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, t.getMsg());
                        }

                    }
                });

    }

    /**
     * 设置营业时间和日期
     */
    private void setData(ShopBusinessTimeBean.DataBean dateBean) {

        // When `selldate` is empty or null, the schedule falls back to all seven days. Otherwise
        // the server string is kept as is for the next save.
        if (!TextUtils.isEmpty(dateBean.getSelldate())) {
            businessDay = dateBean.getSelldate();
            //13设定为每天
            if (dateBean.getSelldate().length() == 13) {
                tvBusinessDay.setText("每天");
            } else {
                tvBusinessDay.setText(dateBean.getSelldate());
            }
        }else{
            businessDay = "1,2,3,4,5,6,7";
            tvBusinessDay.setText("每天");
        }


        // A slot becomes a row when either end is present, and the missing end defaults to 00:00.
        // Slots are read in order, so row positions follow slot numbers one to five.
        if (dateBean.getSelltime_one_start() != null || dateBean.getSelltime_one_end() != null) {
            addTime(dateBean.getSelltime_one_start(), dateBean.getSelltime_one_end());
        }

        if (dateBean.getSelltime_two_start() != null || dateBean.getSelltime_two_end() != null) {
            addTime(dateBean.getSelltime_two_start(), dateBean.getSelltime_two_end());
        }

        if (dateBean.getSelltime_three_start() != null || dateBean.getSelltime_three_end() != null) {
            addTime(dateBean.getSelltime_three_start(), dateBean.getSelltime_three_end());
        }

        if (dateBean.getSelltime_four_start() != null || dateBean.getSelltime_four_end() != null) {
            addTime(dateBean.getSelltime_four_start(), dateBean.getSelltime_four_end());
        }

        if (dateBean.getSelltime_five_start() != null || dateBean.getSelltime_five_end() != null) {
            addTime(dateBean.getSelltime_five_start(), dateBean.getSelltime_five_end());
        }

        // Hides the add button once five rows exist, matching the five slots the save request can
        // carry.
        if (timeList.size() >= 5) {
            tvAddTime.setVisibility(View.GONE);
        }
        timeAdapter.notifyDataSetChanged();
    }

    private void addTime(String starTime, String endTime) {
        // Both ends start at 00:00, and this value also marks an unset end in the start-time
        // check.
        BusinssTimeBean bean = new BusinssTimeBean("00:00", "00:00");

        if (starTime != null) {
            bean.setStartTime(starTime);
        }
        if (endTime != null) {
            bean.setEndTime(endTime);
        }

        timeList.add(bean);
    }

    @Override
    protected void initListener() {
        // Each callback gets the row position from the adapter. The pickers format the chosen time
        // as HH:mm and check it against the row's other end before replacing that row with a new
        // bean.
        timeAdapter.setListener(new TimeListAdapter.onListener() {
            @Override
            public void OnStartListener(final int position) {
                TimePickerView pvTime = new TimePickerView.Builder(ChangeBusinessHoursActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        String selectTime = getTime(date);

                        BusinssTimeBean bb = timeList.get(position);
                        long endT = formatTurnSecond(bb.getEndTime());
                        long startT = formatTurnSecond(selectTime);

                       // An end of 00:00 counts as unset, so any start is accepted. Otherwise, for
                       // example, a start of 09:00 (32400) against an end of 08:30 (30600) is
                       // rejected with a toast.
                       if (bb.getEndTime().equals("00:00")||startT<endT) {
                            timeList.set(position, new BusinssTimeBean(selectTime, bb.getEndTime()));
                            timeAdapter.notifyDataSetChanged();
                        }else{
                            showToast("开始时间必须小于结束时间");
                        }

                    }
                })
                        .setType(TimePickerView.Type.HOURS_MINS)//设置只要时和分
                        .setTitleText("开始时间")
                        .setSubCalSize(15)
                        .setTitleSize(18)//标题文字大小
                        .setContentSize(20)
                        .isCyclic(true)
                        .build();
                pvTime.show();
            }

            @Override
            public void OnEndListener(final int position) {
                TimePickerView pvTime = new TimePickerView.Builder(ChangeBusinessHoursActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        String selectTime = getTime(date);

                        BusinssTimeBean bb = timeList.get(position);
                        long startT = formatTurnSecond(bb.getStartTime());
                        long endT = formatTurnSecond(selectTime);

                        // The end must be strictly later than the start, so with the default start
                        // of 00:00 (0 seconds), choosing 00:00 as the end is rejected.
                        if (endT>startT) {
                            timeList.set(position, new BusinssTimeBean(bb.getStartTime(), selectTime));
                            timeAdapter.notifyDataSetChanged();
                        }else{
                            showToast("结束时间必须大于开始时间");
                        }
                    }
                })
                        .setType(TimePickerView.Type.HOURS_MINS)//设置只要时和分
                        .setTitleText("结束时间")
                        .setSubCalSize(15)
                        .setTitleSize(18)//标题文字大小
                        .setContentSize(20)
                        .isCyclic(true)
                        .build();
                pvTime.show();
            }

            @Override
            public void OnDeleteListener(final int position) {
                // Asks for confirmation, showing the row's range, and removes the row only on the
                // positive button.
                QuitDialog.Builder builder = new QuitDialog.Builder(ChangeBusinessHoursActivity.this);

                builder.setMessage("删除营业时间" + timeList.get(position).getStartTime()
                        + "-" + timeList.get(position).getEndTime());

                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                timeList.remove(position);
                                timeAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        });
                builder.create().show();

            }
        });

        // The toolbar back arrow asks before finishing, because edits are only kept through save.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final QuitDialog.Builder builder = new QuitDialog.Builder(ChangeBusinessHoursActivity.this);

                builder.setMessage("退出后修改内容将不被保存，是否退出？");

                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                builder.create().show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches request code 100 from the day row and result code 101 from the day picker. An
        // empty or 13-character string, such as "1,2,3,4,5,6,7", is stored as all seven days and
        // shown as every day.
        if (requestCode == 100 && resultCode == 101) {
            String businessDay2 = data.getExtras().getString("businessDay2");
            if (businessDay2.length() == 0 || businessDay2.length() == 13) {
                tvBusinessDay.setText("每天");
                businessDay = "1,2,3,4,5,6,7";
            } else {
                tvBusinessDay.setText(businessDay2);
                businessDay = businessDay2;
            }
        }
    }

    @OnClick({R.id.bt_keep, R.id.tv_add_time, R.id.rl_business_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_keep:
                saveBusinessTime();
                break;
            case R.id.tv_add_time:
                // A new row starts as 00:00-00:00, which the user then edits through the pickers.
                timeList.add(new BusinssTimeBean("00:00", "00:00"));
                if (timeList.size() >= 5) {
                    tvAddTime.setVisibility(View.GONE);
                }
                timeAdapter.notifyDataSetChanged();

                break;
            case R.id.rl_business_day:
                // Passes the current days so the picker can start from them, and the result comes
                // back in `onActivityResult`.
                Intent intent = new Intent(ChangeBusinessHoursActivity.this, SelectBusinessDayActivity.class);
                intent.putExtra("businessDay1", businessDay);
                startActivityForResult(intent, 100);
                break;
        }
    }

    private void saveBusinessTime() {
        // Saving with no rows is refused with a centered toast.
        if( timeList.size() <= 0 ) {
            ToastUtil.showCenterStr(ChangeBusinessHoursActivity.this,"请设置营业时间");
            return;
        }
        // Each row becomes "start-end" so that `checkOverlap` can compare whole periods as
        // strings.
        List<String> checkList = new ArrayList<>();
        for( int index = 0; index < timeList.size();index++){
            checkList.add(timeList.get(index).getStartTime()+"-"+timeList.get(index).getEndTime());
        }
        if(checkOverlap(checkList)){
            ToastUtil.showCenterStr(ChangeBusinessHoursActivity.this,"时间段不能重叠");
            return;
        }
        PostRequest request = null;
        // The copy is padded with null beans up to five, so every `get(0..4)` below is in range.
        // For example, two rows gain three empty beans, and slots three to five are sent with null
        // times.
        List<BusinssTimeBean> sendList = new ArrayList<>(timeList);
        int addCount = sendList.size();
        if( addCount < 5 ){
            for( ;addCount < 5; addCount ++ ){
                sendList.add(new BusinssTimeBean(null,null));
            }

        }
        // Chosen by whether the initial fetch returned data, not by any state saved since.
        String url = newUser
                ? "http://takeout.example/funstreet/V030000/ShopBase/addShopBusinessTime"
                : "http://takeout.example/funstreet/V030000/ShopBase/updateShopBusinessTime";
        request = OkGo.post(url)
                    .tag(this)
                    .params("shopid", shopID)  //商家id
                    .params("selldate", businessDay)
                    .params("selltime_one_start", sendList.get(0).getStartTime())  //开始时间a
                    .params("selltime_one_end", sendList.get(0).getEndTime())  //结束时间a
                    .params("selltime_two_start", sendList.get(1).getStartTime())  //开始时间b
                    .params("selltime_two_end", sendList.get(1).getEndTime())  //结束时间b
                    .params("selltime_three_start", sendList.get(2).getStartTime())  //开始时间c
                    .params("selltime_three_end", sendList.get(2).getEndTime())  //结束时间c
                    .params("selltime_four_start", sendList.get(3).getStartTime())  //开始时间d
                    .params("selltime_four_end", sendList.get(3).getEndTime())  //结束时间d
                    .params("selltime_five_start", sendList.get(4).getStartTime())  //开始时间e
                    .params("selltime_five_end", sendList.get(4).getEndTime());  //结束时间e

        // On success, the caller receives the first row as "start - end" with result code 301, and
        // this screen closes. On failure the server message is shown and the edits remain.
        request.execute(new DialogCallback<SuccessBaseBean>(ChangeBusinessHoursActivity.this) {
            @Override
            public void onSuccess(SuccessBaseBean t, Call call, Response response) {
                if (t.getSuccess().equals("True")) {
                    Intent intent = new Intent();
                    if( timeList.size() > 0 ) {
                        intent.putExtra("businessTime", timeList.get(0).getStartTime() + " - " + timeList.get(0).getEndTime());
                    }else{
                        intent.putExtra("businessTime","00:00 - 00:00");
                    }
                    setResult(301, intent);
                    finish();

                } else {
                    ToastUtil.shortShowStr(App.appliction, t.getMsg());
                }

            }
        });
    }

    //获取时间
    private String getTime(Date date) {
        // 24-hour "HH:mm" text, the same format `formatTurnSecond` parses, for example 13:05.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only through the dialog's
        // confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final QuitDialog.Builder builder = new QuitDialog.Builder(ChangeBusinessHoursActivity.this);

            builder.setMessage("退出后修改内容将不被保存，是否退出？");

            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.setPositiveButton("确认",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
            builder.create().show();
            // 由对话框决定是否退出
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Splits at the first colon and returns seconds since midnight, ignoring seconds. For example,
     * "08:30" gives 8*3600 + 30*60 = 30600. The input must contain a colon with integers on both
     * sides.
     */
    public long formatTurnSecond(String time) {
        int index = time.indexOf(":");
        return Integer.parseInt(time.substring(0, index)) * 60 * 60 + Integer.parseInt(time.substring(index + 1)) * 60;
    }

    /**
     * 判断相邻时间段是否相同
     */
    public boolean checkOverlap(List<String> checkList){
        // Compares each entry only with the one before it, so this returns true only when two
        // neighbouring rows have identical start and end text. An empty or one-item list returns
        // false.
        for (int i = 1; i < checkList.size(); i++) {
            if (checkList.get(i).equals(checkList.get(i-1))) {
                return true;
            }
        }
        return false;
    }
}
