/*
 * Form screen that creates or edits a coupon activity for one shop and posts it to a server.
 * initView reads the shop id from preferences and the activity id from the intent, and asks the
 * server to prefill the form when that id is not "0". Dates are set through two wheel pickers that
 * refuse a start after the end, the validity through a wheel of "1" to "30", and the amounts are
 * typed. Pressing create runs isCheck, then a confirmation dialog, then ConfirmToCreate, which
 * picks the add or the update request through the update flag that only a successful prefill sets.
 * Leaving through the toolbar arrow or the back key also asks for confirmation.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.bean.GetOrderCouponsBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.ui.pickview.PickerViewUtils;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The fields below are injected by the ViewBinder; the private ones hold the wheel options, the
 * two date pickers, the ids read at start-up and the add-or-update switch.
 */
public class OrderCouponsActivity extends BaseActivity {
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
    @Bind(R.id.et_ticket_condition)
    EditText etTicketCondition;
    @Bind(R.id.et_ticket_discounts)
    EditText etTicketDiscounts;
    @Bind(R.id.ll_ticket_validity)
    LinearLayout llTicketValidity;
    @Bind(R.id.tv_ticket_validity)
    TextView tvTicketValidity;
    @Bind(R.id.et_inventory_number)
    EditText etInventoryNumber;
    /**
     * Filled with "1" to "30" in initView; a wheel position indexes straight into it, so position
     * 0 gives "1".
     */
    private List<String> effectiveList = new ArrayList<>();
    private TimePickerView tpv_start;
    private TimePickerView tpv_end;
    /**
     * Activity id from the intent extra; "0" marks a new activity, and any other value is fetched
     * and becomes the id sent with an update.
     */
    private String  mActivityId;
    private String shopID;
    /**
     * Turns true only when the prefill request succeeds with data; ConfirmToCreate then posts to
     * the update endpoint instead of the add one.
     */
    private boolean update = false;


    @Override
    protected int getLayout() {
        return R.layout.activity_order_coupons;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        // The shop id saved in preferences, with an empty string as its default, is sent with both
        // the prefill request and the add request.
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        // The caller must supply the "activityId" string extra in the intent.
        mActivityId = getIntent().getExtras().getString("activityId");
        if (!mActivityId.equals("0")){
            getActivityData(mActivityId);
        }
        // getActivityData returns before its response arrives, so these defaults from getOldDate
        // with offsets 1 and 30 are shown first and are replaced only when a prefill succeeds.
        tvStartTime.setText(DateUtils.getOldDate(1));
        tvEndTime.setText(DateUtils.getOldDate(30));
        // The pickers are built here so they exist before any date click reaches onClick.
        initTimePicker();
        for (int i = 1; i <= 30 ; i++) {
            effectiveList.add(i+"");
        }
    }


    @Override
    protected void initListener() {
        // The navigation arrow asks for confirmation the same way the back key does; only the
        // positive button closes the screen, and the negative one just dismisses the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuitDialog.Builder builder = new QuitDialog.Builder(OrderCouponsActivity.this);
                builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
                builder.create().show();
            }
        });
        etTicketDiscounts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The warning fires only when the whole text is exactly "0"; text such as "00" or
                // "0.5" gets no toast, and typing continues either way.
                if (s.toString().equals("0")){
                    showToast("返券优惠面额不可为0");

                }
            }
        });
        etInventoryNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same exact-"0" warning for inventory; isCheck later rejects any parsed value
                // of 0 or less, so "00" is caught there.
                if (s.toString().equals("0")){
                    showToast("库存数量必须大于0");

                }

            }
        });

    }
    /**
     * 根据活动id获取返券活动信息
     */
    private void getActivityData(String id){
        // Prefill request for an existing activity; its response is handled in the callback once
        // the request completes.
        OkGo.post("https://api.takeout.example/app/V030000/Activity/getReturnTicketOfBuy")
                .tag(this)
                .params("shopid", shopID)
                .params("activityid",id)
                .execute(new DialogCallback<GetOrderCouponsBean>(this) {
                    @Override
                    public void onSuccess(GetOrderCouponsBean getOrderCouponsBean, Call call, Response response) {
                        // Success is the exact string "True"; any other value shows the server's
                        // message and leaves update false, so a later submit would add a new
                        // activity.
                        if (getOrderCouponsBean.getSuccess().equals("True")) {
                            if (getOrderCouponsBean.getData() != null) {
                                // Because update is set here, any submit after this point sends
                                // the activity id and goes to the update endpoint.
                                update = true;
                                // Each value below is joined with "" to turn it into text for
                                // setText; the validity text filled in here is sent back unchanged
                                // as termofvalidity on submit.
                                GetOrderCouponsBean.DataBean data =  getOrderCouponsBean.getData();
                              //刷新界面
                                tvStartTime.setText(data.getStartTime()+"");
                                tvEndTime.setText(data.getEndTime()+"");
                                etTicketCondition.setText( data.getStartprice()+"");
                                etTicketDiscounts.setText( data.getDiscountprice()+"");
                                tvTicketValidity.setText( data.getTermofvalidity()+"");
                                etInventoryNumber.setText( data.getInventory()+"");

                            }

                        } else {
                            ToastUtil.shortShowStr(App.appliction, getOrderCouponsBean.getMsg());
                        }
                    }
                });
    }

    /**
     * One handler serves the five clickable views and branches on the view id; create goes on to
     * the confirmation dialog only when isCheck passes.
     */
    @OnClick({R.id.tv_create, R.id.tv_agreement, R.id.tv_start_time, R.id.tv_end_time, R.id.ll_ticket_validity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                if (isCheck()) {
                    createActivity();
                }
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(OrderCouponsActivity.this, MerchantAgreementActivity.class));
                break;
            case R.id.tv_start_time:
                // The picker receives the TextView it was opened for and hands it back as v in its
                // select callback, which writes the chosen date into it.
                tpv_start.show(tvStartTime);
                break;
            case R.id.tv_end_time:
                tpv_end.show(tvEndTime);
                break;
            case R.id.ll_ticket_validity:
                effectiveDate();
                break;
        }
    }

    /**
     * 选择时效日期底部弹出框
     */
    private void effectiveDate() {
        // Shows a bottom wheel over effectiveList and maps the selected position back to its
        // string, for example position 6 writes "7".
        PickerViewUtils.alertBottomWheelOption(OrderCouponsActivity.this, effectiveList, new PickerViewUtils.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                tvTicketValidity.setText(effectiveList.get(postion));
            }
        });
    }

    /**
     * 创建返券活动
     */
    private void createActivity() {
        // Creating needs a second confirmation; only the positive button sends the request.
        QuitDialog.Builder builder = new QuitDialog.Builder(OrderCouponsActivity.this);
        builder.setMessage("确认创建这项活动吗？");
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialogInterface, int i) {
                // The request is started before the dialog is dismissed; its result is handled
                // later in its own callback.
                ConfirmToCreate();

                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 创建
     */
    private void ConfirmToCreate() {
        // The defaults describe a new activity: the shop id under "shopId", sent to the add
        // endpoint.
        String key = "shopId";
        String value = shopID;
        String url = "https://api.takeout.example/app/V030000/Activity/addReturnTicketOfBuy";
        // For example, when the screen was opened with activityId "12" and the prefill succeeded,
        // the request carries id=12 to the update endpoint instead of shopId.
        if (update){
            key = "id";
            value = mActivityId;
            url = "https://api.takeout.example/app/V030000/Activity/updateReturnTicketOfBuy";
        }

        // Every field is sent as its displayed text with no conversion; tag(this) links the
        // request to this activity.
        OkGo.post(url)
                .tag(this)
                .params(key,value)
                .params("startTime",tvStartTime.getText().toString())
                .params("endTime",tvEndTime.getText().toString())
                .params("startprice",etTicketCondition.getText().toString() )
                .params("discountprice",etTicketDiscounts.getText().toString())
                .params("inventory",etInventoryNumber.getText().toString())
                .params("termofvalidity",tvTicketValidity.getText().toString())
                .execute(new DialogCallback<SuccessBaseBean>(OrderCouponsActivity.this) {
                    @Override
                    public void onSuccess(SuccessBaseBean successBaseBeen, Call call, Response response) {
                        // A "True" result closes the form; any other result keeps the user's input
                        // and shows the server's message.
                        if (successBaseBeen.getSuccess().equals("True")){
                            finish();
                        }else {
                            ToastUtil.shortShowStr(App.appliction,successBaseBeen.getMsg());
                        }
                    }
                });
    }


    /**
     * 校验
     */
    private boolean isCheck() {
        // The checks run in a fixed order, and the first failure shows its toast and returns
        // false: date order, then an empty threshold, an empty discount, an empty inventory, an
        // inventory not above 0, and last the agreement checkbox.
        String start = tvStartTime.getText().toString();
        String end = tvEndTime.getText().toString();
        if (!DateUtils.compareDate(start, end)){
            ToastUtil.shortShowStr(OrderCouponsActivity.this, "结束时间不可小于开始时间");
            return false;
        }else if (etTicketCondition.getText().toString().equals("")) {
            ToastUtil.shortShowStr(OrderCouponsActivity.this, "请输入返券条件");
            return false;
        } else if (etTicketDiscounts.getText().toString().equals("")) {
            ToastUtil.shortShowStr(OrderCouponsActivity.this, "请输入返券优惠金额");
            return false;
        } else if (etInventoryNumber.getText().toString().equals("")) {
            ToastUtil.shortShowStr(OrderCouponsActivity.this, "请输入库存数量");
            return false;
        } else if (Integer.parseInt(etInventoryNumber.getText().toString()) <= 0) {
            ToastUtil.shortShowStr(OrderCouponsActivity.this, "库存数量必须大于0");
            return false;
        } else if (!cbAgree.isChecked()) {
            ToastUtil.shortShowStr(OrderCouponsActivity.this, "请阅读商家自营销协议");
            return false;
        }
        return true;
    }


    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // selectedDate is today; the set call keeps the current year, month and day, so it serves
        // as both the initial wheel date and the earliest date that can be picked.
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        selectedDate.set(year, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December: the range ends on December 31 ten
        // years after the current year.
        endDate.set(year + 10, 11, 31);

        //开始时间选择器
        tpv_start = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen start is compared with the end field's current text; when compareDate
                // returns false, the field keeps its old value and a toast is shown.
                String start = getTime(date);
                String end = tvEndTime.getText().toString();
                if (!DateUtils.compareDate(start, end)){
                    showToast("开始时间不可大于结束时间");
                }else {
                    ((TextView) v).setText(getTime(date));

                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.parseColor("#48dacc"))//设置分割线的颜色
                .setContentSize(15)//滚轮文字大小
                .setCancelColor(Color.parseColor("#8d8d8d"))//取消按钮的颜色
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .build();
        //结束时间选择器
        tpv_end = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This mirrors the start check, using the new end date and the start field's
                // current text.
                String end = getTime(date);
                String start = tvStartTime.getText().toString();
                if (!DateUtils.compareDate(start, end)){
                    showToast("结束时间不可小于开始时间");
                } else {
                    ((TextView) v).setText(end );
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.parseColor("#48dacc"))//设置分割线的颜色
                .setContentSize(15)//滚轮文字大小
                .setCancelColor(Color.parseColor("#8d8d8d"))//取消按钮的颜色
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .build();
    }

    private String getTime(Date date) {
        // Formats a four-digit year and a two-digit month and day joined by hyphens, which is the
        // text both pickers write into the date fields.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * 返回键按下时弹出退出确认框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The dialog is shown here and the back event is consumed, so the activity only closes
        // when the user confirms.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder builder = new QuitDialog.Builder(this);
            builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialogInterface, int i) {

                    finish();
                }
            });
            builder.create().show();
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
