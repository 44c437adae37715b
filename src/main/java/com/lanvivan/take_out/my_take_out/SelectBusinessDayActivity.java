/*
 * Lets the user pick business days as seven checkboxes numbered 1 to 7 and returns them as a
 * comma-separated string. The incoming list arrives in the businessDay1 extra and initData applies
 * it. That step depends on initView having already filled checkList. Leaving through the toolbar
 * or the back key builds the result in businessDayForResult.
 */
package com.lanvivan.take_out.my_take_out;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 选择营业天
 */
public class SelectBusinessDayActivity extends BaseActivity {
    @Bind(R.id.cb_week1)
    CheckBox cbWeek1;
    @Bind(R.id.cb_week2)
    CheckBox cbWeek2;
    @Bind(R.id.cb_week3)
    CheckBox cbWeek3;
    @Bind(R.id.cb_week4)
    CheckBox cbWeek4;
    @Bind(R.id.cb_week5)
    CheckBox cbWeek5;
    @Bind(R.id.cb_week6)
    CheckBox cbWeek6;
    @Bind(R.id.cb_week7)
    CheckBox cbWeek7;
    /*标题栏*/
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    /**
     * Holds the boxes in day order, so day n sits at index n-1.
     */
    private ArrayList<CheckBox> checkList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                businessDayForResult();
            }
        });
    }

    @Override
    protected void initData() {
        //营业天,格式为 1,2,3....
        String businessDay = getIntent().getExtras().getString("businessDay1");
        // An empty string checks all seven days.
        if (businessDay.isEmpty()) {
            setData(new String[]{"1", "2", "3", "4", "5", "6", "7"});
        } else {
            setData(businessDay.split(","));
        }
    }

    /**
     * 显示数据
     */
    private void setData(String[] arr) {
        for (int i = 0; i < arr.length; i++) {
            // Example: "2,5" checks cbWeek2 and cbWeek5. Each entry must be a plain number from 1
            // to 7: spaces or other text throw NumberFormatException, and out-of-range numbers
            // throw IndexOutOfBoundsException. Boxes not listed keep their current state, and
            // duplicate entries are harmless.
            checkList.get(Integer.parseInt(arr[i]) - 1).setChecked(true);
        }
    }

    /**
     * 将数据返回到上个页面
     */
    private void businessDayForResult() {
        String s = "";

        // Days are appended in ascending order, however they arrived, and each is followed by a
        // comma.
        if (cbWeek1.isChecked()) {
            s += "1,";
        }
        if (cbWeek2.isChecked()) {
            s += "2,";
        }
        if (cbWeek3.isChecked()) {
            s += "3,";
        }
        if (cbWeek4.isChecked()) {
            s += "4,";
        }
        if (cbWeek5.isChecked()) {
            s += "5,";
        }
        if (cbWeek6.isChecked()) {
            s += "6,";
        }
        if (cbWeek7.isChecked()) {
            s += "7,";
        }


        // With no box checked, a toast is shown and no result is set.
        if (s.isEmpty()) {
            showToast("最少选择一天营业时间");
        } else {
            //去掉s最后一个逗号
            String businessDay = s.substring(0, s.length() - 1);
            // Example: with days 1, 3 and 7 checked, "1,3,7," is trimmed to "1,3,7". The result
            // reuses the launching intent and is returned with code 101.
            Intent intent = getIntent();
            intent.putExtra("businessDay2", businessDay);
            setResult(101, intent);
            finish();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);

        // The order of adding fixes the day-to-index mapping that setData uses.
        checkList.add(cbWeek1);
        checkList.add(cbWeek2);
        checkList.add(cbWeek3);
        checkList.add(cbWeek4);
        checkList.add(cbWeek5);
        checkList.add(cbWeek6);
        checkList.add(cbWeek7);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            businessDayForResult();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_business_time;
    }
}
