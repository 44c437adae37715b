/*
 * Lets a shop build a list of coupons that share one validity period, then submits them as a new
 * activity or as an update to an existing one. initView reads the activityId extra, and any value
 * other than "0" makes getActivityData load the stored coupons into mList and relabel the create
 * button. mList backs both the editing adapter and the confirmation adapter, and couponCount
 * decides whether the add row is enabled. Pressing create runs isCheck, snapshots the list and
 * dates, and opens initConfirmPop, whose confirm button reads the create button's label to choose
 * between the create and update requests. initListener uses the adapter built in initView, so
 * initView must run first.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lanvivan.take_out.shop_manage.adapter.SetCouponAdapter;
import com.lanvivan.take_out.shop_manage.adapter.ShopCouponConfirmAdapter;
import com.lanvivan.take_out.shop_manage.bean.ShopCouponInfo;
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

/**
 * 建立优惠券
 */
public class ShopCouponCreateActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields in bind and clears them in unbind; they are null outside that
     * window.
     */
    @Bind(R.id.tv_create_read)
    TextView tvCreateRead;
    @Bind(R.id.toolbar_shop_coupon_create)
    Toolbar toolbarShopCouponCreate;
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

    private LinearLayoutManager layoutManager;
    private SetCouponAdapter adapter;
    private LinearLayoutManager confirmLayoutManager;
    private ShopCouponConfirmAdapter confirmAdapter;
    /**
     * Pickers for the two ends of the period, built in initTimePicker and opened from the two date
     * text views.
     */
    private TimePickerView tpv_start, tpv_end;
    /**
     * Coupon count that drives the add row; the add, delete and load paths update it, and a value
     * of 3 puts the row in its disabled at-limit state.
     */
    private int couponCount = 0;

    /**
     * Coupons being edited; both adapters are given this list, and each change here is followed by
     * notifyDataSetChanged on the editing adapter.
     */
    private List<ShopCouponInfo> mList = new ArrayList<>();
    /**
     * Server id of the activity being edited, taken from the loaded data and sent as id in the
     * update request; stays empty in create mode.
     */
    private String activeId = "";
    /**
     * activityId extra from the launching intent; "0" selects create mode, and any other value is
     * loaded for editing.
     */
    private String mActivityId;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and replaced by a confirmation dialog. Only the positive button
        // finishes the activity, so a single back press cannot discard the form. Other keys fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder builder = new QuitDialog.Builder(ShopCouponCreateActivity.this);
            //设置取消按钮
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            //设置确定按钮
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_coupon_create;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The adapter is created in initView, so this registration needs initView to have run.
        // Every callback below indexes mList by the adapter position it receives.
        adapter.setDeleteItemListener(new SetCouponAdapter.DeleteItemListener() {
            @Override
            public void onDeleteItemListener(final int position) {
                QuitDialog.Builder builder = new QuitDialog.Builder(ShopCouponCreateActivity.this);
                // The message shows a 1-based number, so position 0 reads as coupon 1.
                builder.setMessage("确认删除 优惠券 " + (position + 1) + " 吗？");
                //设置取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                //设置确定按钮
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // couponCount is reset from the list size instead of being decremented.
                        // Any count below three re-enables the add row; for example, deleting one
                        // of three coupons leaves 2 and restores the enabled add row.
                        mList.remove(position);
                        adapter.notifyDataSetChanged();
                        couponCount = mList.size();
                        if (mList.size() < 3) {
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

        adapter.setHighConfigListener(new SetCouponAdapter.HighConfigListener() {
            @Override
            public void onHighConfigListener(final int position, final boolean isChecked) {
                // The change is posted to the main thread's queue rather than applied at once, so
                // notifyDataSetChanged runs only after the adapter's own callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isChecked) {
                            mList.get(position).setCheck(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            mList.get(position).setCheck(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        });

        adapter.setNewCheckListener(new SetCouponAdapter.NewCheckListener() {
            @Override
            public void onNewCheckListener(final int position, final boolean isChecked) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // applytype encodes the two flags: "1" means new only, "2" old only, "3"
                        // both. Checking new on a coupon already marked old gives "3", and
                        // checking it alone gives "1". Unchecking new while old is set gives "2";
                        // with neither flag set, the previous applytype is left in place.
                        if (isChecked) {
                            mList.get(position).setNew(true);
                            if (mList.get(position).isOld()) {
                                mList.get(position).setApplytype("3");
                            } else {
                                mList.get(position).setApplytype("1");
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            mList.get(position).setNew(false);
                            if (mList.get(position).isOld()) {
                                mList.get(position).setApplytype("2");
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        });

        adapter.setOldCheckListener(new SetCouponAdapter.OldCheckListener() {
            @Override
            public void onOldCheckListener(final int position, final boolean isChecked) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Same encoding from the old side: checking old while new is set gives
                        // "3", and checking it alone gives "2". Unchecking old while new stays set
                        // gives "1".
                        if (isChecked) {
                            mList.get(position).setOld(true);
                            if (mList.get(position).isNew()) {
                                mList.get(position).setApplytype("3");
                            } else {
                                mList.get(position).setApplytype("2");
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            mList.get(position).setOld(false);
                            if (mList.get(position).isNew()) {
                                mList.get(position).setApplytype("1");
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        });


        // The toolbar's back arrow asks for the same confirmation as the hardware back key.
        toolbarShopCouponCreate.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuitDialog.Builder builder = new QuitDialog.Builder(ShopCouponCreateActivity.this);
                //设置取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                //设置确定按钮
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
    protected void initView() {
        toolbarShopCouponCreate.setTitle("");
        setSupportActionBar(toolbarShopCouponCreate);
        toolbarShopCouponCreate.setNavigationIcon(R.drawable.nav_back);

        // Both pickers are built here, before any click on a date view can try to show one.
        initTimePicker();

        // The mode depends on this extra, so the launching intent must carry extras that include
        // activityId.
        mActivityId = getIntent().getExtras().getString("activityId");

        // Edit mode: the stored coupons are fetched and appended to mList once the response
        // arrives.
        if (!mActivityId.equals("0")) {
            //编辑,先根据id查询优惠券
            getActivityData(mActivityId);
        }

        // The request above is asynchronous, so in edit mode these default dates show only until
        // its callback replaces them with the stored ones.
        tvStartTime.setText(DateUtils.getOldDate(1));
        tvEndTime.setText(DateUtils.getOldDate(30));

        // Vertical scrolling is turned off in the layout manager and nested scrolling is disabled,
        // so the list does not scroll on its own.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShopCouponCreate.setNestedScrollingEnabled(false);
        rvShopCouponCreate.setHasFixedSize(true);
        rvShopCouponCreate.setFocusable(false);
        rvShopCouponCreate.setLayoutManager(layoutManager);
        // This is the adapter that initListener attaches its callbacks to.
        adapter = new SetCouponAdapter(this, mList);
        rvShopCouponCreate.setAdapter(adapter);
    }

    /**
     * Loads an existing activity for editing. When data is present, it relabels the create button,
     * keeps the activity id, fills in the dates and appends one ShopCouponInfo per returned
     * coupon. When data is absent, it falls back to create mode with the default dates and an
     * enabled add row. A failure flag shows the server's message, and a body that cannot be parsed
     * is only logged.
     */
    private void getActivityData(String activityId) {
        // Shop id read through SPutils under the key shop_id, defaulting to an empty string.
        String shopId = (String) SPutils.getParam(App.appliction, "shop_id", "");
        OkGo.post("https://wm.takeout.example/funstreet/V030000/Activity/getShopCouponByActivityId")
                .params("shopid", shopId)
                .params("activityId", activityId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject obj = new JSONObject(s);
                            String success = obj.optString("success");
                            String msg = obj.optString("msg");
                            // success must equal the exact string "True"; "true" or a missing
                            // field counts as failure.
                            if (success.equals("True")) {

                                JSONObject object = obj.optJSONObject("data");
                                if (object != null) {
                                    // This label is the mode flag: the confirm popup sends an
                                    // update, not a create, whenever the label differs from
                                    // "确认创建".
                                    tvCreate.setText("确认保存");
                                    activeId = object.optString("id");
                                    // The first ten characters are kept, which is the length of
                                    // the yyyy-MM-dd form that getTime produces, so any time part
                                    // is dropped.
                                    tvStartTime.setText(object.optString("startTime").substring(0, 10));
                                    tvEndTime.setText(object.optString("endTime").substring(0, 10));

                                    JSONArray array = object.optJSONArray("shopCoupon");
                                    // couponCount takes the number of coupons the server returned;
                                    // exactly 3 locks the add row below.
                                    couponCount = array.length();
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject o = array.getJSONObject(i);
                                        ShopCouponInfo info = new ShopCouponInfo();

                                        info.setStartprice(o.optString("startprice"));
                                        info.setDiscountprice(o.optString("discountprice"));
                                        info.setInventory(o.optString("inventory"));
                                        info.setTermofvalidity(o.optString("termofvalidity"));

                                        // Loaded coupons start with the check flag cleared. The
                                        // new and old flags are rebuilt from applytype so that the
                                        // checkboxes agree with it.
                                        info.setCheck(false);

                                        String applytype = o.optString("applytype");
                                        info.setApplytype(applytype);
                                        if (applytype.equals("1")) {
                                            info.setNew(true);
                                            info.setOld(false);
                                        } else if (applytype.equals("2")) {
                                            info.setNew(false);
                                            info.setOld(true);
                                        } else if (applytype.equals("3")) {
                                            info.setNew(true);
                                            info.setOld(true);
                                        }
                                        mList.add(info);
                                    }

                                    adapter.notifyDataSetChanged();

                                    if (couponCount == 3) {
                                        llContinueAdd.setEnabled(false);
                                        llContinueAdd.setBackgroundColor(Color.parseColor("#ffffff"));
                                        tvAdd.setText("最多添加3张优惠券，已达上限");
                                        tvAdd.setTextColor(Color.parseColor("#8d8d8d"));
                                        ivContinueAdd.setVisibility(View.GONE);
                                    }
                                } else {
                                    // With no stored data, the screen resets to create mode: the
                                    // create label, the default dates and an enabled add row.
                                    tvStartTime.setText(DateUtils.getOldDate(1));
                                    tvEndTime.setText(DateUtils.getOldDate(30));
                                    tvCreate.setText("确认创建");


                                    llContinueAdd.setEnabled(true);
                                    llContinueAdd.setBackgroundResource(R.drawable.shape_stroke_48dacc_6px);
                                    tvAdd.setText("继续添加优惠券");
                                    tvAdd.setTextColor(Color.parseColor("#48dacc"));
                                    ivContinueAdd.setVisibility(View.VISIBLE);

                                }
                            } else {
                                ToastUtil.shortShowStr(ShopCouponCreateActivity.this, msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * JSON of mList taken when create is pressed; the confirm request sends this snapshot, not the
     * list's later state.
     */
    private String couponJson = "";

    @OnClick({R.id.tv_create, R.id.tv_create_read, R.id.tv_agreement, R.id.tv_start_time, R.id.tv_end_time
            , R.id.ll_continue_add})
    public void onClick(View view) {
        // One handler serves all six clickable views, dispatched by view ID.
        switch (view.getId()) {
            case R.id.tv_create_read:  //预览入口
                showCreateReadPop();
                break;

            case R.id.tv_agreement:  //商家自营平台服务协议入口
                Intent intent = new Intent(ShopCouponCreateActivity.this, MerchantAgreementActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_create:     //确定创建按钮
                // Only a form that passes isCheck is serialized. The dates are copied into sTime
                // and eTime for the popup and the request.
                if (isCheck()) {
                    couponJson = JSON.toJSONString(mList);
                    sTime = tvStartTime.getText().toString();
                    eTime = tvEndTime.getText().toString();
                    initConfirmPop();
                }

                break;

            case R.id.tv_start_time:    //有效时间开始日期
                //时间选择器
                tpv_start.show(tvStartTime);
                break;
            case R.id.tv_end_time:      //有效时间结束日期
                // Each picker is shown for its own text view, and onTimeSelect receives that view
                // as v and writes the chosen date into it.
                tpv_end.show(tvEndTime);
                break;
            case R.id.ll_continue_add:  //继续添加按钮
                if (couponCount > 3) {
                    llContinueAdd.setEnabled(false);
                    llContinueAdd.setBackgroundColor(Color.parseColor("#ffffff"));
                    tvAdd.setText("最多添加3张优惠券，已达上限");
                    tvAdd.setTextColor(Color.parseColor("#8d8d8d"));
                    ivContinueAdd.setVisibility(View.GONE);
                } else {
                    llContinueAdd.setEnabled(true);
                    llContinueAdd.setBackgroundResource(R.drawable.shape_stroke_48dacc_6px);
                    tvAdd.setText("继续添加优惠券");
                    tvAdd.setTextColor(Color.parseColor("#48dacc"));
                    ivContinueAdd.setVisibility(View.VISIBLE);
                    // A new row starts with both prices blank, which isCheck makes the user fill
                    // in. Its defaults are inventory "10000", term "7", and applytype "3" with
                    // both new and old set.
                    ShopCouponInfo info = new ShopCouponInfo();

                    info.setStartprice("");
                    info.setDiscountprice("");
                    info.setInventory("10000");
                    info.setTermofvalidity("7");

                    info.setCheck(false);
                    info.setApplytype("3");
                    info.setNew(true);
                    info.setOld(true);

                    mList.add(info);
                    adapter.notifyDataSetChanged();
                    // The count goes up after the add. Going from 2 to 3 here switches the row to
                    // its disabled at-limit look, so no fourth coupon can be added from it.
                    couponCount++;
                    if (couponCount == 3) {
                        llContinueAdd.setEnabled(false);
                        llContinueAdd.setBackgroundColor(Color.parseColor("#ffffff"));
                        tvAdd.setText("最多添加3张优惠券，已达上限");
                        tvAdd.setTextColor(Color.parseColor("#8d8d8d"));
                        ivContinueAdd.setVisibility(View.GONE);
                    }
                }

                break;
        }
    }

    /**
     * 判断是否可以创建提交
     */
    private boolean isCheck() {
        //判断优惠券有效期是否符合格式
        if (!DateUtils.compareDate(tvStartTime.getText().toString(), tvEndTime.getText().toString())) {
            // The start and end texts are passed in that order; a false result stops validation
            // before any coupon is looked at.
            ToastUtil.shortShowStr(this, "结束时间不可小于开始时间");
            return false;
        }


        //判断优惠券内的内容是否存在空
        for (int i = 0; i < mList.size(); i++) {
            // Checks run in order and stop at the first failure, whose toast tells the user what
            // to fix. Coupons are checked from first to last, and each is checked for threshold,
            // then amount.
            if (mList.get(i).getStartprice().equals("")) {
                ToastUtil.shortShowStr(this, "请输入使用门槛");
                return false;
            }

            if (mList.get(i).getDiscountprice().equals("")) {
                ToastUtil.shortShowStr(this, "请输入优惠券金额");
                return false;
            } else {
                // Text that Double.valueOf cannot parse is rejected like an empty amount.
                try {
                    // Amounts of zero or below are refused, for example "0", "0.00" or "-5".
                    if (Double.valueOf(mList.get(i).getDiscountprice()) <= 0) {
                        ToastUtil.shortShowStr(this, "优惠券金额不能为0");
                        return false;
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.shortShowStr(this, "请输入优惠券金额");
                    return false;
                }
            }

        }

        //判断协议是否勾选
        if (!cbAgree.isChecked()) {
            // The agreement box is checked last, so field errors are reported before a missing
            // consent.
            ToastUtil.shortShowStr(this, "请阅读商家自营销协议");
            return false;
        }

        return true;
    }

    /**
     * Dates copied from the two text views when create is pressed; the confirm popup displays them
     * and both requests send them.
     */
    private String sTime = "";
    private String eTime = "";


    /**
     * 预览弹出页面
     */
    private void showCreateReadPop() {
        // Shows the read-first layout as a full-screen, focusable popup centred on the window.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_shop_must_read, null, true);
        final PopupWindow readPop = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        readPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        readPop.setOutsideTouchable(true);
        readPop.setTouchable(true);
        readPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // A tap anywhere on the popup's root view closes it, and the isShowing check turns a
        // repeated tap into a no-op.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readPop.isShowing()) {
                    readPop.dismiss();
                }
            }
        });


    }


    /**
     * Builds the full-screen confirmation popup with the period and every coupon. Cancel closes
     * it, and confirm sends the create or update request.
     */
    private void initConfirmPop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_shop_coupon_confirm, null, true);
        // These locals come from the popup's layout and hide the activity's bound fields of the
        // same names for the rest of this method.
        TextView tvStartTime = (TextView) popView.findViewById(R.id.tv_start_time);
        TextView tvEndTime = (TextView) popView.findViewById(R.id.tv_end_time);
        TextView cancelBtn = (TextView) popView.findViewById(R.id.cancel_btn);
        TextView confirmBtn = (TextView) popView.findViewById(R.id.confirm_btn);
        RecyclerView rvActiveMsg = (RecyclerView) popView.findViewById(R.id.rv_active_msg);

        tvStartTime.setText(sTime);
        tvEndTime.setText(eTime);

        confirmLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        confirmLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvActiveMsg.setNestedScrollingEnabled(false);
        rvActiveMsg.setHasFixedSize(true);
        rvActiveMsg.setFocusable(false);
        rvActiveMsg.setLayoutManager(confirmLayoutManager);
        // The confirmation list is given the same mList, so it shows the coupons just validated.
        confirmAdapter = new ShopCouponConfirmAdapter(this, mList);
        rvActiveMsg.setAdapter(confirmAdapter);
        confirmAdapter.notifyDataSetChanged();

        final PopupWindow confirmPop = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        confirmPop.setTouchable(true);
        confirmPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmPop != null && confirmPop.isShowing()) {
                    confirmPop.dismiss();
                }
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create button's label chooses the request: "确认创建" posts a new activity for
                // the shop, and any other label updates the activity stored in activeId.
                if (tvCreate.getText().toString().equals("确认创建")) {
                    //创建
                    String shopId = (String) SPutils.getParam(App.appliction, "shop_id", "");
                    // Sends the snapshot taken when create was pressed. On "True" the activity
                    // finishes; otherwise the server's message is shown and the popup stays open
                    // for another try.
                    OkGo.post("https://wm.takeout.example/funstreet/V030000/Activity/addActivityShopCoupon")
                            .params("shopId", shopId)
                            .params("startTime", sTime)
                            .params("endTime", eTime)
                            .params("shopCoupon", couponJson)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    try {
                                        JSONObject obj = new JSONObject(s);
                                        String success = obj.optString("success");
                                        String msg = obj.optString("msg");
                                        if (success.equals("True")) {
                                            finish();
                                        } else {
                                            ToastUtil.shortShowStr(ShopCouponCreateActivity.this, msg);
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } else {
                    //编辑
                    OkGo.post("https://wm.takeout.example/funstreet/V030000/Activity/updateShopCoupon")
                            .params("id", activeId)
                            .params("startTime", sTime)
                            .params("endTime", eTime)
                            .params("shopCoupon", couponJson)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    try {
                                        JSONObject obj = new JSONObject(s);
                                        String success = obj.optString("success");
                                        String msg = obj.optString("msg");
                                        // The update follows the same rule: "True" finishes the
                                        // activity, anything else shows the message and leaves the
                                        // popup open.
                                        if (success.equals("True")) {

                                            finish();


                                        } else {
                                            ToastUtil.shortShowStr(ShopCouponCreateActivity.this, msg);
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

    /**
     * Builds both date pickers with the same selectable range, from today up to the end of the
     * year ten years ahead, with today preselected.
     */
    private void initTimePicker() {
        //选中时间
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        //选中时间为当前时间.年+0
        selectedDate.set(year, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        //创建结束时间
        Calendar endDate = Calendar.getInstance();
        //设定为10年后
        endDate.set(year + 10, 11, 31);

        // Calendar months count from 0, so the 11 set above is December and the range ends on 31
        // December of year + 10.
        tpv_start = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);

                // The new start is passed first and the currently shown end second. A false result
                // shows a toast and leaves the old text in place.
                if (!DateUtils.compareDate(time, tvEndTime.getText().toString())) {
                    showToast("开始时间不可大于结束时间");
                } else {
                    ((TextView) v).setText(time);
                }

            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .build();


        tpv_end = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);

                // Mirror of the start check: the shown start goes first and the new end second,
                // and a false result keeps the old end.
                if (!DateUtils.compareDate(tvStartTime.getText().toString(), time)) {
                    showToast("结束时间不可小于开始时间");
                } else {
                    ((TextView) v).setText(time);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .build();
    }

    private String getTime(Date date) {
        // Formats as yyyy-MM-dd, the ten-character form that the loaded server dates are cut down
        // to; each call creates a new formatter.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
