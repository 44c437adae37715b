/*
 * Edits the form for a reduced-delivery-fee activity and saves it to either the add or the update
 * endpoint. initView fills default dates, reads the activityId extra and, for a real id, starts an
 * asynchronous fetch that overwrites the fields and sets update. Two date pickers reject any
 * choice that would put the start after the end. The create button runs isCheck, then a confirm
 * dialog, then ConfirmToCreate, which picks its endpoint from update, posts the three field texts
 * and closes the screen on success. Both the toolbar arrow and the hardware back key ask for
 * confirmation before leaving.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.bean.GetDeliveryCostReliefBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 配送减免 (activity type 8): creates a delivery-fee reduction, or edits the one whose
 * "activityId" extra is given ("0" creates). It posts the dates and the amount taken off the
 * delivery fee to the add or update endpoint.
 */
public class DeliveryCostReliefActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private EditText etReliefMoney;
    private CheckBox cbAgree;
    private TimePickerView tpv_start;
    private TimePickerView tpv_end;

    private String shopID;
    private String mActivityId;
    /**
     * Set only when getActivityData actually receives data, and this flag, not the presence of an
     * id, chooses the endpoint. An id whose fetch fails or returns no data is therefore posted to
     * the add endpoint with the shop id.
     */
    private boolean update = false; //是否是更新活动

    @Override
    protected int getLayout() {
        return R.layout.activity_delivery_cost_relief;
    }

    @Override
    protected void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        etReliefMoney = (EditText) findViewById(R.id.et_relief_money);
        cbAgree = (CheckBox) findViewById(R.id.cb_agree);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);

        shopID = (String) SPutils.getParam(this, "shop_id", "");
        // Default dates come from DateUtils.getOldDate with 1 and 30. Data fetched for an existing
        // activity replaces them.
        tvStartTime.setText(DateUtils.getOldDate(1));
        tvEndTime.setText(DateUtils.getOldDate(30));
        mActivityId = getIntent().getStringExtra("activityId");
        // A missing extra (null) and "0" both leave the form blank for a new activity.
        if (mActivityId != null && !mActivityId.equals("0")) {
            getActivityData(mActivityId);
        }
        // The pickers read the other date field at the moment a date is chosen, not here. They
        // therefore compare against whatever the fields show then, including values filled in by
        // the fetch.
        initTimePicker();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_start_time).setOnClickListener(this);
        findViewById(R.id.tv_end_time).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_create).setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuitDialog();
            }
        });
    }

    // 获取指定id的活动数据
    private void getActivityData(String activityId) {
        OkGo.post("http://takeout.example/funstreet/V030000/Activity/getReducedDeliveryFee")
                .tag(this)
                .params("shopid", shopID)
                .params("activityid", activityId)
                .execute(new DialogCallback<GetDeliveryCostReliefBean>(this) {
                    @Override
                    public void onSuccess(GetDeliveryCostReliefBean bean, Call call, Response response) {
                        if (bean.getSuccess().equals("True")) {
                            // A successful response with null data keeps the default dates and an
                            // empty amount, and update stays false.
                            if (bean.getData() != null) {
                                update = true;
                                tvStartTime.setText(bean.getData().getStartTime());
                                tvEndTime.setText(bean.getData().getEndTime());
                                etReliefMoney.setText(bean.getData().getDiscountprice());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement: //跳转到商家自营销协议
                startActivity(new Intent(this, MerchantAgreementActivity.class));
                break;
            case R.id.tv_create://创建活动
                // Validation comes before the confirm dialog, so the user is only asked to confirm
                // a form that passed every check.
                if (isCheck()) {
                    createActivity();
                }
                break;
            case R.id.tv_start_time:// 选择时间
                tpv_start.show(tvStartTime);
                break;
            case R.id.tv_end_time:
                tpv_end.show(tvEndTime);
                break;
        }
    }

    private void createActivity() {
        QuitDialog.Builder dialog = new QuitDialog.Builder(this);
        dialog.setMessage("确认创建这项活动吗？");
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request runs asynchronously, so the dialog is dismissed at once. The screen
                // closes later, and only if the server answers "True".
                ConfirmToCreate();
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    private void ConfirmToCreate() {
        PostRequest request;
        // The update call is keyed by the activity id under "id", while the add call uses the shop
        // id under "shopId". The fetch in getActivityData uses lowercase "shopid".
        if (update) {
            request = OkGo.post("http://takeout.example/funstreet/V030000/Activity/updateReducedDeliveryFee")
                    .tag(this)
                    .params("id", mActivityId);
        } else {
            request = OkGo.post("http://takeout.example/funstreet/V030000/Activity/addReducedDeliveryFee")
                    .tag(this)
                    .params("shopId", shopID);
        }
        // The shared fields are appended after the branch. The amount is sent as the raw text
        // typed by the user (for example "5.50"), not the double that isCheck parsed.
        request.params("startTime", tvStartTime.getText().toString())
                .params("endTime", tvEndTime.getText().toString())
                .params("discountprice", etReliefMoney.getText().toString())
                .execute(new DialogCallback<SuccessBaseBean>(this) {
                    @Override
                    public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                        if (successBaseBean.getSuccess().equals("True")) {
                            // On failure the form stays open with its values, so the user can
                            // correct them and submit again.
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, successBaseBean.getMsg());
                        }
                    }
                });
    }

    private boolean isCheck() {
        // Checks run in order: dates, then amount, then the agreement box, and only the first
        // failure shows its toast. The same compareDate(start, end) test guards both pickers.
        if (!DateUtils.compareDate(tvStartTime.getText().toString(), tvEndTime.getText().toString())) {
            ToastUtil.shortShowStr(this, "结束时间不可小于开始时间");
            return false;
        }
        double money;
        try {
            // Empty or non-numeric text such as "" or "abc" throws NumberFormatException and is
            // reported as a missing amount. "0" or "-2" parse fine and are caught by the next
            // check.
            money = Double.parseDouble(etReliefMoney.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.shortShowStr(this, "请输入减免金额");
            return false;
        }
        if (money <= 0) {
            ToastUtil.shortShowStr(this, "减免金额必须大于0");
            return false;
        } else if (!cbAgree.isChecked()) {
            ToastUtil.shortShowStr(this, "请阅读商家自营销协议");
            return false;
        }
        return true;
    }

    // 初始化时间选择器：从今天到十年后的年底
    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December. If the current year is Y, the last
        // selectable day is 31 December of Y+10, keeping the current time of day.
        endDate.set(calendar.get(Calendar.YEAR) + 10, 11, 31);

        // The listener receives the view that was passed to show(), here tvStartTime, which is why
        // it can cast v and write the chosen date into it.
        tpv_start = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                // A start date later than the current end text is rejected with a toast, and the
                // field keeps its old value.
                if (!DateUtils.compareDate(time, tvEndTime.getText().toString())) {
                    showToast("开始时间不可大于结束时间");
                } else {
                    ((TextView) v).setText(time);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(calendar)
                .setRangDate(calendar, endDate)
                .build();

        tpv_end = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                // Mirrors the start picker. An end date that compareDate finds earlier than the
                // current start text is refused, and the field keeps its old value.
                if (!DateUtils.compareDate(tvStartTime.getText().toString(), time)) {
                    showToast("结束时间不可小于开始时间");
                } else {
                    ((TextView) v).setText(time);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(calendar)
                .setRangDate(calendar, endDate)
                .build();
    }

    private String getTime(Date date) {
        // Produces the same yyyy-MM-dd text that the fields show and that compareDate and the save
        // request receive.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void showQuitDialog() {
        QuitDialog.Builder dialog = new QuitDialog.Builder(this);
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes without saving; anything entered in the form is discarded.
                finish();
            }
        });
        dialog.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key by returning true stops the default close, so the confirm dialog
        // decides. All other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
