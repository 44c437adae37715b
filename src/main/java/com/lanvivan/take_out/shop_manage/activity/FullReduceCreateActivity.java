/*
 * Lets a user build or edit a shop activity made of a date range plus rows, each pairing a spend
 * amount (fullcase) with a discount (reducecase). initView sets up the date pickers and the row
 * list. For an activityId other than "0", getActivityData loads the saved rows into mList and sets
 * tvCreate to a save label. The add, delete and load paths set couponCount from the row count and
 * disable the add button once it reaches five. Tapping tvCreate runs check, takes a snapshot of
 * the dates and the JSON, and opens a confirm popup whose button posts to the create or the update
 * endpoint depending on tvCreate's text.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.take_out.shop_manage.adapter.FullReduceAdapter;
import com.lanvivan.take_out.shop_manage.adapter.FullReduceConfirmAdapter;
import com.lanvivan.take_out.shop_manage.bean.FullReduceInfo;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FullReduceCreateActivity extends BaseActivity {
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
    @Bind(R.id.rv_shop_coupon_create)
    RecyclerView rvShopCouponCreate;
    @Bind(R.id.ll_continue_add)
    LinearLayout llContinueAdd;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.iv_continue_add)
    ImageView ivContinueAdd;
    LinearLayoutManager layoutManager;
    FullReduceAdapter adapter;
    /**
     * Built in initTimePicker; each picker writes its result into the TextView passed to show().
     */
    private TimePickerView tpv_start, tpv_end;
    /**
     * Tracks mList.size(); the add and delete handlers compare it against the limit of five.
     */
    private int couponCount = 0;
    private List<FullReduceInfo> mList = new ArrayList<>();
    /**
     * Server id of the loaded activity, sent as id to the update endpoint; it stays empty when
     * nothing was loaded.
     */
    private String activeId="";
    LinearLayoutManager confirmLayoutManager;
    FullReduceConfirmAdapter confirmAdapter;
    /**
     * Copied from the two date labels when tvCreate passes check, so the popup and the request use
     * the validated values.
     */
    private String sTime = "",eTime="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are assigned to fields here, so anything that reads toolbar, tvCreate or the other
        // bound fields must run after this call.
        ButterKnife.bind(this);

    }

    @Override
    protected void initListener() {
        adapter.setDeleteItemListener(new FullReduceAdapter.DeleteItemListener() {
            @Override
            public void onDelete(final int position) {
                // position is the adapter row; the message shows it one-based, so the first row
                // reads as coupon 1.
                QuitDialog.Builder builder=new QuitDialog.Builder(FullReduceCreateActivity.this);
                builder.setMessage("确认删除 优惠券 "+(position+1)+" 吗？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removing the row and then resetting couponCount from the list keeps the
                        // two equal. For example, deleting one of five rows leaves 4, which is
                        // below the limit, so the add button is re-enabled and restyled.
                        mList.remove(position);
                        adapter.notifyDataSetChanged();
                        couponCount=mList.size();
                        if (mList.size()<5) {
                            llContinueAdd.setEnabled(true);
                            llContinueAdd.setBackgroundResource(R.drawable.shape_stroke_48dacc_6px);
                            tvAdd.setText("继续添加优惠券");
                            tvAdd.setTextColor(Color.parseColor("#48dacc"));
                            ivContinueAdd.setVisibility(View.VISIBLE);
                        }
                        dialog.dismiss();
                    }
                });
                builder.create().show();

            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow asks for confirmation before finishing; the same dialog
                // guards the hardware back key in onKeyDown.
                QuitDialog.Builder builder=new QuitDialog.Builder(FullReduceCreateActivity.this);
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

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_full_reduce_create;
    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);

        // The pickers must exist before either date label can be tapped, because onClick calls
        // show on them.
        initTimePicker();
        tvStartTime.setText(DateUtils.getOldDate(1));
        tvEndTime.setText(DateUtils.getOldDate(30));
        // The caller must supply an activityId extra, or this throws a NullPointerException. A
        // value of "0" skips loading and leaves the list empty; any other value fetches an
        // existing activity.
        Bundle bundle = getIntent().getExtras();
        String activityId = bundle.getString("activityId");
        if (!activityId.equals("0")) {
            getActivityData(activityId);
        }
        // Vertical scrolling and nested scrolling are turned off so the list itself never scrolls;
        // its rows are laid out in full and any scrolling is left to its parent.
        layoutManager = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShopCouponCreate.setNestedScrollingEnabled(false);
        rvShopCouponCreate.setHasFixedSize(true);
        //初始化时定位在顶部
        rvShopCouponCreate.setFocusable(false);
        rvShopCouponCreate.setLayoutManager(layoutManager);
        // The adapter holds the same mList instance, so additions and removals made in this class
        // appear after notifyDataSetChanged.
        adapter = new FullReduceAdapter(this, mList);
        rvShopCouponCreate.setAdapter(adapter);
    }

    private void getActivityData(String activityId) {
        // Posts the shop id stored in preferences together with the activity id. Only the success
        // callback is handled, so a failed request leaves the screen as initView set it.
        OkGo.post("http://api.host.example/funstreet/V030000/Activity/getFullreDuctionByActivityId").params("shopid",(String)SPutils.getParam(App.appliction,"shop_id",""))
                .params("activityid",activityId).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject obj=new JSONObject(s);
                    String success=obj.optString("success");
                    String msg=obj.optString("msg");
                    // Success is signalled by the exact string "True" in the success field;
                    // anything else is shown to the user as a toast of msg.
                    if (success.equals("True")) {
                        JSONObject data=obj.optJSONObject("data");
                        if (data!=null) {
                            tvCreate.setText("确认保存");
                            activeId=data.optString("id");
                            // Only the first ten characters of the server's timestamps are kept,
                            // matching the yyyy-MM-dd text that getTime produces for the pickers.
                            tvStartTime.setText(data.optString("startTime").substring(0,10));
                            tvEndTime.setText(data.optString("endTime").substring(0,10));
                            JSONArray array=data.optJSONArray("fullAndReduce");
                            // couponCount is taken from the server array. For example, three rows
                            // give 3 and leave the add button enabled, while exactly five disables
                            // it below.
                            couponCount=array.length();
                            for (int j = 0; j < array.length(); j++) {
                                JSONObject object=array.getJSONObject(j);
                                FullReduceInfo info=new FullReduceInfo();
                                info.setFullcase(object.optString("fullcase"));
                                info.setReducecase(object.optString("reducecase"));
                                mList.add(info);
                                adapter.notifyDataSetChanged();
                            }
                            if (couponCount==5) {
                                llContinueAdd.setEnabled(false);
                                llContinueAdd.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
                                tvAdd.setText("最多添加5张优惠券，已达上限");
                                tvAdd.setTextColor(android.graphics.Color.parseColor("#8d8d8d"));
                                ivContinueAdd.setVisibility(View.GONE);
                            }
                        }
                        else {
                            // When the call succeeds but returns no data, the screen is reset to
                            // default dates with the create label, so the confirm button later
                            // calls the create endpoint.
                            tvStartTime.setText(DateUtils.getOldDate(0));
                            tvEndTime.setText(DateUtils.getOldDate(30));
                            tvCreate.setText("确认创建");
                            llContinueAdd.setEnabled(true);
                            llContinueAdd.setBackgroundResource(R.drawable.shape_stroke_48dacc_6px);
                            tvAdd.setText("继续添加优惠券");
                            tvAdd.setTextColor(Color.parseColor("#48dacc"));
                            ivContinueAdd.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        ToastUtil.shortShowStr(FullReduceCreateActivity.this, msg);
                    }
                } catch (JSONException e) {
                    // A response that fails to parse is only logged; any fields already filled in
                    // before the error keep their new values.
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.ll_continue_add,R.id.tv_agreement, R.id.tv_create, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_continue_add:
                //限制优惠券个数
                if (couponCount>5) {
                    // With the handlers shown, reaching five disables the view, and a disabled
                    // view receives no clicks. For example, with four rows a click adds a fifth,
                    // couponCount becomes 5 and the button turns off, so a sixth click never
                    // arrives.
                    llContinueAdd.setEnabled(false);
                    llContinueAdd.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
                    tvAdd.setText("最多添加5张优惠券，已达上限");
                    tvAdd.setTextColor(android.graphics.Color.parseColor("#8d8d8d"));
                    ivContinueAdd.setVisibility(View.GONE);
                }
                else {
                    llContinueAdd.setEnabled(true);
                    llContinueAdd.setBackgroundResource(R.drawable.shape_stroke_48dacc_6px);
                    tvAdd.setText("继续添加优惠券");
                    tvAdd.setTextColor(Color.parseColor("#48dacc"));
                    ivContinueAdd.setVisibility(View.VISIBLE);
                    // New rows start with empty amounts, which check rejects until both amounts
                    // are filled in.
                    FullReduceInfo info=new FullReduceInfo();
                    info.setReducecase("");
                    info.setFullcase("");
                    mList.add(info);
                    adapter.notifyDataSetChanged();
                    couponCount++;
                    if (couponCount==5) {
                        llContinueAdd.setEnabled(false);
                        llContinueAdd.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
                        tvAdd.setText("最多添加5张优惠券，已达上限");
                        tvAdd.setTextColor(android.graphics.Color.parseColor("#8d8d8d"));
                        ivContinueAdd.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this,MerchantAgreementActivity.class));
                break;
            case R.id.tv_create:
                if (check()) {
                    // json and the dates are captured only after check passes, so the popup shows
                    // and sends exactly the state that was validated.
                    json=JSON.toJSONString(mList);
                    sTime = tvStartTime.getText().toString();
                    eTime = tvEndTime.getText().toString();
                    showConfirmPop();
                }
                break;
            case R.id.tv_start_time:
                // The TextView passed to show comes back to onTimeSelect as v, and that is where
                // the chosen date is written.
                tpv_start.show(tvStartTime);
                break;
            case R.id.tv_end_time:
                tpv_end.show(tvEndTime);
                break;
        }
    }
    private String json;
    /**
     * Checks run in this order: date range, then every amount filled in, then discount not above
     * spend, then agreement ticked. The first failure shows a toast and returns false.
     */
    private boolean check() {
        if (!DateUtils.compareDate(tvStartTime.getText().toString(), tvEndTime.getText().toString())) {
            ToastUtil.shortShowStr(this, "结束时间不可小于开始时间");
            return false;
        }
        // Both amounts of every row must be non-empty. This loop runs before the numeric one so
        // that parseDouble never receives an empty string.
        for (int i=0;i<mList.size();i++) {
            if (mList.get(i).getFullcase().equals("")) {
                ToastUtil.shortShowStr(this, "请输入金额");
                return false;
            }
            if (mList.get(i).getReducecase().equals("")) {
                ToastUtil.shortShowStr(this, "请输入金额");
                return false;
            }
        }

        for (int i=0;i<mList.size();i++) {
            // For example, spend 50 with discount 60 fails, while spend 50 with discount 50
            // passes, because only a strictly larger discount is rejected. Text that is not a
            // number makes parseDouble throw NumberFormatException.
            if (Double.parseDouble(mList.get(i).getFullcase())<Double.parseDouble(mList.get(i).getReducecase())) {
                ToastUtil.shortShowStr(this, "优惠金额不可高于消费金额");
                return false;
            }
        }
        if (!cbAgree.isChecked()) {
            ToastUtil.shortShowStr(this, "请阅读商家自营销协议");
            return false;
        }
        return true;
    }

    /**
     * Shows a full-screen popup listing the rows and the chosen dates, and sends them when the
     * confirm button is tapped.
     */
    private void showConfirmPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_full_reduce_confirm, null, true);
        // These locals shadow the activity's fields of the same name and refer to the popup's own
        // views.
        TextView tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        TextView cancelBtn= (TextView) view.findViewById(R.id.cancel_btn);
        TextView confBtn= (TextView) view.findViewById(R.id.confirm_btn);
        RecyclerView rvFullReduce = (RecyclerView) view.findViewById(R.id.rv_full_reduce);
        tvStartTime.setText(sTime);
        tvEndTime.setText(eTime);
        confirmLayoutManager = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        confirmLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFullReduce.setNestedScrollingEnabled(false);
        rvFullReduce.setHasFixedSize(true);
        //初始化时定位在顶部
        rvFullReduce.setFocusable(false);
        rvFullReduce.setLayoutManager(confirmLayoutManager);
        // The confirm adapter shares mList with the editing adapter, but the request itself sends
        // the json snapshot.
        confirmAdapter = new FullReduceConfirmAdapter(this, mList);
        rvFullReduce.setAdapter(confirmAdapter);
        confirmAdapter.notifyDataSetChanged();
        // The fourth argument makes the popup focusable, so it takes touch and key input while it
        // is shown.
        final PopupWindow confirmPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        confirmPop.setTouchable(true);
        confirmPop.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmPop != null && confirmPop.isShowing()) {
                    confirmPop.dismiss();
                }
            }
        });
        confBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The endpoint is chosen by tvCreate's text. The create label, set in
                // getActivityData's empty-data branch, posts a new activity with the shop id; any
                // other text posts an update keyed by activeId.
                if (tvCreate.getText().toString().equals("确认创建")) {
                    OkGo.post("http://api.host.example/funstreet/V030000/Activity/addActivityFullAndReduce")
                            .params("shopId",(String)SPutils.getParam(App.appliction,"shop_id",""))
                            .params("startTime",sTime)
                            .params("endTime",eTime)
                            .params("fullAndReduce",json)
                            .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject obj=new JSONObject(s);
                                String success=obj.optString("success");
                                String msg=obj.optString("msg");
                                if (success.equals("True")) {
                                    // On success the activity finishes; on failure the popup stays
                                    // open and msg is shown.
                                    finish();
                                }
                                else {
                                    ToastUtil.shortShowStr(FullReduceCreateActivity.this, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                else {
                    OkGo.post("http://api.host.example/funstreet/V030000/Activity/updateFullerDuction")
                            .params("id",activeId)
                            .params("startTime",sTime)
                            .params("endTime",eTime)
                            .params("fullAndReduce",json)
                            .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject obj=new JSONObject(s);
                                String success=obj.optString("success");
                                String msg=obj.optString("msg");
                                if (success.equals("True")) {
                                    finish();
                                }
                                else {
                                    ToastUtil.shortShowStr(FullReduceCreateActivity.this, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }


    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Both pickers open on today and allow dates from today through December 31 ten years
        // ahead; Calendar months count from zero, so 11 is December.
        int startyear=selectedDate.get(Calendar.YEAR);
        selectedDate.set(startyear, selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // 可选范围截至十年后的12月31日
        endDate.set(startyear + 10, 11, 31);
        tpv_start = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                // A start date later than the current end date is refused with a toast and the
                // label keeps its old value; the end picker below applies the mirror rule.
                if (!DateUtils.compareDate(time,tvEndTime.getText().toString())) {
                    showToast("开始时间不可大于结束时间");
                }else {
                    TextView tv_time = (TextView) v;//这个textView就是我们传⼊的第⼆个参数
                    tv_time.setText(time);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setLabel("年","月","日","","","")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(selectedDate).setRangDate(selectedDate, endDate).build();
        tpv_end = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                if (!DateUtils.compareDate(tvStartTime.getText().toString(),time)) {
                    showToast("结束时间不可小于开始时间");
                }else {
                    TextView tv_time = (TextView) v;//这个textView就是我们传⼊的第⼆个参数
                    tv_time.setText(time);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setLabel("年","月","日","","","")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(selectedDate).setRangDate(selectedDate, endDate).build();
    }
    private String getTime(Date date) {
        // Produces zero-padded yyyy-MM-dd text, the same form the labels hold and compareDate
        // receives from both pickers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity only finishes through the dialog's
        // confirm button; other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder builder=new QuitDialog.Builder(this);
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
