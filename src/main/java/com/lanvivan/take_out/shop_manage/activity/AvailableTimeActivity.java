/*
 * Lets the user choose when sales are available: either all day every day, or custom selling days
 * plus up to five time ranges held in a list adapter. The caller passes the current days as
 * "saleday" and the ranges joined with '#' as "timeList"; initView picks the mode from whether
 * that list is empty, and setCustom repaints the controls for the mode in CUSTOM. Days are picked
 * in SelectBusinessDayActivity, and saveTimeInfo validates and returns custom, saleday and
 * saletime to the caller, while leaving by back or the toolbar asks for confirmation first.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.take_out.my_take_out.SelectBusinessDayActivity;
import com.lanvivan.take_out.shop_manage.adapter.BusinessHoursListAdapter;
import com.lanvivan.take_out.ui.QuitDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AvailableTimeActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.save)
    TextView save;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv_select_day)
    TextView tvSelectDay;
    @Bind(R.id.tv_available_day)
    TextView tvAvailableDay;
    @Bind(R.id.lv_time)
    ListView lvTime;
    @Bind(R.id.ll_add)
    LinearLayout llAdd;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.iv_available_day)
    ImageView ivAvailableDay;
    /**
     * Time ranges shown by the adapter, one row per entry; an empty string adds a blank row.
     */
    private List<String> list = new ArrayList<>();
    /**
     * True for custom days and times (rb2), false for the all-day default (rb1); read by
     * setCustom, the click handler and saveTimeInfo.
     */
    private boolean CUSTOM = false;

    /**
     * Comma-separated day numbers, e.g. "1,2,3,4,5,6,7" for the whole week.
     */
    private String businessDay = "";
    private BusinessHoursListAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_available_time;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        String saleday = getIntent().getExtras().getString("saleday");
        String replace = getIntent().getExtras().getString("timeList");
        List<String> dayList = Arrays.asList(replace.split("#"));
        list.clear();
        // An empty timeList means no custom ranges were saved, so the screen opens in all-day mode
        // with the full week preselected.
        if (replace.length() == 0) {
            CUSTOM = false;
            list.add("");//给一个默认时间段
            businessDay = "1,2,3,4,5,6,7";
        } else {
            list.addAll(dayList);
            CUSTOM = true;
            businessDay = saleday;
        }
        // All seven days written as "1,2,3,4,5,6,7" make exactly 13 characters, so length 13 is
        // taken as the full week and shown as 每天 (every day); any other value is shown as it is.
        if (businessDay.length() == 13) {
            tvAvailableDay.setText("每天");
        } else {
            tvAvailableDay.setText(businessDay);
        }

        mAdapter = new BusinessHoursListAdapter(this, list);
        lvTime.setAdapter(mAdapter);
        // Runs after the adapter exists because setCustom passes the mode to it.
        setCustom();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Switching the radio group flips the mode and repaints at once; the chosen days and
        // ranges stay as they are.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        CUSTOM = false;
                        setCustom();
                        break;
                    case R.id.rb2:
                        CUSTOM = true;
                        setCustom();
                        break;
                }
            }
        });
        // The toolbar back arrow offers the same discard confirmation as the hardware back key in
        // onKeyDown; only 确认 closes the screen, and no result is set.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuitDialog.Builder builder = new QuitDialog.Builder(AvailableTimeActivity.this);
                builder.setMessage("退出后修改内容将不被保存，是否退出？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Both branches set both radio buttons explicitly so the group matches CUSTOM even when called
     * from initView, and both pass the mode on to the adapter.
     */
    private void setCustom() {
        if (CUSTOM) {
            rb1.setChecked(false);
            rb2.setChecked(true);
            ll.setBackgroundResource(R.drawable.available_time_ll_ok_bg);
            tvSelectDay.setTextColor(getResources().getColor(R.color.order_text_color5e));
            tvAvailableDay.setTextColor(getResources().getColor(R.color.textcolor));
            ivAvailableDay.setImageResource(R.drawable.a_zhongyanse_xiala);
            llAdd.setBackgroundResource(R.drawable.available_time_btn_ok_bg);
            mAdapter.setCustom(CUSTOM);
        } else {
            rb1.setChecked(true);
            rb2.setChecked(false);
            ll.setBackgroundResource(R.drawable.available_time_ll_no_bg);
            tvSelectDay.setTextColor(getResources().getColor(R.color.color_grey_ae));
            tvAvailableDay.setTextColor(getResources().getColor(R.color.text93));
            ivAvailableDay.setImageResource(R.drawable.a_xiajiantou);
            llAdd.setBackgroundResource(R.drawable.available_time_btn_no_bg);
            mAdapter.setCustom(CUSTOM);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.save, R.id.tv_available_day,R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                saveTimeInfo();
                break;
            case R.id.tv_available_day:
                // The day picker opens only in custom mode; it receives the current days as
                // businessDay1 and answers under request code 200.
                if (CUSTOM) {
                    Intent intent09 = new Intent(AvailableTimeActivity.this, SelectBusinessDayActivity.class);
                    intent09.putExtra("businessDay1", businessDay);
                    startActivityForResult(intent09, 200);
                }
                break;
            case R.id.ll_add:
                // Blank rows are added only in custom mode and only while fewer than five exist,
                // so the list never grows past five.
                if(CUSTOM&&list.size()<5){
                    list.add("");
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void saveTimeInfo() {
        String time = "";
        String day = "";
        if (CUSTOM) {
            day = businessDay;
            // The adapter reports overlapping ranges by returning this exact message instead of
            // times, so the comparison must match its text.
            time = mAdapter.getCustomTime();
            if (time.equals("时间段不可重叠")) {
                showToast("时间段不可重叠");
                return;
            }
        } else {
            time = "00:00~24:00";
            day = "1,2,3,4,5,6,7";
        }

        if (CUSTOM) {
            if (day.isEmpty()) {
                showToast("请选择自定义售卖日");
                return;
            }
            if (time.isEmpty()) {
                showToast("请选择自定义营业时间段");
                return;
            }
        }
        // The result rides on the launching intent, so its original extras go back to the caller
        // along with custom, saleday and saletime.
        Intent intent = getIntent();
        intent.putExtra("custom", CUSTOM);
        intent.putExtra("saleday", day);
        intent.putExtra("saletime", time);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a reply to request 200 with result code 101 is taken; other results leave
        // businessDay unchanged.
        if (requestCode == 200 && resultCode == 101) {
            String businessDay2 = data.getExtras().getString("businessDay2");
            // Lengths 0 and 13 are both shown as 每天, while businessDay keeps the returned string
            // as it is.
            if (businessDay2.length() == 0 || businessDay2.length() == 13) {
                tvAvailableDay.setText("每天");
                businessDay = businessDay2;
            } else {
                tvAvailableDay.setText(businessDay2);
                businessDay = businessDay2;
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted and answered with the same confirmation dialog as the toolbar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder builder = new QuitDialog.Builder(this);
            builder.setMessage("退出后修改内容将不被保存，是否退出？");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.create().show();
            // consume the back key so the dialog decides whether to leave
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
