/*
 * A popup that collects a six-character payment password on a custom keyboard, checks it with the
 * server, and on success posts a new entry carrying voucher details plus optional images or a
 * video. Keyboard taps go through click and delete into the PasswordEditText, which calls
 * passwordFull when it fills. That triggers checkPwd, whose success leads to sendAdv and whose
 * failure opens a retry dialog. Close and forgot-password taps are only forwarded to the listener
 * set by setOnItemClickListener. After a successful post the input area is swapped for a result
 * area, then the window dismisses itself after a delay and posts EventBus constants for other
 * screens to act on.
 */
package com.lanvivan.ui.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.mine.activity.ChargeActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.ui.simageview.LogUtil;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own click, password-full and keyboard listener, so every callback lands on this one
 * instance and shares its fields.
 */
public class CreateNewAdvPayPwdWindow extends PopupWindow implements View.OnClickListener,
        PasswordEditText.PasswordFullListener,
        CustomerKeyboard.CustomerKeyboardClickListener {
    private View mPopView;
    private Activity mContext;
    private ImageView btnClose;
    /**
     * Stays null until setOnItemClickListener is called; onClick checks for null, so taps before
     * then are dropped.
     */
    private OnClickListener mListener;
    private CustomerKeyboard ckb_pwd;
    private PasswordEditText getPwdView;
    private TextView mForgetPwd;
    /**
     * These request fields are set once in the constructor and sent unchanged by sendAdv. sendType
     * picks the attachment: 2 sends images, 3 sends a video, and any other value sends neither.
     */
    private String textContent;
    private String voucherId;
    private String voucherNum;
    private String videoPath;
    private int sendType;
    private LinearLayout mResultPart;
    private LinearLayout mPwdPart;
    private String mStartTime;
    private String mEndTime;
    private String mVoucherFrom;

    /**
     * The stateTime argument is stored as mStartTime and sent as StartDate.
     */
    public CreateNewAdvPayPwdWindow(Activity context, int sendType, String textContent, String voucherId, String voucherNum, String videoPath, String stateTime, String endTime, String voucherFrom) {
        super(context);
        this.mContext = context;
        this.textContent = textContent;
        this.voucherId = voucherId;
        this.voucherNum = voucherNum;
        this.sendType = sendType;
        this.mStartTime = stateTime;
        this.mEndTime = endTime;
        this.mVoucherFrom = voucherFrom;
        this.videoPath = videoPath;
        // init must run before setPopupWindow and before the listeners are attached, because it
        // inflates mPopView and looks up btnClose and mForgetPwd; otherwise those are still null.
        init(context);
        setPopupWindow();
        btnClose.setOnClickListener(this);
        mForgetPwd.setOnClickListener(this);
    }

    public Context getContext() {
        return mContext;
    }

    private void init(Context context) {
        // The view is inflated with a null parent, so the window's size comes from setPopupWindow
        // rather than from the layout root.
        mPopView = LayoutInflater.from(context).inflate(R.layout.pay_pwd_voucher_item, null);
        setOutsideTouchable(true);
        getPwdView = (PasswordEditText) mPopView.findViewById(R.id.send_voucher_get_pwd);
        ckb_pwd = (CustomerKeyboard) mPopView.findViewById(R.id.ckb_pwd);
        btnClose = (ImageView) mPopView.findViewById(R.id.close_popupwindow_pay_pwd);
        mForgetPwd = (TextView) mPopView.findViewById(R.id.pay_pwd_forget_pwd);
        mResultPart = (LinearLayout) mPopView.findViewById(R.id.send_rusult_part);
        mPwdPart = (LinearLayout) mPopView.findViewById(R.id.input_pwd_part);
        // Both hooks point back here: keyboard presses edit the password view, and a full password
        // starts verification.
        getPwdView.setOnPasswordFullListener(this);
        ckb_pwd.setOnCustomerKeyboardClickListener(this);
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(this.mPopView);//设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽
        // A fixed height of 448 dp is converted to pixels for the current screen density.
        this.setHeight(DensityUtils.dp2px(mContext, 448));//设置高
        this.setFocusable(true);//设置true获取焦点 false还获取点击的焦点
        this.setAnimationStyle(R.style.mypopwindow_left_right_style);// 设置窗口动画风格
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));//注意 要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
    }

    /**
     * Verifies the typed password with the server. Only an exact "True" success value moves on to
     * sendAdv; any other value, including "true", shows the retry dialog.
     */
    private void checkPwd(String pwd) {
        // Tagging the request with this window groups it under the window in OkGo.
        OkGo.post("https://api.example/api/V020702/Shop/MyWallet/VerifyPayPass")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("TradePass", pwd)
                .execute(new JsonCallback<IsRegisterInfo>() {
                    @Override
                    public void onSuccess(IsRegisterInfo response, Call call,
                                          okhttp3.Response response1) {
                        if ("True".equals(response.getSuccess())) {
                            sendAdv();
                        } else {
                            initDialog();
                        }
                    }
                });
    }

    /**
     * Builds the wrong-password dialog with two choices: clear the input and retry, or open the
     * phone-check screen for a forgotten password.
     */
    private void initDialog() {
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(mContext);
        builder.setMessage("支付密码错误，请重试");
        builder.setNegativeButton("重试", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing is needed because passwordFull fires only when the field fills up, so a
                // full field would block another attempt.
                getPwdView.clearPassword();
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(mContext, ForgetPwdCheckPhoneActivity.class);
                mContext.startActivity(intent);
                // Posts CLOSE_WINDOW so EventBus subscribers elsewhere can close once the
                // forgot-password screen opens.
                EventBus.getDefault().post(Constant.CLOSE_WINDOW);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Builds and sends the create request. Text and voucher fields are always sent, and the
     * attachments depend on sendType.
     */
    private void sendAdv() {
        PostRequest post =
                OkGo.post("http://api.example/api/V020702/Shop/LifeCircle/AddShopLifeCircle")//
                        .tag(this);
        // The user id comes from preferences under the "unique" key; if it is absent, the empty
        // default is sent.
        String unique = (String) SPutils.getParam(App.appliction, "unique", "");
        PostRequest postRequest = post.params("uid", unique)
                .params("contentType", sendType + "")
                .params("couponID", voucherId)
                .params("grantCouponNum", voucherNum)
                .params("GrantType", mVoucherFrom)
                .params("StartDate", mStartTime)
                .params("EndDate", mEndTime)
                .params("textContent", textContent);
        // 2 = images, 3 = video
        if (sendType == 2) {
            // Files come from the shared static Bimp.tempSelectBitmap list and are numbered by
            // position. For example, three selected pictures go out as image0, image1 and image2.
            for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
                postRequest.params("image" + i, new File(Bimp.tempSelectBitmap.get(i).getImagePath()));
            }
        } else if (sendType == 3) {
            postRequest.params("video", new File(videoPath));
        }
        postRequest.execute(new DialogCallback<IsRegisterInfo>(mContext) {
                    @Override
                    public void onSuccess(final IsRegisterInfo response, Call call, Response response1) {
                        if ("True".equals(response.getSuccess())) {
                            // On success the password area is hidden and the result area is shown
                            // in its place.
                            mPwdPart.setVisibility(View.GONE);
                            mResultPart.setVisibility(View.VISIBLE);
                            // The waits run on a background thread so the UI thread is never
                            // blocked, and dismiss is sent back through runOnUiThread. The timing
                            // is a 4 s pause, then dismiss and CLOSE_POPUPWINDOW, then 0.5 s later
                            // REFRESH, about 4.5 s in all.
                            Thread thread = new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(4000);
                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismiss();
                                            }
                                        });
                                        EventBus.getDefault().post(Constant.CLOSE_POPUPWINDOW);
                                        Thread.sleep(500);
                                        EventBus.getDefault().post(Constant.REFRESH);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            thread.start();
                        } else if (response.getMsg().equals("1")) {
                            NotTitleDialog.Builder builder = new NotTitleDialog.Builder(mContext);
                            builder.setMessage("余额不足");
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // performClick sends this through onClick to the registered
                                    // listener, the same way a real tap on the close button would.
                                    btnClose.performClick();
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton("立即充值", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(mContext, ChargeActivity.class);
                                    intent.putExtra("yemian", "5");
                                    intent.putExtra("moneyNum", response.getData());
                                    mContext.startActivity(intent);// 跳转去充值
                                    // CLOSE_WINDOW is posted, and the password is cleared so the
                                    // field is empty if this window is shown again.
                                    EventBus.getDefault().post(Constant.CLOSE_WINDOW);
                                    getPwdView.clearPassword();
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        } else if (response.getMsg().equals("2")) {
                            ToastUtil.shortShowStr(App.appliction, "创建失败");
                        } else {
                            ToastUtil.shortShowStr(App.appliction, response.getMsg());
                        }

                    }

                    // Logs the exception under the "createLifeRange" tag after the parent callback
                    // has handled the error.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        LogUtil._i("createLifeRange", e.toString());
                    }
                }
        );
    }

    /**
     * Each key from the custom keyboard is appended to the password view.
     */
    @Override
    public void click(String number) {
        getPwdView.addPassword(number);
    }

    @Override
    public void delete() {
        getPwdView.deleteLastPassword();
    }

    /**
     * The length check means only a six-character password triggers the server check.
     */
    @Override
    public void passwordFull(String password) {
        if (password.length() == 6) {
            checkPwd(password);
        }
    }

    /**
     * Lets the host react to taps on the close and forgot-password views, which share this single
     * callback.
     */
    public interface OnClickListener {
        /**
         * 条目点击事件的接口方法
         * @param view
         */
        void setOnItemClick(View view);
    }
    public void setOnItemClickListener(OnClickListener l){
        this.mListener = l;
    }
    /**
     * Dims or restores the host activity's whole window, not just this popup.
     */
    public void setBackAlph(float alph){
        backgroundAlpha(alph);
    }

    /**
     * The same handler serves both btnClose and mForgetPwd, so the listener must tell them apart
     * by the view it receives.
     */
    @Override
    public void onClick(View v) {
        if(mListener != null){
            mListener.setOnItemClick(v);
        }
    }
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // Window alpha ranges from 0 for fully transparent to 1 for opaque.
        lp.alpha = bgAlpha; // 0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }
}
