/*
 * Second step of creating a voucher. The user picks a start and end day, sees the range, and can
 * preview the usage rules chosen in CreatVoucherActivity3 before moving on to that screen. The
 * dates, together with the title and type from this screen's intent, are passed forward. Entered
 * dates and range text are mirrored in public static fields, so a later instance restores them.
 * Rule state is read from CreatVoucherActivity3's static fields. The screen listens on EventBus
 * from initView until onDestroy and closes on either of two close constants.
 */
package com.lanvivan.voucher_manager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.mine.activity.VoucherRuleLocalActivity;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;

public class CreatVoucherActivity2 extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.create_voucher2_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.create_voucher_title)
    TextView mVoucherTitle;
    @Bind(R.id.create_voucher_confirm_btn)
    Button mNextBtn;
    @Bind(R.id.create_voucher_cancel_btn)
    Button mCancelBtn;
    @Bind(R.id.create_voucher2_time)
    TextView mDurTime;

    @Bind(R.id.create_voucher_end_time)
    EditText mEndTime;
    @Bind(R.id.create_voucher_start_time)
    EditText mStartTiem;
    @Bind(R.id.create_voucher_rule2)
    TextView mUseRules;
    /**
     * Current text of the date fields, written by the text watchers or restored from the statics;
     * null until one of those happens.
     */
    private String startTime;
    private String endTime;
    private Intent intent;
    private int mComeFrom;
    private String voucherTitle;
    private int voucherType;
    private TimePickerView pvTime;
    /**
     * Static, so these values outlive this activity. The watchers, the cancel button and
     * startToSetRule write them, and initView and onStart read them back.
     */
    public static String staticStartTime;
    public static String staticEndTime;
    public static String staticDurTime;
    private StringBuffer rulesContent = new StringBuffer();

    @Override
    protected int getLayout() {
        return R.layout.activity_creat_voucher2;
    }

    @Override
    protected void initData() {
        initTimePicker();
        intent = getIntent();
        // Missing extras fall back to 0 for come_from and -1 for voucher_type; both are forwarded
        // unchanged in startToSetRule.
        mComeFrom = intent.getIntExtra("come_from", 0);
        voucherTitle = intent.getStringExtra("voucher_title");
        voucherType = intent.getIntExtra("voucher_type", -1);
        if (voucherTitle != null) {
            mVoucherTitle.setText(voucherTitle);
        }
    }

    @Override
    protected void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        // The back arrow finishes this screen and posts CLOSE_FIRST to every subscriber, including
        // this activity, whose handler finishes too.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventBus.getDefault().post(Constant.CLOSE_FIRST);
            }
        });
        // Registration here is paired with unregister in onDestroy; onEventMainThread receives the
        // Integer events.
        EventBus.getDefault().register(this);


        // Restores dates kept from an earlier visit into both the fields and the matching instance
        // strings.
        if (staticEndTime != null) {
            mEndTime.setText(staticEndTime);
            endTime = staticEndTime;
        }
        if (staticStartTime != null) {
            mStartTiem.setText(staticStartTime);
            startTime = staticStartTime;
        }

        // The next button turns green only when both dates were restored.
        if (staticEndTime != null && staticStartTime != null) {

            mNextBtn.setBackgroundResource(R.drawable.green_bg);
        }
    }

    @Override
    protected void initListener() {
        mEndTime.setOnClickListener(this);
        mStartTiem.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mEndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit of the end field updates endTime and its static copy, then rebuilds
                // the range text. With no start yet, the text reads " - " plus the end date.
                endTime = s.toString();
                staticEndTime = endTime;
                if (startTime != null) {
                    mNextBtn.setBackgroundResource(R.drawable.green_bg);
                    mDurTime.setText(startTime + " - " + endTime);
                } else {
                    mDurTime.setText(" - " + endTime);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mStartTiem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the end watcher. With no end yet, only the start date is shown,
                // without a dash.
                startTime = s.toString();
                staticStartTime = startTime;
                if (endTime != null) {
                    mNextBtn.setBackgroundResource(R.drawable.green_bg);
                    mDurTime.setText(startTime + " - " + endTime);
                } else {
                    mDurTime.setText(startTime);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //判断使用规则是否为空
        boolean isSlected = false;
        // Rules count as chosen if any entry in CreatVoucherActivity3.datas is selected, or if
        // staticCustomRule is non-empty.
        if (CreatVoucherActivity3.datas != null && CreatVoucherActivity3.datas.size() > 0) {
            for (int i = 0; i < CreatVoucherActivity3.datas.size(); i++) {
                if (CreatVoucherActivity3.datas.get(i).isSelect()) {
                    isSlected = true;
                }
            }
        }

        // Runs on every onStart, so returning from the rule screen refreshes the icon. The rule
        // view gets its click listener only when something is chosen.
        if (isSlected || (CreatVoucherActivity3.staticCustomRule != null && !"".equals(CreatVoucherActivity3.staticCustomRule))) {
            mUseRules.setOnClickListener(this);
            mUseRules.setBackgroundResource(R.drawable.green_voucher_use_rule_icon);
        } else {
            mUseRules.setBackgroundResource(R.drawable.gray_voucher_use_rule_icon);
        }


        // Restores the range text saved by cancel or startToSetRule, overriding what the watchers
        // built.
        if (staticDurTime != null) {
            mDurTime.setText(staticDurTime);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_voucher_start_time://生效日期
                pvTime.show(mStartTiem);
                break;
            case R.id.create_voucher_end_time://失效日期
                pvTime.show(mEndTime);
                break;
            case R.id.create_voucher_confirm_btn:
                // The start field is checked first, so with both empty the toast asks for the
                // start date.
                if (!"".equals(mStartTiem.getText().toString())) {
                    if (!"".equals(mEndTime.getText().toString())) {
                        startToSetRule();
                    } else {
                        ToastUtil.shortShowStr(this, "请选择失效日期");
                    }
                } else {
                    ToastUtil.shortShowStr(this, "请选择生效日期");
                }
                break;
            case R.id.create_voucher_cancel_btn:
                // Empty fields do not overwrite earlier saved dates, but the range text is always
                // saved before closing.
                if (!"".equals(mEndTime.getText().toString())) {
                    staticEndTime = mEndTime.getText().toString();
                }
                if (!"".equals(mStartTiem.getText().toString())) {
                    staticStartTime = mStartTiem.getText().toString();
                }
                staticDurTime = mDurTime.getText().toString();
                finish();
                break;
            case R.id.create_voucher_rule2://查看规则
                // The buffer is rebuilt on each tap, so repeated taps do not accumulate text.
                if (rulesContent != null) {
                    rulesContent = null;
                    rulesContent = new StringBuffer();
                }
                if (CreatVoucherActivity3.datas != null && CreatVoucherActivity3.datas.size() > 0) {
                    for (int i = 0; i < CreatVoucherActivity3.datas.size(); i++) {
                        if (CreatVoucherActivity3.datas.get(i).isSelect()) {
                            // Each selected rule is followed by a comma. Rules A and B plus custom
                            // rule C give "A,B,C"; without a custom rule the result is "A,B,".
                            rulesContent.append(CreatVoucherActivity3.datas.get(i).getTextRule() + ",");
                        }
                    }
                }
                if (CreatVoucherActivity3.staticCustomRule != null) {
                    rulesContent.append(CreatVoucherActivity3.staticCustomRule);
                }
                Intent intent = new Intent(this, VoucherRuleLocalActivity.class);
                intent.putExtra("cid", rulesContent.toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("startTime", startTime);
        outState.putString("endTime", endTime);
    }

    private void startToSetRule() {
        // Saves the range text so this screen shows it again if the user returns.
        staticDurTime = mDurTime.getText().toString();
        Intent intent = new Intent(this, CreatVoucherActivity3.class);
        intent.putExtra("come_from", mComeFrom);
        intent.putExtra("voucher_time_type", 1);
        intent.putExtra("start_time", mStartTiem.getText().toString().trim());
        intent.putExtra("end_time", mEndTime.getText().toString().trim());
        intent.putExtra("voucher_type", voucherType);
        intent.putExtra("voucher_title", voucherTitle);
        startActivity(intent);
    }

    private void initTimePicker() {//Dialog 时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable day is today. The month is reduced by one because Calendar
        // months count from zero, and the day is parsed from formatDate's text starting at index
        // 8.
        startDate.set(DateUtils.formatYear(System.currentTimeMillis()),
                DateUtils.formatMonth(System.currentTimeMillis()) - 1,
                Integer.parseInt(DateUtils.formatDate(System.currentTimeMillis()).substring(8)));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2300, 1, 1);
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调

                String time = getTime(date);
                // getTime gives "yyyy-MM-dd HH:mm:ss"; dropping the last 9 characters ("
                // HH:mm:ss") leaves "yyyy-MM-dd", shown as "yyyy.MM.dd". Setting the text fires
                // the watcher, so startTime or endTime updates before the check below.
                time = time.substring(0, time.length() - 9);
                ((TextView) v).setText(time.replace("-", "."));


                String s1 = mStartTiem.getText().toString();
                String s2 = mEndTime.getText().toString();
                boolean flag = true;


                if (!"".equals(mStartTiem.getText().toString()) && !"".equals(mEndTime.getText().toString())) {

                    // Without dots each value reads as the number yyyyMMdd. Because month and day
                    // are two digits, a later day is a larger number, and equal days pass the <=
                    // test.
                    Double ss1 = Double.valueOf(s1.replace(".", ""));
                    Double ss2 = Double.valueOf(s2.replace(".", ""));

                    flag = ss1 <= ss2;
                }

                // A reversed range clears the field just set, which fires its watcher again with
                // an empty string, and then shows a toast.
                if (!flag) {
                    ((TextView) v).setText("");
                    ToastUtil.shortShowStr(CreatVoucherActivity2.this, "生效日期不可大于失效日期");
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
        // The seconds part of this pattern is exactly what onTimeSelect cuts off, so the two must
        // change together.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread. Either close constant
     * finishes this screen, and other Integer values are ignored.
     */
    public void onEventMainThread(Integer integer) {
        switch (integer) {

            case Constant.CLOSE_FIRST:
                finish();
                break;
            case Constant.CLOSE_CREATE_VOUCHER_ACTIVITY:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
