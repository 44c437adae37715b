/*
 * Shows the deposit amount due and lets the user pick one of three mutually exclusive check boxes:
 * cbMian, WeChat Pay or Alipay. initInfo loads the amount and an optional myq list and preselects
 * a box. The confirm button then either opens UseMYQPayPwdWindow for cbMian, or requests a
 * recharge and runs a two-step order chain that ends in the WeChat or Alipay SDK. Each SDK outcome
 * is checked again with the server before initSuccessDialog closes the screen. isRefresh decides
 * whether coming back to this activity reloads the info.
 */
package com.lanvivan.cash_pledge.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lanvivan.R;
import com.lanvivan.alipay.AuthResult;
import com.lanvivan.alipay.PayResult;
import com.lanvivan.alipay.bean.AlPayIdBean;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.cash_pledge.base.ChargeServiceVoucher;
import com.lanvivan.cash_pledge.base.ServiceDepositInfo;
import com.lanvivan.dialog.CashPledgeSuccessDialog;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.mine.bean.WxOrderInfo2;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.popupwindow.UseMYQPayPwdWindow;
import com.lanvivan.ui.simageview.LogUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class UpCashPledgeActivity extends BaseActivity implements UseMYQPayPwdWindow.OnClickListener {

    @Bind(R.id.create_new_adv_toolbar)
    Toolbar createNewAdvToolbar;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;
    @Bind(R.id.cb_mian)
    CheckBox cbMian;
    @Bind(R.id.cb_weixin)
    CheckBox cbWeixin;
    @Bind(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @Bind(R.id.tv_queren)
    TextView tvQueren;
    @Bind(R.id.view)
    View view;

    @Bind(R.id.myq_part_rl)
    AutoRelativeLayout mMyqPart;

    /**
     * Formats the deposit amount with at most two decimals and no trailing zeros. For example,
     * 200.0 shows as ¥200 and 99.5 as ¥99.5.
     */
    private DecimalFormat df;

    /**
     * What codes for messages posted to mHandler; aplyToAl posts SDK_PAY_FLAG together with the
     * Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private IWXAPI msgApi;
    /**
     * Holds the order id returned by the WeChat CreatePayOrder call. onEventMainThread checks the
     * result only once this is set, and isPaySuccess sends it as rid.
     */
    private String wxOrderStr;
    /**
     * Alipay order id from getAPayId, sent as rid by getAplayResult after the SDK reports success.
     */
    private String aplyId;
    private String mComefrom;
    /**
     * ID of the first entry in the server's myq list, handed to UseMYQPayPwdWindow. It stays null
     * when that list is empty, but in that case the cbMian section is hidden.
     */
    private String myqId;


    @Override
    protected int getLayout() {
        return R.layout.activity_upcashpledge;
    }

    @Override
    protected void initListener() {
        // The title is cleared before the toolbar becomes the action bar, so no default title text
        // appears.
        createNewAdvToolbar.setTitle("");
        setSupportActionBar(createNewAdvToolbar);
        //创建一个向左的箭头
        createNewAdvToolbar.setNavigationIcon(R.drawable.nav_back);

    }

    @Override
    protected void initData() {
        df = new DecimalFormat("##.##");

        // Together the three listeners keep at most one box checked, because checking one unchecks
        // the other two. The green background is set last because unchecking a sibling runs that
        // sibling's listener, which turns the button gray. For example, checking cbWeixin while
        // cbMian is on first grays the button through cbMian's listener, then turns it green
        // again.
        cbMian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    tvQueren.setText("确认使用");
                    cbWeixin.setChecked(false);
                    cbZhifubao.setChecked(false);
                    tvQueren.setBackgroundResource(R.drawable.green_bg_10);
                } else {
                    // Because at most one box is on, at least one of the boxes tested below is
                    // off, so each reachable uncheck leaves the button gray.
                    cbMian.setChecked(false);
                    if (cbWeixin.isChecked() == false) {
                        tvQueren.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else {
                        if (cbZhifubao.isChecked() == false) {
                            tvQueren.setBackgroundResource(R.drawable.gray_btn_bg10);

                        }
                    }

                }

            }
        });
        cbWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    tvQueren.setText("去充值");
                    cbMian.setChecked(false);
                    cbZhifubao.setChecked(false);
                    tvQueren.setBackgroundResource(R.drawable.green_bg_10);
                } else {
                    cbWeixin.setChecked(false);
                    if (cbMian.isChecked() == false) {
                        tvQueren.setBackgroundResource(R.drawable.gray_btn_bg10);
                    } else {
                        if (cbZhifubao.isChecked() == false) {
                            tvQueren.setBackgroundResource(R.drawable.gray_btn_bg10);

                        }
                    }
                }
            }
        });
        cbZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    tvQueren.setText("去充值");

                    cbWeixin.setChecked(false);
                    cbMian.setChecked(false);
                    tvQueren.setBackgroundResource(R.drawable.green_bg_10);

                } else {
                    cbZhifubao.setChecked(false);
                    if (cbWeixin.isChecked() == false) {
                        tvQueren.setBackgroundResource(R.drawable.gray_btn_bg10);

                    } else {
                        if (cbMian.isChecked() == false) {
                            tvQueren.setBackgroundResource(R.drawable.gray_btn_bg10);

                        }
                    }
                }
            }
        });
        // initInfo runs only after the listeners are attached, so the box it preselects also sets
        // the button text and color.
        initInfo();
    }

    /**
     * While true, returning to this activity reloads initInfo. It is cleared before leaving for
     * the protocol page or a payment SDK, so coming back keeps the chosen box; initSuccessDialog
     * sets it true again.
     */
    private boolean isRefresh = true;

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isRefresh) {
            initInfo();
        }
    }

    private void initInfo() {
        // uid comes from the unique preference and is sent as an empty string when unset. Nothing
        // on the page changes unless Success is exactly the string True.
        OkGo.post("https://api.merchant-backend.example/api/V020702/Shop/CoManage/GetDepositRechargeBaseInfo")
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", ""))).execute(new DialogCallback<ServiceDepositInfo>(this) {
            @Override
            public void onSuccess(ServiceDepositInfo serviceDepositInfo, Call call, Response response) {
                if ("True".equals(serviceDepositInfo.getSuccess())) {
                    tvMoney.setText("¥" + df.format(serviceDepositInfo.getData().getDepositAmount()));
                    // A null or empty myq list hides that section and preselects WeChat. Otherwise
                    // cbMian is preselected and the first entry's ID is kept in myqId.
                    if (serviceDepositInfo.getData().getMyqInfo() == null || serviceDepositInfo.getData().getMyqInfo().size() == 0) {
                        mMyqPart.setVisibility(View.GONE);
                        cbWeixin.setChecked(true);
                        cbZhifubao.setChecked(false);
                        cbMian.setChecked(false);
                    } else {
                        mMyqPart.setVisibility(View.VISIBLE);
                        cbMian.setChecked(true);
                        cbWeixin.setChecked(false);
                        cbZhifubao.setChecked(false);
                        myqId = serviceDepositInfo.getData().getMyqInfo().get(0).getID();
                        if (Constant.FROM_MINE.equals(getIntent().getStringExtra("come_from"))) {
                            cbMian.setChecked(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Registering lets onEventMainThread receive the WeChat pay result string; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // msgApi is the handle that payToWeChat later sends its PayReq through.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reached through the debounced listeners set by the view binder; the branch is picked by the
     * clicked view's id.
     */
    @OnClick({R.id.tv_shuoming, R.id.tv_queren})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shuoming:
                Intent intent = new Intent(this, ServiceProtocolActivity.class);
                startActivity(intent);
                // Leaving for the protocol page clears isRefresh, so onRestart keeps the current
                // selection.
                isRefresh = false;
                break;
            case R.id.tv_queren:
                // With no box checked, the click only shows a toast and sends no request.
                if (cbMian.isChecked() == false && cbWeixin.isChecked() == false && cbZhifubao.isChecked() == false) {
                    ToastUtil.showCenterStr(this, "请选择支付方式");
                    return;
                }
                if (cbMian.isChecked()) {
                    // cbMian needs is_paypaw set in preferences. Without it the user is sent to
                    // ForgetPwdCheckPhoneActivity instead of the password window, and because
                    // isRefresh is not cleared on that path, coming back reloads initInfo.
                    boolean is_paypaw = (boolean) SPutils.getParam(UpCashPledgeActivity.this, "is_paypaw", false);
                    if (is_paypaw) {
                        initMYQWindow(myqId);
                    } else {
                        Intent mintent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                        startActivity(mintent);
                    }
                } else {
                    // WeChat and Alipay share getPayMoney, and which one runs is decided later in
                    // its callback.
                    getPayMoney();
                }
                break;
        }
    }

    private void getPayMoney() {
        // Sends RechargeType 2 and passes the returned data on as the rechargeAmount for the next
        // order call. The boxes are read when the response arrives, so a selection changed while
        // the request is pending decides the channel. If neither WeChat nor Alipay is checked at
        // that moment, nothing follows.
        OkGo.post("https://api.merchant-backend.example/api/V020702/Shop/CoManage/DepositRecharge")
                .params("uid", String.valueOf(SPutils.getParam(this, "unique", "")))
                .params("RechargeType", "2")
                .execute(new DialogCallback<ChargeServiceVoucher>(this) {
                    @Override
                    public void onSuccess(ChargeServiceVoucher chargeServiceVoucher, Call call, Response response) {
                        if ("True".equals(chargeServiceVoucher.getSuccess())) {
                            //微信支付
                            if (cbWeixin.isChecked()) {
                                getWxOrderId(chargeServiceVoucher.getData());
                            } else if (cbZhifubao.isChecked()) {
                                getAPayId(chargeServiceVoucher.getData());
                            }

                        } else {
                            ToastUtil.shortShowStr(UpCashPledgeActivity.this, chargeServiceVoucher.getMsg());
                        }
                    }
                });

    }

    private PopupWindow popupWindowpwd = null;
    private UseMYQPayPwdWindow commentPayPwdWindow;

    View pwdpopview;
    private PasswordEditText pet_pwd;
    private TextView pay_pwd_forget_pwd;
    private LinearLayout pwd_pwd;
    private RelativeLayout prb_pwd, rlfather;
    private CustomerKeyboard ckb_pwd;
    private ImageView ivWalletClose1;

    /**
     * Builds a new window on every call with the given myq id and this activity as its click
     * listener. It is neither focusable nor outside-touchable, so it closes only through
     * setOnItemClick. It appears at the bottom center of the activity_upcashpledge_part view over
     * a 0.5 background alpha.
     */
    private void initMYQWindow(String id) {
        if (null != commentPayPwdWindow) {
            commentPayPwdWindow = null;
        }
        commentPayPwdWindow = new UseMYQPayPwdWindow(this, id);
        commentPayPwdWindow.setOnItemClickListener(this);
        commentPayPwdWindow.setBackAlph(0.5f);
        commentPayPwdWindow.setFocusable(false);
        commentPayPwdWindow.setOutsideTouchable(false);
        commentPayPwdWindow.SetTvSuccess("使用成功");
        commentPayPwdWindow.showAtLocation(findViewById(R.id.activity_upcashpledge_part), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // While the window is showing, ACTION_DOWN events return false without reaching the
        // activity's views, so taps on the page behind it start nothing. Other actions, and all
        // touches when no window is showing, pass through as usual.
        if (null != commentPayPwdWindow && commentPayPwdWindow.isShowing()) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                return false;
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }


    @Override
    public void setOnItemClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.close_popupwindow_pay_pwd:
                // Closing only dismisses the window and keeps the field. isShowing is then false,
                // so dispatchTouchEvent lets touches through again.
                commentPayPwdWindow.dismiss();
                break;
            case R.id.pay_pwd_forget_pwd:
                if (commentPayPwdWindow.isShowing()) {
                    commentPayPwdWindow.dismiss();
                    // Nulling the field after dismiss keeps later touch checks and calls from
                    // reaching the old window.
                    commentPayPwdWindow = null;
                }
                Intent intent = new Intent(this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void initSuccessDialog() {
        final CashPledgeSuccessDialog.Builde builder = new CashPledgeSuccessDialog.Builde(this);
        builder.create().setCanceledOnTouchOutside(false);
        final Dialog dialog = builder.create();
        // After 2000 ms, isRefresh is set true, the dialog closes, ServiceDepositActivity starts
        // and this activity finishes. App.isYJ becomes 4 only when it was 1 or 2; any other value
        // is left unchanged.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isRefresh = true;
                dialog.dismiss();
                Intent intent = new Intent(UpCashPledgeActivity.this, ServiceDepositActivity.class);
                startActivity(intent);
                if (App.isYJ == 1) {
                    App.isYJ = 4;
                } else if (App.isYJ == 2) {
                    App.isYJ = 4;
                }
                finish();
            }

        }, 2000);
        dialog.show();
    }

    /**
     * 获取订单id并生成订单
     */
    private void getWxOrderId(String rechargeAmount) {
        // Sends tradeType 7 with the amount the server returned from getPayMoney. The reply's data
        // is the order id, which goes to getWxOrderString and is also kept in wxOrderStr for the
        // later result check.
        OkGo.post("https://api.merchant-backend.example/api/NShop/WXPay/CreatePayOrder").tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("rechargeAmount", rechargeAmount)
                .params("tradeType", "7").execute(new DialogCallback<IsRegisterInfo>(this) {
            @Override
            public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                if ("True".equals(isRegisterInfo.getSuccess())) {
                    getWxOrderString(isRegisterInfo.getData());
                    wxOrderStr = isRegisterInfo.getData();
                }
            }
        });
    }

    /**
     * 获取微信订单
     */
    private void getWxOrderString(String Rid) {
        OkGo.post("https://api.merchant-backend.example/api/NShop/WXPay/WX_Recharge")
                .tag(this).params("rid", Rid)
                .execute(new DialogCallback<IsRegisterInfo>(this) {
            @Override
            public void onSuccess(IsRegisterInfo str, Call call, Response response) {
                if ("True".equals(str.getSuccess())) {
                    Gson gson = new Gson();
                    // data is a JSON string that is parsed into the fields of the WeChat pay
                    // request; a False reply shows the server's message instead.
                    WxOrderInfo2 wxOrder = gson.fromJson(str.getData(), WxOrderInfo2.class);
                    LogUtil._i("jizhiweipay", str.getData());
                    payToWeChat(wxOrder.getAppid(), wxOrder.getPartnerid(), wxOrder.getPrepayid(), wxOrder.getNoncestr(), wxOrder.getSign(), wxOrder.getTimestamp());

                } else {
                    ToastUtil.shortShowStr(UpCashPledgeActivity.this, str.getMsg());
                }
            }
        });

    }

    /**
     * packageValue is the fixed string Sign=WXPay, while every other field comes from the server's
     * signed order. sendReq only opens WeChat, and the outcome arrives later through EventBus.
     * isRefresh is cleared so that returning from WeChat does not reload the page.
     */
    private void payToWeChat(String appId, String partnerId, String prepayId, String nonceStr, String sign, String timeStamp) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        msgApi.sendReq(req);
        isRefresh = false;
    }

    /**
     * 获取订单id并生成订单
     */
    private void getAPayId(String rechargeAmount) {
        // Mirrors getWxOrderId for Alipay. The returned order id is stored in aplyId before the
        // order info is fetched, because getAplayResult later needs it.
        OkGo.post("https://api.merchant-backend.example/api/NShop/ZFBPay/CreatePayOrder").tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("rechargeAmount", rechargeAmount)
                .params("tradeType", "7").execute(new DialogCallback<AlPayIdBean>(this) {
            @Override
            public void onSuccess(AlPayIdBean str, Call call, Response response) {
                if ("True".equals(str.getSuccess())) {
                    aplyId = str.getData();
                    getAPayOrderInfo(str.getData());

                } else {
                    ToastUtil.showCenterStr(UpCashPledgeActivity.this, str.getMsg());
                }
            }
        });

    }

    /**
     * 获取支付宝订单信息
     */
    private void getAPayOrderInfo(String Rid) {
        // The returned data is the signed order string, which is passed unchanged to payV2.
        OkGo.post("https://api.merchant-backend.example/api/NShop/ZFBPay/zfb_Recharge")
                .tag(this).params("rid", Rid)
                .execute(new DialogCallback<AlPayIdBean>(this) {
            @Override
            public void onSuccess(AlPayIdBean str, Call call, Response response) {
                if ("True".equals(str.getSuccess())) {
                    aplyToAl(str.getData());

                } else {
                    ToastUtil.showCenterStr(UpCashPledgeActivity.this, str.getMsg());
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels only the requests tagged with this activity, which are the WeChat and Alipay
        // order and result calls.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Created on the main thread as a field, so it uses that thread's Looper and handles results
     * posted from the pay thread on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in aplyToAl.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil._i("alpayOrderInfo", payResult.toString());
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        getAplayResult();
                    } else {
                        ToastUtil.showCenterStr(UpCashPledgeActivity.this, "支付失败");

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        getAplayResult();
                    } else {
                        ToastUtil.showCenterStr(UpCashPledgeActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 获取支付宝 结果
     */
    private void getAplayResult() {
        // Confirms the SDK's 9000 again with the server, using aplyId as rid. Only a True reply
        // shows the success dialog; anything else shows a failure toast.
        OkGo.post("https://api.merchant-backend.example/api/NShop/ZFBPay/getRechargeResult")
                .tag(this).params("rid", aplyId)
                .execute(new DialogCallback<AlPayIdBean>(this) {
            @Override
            public void onSuccess(AlPayIdBean bean, Call call, Response response) {
                if ("True".equals(bean.getSuccess())) {
                    //充值成功，更新界面。
                    initSuccessDialog();
                } else {
                    ToastUtil.shortShowStr(UpCashPledgeActivity.this, "支付失败");
                }
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void aplyToAl(final String orderInfo) {

        // payV2 blocks until the Alipay flow returns, so it runs on a new thread and its result
        // map comes back through mHandler as SDK_PAY_FLAG. isRefresh is cleared right after the
        // thread starts, before Alipay returns.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtil._i("alpayOrderInfo", orderInfo);
                PayTask alipay = new PayTask(UpCashPledgeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        isRefresh = false;
    }

    /**
     * EventBus接收微信支付结果
     */
    public void onEventMainThread(String orderId) {
        // Only the string wx_pay_success triggers a check, and only after a WeChat order id has
        // been stored; any other string posted on the bus is ignored.
        if ("wx_pay_success".equals(orderId)) {
            if (null != wxOrderStr) {
                isPaySuccess();
            }
        }
    }

    /**
     * 检查支付结果
     */
    private void isPaySuccess() {
        // Confirms the WeChat payment with the server, using wxOrderStr as rid. A True reply opens
        // the success dialog, which then leaves this screen.
        OkGo.post("https://api.merchant-backend.example/api/NShop/WXPay/getRechargeResult")
                .tag(this).params("rid", wxOrderStr)
                .execute(new DialogCallback<IsRegisterInfo>(this) {
            @Override
            public void onSuccess(IsRegisterInfo str, Call call, Response response) {
                if ("True".equals(str.getSuccess())) {
                    //充值成功，更新界面。
                    initSuccessDialog();
                } else {
                    ToastUtil.shortShowStr(UpCashPledgeActivity.this, "支付失败");
                }
            }
        });
    }
}
