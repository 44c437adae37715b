/*
 * Runs the last voucher-creation step. It shows the title and validity text passed in by the
 * intent, lets the merchant tick usage rules loaded from the server and type a custom rule, then
 * posts the new voucher. initData fills the rule list, and the confirm button builds rulesContent,
 * prepares a CreateVoucherWindow and calls confirmVoucher. confirmVoucher's success handler stores
 * voucherId and then either switches that window to its welfare success state or opens a send
 * popup through sendVoucher. Popup clicks come back through setOnItemClick, and Integer or String
 * EventBus posts close popups or the activity. The static datas and staticCustomRule outlive an
 * instance, so a reopened screen keeps its ticks and custom text.
 */
package com.lanvivan.voucher_manager.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.mine.activity.VoucherRuleWithoutSelectActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.NoScrollListview;
import com.lanvivan.ui.popupwindow.CommentPayPwdWindow;
import com.lanvivan.ui.popupwindow.CommentSendVoucherWindow;
import com.lanvivan.ui.popupwindow.CreateVoucherWindow;
import com.lanvivan.ui.popupwindow.PayPwdWindow;
import com.lanvivan.ui.popupwindow.SendVoucherWindow;
import com.lanvivan.ui.popupwindow.WellfareSelectVoucherWindow;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.adv_shop.activity.NewVoucherManagerActivity;
import com.lanvivan.voucher_manager.adapter.CreatVoucherUseRuleAdapter;
import com.lanvivan.voucher_manager.bean.VoucherInfo;
import com.lanvivan.voucher_manager.bean.VoucherUseRuleBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Several popups (create, send, pay-password, welfare-select) use this activity as their listener.
 * Their clicks all land in the single setOnItemClick and are told apart only by the clicked view
 * id.
 */
public class CreatVoucherActivity3 extends BaseActivity implements View.OnClickListener, CreateVoucherWindow.OnItemClickListener,
        SendVoucherWindow.OnItemClickListener, PayPwdWindow.OnClickListener, WellfareSelectVoucherWindow.OnItemClickListener {
    @Bind(R.id.create_voucher3_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.write_voucher_rule_et)
    EditText mRuleEdit;
    @Bind(R.id.create_voucher3_time)
    TextView mShowTime;
    @Bind(R.id.create_voucher3_title)
    TextView mShowTitle;
    @Bind(R.id.create_voucher_confirm_btn)
    Button mConfirmBtn;
    @Bind(R.id.create_voucher_cancel_btn)
    Button mCancelBtn;
    @Bind(R.id.create_voucher_use_rule_lv)
    NoScrollListview mListView;
    private Intent intent;
    private SendVoucherWindow sendVoucherWindow;
    /**
     * Filled from the data field of a successful create response and null before that. It is
     * passed to the send, pay-password and welfare-select popups and to the rule-viewing screen.
     */
    private String voucherId;
    private PayPwdWindow payPwdWindow;
    /**
     * Created on each confirm press. It is dismissed and cleared when sendVoucher or the generic
     * send branch replaces it with the send popup.
     */
    private CreateVoucherWindow popWindow;
    private CommentPayPwdWindow commentPayPwdWindow;
    private CommentSendVoucherWindow commentSendVoucherWindow;
    private WellfareSelectVoucherWindow selectVoucherWindow;
    /**
     * A missing extra reads as 0. Any value other than 3 or 4 takes the generic path that shows a
     * SendVoucherWindow.
     */
    private int mComeFrom;//来自什么界面：3:粉丝管理；4:福利中心
    private String mVoucherTitle;//代金券标题
    private int mVoucherType;//代金券类型
    private int mVoucherTimeType;//代金券有效期类型
    private String mStartTime;//开始时间
    private String mEndTime;//结束时间
    /**
     * Static, so the list and each item's select flag survive across instances of this activity.
     * The adapter holds this same list object, so later additions show after notifyDataSetChanged.
     */
    public static ArrayList<VoucherUseRuleBean.DataBean> datas = new ArrayList<>();
    /**
     * Written when the cancel button is pressed and copied back into the rule editor by initData.
     */
    public static String staticCustomRule;//自定义规则
    /**
     * Holds the selected rule IDs built in confirmVoucher. sendVoucher later reads its length to
     * decide whether the send popup offers a rule link.
     */
    private StringBuffer sb = new StringBuffer();
    private CreatVoucherUseRuleAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_creat_voucher3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the matching ViewBinder, which throws if any bound id is
        // absent from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Needed for the two onEventMainThread handlers to receive posts. onDestroy undoes it.
        EventBus.getDefault().register(this);
        intent = getIntent();
        mComeFrom = intent.getIntExtra("come_from", 0);
        mVoucherTitle = intent.getStringExtra("voucher_title");
        mShowTitle.setText(mVoucherTitle);
        // The -1 defaults match no case in confirmVoucher's switch, so no type-specific parameters
        // are sent.
        mVoucherType = intent.getIntExtra("voucher_type", -1);
        mVoucherTimeType = intent.getIntExtra("voucher_time_type", -1);
        // Only time type 1 reads the two dates and fills the time label. For other types
        // mStartTime and mEndTime stay null, yet they are still sent as StartDate and EndDate.
        if (1 == mVoucherTimeType) {
            mStartTime = intent.getStringExtra("start_time");
            mEndTime = intent.getStringExtra("end_time");
            // The two strings are joined with a single hyphen, for example start "A" and end "B"
            // display as "A-B".
            mShowTime.setText(mStartTime + "-" + mEndTime);
        }

        // A non-empty static list is reused as is, keeping earlier selections, and no request is
        // made. Otherwise a fresh list is created and filled from the server.
        if (datas != null && datas.size() > 0) {
            adapter = new CreatVoucherUseRuleAdapter(CreatVoucherActivity3.this, datas);
            mListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // The new list is assigned before the adapter is built, so loadUseRules' addAll goes
            // into the very list the adapter displays.
            datas = new ArrayList<>();
            adapter = new CreatVoucherUseRuleAdapter(CreatVoucherActivity3.this, datas);
            mListView.setAdapter(adapter);
            loadUseRules();
        }
        if (staticCustomRule != null) {
            mRuleEdit.setText(staticCustomRule);
        }

        /**
         * 设置ListView
         */
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the select flag of the tapped rule. onClick reads the flag for rule texts
                // and confirmVoucher reads it for rule IDs.
                if (datas.get(position).isSelect()) {
                    datas.get(position).setSelect(false);
                } else {
                    datas.get(position).setSelect(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 联网获取代金券使用规则
     */
    private void loadUseRules() {
        // The request is tagged with the activity so onDestroy's cancelTag can cancel it. On a
        // "True" success every returned rule is marked unselected and appended to datas; on
        // failure the server message is shown in a toast.
        OkGo.post("http://shop.example/api/V020702/Shop/Coupon/GetCouponRulesList")
                .tag(this)
                .execute(new DialogCallback<VoucherUseRuleBean>(this) {
                    @Override
                    public void onSuccess(VoucherUseRuleBean voucherUseRuleBean, Call call, Response response) {
                        if ("True".equals(voucherUseRuleBean.getSuccess())) {
                            // Clears any select flag that came from the server, so a freshly
                            // loaded list starts with nothing ticked.
                            for (int i = 0; i < voucherUseRuleBean.getData().size(); i++) {
                                voucherUseRuleBean.getData().get(i).setSelect(false);
                            }
                            datas.addAll(voucherUseRuleBean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showCenterStr(CreatVoucherActivity3.this, voucherUseRuleBean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        // Clears the title before the toolbar becomes the action bar, so the default activity
        // title is not drawn next to the back icon.
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        mToolBar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation finishes and posts CLOSE_FIRST. The cancel button instead saves
                // the custom rule and posts nothing.
                finish();
                EventBus.getDefault().post(Constant.CLOSE_FIRST);
            }
        });
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.create_voucher_cancel_btn:
                // Keeps the typed text in the static field so the next instance can restore it.
                staticCustomRule = mRuleEdit.getText().toString();
                finish();
                break;
            case R.id.create_voucher_confirm_btn://确定
                // Builds the selected rule texts, each followed by a comma, plus the trimmed
                // custom text. For example, ticks on "A" and "B" with custom "C" give "A,B,C", and
                // no ticks with empty custom text give "".
                rulesContent.setLength(0);
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelect()) {
                        rulesContent.append(datas.get(i).getTextRule() + ",");
                    }
                }
                rulesContent.append(mRuleEdit.getText().toString().trim());
                // Only drops the reference; the previous window is not dismissed here.
                if (popWindow != null) {
                    popWindow = null;
                }
                // Dims this activity's window to half opacity behind the upcoming popups.
                setBackgroundAlpha(0.5f);
                // The create popup is configured here but not shown by this method.
                // confirmVoucher's callback later calls wellfareGoToSuccess on it when come_from
                // is 4.
                popWindow = new CreateVoucherWindow(this);
                popWindow.setOnItemClickListener(this);
                popWindow.setTime(mShowTime.getText().toString());
                popWindow.setContent(mVoucherTitle);
                popWindow.setBackAlph(0.5f);
                //联网相应的接口
                confirmVoucher();
                break;
        }
    }

    /**
     * Reset and rebuilt on each confirm press.
     */
    private StringBuffer rulesContent = new StringBuffer();

    @Override
    public void setOnItemClick(View view) {
        switch (view.getId()) {
            // Cancel in the create popup. It closes the earlier creation screens through EventBus,
            // clears CreatVoucherActivity2's static time fields, opens the voucher manager and
            // finishes.
            case R.id.create_voucher_popupwindow_cancel_btn:
                EventBus.getDefault().post(Constant.CLOSE_CREATE_VOUCHER_ACTIVITY);
                CreatVoucherActivity2.staticStartTime = null;
                CreatVoucherActivity2.staticEndTime = null;
                CreatVoucherActivity2.staticDurTime = null;
                startActivity(new Intent(this, NewVoucherManagerActivity.class));
                finish();
                break;
            case R.id.create_voucher_popupwindow_send_btn:
                // The come_from 3 and 4 branches do the same thing. Each closes any send popup,
                // posts the close event and a VoucherInfo(3, voucherId, 1), then finishes.
                if (mComeFrom == 3) {//来自粉丝管理
                    if (sendVoucherWindow != null && sendVoucherWindow.isShowing()) {//发送优惠券
                        sendVoucherWindow.dismiss();
                        sendVoucherWindow = null;
                    }
                    //关闭PopupWindow
                    EventBus.getDefault().post(Constant.CLOSE_CREATE_VOUCHER_ACTIVITY);
                    EventBus.getDefault().post(new VoucherInfo(3, voucherId, 1));
                    finish();
                } else if (mComeFrom == 4) {
                    //从福利中心进入
                    if (sendVoucherWindow != null && sendVoucherWindow.isShowing()) {//发送优惠券
                        sendVoucherWindow.dismiss();
                        sendVoucherWindow = null;
                    }
                    //关闭PopupWindow
                    EventBus.getDefault().post(Constant.CLOSE_CREATE_VOUCHER_ACTIVITY);
                    EventBus.getDefault().post(new VoucherInfo(3, voucherId, 1));
                    finish();
                } else {
                    if (popWindow != null) {
                        popWindow.dismiss();
                        popWindow = null;
                    }
                    // The old send window is only dereferenced, not dismissed, before a new one
                    // replaces it.
                    if (sendVoucherWindow != null) {//发送优惠券
                        sendVoucherWindow = null;
                    }
                    sendVoucherWindow = new SendVoucherWindow(this, voucherId, "1", String.valueOf(App.ZHIYAN));
                    sendVoucherWindow.setOnItemClickListener(this);
                    sendVoucherWindow.setBackAlph(0.5f);
                    // With focus and outside touches off, taps outside do not dismiss the popup.
                    // dispatchTouchEvent also drops ACTION_DOWN on the activity while the popup
                    // shows.
                    sendVoucherWindow.setFocusable(false);
                    sendVoucherWindow.setOutsideTouchable(false);
                    sendVoucherWindow.showAtLocation(findViewById(R.id.create_voucher3_activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;

            // Assumes sendVoucherWindow is set, since this id comes from that popup.
            case R.id.send_close_popupwindow:
                /**
                 *  关闭发送优惠券popupwindow
                 */
                sendVoucherWindow.dismiss();
                sendVoucherWindow = null;
                break;
            // The pay-password popup takes the start and end dates chosen in the send popup, plus
            // voucherId.
            case R.id.send_voucher_popupwindow_confirm:
                if (payPwdWindow != null) {//支付密码
                    payPwdWindow = null;
                }
                payPwdWindow = new PayPwdWindow(this, voucherId, sendVoucherWindow.getStartTime(), sendVoucherWindow.getEndTime(), "1");
                payPwdWindow.setOnItemClickListener(this);
                payPwdWindow.setBackAlph(0.5f);
                payPwdWindow.showAtLocation(findViewById(R.id.create_voucher3_activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // Both popups are closed before the password-reset screen opens. payPwdWindow is read
            // without a null check, so it must be set here.
            case R.id.pay_pwd_forget_pwd:
                /**
                 * 忘记密码，界面跳转
                 */
                if (sendVoucherWindow != null) {
                    sendVoucherWindow.dismiss();
                    sendVoucherWindow = null;
                }
                if (payPwdWindow.isShowing()) {
                    payPwdWindow.dismiss();
                    payPwdWindow = null;
                }
                Intent intent = new Intent(this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                break;
            // Dismisses the password popup but keeps the reference; the next confirm replaces it.
            case R.id.close_popupwindow_pay_pwd:
                /**
                 *  关闭支付密码框
                 */
                payPwdWindow.dismiss();
                break;
            // Both rule cases open the same read-only rule screen for this voucher, with
            // voucher_type "3".
            case R.id.popupwindow_select_voucher_rule:
                Intent intent1 = new Intent(this, VoucherRuleWithoutSelectActivity.class);
                intent1.putExtra("cid", voucherId);
                intent1.putExtra("voucher_type", "3");
                startActivity(intent1);
                break;
            case R.id.popupwindow_send_voucher_rule:
                Intent intent2 = new Intent(this, VoucherRuleWithoutSelectActivity.class);
                intent2.putExtra("cid", voucherId);
                intent2.putExtra("voucher_type", "3");
                startActivity(intent2);
                break;
            case R.id.popupwindow_send_voucher_to_who://发送到哪里去
                Intent intent3_1 = new Intent(this, MyFunsActivity.class);
                intent3_1.putExtra("come_from", Constant.FROM_VOUCHER_ORDER);
                startActivity(intent3_1);
                // The static index is reset after the fans screen is started.
                MyFunsActivity.index = 0;
                break;
            case R.id.select_close_popupwindow://关闭优惠券选择弹出框
                selectVoucherWindow.dismiss();
                selectVoucherWindow = null;
                break;
            // The close event is posted in every case. Only come_from 4 also posts a VoucherInfo
            // carrying the count and dates picked in the select popup.
            case R.id.select_voucher_popupwindow_confirm://优惠券选择弹出框，确认选择
                EventBus.getDefault().post(Constant.CLOSE_CREATE_VOUCHER_ACTIVITY);
                if (mComeFrom == 4) {
                    EventBus.getDefault().post(new VoucherInfo(1, voucherId, selectVoucherWindow.getVoucherNum(), selectVoucherWindow.getStartTime(), selectVoucherWindow.getEndTime()));
                }
                finish();
                break;
        }

    }

    /**
     * EventBus 点击事件处理
     * 欲关闭PopupWindow;
     * 欲关闭PayPassword;
     */
    public void onEventMainThread(Integer info) {
        // After a successful send, come_from 3 just closes the creation screens and finishes.
        // Other callers act only if the send popup is still showing, and then dismiss it, open the
        // voucher manager and finish.
        if (info == Constant.CLOSE_POPUPWINDOW) {//发送成功，关闭该界面回到主界面
            if (mComeFrom == 3) {//粉丝管理
                EventBus.getDefault().post(Constant.CLOSE_CREATE_VOUCHER_ACTIVITY);
                finish();
            } else {
                if (sendVoucherWindow.isShowing()) {
                    sendVoucherWindow.dismiss();
                    sendVoucherWindow = null;
                    EventBus.getDefault().post(Constant.CLOSE_CREATE_VOUCHER_ACTIVITY);
                    startActivity(new Intent(this, NewVoucherManagerActivity.class));
                    finish();
                }
            }
        } else if (info == Constant.CLOSE_WINDOW) {//关闭发送优惠券和支付密码弹窗
            if (sendVoucherWindow.isShowing()) {
                sendVoucherWindow.dismiss();
                sendVoucherWindow = null;
            }
            if (payPwdWindow.isShowing()) {
                payPwdWindow.dismiss();
                payPwdWindow = null;
            }
        }
    }

    /**
     * EventBus 点击事件处理：
     * 1.界面跳转到了福利管理
     */
    public void onEventMainThread(String action) {
        // Replaces any showing send popup with the welfare-select popup for the voucher just
        // created.
        if (action.equals("to_wellfare_manager")) {
            if (sendVoucherWindow != null && sendVoucherWindow.isShowing()) {
                sendVoucherWindow.dismiss();
                sendVoucherWindow = null;
            }
            initPopuWindow(voucherId);
        }
    }


    /**
     * 联网创建优惠券
     */
    private void confirmVoucher() {
        // The uid comes from stored preferences under "unique" and defaults to "". TimeType is
        // sent as its decimal string.
        PostRequest request = OkGo.post("http://shop.example/api/V020702/Shop/Coupon/CouponConfirmOneStep").tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("TimeType", mVoucherTimeType + "");

        // Voucher types map to couponType values: 1→"1", 2→"2", 3→"3", 4→"5", 5→"6". The amounts
        // are parsed out of the title text by the StringUtils helpers, so the title must keep the
        // format those helpers expect.
        switch (mVoucherType) {
            case 1://满减
                // The same split result is computed twice. Element 0 becomes FullCase and element
                // 1 becomes ReduceCase.
                request.params("FullCase", StringUtils.dealFullCutString(mVoucherTitle)[0]);
                request.params("ReduceCase", StringUtils.dealFullCutString(mVoucherTitle)[1]);
                request.params("couponType", "1");
                break;
            case 2:
                //折扣
                request.params("DiscountCash", StringUtils.dealDiscountString(mVoucherTitle));
                request.params("couponType", "2");
                break;
            case 3://代金券
                request.params("couponType", "3");
                request.params("PayCash", StringUtils.dealCashString(mVoucherTitle));
                request.params("CouponCash", StringUtils.dealCashString2(mVoucherTitle));
                break;
            case 4://抵扣券
                request.params("couponType", "5");
                // Removes every occurrence of the fixed marker text, and the rest of the title
                // becomes the coupon name.
                request.params("couponName", mVoucherTitle.replace("免费享", ""));
                break;
            case 5://特惠
                request.params("couponType", "6");
                request.params("THPayCash", StringUtils.dealTeHuiString1(mVoucherTitle));
                request.params("THDKCash", StringUtils.dealTeHuiString2(mVoucherTitle));
                request.params("couponName", StringUtils.dealTeHuiString3(mVoucherTitle));
                break;
        }
        request.params("StartDate", mStartTime);
        request.params("EndDate", mEndTime);
        try {
            // Set first, so the custom rule text is still sent even if the choseRules step below
            // throws.
            request.params("inputRules", mRuleEdit.getText().toString().trim());
            sb.setLength(0);
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isSelect()) {
                    sb.append(datas.get(i).getID() + ",");
                }
            }
            // Drops the trailing comma, for example IDs 4 and 7 give "4,7," and then "4,7". With
            // nothing selected, substring(0, -1) throws and the catch leaves choseRules out of the
            // request.
            request.params("choseRules", sb.toString().substring(0, sb.length() - 1));
        } catch (Exception e) {
            // The exception is discarded and the request below still runs.
            e.getMessage();
        }

        request.execute(new DialogCallback<IsRegisterInfo>(this) {

            @Override
            public void onSuccess(IsRegisterInfo response, Call call, okhttp3.Response response1) {
                if ("True".equals(response.getSuccess())) {
                    // On "True" the returned data becomes voucherId, which every following popup
                    // and screen uses. A failure only shows the server message.
                    voucherId = response.getData();
                    if (mComeFrom == 4) {
                        popWindow.wellfareGoToSuccess();
                    } else {
                        sendVoucher();
                    }
                } else {
                    ToastUtil.showCenterStr(CreatVoucherActivity3.this, response.getMsg());
                }
            }
        });
    }

    /**
     * 发送代金券相应的处理方式
     */
    private void sendVoucher() {
        // Callers from fan management get the send popup with its own listener. Any other caller
        // gets the activity-listened send popup, which replaces the create popup.
        if (mComeFrom == 3) {//来自粉丝管理
            if (sendVoucherWindow != null && sendVoucherWindow.isShowing()) {//发送优惠券
                sendVoucherWindow.dismiss();
                sendVoucherWindow = null;
            }
            initFunsPopuWindow(voucherId);
        } else {
            if (popWindow != null) {
                popWindow.dismiss();
                popWindow = null;
            }
            if (sendVoucherWindow != null) {//发送优惠券
                sendVoucherWindow = null;
            }
            // Resets the app-wide recipient fields to an empty id string and a fixed label before
            // the popup is built.
            App.UIDS = "";
            App.NICKNAME = "@所有粉丝";
            sendVoucherWindow = new SendVoucherWindow(CreatVoucherActivity3.this, voucherId, "1", String.valueOf(App.ZHIYAN));
            sendVoucherWindow.setOnItemClickListener(CreatVoucherActivity3.this);
            sendVoucherWindow.setBackAlph(0.5f);
            sendVoucherWindow.setFocusable(false);
            sendVoucherWindow.setOutsideTouchable(false);
            sendVoucherWindow.showAtLocation(findViewById(R.id.create_voucher3_activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // The rule link is enabled when custom text exists or sb holds at least one selected
            // rule ID, which confirmVoucher filled just before. Otherwise the row shows a plain
            // placeholder and cannot be clicked.
            if (!"".equals(mRuleEdit.getText().toString().trim()) || sb.toString().length() > 0) {//有设置代金券规则
                sendVoucherWindow.getRule().setText("查看规则");
                Drawable drawable = getResources().getDrawable(R.drawable.tab_in);
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                sendVoucherWindow.getRule().setCompoundDrawables(null, null, drawable, null);
                sendVoucherWindow.getRule().setClickable(true);
            } else {
                sendVoucherWindow.getRule().setText("无");
                sendVoucherWindow.getRule().setCompoundDrawables(null, null, null, null);
                sendVoucherWindow.getRule().setClickable(false);
            }
        }
    }

    /**
     * 显示通用的发送优惠券弹窗及其支付密码弹窗
     */
    private void initCommentPopuWindow(String voucherId) {
        // Shows a CommentSendVoucherWindow with an inline listener, so its clicks bypass the
        // activity's shared setOnItemClick.
        if (commentSendVoucherWindow != null) {
            commentSendVoucherWindow = null;
        }
        commentSendVoucherWindow = new CommentSendVoucherWindow(this, voucherId, "1");
        commentSendVoucherWindow.setOnItemClickListener(new CommentSendVoucherWindow.OnItemClickListener() {
            @Override
            public void setOnItemClick(View view) {
                switch (view.getId()) {
                    case R.id.popupwindow_send_voucher_rule:
                        Intent intent1 = new Intent(CreatVoucherActivity3.this, VoucherRuleWithoutSelectActivity.class);
                        intent1.putExtra("cid", voucherId);
                        intent1.putExtra("voucher_type", "3");
                        startActivity(intent1);
                        break;
                    case R.id.send_close_popupwindow:
                        /**
                         *  关闭发送优惠券popupwindow
                         */
                        commentSendVoucherWindow.dismiss();
                        commentSendVoucherWindow = null;
                        break;
                    case R.id.send_voucher_popupwindow_confirm:
                        if (commentPayPwdWindow != null) {//支付密码
                            commentPayPwdWindow = null;
                        }
                        // The password popup takes the dates and coupon name entered in the send
                        // popup.
                        commentPayPwdWindow = new CommentPayPwdWindow(CreatVoucherActivity3.this, voucherId, commentSendVoucherWindow.getStartTime(), commentSendVoucherWindow.getEndTime(), commentSendVoucherWindow.getCouponName(), "1");
                        commentPayPwdWindow.setOnItemClickListener(new CommentPayPwdWindow.OnClickListener() {
                            @Override
                            public void setOnItemClick(View view) {
                                switch (view.getId()) {
                                    case R.id.pay_pwd_forget_pwd:
                                        /**
                                         * 忘记密码，界面跳转
                                         */
                                        if (payPwdWindow.isShowing()) {
                                            payPwdWindow.dismiss();
                                            payPwdWindow = null;
                                        }
                                        if (commentSendVoucherWindow.isShowing()) {
                                            commentSendVoucherWindow.dismiss();
                                            commentSendVoucherWindow = null;
                                        }
                                        Intent intent = new Intent(CreatVoucherActivity3.this, ForgetPwdCheckPhoneActivity.class);
                                        startActivity(intent);
                                        break;
                                    case R.id.close_popupwindow_pay_pwd:
                                        /**
                                         *  关闭支付密码框
                                         */
                                        payPwdWindow.dismiss();
                                        break;
                                }
                            }
                        });
                        commentPayPwdWindow.setBackAlph(0.5f);
                        commentPayPwdWindow.showAtLocation(findViewById(R.id.create_voucher3_activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                }
            }
        });
        // Same non-dismissable setup as the other send popups, anchored at the bottom centre of
        // the activity root.
        commentSendVoucherWindow.setBackAlph(0.5f);
        commentSendVoucherWindow.setFocusable(false);
        commentSendVoucherWindow.setOutsideTouchable(false);
        commentSendVoucherWindow.showAtLocation(findViewById(R.id.create_voucher3_activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 从粉丝管理界面来
     */
    private void initFunsPopuWindow(String voucherId) {
        // Builds the send popup for the fan-management path with an inline listener. Its
        // pay-password popup still reports to the activity, so forget-password and close reach the
        // shared handler.
        if (sendVoucherWindow != null) {
            sendVoucherWindow = null;
        }
        sendVoucherWindow = new SendVoucherWindow(this, voucherId, "1", "1");
        sendVoucherWindow.setOnItemClickListener(new SendVoucherWindow.OnItemClickListener() {
            @Override
            public void setOnItemClick(View view) {
                switch (view.getId()) {
                    case R.id.send_voucher_popupwindow_confirm:
                        if (payPwdWindow != null) {//支付密码
                            payPwdWindow = null;
                        }
                        payPwdWindow = new PayPwdWindow(CreatVoucherActivity3.this, voucherId, sendVoucherWindow.getStartTime(), sendVoucherWindow.getEndTime(), "1");
                        payPwdWindow.setOnItemClickListener(CreatVoucherActivity3.this);
                        payPwdWindow.setBackAlph(0.5f);
                        payPwdWindow.showAtLocation(findViewById(R.id.create_voucher3_activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case R.id.send_close_popupwindow:
                        /**
                         *  关闭发送优惠券popupwindow
                         */
                        sendVoucherWindow.dismiss();
                        sendVoucherWindow = null;
                        break;
                    case R.id.popupwindow_send_voucher_to_who://发送到哪里去
                        Intent intent3 = new Intent(CreatVoucherActivity3.this, MyFunsActivity.class);
                        intent3.putExtra("come_from", Constant.FROM_VOUCHER_ORDER);
                        startActivity(intent3);
                        MyFunsActivity.index = 0;
                        break;
                    case R.id.popupwindow_send_voucher_rule:
                        Intent intent4 = new Intent(CreatVoucherActivity3.this, VoucherRuleWithoutSelectActivity.class);
                        intent4.putExtra("cid", voucherId);
                        intent4.putExtra("voucher_type", "3");
                        startActivity(intent4);
                        break;
                }
            }
        });
        sendVoucherWindow.setBackAlph(0.5f);
        sendVoucherWindow.setFocusable(false);
        sendVoucherWindow.setOutsideTouchable(false);
        sendVoucherWindow.showAtLocation(findViewById(R.id.create_voucher3_activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo request tagged with this activity so no callback touches views after
        // destruction. It then stops EventBus delivery.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    private void setBackgroundAlpha(float alpah) {
        WindowManager.LayoutParams localLayoutParams1 = getWindow().getAttributes();
        // Window alpha runs from 0 (transparent) to 1 (opaque). FLAG_DIM_BEHIND is added along
        // with it.
        localLayoutParams1.alpha = alpah;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(localLayoutParams1);
    }

    /**
     * 进入福利管理时，弹出 WellfareSelectVoucherWindow
     */
    private void initPopuWindow(String voucherId) {
        if (selectVoucherWindow != null) {
            selectVoucherWindow = null;
        }
        // The select popup reports to the activity, so its close and confirm ids are handled in
        // setOnItemClick.
        selectVoucherWindow = new WellfareSelectVoucherWindow(this, voucherId, "1");
        selectVoucherWindow.setOnItemClickListener(this);
        selectVoucherWindow.setBackAlph(0.5f);
        selectVoucherWindow.showAtLocation(findViewById(R.id.create_voucher3_activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While any of the five popups is showing, ACTION_DOWN is dropped, so the views under a
        // popup never start a gesture. The popups have their own windows, so their touches do not
        // pass through here. Other actions, and all events when no popup shows, go to the default
        // dispatch.
        if (sendVoucherWindow != null && sendVoucherWindow.isShowing() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (selectVoucherWindow != null && selectVoucherWindow.isShowing() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (commentSendVoucherWindow != null && commentSendVoucherWindow.isShowing() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (payPwdWindow != null && payPwdWindow.isShowing() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (commentPayPwdWindow != null && commentPayPwdWindow.isShowing() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
