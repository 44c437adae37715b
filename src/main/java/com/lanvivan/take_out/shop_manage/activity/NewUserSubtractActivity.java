/*
 * Screen where a shop sets a start date, an end date and an amount for a new-user reduction, then
 * adds it or updates an existing one on the server. initView reads the shop id from saved
 * preferences and, when the intent carries an activity id, fetches that record to prefill the form
 * and switch into update mode. The create label runs isCheck, then a confirm dialog, then
 * ConfirmToCreate, which posts to the add or update endpoint and closes the screen on success. The
 * two date labels open pickers that refuse dates out of order. The toolbar back arrow and the Back
 * key both ask for confirmation before finishing.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.bean.GetNewUserSubtractBean;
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

public class NewUserSubtractActivity extends BaseActivity {

    @Bind(R.id.tv_create_read)
    TextView tvCreateRead;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_create)
    TextView tvCreate;
    @Bind(R.id.cb_agree)
    CheckBox cbAgree;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Built once in initTimePicker and reused on every tap of the matching date label.
     */
    private TimePickerView tpv_start;
    private TimePickerView tpv_end;
    @Bind(R.id.et_subtract_money)
    EditText etSubtractMoney;

    private String shopID;
    private String mActivityId;
    /**
     * Becomes true only after getActivityData gets a successful reply with data; it decides which
     * endpoint ConfirmToCreate posts to. If the fetch fails or returns no data, a save adds a new
     * activity even when an id was passed.
     */
    private boolean update = false; //是否是更新活动

    @Override
    protected int getLayout() {
        return R.layout.activity_new_user_subtract;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Leaving from the toolbar needs the same confirmation as the Back key in onKeyDown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuitDialog.Builder dialog = new QuitDialog.Builder(NewUserSubtractActivity.this);
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                dialog.create().show();
            }
        });
        etSubtractMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the exact text "0" triggers this hint; values such as "0.0" or "00" pass
                // silently here and are rejected later by isCheck.
                if (s.toString().equals("0")) {
                    showToast("立减金额必须大于0");
                }
            }
        });
    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);

        // Falls back to an empty string when no shop id has been saved, and that value is still
        // sent as the shop parameter.
        shopID = (String) SPutils.getParam(this, "shop_id", "");

        // A missing "activityId" extra gives null and keeps the screen in create mode.
        mActivityId = getIntent().getExtras().getString("activityId");
        if (mActivityId != null) {
            getActivityData(mActivityId);
        }


        // These defaults are shown first and are overwritten if the fetch started above succeeds.
        tvStartTime.setText(DateUtils.getOldDate(1));
        tvEndTime.setText(DateUtils.getOldDate(30));

        initTimePicker();
    }

    // 获取指定id的活动数据
    private void getActivityData(String activityId) {
        // The request is tagged with this activity, and DialogCallback receives this activity as
        // its constructor argument. Only the success callback is handled here.
        OkGo.post("http://wm.takeout.example/api/V030000/Activity/getReduceOfNewUser")
                .tag(this)
                .params("shopid", shopID)
                .params("activityid", activityId)
                .execute(new DialogCallback<GetNewUserSubtractBean>(NewUserSubtractActivity.this) {
                    @Override
                    public void onSuccess(GetNewUserSubtractBean getNewUserSubtractBean, Call call, Response response) {
                        // The flag is compared as the exact, case-sensitive string "True". The
                        // date texts are copied without reformatting, and the amount is turned
                        // into text by string concatenation.
                        if (getNewUserSubtractBean.getSuccess().equals("True")) {
                            if (getNewUserSubtractBean.getData() != null) {
                                update = true;
                                GetNewUserSubtractBean.DataBean bean = getNewUserSubtractBean.getData();
                                tvStartTime.setText(bean.getStartTime());
                                tvEndTime.setText(bean.getEndTime());
                                etSubtractMoney.setText(bean.getReducecase() + "");
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, getNewUserSubtractBean.getMsg());
                        }
                    }
                });
    }

    @OnClick({R.id.tv_create_read, R.id.tv_agreement, R.id.tv_create, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create_read://创建必读
                showCreateReadPop();
                break;
            case R.id.tv_agreement: //跳转到商家自营销协议
                startActivity(new Intent(NewUserSubtractActivity.this, MerchantAgreementActivity.class));
                break;
            case R.id.tv_create://创建活动
                // Nothing is sent unless every check in isCheck passes; the confirm dialog then
                // makes the final decision.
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

    private void showCreateReadPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_subtract_must_read, null, true);
        final PopupWindow window = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        // The background is a fully transparent color, so the popup adds no backdrop of its own.
        window.setBackgroundDrawable(new ColorDrawable(0));
        //设置popupWindow可点击
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        // The popup fills the whole window because it is MATCH_PARENT in both directions and
        // anchored on the decor view.
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // A tap anywhere on the popup's content closes it; the isShowing check skips dismiss once
        // it is already gone.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window.isShowing()) {
                    window.dismiss();
                }
            }
        });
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
                // The request is sent first and the dialog closed right after; the screen itself
                // closes only when the server reports success.
                ConfirmToCreate();
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    private void ConfirmToCreate() {
        String url;
        PostRequest request;
        // Update mode identifies the record by "id" and sends no shop id, while add mode sends
        // "shopId". That key is spelled differently from the "shopid" key used in getActivityData.
        if (update) {
            url = "http://wm.takeout.example/api/V030000/Activity/updateReduceOfNewUser";
            request = OkGo.post(url)
                    .tag(this)
                    .params("id", mActivityId);
        } else {
            url = "http://wm.takeout.example/api/V030000/Activity/addReduceOfNewUser";
            request = OkGo.post(url)
                    .tag(this)
                    .params("shopId", shopID);
        }
        // The common fields are sent as raw text: the two date labels and the amount exactly as
        // typed, for example "5.50" is sent as "5.50".
        request
                .params("startTime", tvStartTime.getText().toString())
                .params("endTime", tvEndTime.getText().toString())
                .params("reducecase", etSubtractMoney.getText().toString())
                .execute(new DialogCallback<SuccessBaseBean>(this) {
                    @Override
                    public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                        // Success closes the screen; any other flag shows the server's message and
                        // keeps the form open for another try.
                        if (successBaseBean.getSuccess().equals("True")) {
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, successBaseBean.getMsg());
                        }
                    }
                });
    }

    private boolean isCheck() {
        // The checks run in a fixed order and stop at the first failure, so only one toast
        // appears. The dates are rejected when DateUtils.compareDate(start, end) returns false. An
        // empty amount is caught before parsing.
        if (!DateUtils.compareDate(tvStartTime.getText().toString(), tvEndTime.getText().toString())) {
            ToastUtil.shortShowStr(this, "结束时间不可小于开始时间");
            return false;
        } else if (etSubtractMoney.getText().toString().equals("")) {
            ToastUtil.shortShowStr(this, "请输入立减金额");
            return false;
        }
        double money;
        try {
            // Text such as "." or "1.2.3" fails to parse and gets the same toast as an empty
            // field. "0.00" parses to 0 and is stopped by the next check.
            money = Double.parseDouble(etSubtractMoney.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.shortShowStr(this, "请输入立减金额");
            return false;
        }
        if (money <= 0) {
            ToastUtil.shortShowStr(this, "立减金额必须大于0");
            return false;
        } else if (!cbAgree.isChecked()) {
            ToastUtil.shortShowStr(this, "请阅读商家自营销协议");
            return false;
        } else {
            return true;
        }
    }

    // 初始化时间选择器
    private void initTimePicker() {
        //-----------------日期选择器----------------------
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH);
        int startDay = calendar.get(Calendar.DATE);
        // This sets the calendar to today's year, month and day while keeping the current time of
        // day. It is used both as the earliest date the pickers allow and as the date they open
        // on.
        calendar.set(startYear, startMonth, startDay);
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so 11 is December; the range ends on the last day of the
        // year ten years from now.
        endDate.set(startYear + 10, 11, 31);

        tpv_start = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                // The new start date is checked against the current end label, and on failure the
                // label keeps its old value. The view passed back as v is cast to TextView and
                // receives the date, and show() is always called with tvStartTime here.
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
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                // Mirror of the start picker: the chosen end date is checked against the current
                // start label before it is written into v.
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
        // The pattern gives zero-padded month and day, so the 5th of March becomes "<year>-03-05";
        // the pickers write this text into the labels and the checks compare it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Back press, so the activity finishes only when the dialog's
        // confirm button calls finish(). Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder dialog = new QuitDialog.Builder(this);
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface ddialog, int which) {
                    ddialog.dismiss();
                }
            });
            dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialog.create().show();
            // 由确认对话框决定是否退出
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
