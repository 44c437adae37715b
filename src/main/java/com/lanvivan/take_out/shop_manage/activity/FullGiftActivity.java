/*
 * Screen for creating or editing a gift promotion made of a minimum amount, a gift name, a date
 * range and a stock count for the current shop. initView reads the shop id and the activityId
 * extra, and any id other than "0" makes getActivityData fill the form and set update. The create
 * button runs isCheck, then a confirm dialog, then ConfirmToCreate, which posts to the update or
 * the add endpoint depending on update and finishes on success. Two date pickers built in
 * initTimePicker write into the start and end labels, and both ways back ask for confirmation
 * before closing.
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.bean.GetFullGiftBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class FullGiftActivity extends BaseActivity {


    //创建必读提示
    @Bind(R.id.tv_create_read)
    TextView tvCreateRead;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    //创建活动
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
    @Bind(R.id.et_full_money)
    EditText etFullMoney;
    @Bind(R.id.et_gift_name)
    EditText etGiftName;
    @Bind(R.id.rb1)
    RadioButton rb1;//无限制
    @Bind(R.id.rb2)
    RadioButton rb2;//自定义
    @Bind(R.id.rg_num)
    RadioGroup rgNum;
    @Bind(R.id.et_custom_num)
    EditText etCustomNum;
    @Bind(R.id.ll_custom_repertory)
    LinearLayout llCustomRepertory;

    /**
     * Both pickers are built in initTimePicker, which initView calls last, so onClick can show
     * them only after initView has finished.
     */
    private TimePickerView tpv_start;
    private TimePickerView tpv_end;
    /**
     * Recomputed from the radio choice on every submit in ConfirmToCreate, just before it is sent.
     */
    private int mInventory;
    private String shopID;
    /**
     * Comes from the activityId extra; "0" means there is no existing record to load.
     */
    private String mActivityId;
    /**
     * Set to true only when getActivityData receives non-null data, and never reset to false. It
     * picks the endpoint and the id parameter in ConfirmToCreate.
     */
    private boolean update = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_full_gift;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Leaving through the toolbar arrow needs a confirm tap; cancel only closes the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuitDialog.Builder builder = new QuitDialog.Builder(FullGiftActivity.this);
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

        rgNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sets both buttons explicitly and shows the custom count row only for rb2; any
                // other id leaves the row as it is.
                switch (checkedId) {
                    case R.id.rb1:
                        rb1.setChecked(true);
                        rb2.setChecked(false);
                        llCustomRepertory.setVisibility(View.GONE);
                        break;
                    case R.id.rb2:
                        rb1.setChecked(false);
                        rb2.setChecked(true);
                        llCustomRepertory.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        etCustomNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the exact text "0" raises this warning, and the input is neither changed
                // nor blocked. Text such as "00", or an empty field, passes here and is caught
                // later by isCheck.
                if (s.toString().equals("0")) {
                    showToast("自定义数量必须大于0");
                }
            }
        });

    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        tvStartTime.setText(DateUtils.getOldDate(1));
        tvEndTime.setText(DateUtils.getOldDate(30));
        shopID = (String) SPutils.getParam(FullGiftActivity.this, "shop_id", "");
        // The launching intent must carry extras with an activityId string. "0" marks a new
        // promotion, and any other value loads that record first.
        mActivityId = getIntent().getExtras().getString("activityId");
        if (!mActivityId.equals("0")) {
            getActivityData(mActivityId);
        }
        // The pickers are built after the labels are filled, but each picker opens on the current
        // date rather than on the label's text.
        initTimePicker();

    }

    private void getActivityData(String mActivityId) {
        // tag(this) lets requests started by this activity be cancelled by that tag.
        OkGo.post("http://shop.example/api/V030000/Activity/getFullGift")
                .tag(this)
                .params("shopid", shopID)
                .params("activityid", mActivityId)
                .execute(new DialogCallback<GetFullGiftBean>(FullGiftActivity.this) {
                    @Override
                    public void onSuccess(GetFullGiftBean getFullGiftBean, Call call, Response response) {
                        // Success is the exact string "True"; any other value, "true" included,
                        // shows the server's message instead.
                        if (getFullGiftBean.getSuccess().equals("True")) {
                            if (getFullGiftBean.getData() != null){
                                // Set before the fields are filled, so a later submit goes to the
                                // update endpoint even if the user changes nothing.
                                update = true;
                                GetFullGiftBean.DataBean data = getFullGiftBean.getData();
                                tvStartTime.setText(data.getStartTime() + "");
                                tvEndTime.setText(data.getEndTime() + "");
                                etFullMoney.setText(data.getStartprice() + "");
                                etGiftName.setText(data.getGiftname());
                                // 999999999 is the inventory value that ConfirmToCreate sends for
                                // rb1, so reading it back selects rb1. Any other number selects
                                // rb2 and is shown in the custom field.
                                if (data.getInventory() == 999999999){
                                    rb1.setChecked(true);
                                }else {
                                    rb2.setChecked(true);
                                    etCustomNum.setText(data.getInventory() + "");
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, getFullGiftBean.getMsg());
                        }

                    }
                });
    }

    @OnClick({R.id.tv_create_read, R.id.tv_create, R.id.tv_agreement, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create_read://必读说明
                showCreateReadPop();
                break;

            case R.id.tv_agreement://商家自营销合作协议
                startActivity(new Intent(FullGiftActivity.this, MerchantAgreementActivity.class));
                break;

            case R.id.tv_start_time://开始时间
                // The label is passed to the picker, and the picker's callback writes the chosen
                // date into the view it receives.
                tpv_start.show(tvStartTime);
                break;

            case R.id.tv_end_time://结束时间
                tpv_end.show(tvEndTime);
                break;

            case R.id.tv_create://创建活动
                // Validation runs before the confirm dialog, so the dialog appears only for a form
                // that passed every check.
                if (isCheck()) {
                    createActivity();
                }
                break;
        }
    }

    private void showCreateReadPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_full_gift_must_read, null, true);
        // MATCH_PARENT in both directions makes the popup cover the whole window, and the last
        // argument makes it focusable.
        final PopupWindow ppp = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置窗口中背景透明
        ppp.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置窗体外部及窗体可点击
        ppp.setOutsideTouchable(true);
        ppp.setTouchable(true);
        ppp.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        //点击弹窗内容即关闭
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ppp.isShowing()) {
                    ppp.dismiss();
                }
            }
        });

    }

    private void createActivity() {
        QuitDialog.Builder builder = new QuitDialog.Builder(FullGiftActivity.this);
        builder.setMessage("确认创建这项活动吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request is started before the dialog closes; its result arrives later in the
                // callback.
                ConfirmToCreate();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void ConfirmToCreate() {
        String url;
        String stringKey;
        String stringValue;
        // Example: opened with activityId "12" and a load that returned data, the post goes to
        // updateFullGift with id=12. Opened with "0", it goes to addFullGift with shopId set to
        // the stored shop id.
        if (update){
            url = "http://shop.example/api/V030000/Activity/updateFullGift";
            stringKey = "id";
            stringValue = mActivityId;
        }else {
            url = "http://shop.example/api/V030000/Activity/addFullGift";
            stringKey = "shopId";
            stringValue = shopID;
        }
        if (rgNum.getCheckedRadioButtonId()==R.id.rb1){
            this.mInventory=999999999;
        }else {
            // When rb2 is chosen, isCheck has already parsed this text and accepted it as above
            // zero.
            this.mInventory=Integer.parseInt(etCustomNum.getText().toString());
        }
        // Dates are sent as the label text, and the amount and gift name exactly as typed, without
        // trimming.
        OkGo.post(url)
                .tag(this)
                .params(stringKey, stringValue)
                .params("startTime", tvStartTime.getText().toString())
                .params("endTime", tvEndTime.getText().toString())
                .params("startprice", etFullMoney.getText().toString())
                .params("giftname", etGiftName.getText().toString())
                .params("inventory", mInventory)
                .execute(new DialogCallback<SuccessBaseBean>(FullGiftActivity.this) {
                    @Override
                    public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                        if (successBaseBean.getSuccess().equals("True")) {
                            // Closing on success returns to the previous screen, and no result is
                            // set for it.
                            finish();
                        } else {
                            ToastUtil.shortShowStr(App.appliction, successBaseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a single toast: date
     * order, amount present, gift name present, a custom count above zero when rb2 is chosen, then
     * the agreement box. Example: an empty gift name together with an unchecked agreement shows
     * only the gift-name message.
     */
    private boolean isCheck() {
        if (!DateUtils.compareDate(tvStartTime.getText().toString(), tvEndTime.getText().toString())) {
            ToastUtil.shortShowStr(FullGiftActivity.this, "结束时间不可小于开始时间");
            return false;
        }

        // Only emptiness is checked here, so blank spaces or an amount of 0 pass.
        if (etFullMoney.getText().toString().equals("")) {
            ToastUtil.shortShowStr(FullGiftActivity.this, "请输入赠送条件");
            return false;
        }

        if (etGiftName.getText().toString().equals("")) {
            ToastUtil.shortShowStr(FullGiftActivity.this, "请输入赠品名称");
            return false;
        }

        if (rb2.isChecked()) {
            if (etCustomNum.getText().toString().equals("")) {
                ToastUtil.shortShowStr(FullGiftActivity.this, "请输入自定义数量");
                return false;
            } else if (Integer.parseInt(etCustomNum.getText().toString()) <= 0) {
                ToastUtil.shortShowStr(FullGiftActivity.this, "自定义数量必须大于0");
                return false;
            }

        }

        if (!cbAgree.isChecked()) {
            ToastUtil.shortShowStr(FullGiftActivity.this, "请阅读商家自营销协议");
            return false;
        }
        return true;
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {

        // selectedDate is both the picker's starting position and the source of today's year,
        // month and day.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int mInt_Year = selectedDate.get(Calendar.YEAR);
        int mInt_Month = selectedDate.get(Calendar.MONTH);
        int mInt_Day = selectedDate.get(Calendar.DAY_OF_MONTH);

        Calendar startDate = Calendar.getInstance();
        // Only the date fields are set, so the lower bound keeps the current time of day.
        startDate.set(mInt_Year, mInt_Month, mInt_Day);
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so 11 is December and the range ends on the last day of
        // the year ten years from now.
        endDate.set(mInt_Year + 10, 11, 31);


        tpv_start = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String startTime = getTime(date);
                // The new start is checked against the current end label; when compareDate rejects
                // the pair, the toast shows and the label keeps its old value.
                if (!DateUtils.compareDate(startTime, tvEndTime.getText().toString())) {
                    showToast("开始时间不可大于结束时间");
                    return;
                }
                ((TextView) v).setText(startTime);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        tpv_end = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String endTime = getTime(date);
                // Same check as for the start picker, with the new end compared against the
                // current start label.
                if (!DateUtils.compareDate(tvStartTime.getText().toString(), endTime)) {
                    showToast("结束时间不可小于开始时间");
                    return;
                }
                ((TextView) v).setText(endTime);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    private String getTime(Date date) {
        // A new formatter is made on each call and gives a zero-padded year, month and day joined
        // by dashes, which is the form the pickers write into the labels.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open until the dialog's
        // confirm button calls finish. Every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder builder = new QuitDialog.Builder(FullGiftActivity.this);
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
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
