/*
 * Screen for topping up a balance or paying an order with WeChat Pay or Alipay; the "yemian"
 * intent extra read in onCreate picks the mode. On submit, the amount is checked for that mode,
 * then a two-step server exchange runs: one request creates an order id, kept in wxOrderStr or
 * aplyId, and a second turns that id into payment data for the SDK. Alipay runs on a worker thread
 * and reports back through mHandler, which then asks the server for the result. WeChat's outcome
 * arrives as an EventBus string, after which isPaySuccess queries the server. On confirmed success
 * the mode decides which screen opens next, and the activity finishes.
 */
package com.lanvivan.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lanvivan.draw_money.activity.RechargeSuccessActivity;
import com.lanvivan.get_guest_hot.GetGuestListActivity;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.mine.bean.WxOrderInfo2;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.ui.dialog.LoadingDialog;
import com.lanvivan.ui.simageview.LogUtil;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ChargeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.money)
    EditText money;
    @Bind(R.id.wechat_rl)
    RelativeLayout wechatRl;
    @Bind(R.id.yinlian_rl)
    RelativeLayout yinlianRl;
    @Bind(R.id.submit)
    TextView submit;
    @Bind(R.id.weichat_im)
    ImageView weichatIm;
    @Bind(R.id.yinlian_im)
    ImageView yinlianIm;
    /**
     * Starts at 1 to match the WeChat icon marked as chosen in initData; the submit branch does
     * nothing for any value other than 1 or 2.
     */
    private int pay_method = 1;//1   微信   2  支付宝
    @Bind(R.id.tv_mine_title)
    TextView tvMineTitle;

    /**
     * Mode string from the launching intent. onCreate, the submit handler, both order-creation
     * methods and both success handlers branch on it, and it is dereferenced directly in onCreate,
     * so launchers must supply it.
     */
    private String yemian;
    /**
     * Preset amount for modes 1 and 2, shown in the locked amount field.
     */
    private String qian;
    /**
     * Existing order number, sent as orderNum by both order-creation methods in modes 1 and 2.
     */
    private String orderId;
    @Bind(R.id.hot_hint_part)
    RelativeLayout mHintPart;
    @Bind(R.id.charge_hot_hint_tv)
    TextView mHintTv;
    /**
     * Read from the moneyLimit extra and parsed with Double.valueOf at submit in modes 6,
     * getGuestHot and groupHot, so it must hold a number in those modes.
     */
    private String hotChargeLimit;//每次充值最低金额
    /**
     * Shown by hand while the WeChat result is pending, because isPaySuccess uses a callback that
     * has no dialog of its own.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void initListener() {
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The deletions below change the same Editable, which fires this watcher again, so
                // the checks repeat until the text settles.
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                // No dot means there are no decimals to limit.
                if (posDot <0)
                    return;
                // A leading dot is removed: ".5" becomes "5".
                if (posDot == 0){
                    editable.delete(0, 1);
                    return;
                }
                // The digits after the dot are counted. For "12.345", posDot is 2 and 6 - 2 - 1 =
                // 3, so the char at index 5 is deleted, giving "12.34"; a longer fraction loses
                // one digit per pass.
                if (temp.length() - posDot - 1 > 2)
                {
                    editable.delete(posDot + 3, posDot + 4);   //只能输入两位小数
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadingDialog = new LoadingDialog.Builde(this).create();
        // Marks WeChat as chosen, matching the default pay_method of 1.
        weichatIm.setImageResource(R.drawable.chongzhi_ok);

    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        // The registration lasts until onDestroy and is what delivers the WeChat success string to
        // onEventMainThread.
        EventBus.getDefault().register(this);
        // payToWeChat sends through this instance, so it must exist before any WeChat payment
        // starts.
        msgApi = WXAPIFactory.createWXAPI(this,null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_charge;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields, which the mode branches below use immediately.
        ButterKnife.bind(this);
        // Modes handled below: 0 and 5 are free top-ups with an optional hint, 1 and 2 pay a
        // preset order amount, getGuestHot, groupHot and 6 show a minimum-amount hint, and 7 shows
        // a fixed amount.
        yemian = getIntent().getStringExtra("yemian");
        if(yemian.equals("0")){
            tvMineTitle.setText("充值");
            if(getIntent().getStringExtra("moneyNum")!=null) {
                money.setHint(getIntent().getStringExtra("moneyNum"));
            }
        }else if(yemian.equals("1")){
            qian = getIntent().getStringExtra("Page");
            orderId = getIntent().getStringExtra("ID");
            tvMineTitle.setText("支付");
            // Clearing the key listener keeps the preset amount visible while blocking typing.
            money.setText(qian);
            money.setKeyListener(null);
        }else if(yemian.equals("2")){
            qian = getIntent().getStringExtra("Page");
            orderId = getIntent().getStringExtra("ID");
            tvMineTitle.setText("支付");
            money.setText(qian);
            money.setKeyListener(null);
        }else if("getGuestHot".equals(yemian)) {//获客红包充值跳转
            mHintPart.setVisibility(View.VISIBLE);
            hotChargeLimit = getIntent().getStringExtra("moneyLimit");
            // The minimum appears both as the field hint and in the visible hint text below.
            money.setHint(hotChargeLimit);
            mHintTv.setText("温馨提示：每次获客红包充值金额≥" + hotChargeLimit +"元");
        }else if("groupHot".equals(yemian)) {//社群红包充值跳转
            mHintPart.setVisibility(View.VISIBLE);
            hotChargeLimit = getIntent().getStringExtra("moneyLimit");
            money.setHint(hotChargeLimit);
            mHintTv.setText("温馨提示：每次社群红包充值金额≥" + hotChargeLimit +"元");
        }else if("5".equals(yemian)) {
            tvMineTitle.setText("充值");
            if(getIntent().getStringExtra("moneyNum")!=null) {
                money.setHint(getIntent().getStringExtra("moneyNum"));
            }

        }else if("6".equals(yemian)) {
            mHintPart.setVisibility(View.VISIBLE);
            hotChargeLimit = getIntent().getStringExtra("moneyLimit");
            money.setHint(hotChargeLimit);
            mHintTv.setText("温馨提示：每次充值金额≥" + hotChargeLimit +"元");
        }else if("7".equals(yemian)){ //固定金额，不可编辑
            // This mode blocks editing by removing focus and closing the keyboard, not by clearing
            // the key listener.
            mHintPart.setVisibility(View.GONE);
            money.setText(getIntent().getStringExtra("moneyNum"));
            money.setFocusable(false);
            money.setFocusableInTouchMode(false);
            KeyboardUtil.closeKeybord(money,ChargeActivity.this);
        }

    }



    /**
     * The two rows only switch pay_method and swap the checked and unchecked icons. Submit
     * validates the amount for the current mode and then starts the matching order flow.
     */
    @OnClick({R.id.wechat_rl, R.id.yinlian_rl, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechat_rl:
                pay_method = 1;
                weichatIm.setImageResource(R.drawable.chongzhi_ok);
                yinlianIm.setImageResource(R.drawable.chongzhi_notok);
                break;
            case R.id.yinlian_rl:
                pay_method = 2;
                yinlianIm.setImageResource(R.drawable.chongzhi_ok);
                weichatIm.setImageResource(R.drawable.chongzhi_notok);
                break;
            case R.id.submit:
                //线上支付方式
                if ("7".equals(yemian)) {
                    if (pay_method == 1) {
                        getWxOrderId();
                    } else if (pay_method == 2) {
                        getAPayId();
                    }
                } else if ("5".equals(yemian) && money.getText().toString().length() > 0) {
                    if (pay_method == 1) {
                        getWxOrderId();
                    } else if (pay_method == 2) {
                        getAPayId();
                    }

                } else if ("6".equals(yemian) && money.getText().toString().length() > 0) {
                    // The minimum is inclusive: with a limit of 50, entering 50 proceeds and 49.99
                    // shows the toast.
                    if (Double.valueOf(hotChargeLimit)<=Double.valueOf(money.getText().toString())){
                        if (pay_method == 1) {
                            getWxOrderId();
                        } else if (pay_method == 2) {
                            getAPayId();
                        }
                    }else {
                        ToastUtil.shortShowStr(ChargeActivity.this, "每次充值金额≥" + hotChargeLimit +"元");
                    }
                } else if ("getGuestHot".equals(yemian) && money.getText().toString().length() > 0){//获客红包充值
                    // Red-packet modes use their own order endpoints and pass the method as "1" or
                    // "2" instead of calling the generic order methods.
                    if (Double.valueOf(money.getText().toString()) < Double.valueOf(hotChargeLimit)){
                        ToastUtil.shortShowStr(ChargeActivity.this, "获客红包充值金额需≥" + hotChargeLimit +"元");
                    } else {
                        if (pay_method == 1) {
                            getGuestGetOrderId("1");
                        } else if (pay_method == 2) {
                            getGuestGetOrderId("2");
                        }
                    }
                } else if ("groupHot".equals(yemian) && money.getText().toString().length() > 0){//社群红包充值
                    if (Double.valueOf(money.getText().toString()) < Double.valueOf(hotChargeLimit)){
                        ToastUtil.shortShowStr(ChargeActivity.this, "社群红包充值金额需≥" + hotChargeLimit +"元");
                    } else {
                        if (pay_method == 1) {
                            GroupHotGetOrderId("1");
                        } else if (pay_method == 2) {
                            GroupHotGetOrderId("2");
                        }
                    }
                } else {
                    // Reached by modes 0, 1, 2, any unrecognised mode, and the checked modes when
                    // the field is empty. Only an empty trimmed amount stops here.
                    if (money.getText().toString().trim() == null || "".equals(money.getText().toString().trim())) {//如果未输入自定义金额提示
                        ToastUtil.shortShowStr(ChargeActivity.this, "请输入充值金额");
                    } else {
                        if (pay_method == 1) {
                            getWxOrderId();
                        } else if (pay_method == 2) {
                            getAPayId();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Creates a group recharge order for the user's stored id and the typed amount. The reply's
     * data is the order id, and payType decides which payment path continues from it.
     */
    private void GroupHotGetOrderId(final String payType) {
        PostRequest request = OkGo.post("https://pay-backend.example//api/shop/shop/GJRPRecharge").tag(this).params("buid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("payType", payType)
                .params("rAmount", money.getText().toString());
        request.execute(new DialogCallback<IsRegisterInfo>(this) {
            @Override
            public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                // The id is stored after getWxOrderString is called, but that call only queues a
                // request. Its callback runs on the same main thread, so it cannot run before this
                // assignment.
                if ("1".equals(payType)) {
                    getWxOrderString(isRegisterInfo.getData());
                    wxOrderStr = isRegisterInfo.getData();
                } else if ("2".equals(payType)) {//支付宝支付
                    // Stored for getAplayResult, which sends it as rid once the SDK reports
                    // success.
                    aplyId = isRegisterInfo.getData();//为了后面查询支付宝支付结果
                    getAPayOrderInfo(isRegisterInfo.getData());
                }
            }
        });
    }

    /**
     * Same flow as GroupHotGetOrderId against the guest red-packet endpoint; neither sends
     * tradeType or orderNum.
     */
    private void getGuestGetOrderId(final String payType){
        PostRequest request = OkGo.post("https://pay-backend.example/api/V020702/Shop/HKRedPackage/HKRPRecharge").tag(this).params("buid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("payType", payType)
                .params("rAmount", money.getText().toString());
        request.execute(new DialogCallback<IsRegisterInfo>(this) {
            @Override
            public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                if ("1".equals(payType)) {
                    getWxOrderString(isRegisterInfo.getData());
                    wxOrderStr = isRegisterInfo.getData();
                } else if ("2".equals(payType)) {//支付宝支付
                    aplyId = isRegisterInfo.getData();//为了后面查询支付宝支付结果
                    getAPayOrderInfo(isRegisterInfo.getData());
                }
            }
        });
    }



    private void getWxOrderId() {//创建微信订单
        // The user id comes from stored preferences and defaults to an empty string when none is
        // saved.
        PostRequest requestscan = OkGo.post("https://pay-backend.example/api/NShop/WXPay/CreatePayOrder").tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("rechargeAmount", money.getText().toString().trim());

        // tradeType follows the mode: 0 sends 1; 1 and 2 send 2 plus orderNum; 5 and 6 send 5; 7
        // sends 8 plus RechargeBaseID from the partnerId extra. Other modes send no tradeType.
        if ("0".equals(yemian)) {
            requestscan.params("tradeType","1");
        } else if ("1".equals(yemian)) {
            requestscan.params("tradeType","2");
            requestscan.params("orderNum", orderId);
        } else if ("2".equals(yemian)) {
            requestscan.params("tradeType","2");
            requestscan.params("orderNum", orderId);
        } else if ("5".equals(yemian) || "6".equals(yemian)) {
            requestscan.params("tradeType","5");
        } else if ("7".equals(yemian)) {
            requestscan.params("tradeType","8");
            requestscan.params("RechargeBaseID",getIntent().getStringExtra("partnerId"));
        }

        requestscan.execute(new DialogCallback<IsRegisterInfo>(this) {
            @Override
            public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                // A reply whose success flag is anything but "True" ends the flow here without a
                // message.
                if ("True".equals(isRegisterInfo.getSuccess())) {
                    getWxOrderString(isRegisterInfo.getData());
                    wxOrderStr = isRegisterInfo.getData();//为了保存后面查询微信的结果
                }
            }
        });
    }

    /**
     * Turns the order id into the JSON payment parameters, parses them with Gson into WxOrderInfo2
     * and passes them to payToWeChat. If the server reports failure, its message is shown instead.
     */
    private void getWxOrderString(String rid) {//获取微信订单信息
        OkGo.post("https://pay-backend.example/api/NShop/WXPay/WX_Recharge").tag(this).params("rid", rid)
                .execute(new DialogCallback<IsRegisterInfo>(this) {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                        if ("True".equals(isRegisterInfo.getSuccess())) {
                            WxOrderInfo2 wxOrderInfo2 = new Gson().fromJson(isRegisterInfo.getData(), WxOrderInfo2.class);
                            LogUtil._i("jizhiweipay",isRegisterInfo.getData());
                            payToWeChat(wxOrderInfo2.getAppid(),wxOrderInfo2.getPartnerid(),wxOrderInfo2.getPrepayid(),wxOrderInfo2.getNoncestr(),wxOrderInfo2.getSign(),wxOrderInfo2.getTimestamp());
                        } else {
                            ToastUtil.shortShowStr(ChargeActivity.this,isRegisterInfo.getMsg());
                        }
                    }
                });
    }

    /**
     * Created in initView and used by payToWeChat to hand the request to WeChat.
     */
    private IWXAPI msgApi;
    /**
     * Id of the WeChat order in progress. A non-null value tells onEventMainThread to query the
     * result, and isPaySuccess clears it after a confirmed success.
     */
    private String wxOrderStr;
    /**
     * Copies the server-signed fields into a PayReq; packageValue is the fixed value the WeChat
     * app-pay API expects. sendReq only opens WeChat, and this class learns the outcome only
     * through the wx_pay_success event.
     */
    private void payToWeChat(String URL_APP_ID,String URL_PARENT, String URL_PREPAYID,
                             String URL_NONCESTR,String URL_sign,String URL_timestamp) {
        PayReq req = new PayReq();//调用微信支付
        req.appId = URL_APP_ID;
        req.partnerId = URL_PARENT;
        req.prepayId = URL_PREPAYID;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = URL_NONCESTR;
        req.timeStamp = URL_timestamp;
        req.sign = URL_sign;
        msgApi.sendReq(req);
    }

    /**
     * Uses the same tradeType mapping as getWxOrderId against the Alipay endpoint. On success it
     * stores the id in aplyId and requests the order string; on failure it shows the server's
     * message centred.
     */
    private void getAPayId() {//获取ALIPAY订单1
        PostRequest requestscan = OkGo.post("https://pay-backend.example/api/NShop/ZFBPay/CreatePayOrder").tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("rechargeAmount", money.getText().toString().trim());

        if ("0".equals(yemian)) {
            requestscan.params("tradeType","1");
        } else if ("1".equals(yemian)) {
            requestscan.params("tradeType","2");
            requestscan.params("orderNum", orderId);
        } else if ("2".equals(yemian)) {
            requestscan.params("tradeType","2");
            requestscan.params("orderNum", orderId);
        } else if ("5".equals(yemian) || "6".equals(yemian)) {
            requestscan.params("tradeType","5");
        } else if ("7".equals(yemian)) {
            requestscan.params("tradeType","8");
            requestscan.params("RechargeBaseID",getIntent().getStringExtra("partnerId"));
        }

        requestscan.execute(new DialogCallback<AlPayIdBean>(this) {
            @Override
            public void onSuccess(AlPayIdBean userDataBean, Call call, Response response) {
                if ("True".equals(userDataBean.getSuccess())) {
                    aplyId = userDataBean.getData();
                    getAPayOrderInfo(userDataBean.getData());
                } else {
                    ToastUtil.showCenterStr(ChargeActivity.this,userDataBean.getMsg());
                }
            }
        });
    }
    /**
     * Alipay order id sent as rid by getAplayResult, so it must be set before the SDK result
     * arrives.
     */
    private String aplyId;
    /**
     * Gets the signed order string for the id and passes it to aplyToAl, which hands it to the
     * Alipay SDK.
     */
    private void getAPayOrderInfo(String rid){
        OkGo.post("https://pay-backend.example/api/NShop/ZFBPay/zfb_Recharge").tag(this) //获取ALIPAY订单2
                .params("rid", rid)
                .execute(new DialogCallback<AlPayIdBean>(this) {
                    @Override
                    public void onSuccess(AlPayIdBean userDataBean, Call call, Response response) {
                        if ("True".equals(userDataBean.getSuccess())) {
                            aplyToAl(userDataBean.getData());
                        } else {
                            ToastUtil.showCenterStr(ChargeActivity.this,userDataBean.getMsg());
                        }
                    }
                });
    }
    /**
     * Message.what values that tell mHandler what kind of SDK result map msg.obj holds.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created without a Looper argument, so it handles messages on the thread that builds the
     * activity, which lets the toasts and requests in handleMessage touch the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil._i("alpayOrderInfo",payResult.toString());
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // The SDK status alone does not finish the flow; the server is queried
                        // with aplyId before success is shown.
                        getAplayResult();//成功后继续获取结果
                    } else if (TextUtils.equals(resultInfo, "4000")){
                        ToastUtil.showCenterStr(ChargeActivity.this,"您还未安装支付宝，请先进行下载安装");
                    } else {
                        ToastUtil.showCenterStr(ChargeActivity.this, "支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        getAplayResult();
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showCenterStr(ChargeActivity.this,"支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * On confirmed success it routes by mode. Mode 0 opens RechargeSuccessActivity with the amount
     * and method label, getGuestHot opens the guest list, and 7 changes App.isYJ from 4 to 3 and
     * posts wx_pay_success. Every successful mode then finishes.
     */
    private void getAplayResult(){//获取支付宝支付结果
        OkGo.post("https://pay-backend.example/api/NShop/ZFBPay/getRechargeResult").tag(this)
                .params("rid", aplyId)
                .execute(new DialogCallback<AlPayIdBean>(this) {
                    @Override
                    public void onSuccess(AlPayIdBean userDataBean, Call call, Response response) {
                        if ("True".equals(userDataBean.getSuccess())) {
                            ToastUtil.shortShowStr(ChargeActivity.this, "支付成功");
                            if (yemian.equals("0")) {
                                Intent intent = new Intent();
                                intent.putExtra("bankNum", money.getText().toString());
                                intent.putExtra("bankName", "支付宝");
                                intent.setClass(ChargeActivity.this, RechargeSuccessActivity.class);
                                startActivity(intent);
                            }

                            if ("getGuestHot".equals(yemian)) {//冲获客红包成功后，跳转到获客列表界面
                                Intent intent = new Intent(ChargeActivity.this, GetGuestListActivity.class);
                                startActivity(intent);
                            }

                            //通知支付成功
                            if("7".equals(yemian)){
                                if (App.isYJ == 4) {
                                    App.isYJ = 3;
                                }
                                // Posted from the main thread while this activity is still
                                // registered, so it reaches onEventMainThread here too; that
                                // handler acts only when wxOrderStr is non-null.
                                EventBus.getDefault().post("wx_pay_success");
                            }
                            finish();
                        } else {
                            ToastUtil.shortShowStr(ChargeActivity.this, "支付失败");
                        }
                    }
                });
    }
    /**
     * payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread. The result
     * map goes back to the main thread through mHandler tagged SDK_PAY_FLAG.
     */
    private void aplyToAl(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtil._i("alpayOrderInfo",orderInfo);
                PayTask alipay = new PayTask(ChargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Every String posted on EventBus arrives here on the main thread. Only wx_pay_success with a
     * pending wxOrderStr starts a query: the dialog is shown, a background thread waits 2000 ms,
     * then isPaySuccess runs on the UI thread.
     */
    public void onEventMainThread(String msg) {       //主线程接收到消息
        if("wx_pay_success".equals(msg)){ //微信支付成功后
            if (wxOrderStr!=null) {//如果是微信支付结果，调查询
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                LogUtil._i("wxPayResult", "开始请求接口");
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        try {
                            // If the wait is interrupted, the trace is printed and no query runs.
                            Thread.sleep(2000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isPaySuccess();
                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }

        }
    }

    /**
     * Asks the server for the result of the WeChat order in wxOrderStr. Success routes by mode as
     * getAplayResult does and finishes; failure closes the dialog and shows a toast.
     */
    private void isPaySuccess(){
        OkGo.post("https://pay-backend.example/api/NShop/WXPay/getRechargeResult").tag(this)
                .params("rid", wxOrderStr)
                .execute(new JsonCallback<IsRegisterInfo>() {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                        if ("True".equals(isRegisterInfo.getSuccess())){
                            if (loadingDialog!=null){
                                loadingDialog.dismiss();
                            }
                            LogUtil._i("wxPayResult","开始请求完成");
                            // Cleared before the mode 7 post below, because that event also
                            // reaches this activity and would otherwise start another query.
                            wxOrderStr = null;
                            if (yemian.equals("0")) {
                                Intent intent = new Intent();
                                intent.putExtra("bankNum", money.getText().toString());
                                intent.putExtra("bankName", "微信");
                                intent.setClass(ChargeActivity.this, RechargeSuccessActivity.class);
                                startActivity(intent);
                            }

                            if ("getGuestHot".equals(yemian)){//冲获客红包成功后，跳转到获客列表界面
                                Intent intent = new Intent(ChargeActivity.this,GetGuestListActivity.class);
                                startActivity(intent);
                            }

                            //通知支付成功
                            if("7".equals(yemian)){
                                if (App.isYJ == 4) {
                                    App.isYJ = 3;
                                }
                                EventBus.getDefault().post("wx_pay_success");
                            }
                            finish();
                        } else {
                            // Uses JsonCallback instead of DialogCallback, so the dialog opened
                            // earlier must be closed by hand on every outcome.
                            if (loadingDialog!=null){
                                loadingDialog.dismiss();
                            }
                            ToastUtil.shortShowStr(ChargeActivity.this,"支付失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A request or parse error only closes the dialog; wxOrderStr stays set,
                        // so a later wx_pay_success event would query again.
                        super.onError(call, response, e);
                        if (loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                    }
                });
    }
}
