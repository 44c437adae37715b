/*
 * Collects a six-digit payment password through a custom keypad, checks it with the server, and on
 * success pays a deposit recharge with the given voucher id. Keypad presses feed the
 * PasswordEditText, which calls passwordFull when it is full. That triggers checkPwd, whose
 * success leads to sendAdv and whose failure opens a retry or forget-password dialog. After a
 * successful recharge the password part is hidden, the result part is shown and the shared
 * App.isYJ flag is updated. Four seconds later the popup closes and the deposit screen replaces
 * the host activity, while close and forget-password taps are only passed on to an optional
 * listener.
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
import com.lanvivan.cash_pledge.activity.ServiceDepositActivity;
import com.lanvivan.cash_pledge.base.ChargeServiceVoucher;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import okhttp3.Call;
import okhttp3.Response;

public class UseMYQPayPwdWindow extends PopupWindow implements View.OnClickListener, PasswordEditText.PasswordFullListener, CustomerKeyboard.CustomerKeyboardClickListener, PopupWindow.OnDismissListener {

    private Activity mContext;
    private View mPopView;
    private ImageView btnClose;
    private CustomerKeyboard ckb_pwd;

    private PasswordEditText getPwdView;
    private TextView mForgetPwd;
    private LinearLayout mResultPart, mPwdPart;
    private TextView tvsccess;
    /**
     * Sent as the mycid parameter of the recharge request; it is fixed for the life of the window.
     */
    private String voucherId;

    public UseMYQPayPwdWindow(Activity context, String voucherId) {
        super(context);
        this.mContext = context;
        this.voucherId = voucherId;
        // init must come before setPopupWindow and the listener wiring, because both use the
        // inflated view and its children.
        init(context);
        setPopupWindow();
        btnClose.setOnClickListener(this);
        mForgetPwd.setOnClickListener(this);

    }

    public Context getContext() {
        return mContext;
    }

    private void init(Context context) {

        mPopView = LayoutInflater.from(context).inflate(R.layout.pay_pwd_voucher_item, null);

        this.setOnDismissListener(this);
        this.setOutsideTouchable(true);

        getPwdView = (PasswordEditText) mPopView.findViewById(R.id.send_voucher_get_pwd);
        ckb_pwd = (CustomerKeyboard) mPopView.findViewById(R.id.ckb_pwd);
        btnClose = (ImageView) mPopView.findViewById(R.id.close_popupwindow_pay_pwd);
        mForgetPwd = (TextView) mPopView.findViewById(R.id.pay_pwd_forget_pwd);
        mResultPart = (LinearLayout) mPopView.findViewById(R.id.send_rusult_part);
        mPwdPart = (LinearLayout) mPopView.findViewById(R.id.input_pwd_part);
        tvsccess = (TextView) mPopView.findViewById(R.id.tv_succss);

        // These two listeners form the input chain: keypad digits go to click and delete, which
        // edit the password field, and a full field calls passwordFull.
        getPwdView.setOnPasswordFullListener(this);
        ckb_pwd.setOnCustomerKeyboardClickListener(this);
    }

    /**
     * 设置窗口的相关属性
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {

        this.setContentView(this.mPopView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        int appHeight = DensityUtils.dp2px(mContext, 448);
        this.setHeight(appHeight);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        this.setAnimationStyle(R.style.mypopwindow_left_right_style);// 设置动画

        ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));// 实例化一个ColorDrawable颜色为白色
        this.setBackgroundDrawable(dw);// 设置弹出窗口的背景
    }

    /**
     * Lets the caller replace the text shown in the result part after a successful recharge.
     */
    public void SetTvSuccess(String s) {
        tvsccess.setText(s);
    }


    @Override
    public void onDismiss() {
        // This window never registers on EventBus, so dismissing only restores the host window to
        // full opacity.
        backgroundAlpha(1f);
    }

    public interface OnClickListener {
        void setOnItemClick(View v);
    }

    /**
     * Sends the user id stored in shared preferences under "unique" (empty string when absent)
     * together with the entered password. The request is tagged with this window, so OkGo can
     * cancel it by that tag.
     */
    private void checkPwd(String pwd) {
        String url = "https://wm.shop-api.example/api/V020702/Shop/MyWallet/VerifyPayPass";
        OkGo.post(url)
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("TradePass", pwd)
                .execute(new JsonCallback<IsRegisterInfo>() {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {
                        // The comparison is case-sensitive and null-safe: any value other than
                        // exactly "True", null included, opens the wrong-password dialog with no
                        // difference by cause.
                        if ("True".equals(isRegisterInfo.getSuccess())) {
                            sendAdv();
                        } else {
                            initDialog();
                        }
                    }
                });
    }

    /**
     * Retry clears the entered digits so that the six-digit entry starts over. Forget password
     * opens the reset flow and posts Constant.CLOSE_WINDOW on the default EventBus for subscribers
     * to react to; this popup itself is not dismissed here.
     */
    private void initDialog() {
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(mContext);
        builder.setMessage("支付密码错误，请重试");
        builder.setNegativeButton("重试", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getPwdView.clearPassword();
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("忘记密码", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(mContext, ForgetPwdCheckPhoneActivity.class);
                mContext.startActivity(intent);
                EventBus.getDefault().post(Constant.CLOSE_WINDOW);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    private void sendAdv() {
        String url = "https://wm.shop-api.example/api/V020702/Shop/CoManage/DepositRecharge";
        // Unlike checkPwd, this request has no tag, and its DialogCallback is bound to the host
        // activity. The uid goes through String.valueOf, so a stored value of any type is sent as
        // text.
        OkGo.post(url)
                .params("uid", String.valueOf(SPutils.getParam(mContext, "unique", "")))
                .params("RechargeType", "1")
                .params("mycid", voucherId)
                .execute(new DialogCallback<ChargeServiceVoucher>(mContext) {

                    @Override
                    public void onSuccess(ChargeServiceVoucher chargeServiceVoucher, Call call, Response response) {
                        if ("True".equals(chargeServiceVoucher.getSuccess())) {
                            mPwdPart.setVisibility(View.GONE);
                            mResultPart.setVisibility(View.VISIBLE);
                            // Only states 1 and 2 move to 4; any other value of the shared
                            // App.isYJ flag is left unchanged.
                            if (App.isYJ == 1) {
                                App.isYJ = 4;
                            } else if (App.isYJ == 2) {
                                App.isYJ = 4;
                            }


                            // 显示结果4秒后关闭窗口并跳转到押金页面
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(4000);


                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                UseMYQPayPwdWindow.this.dismiss();
                                                Intent intent = new Intent(mContext, ServiceDepositActivity.class);
                                                mContext.startActivity(intent);
                                                // Finishing the host activity after starting
                                                // ServiceDepositActivity leaves the deposit screen
                                                // in its place on the back stack.
                                                mContext.finish();
                                            }
                                        });

                                    } catch (InterruptedException e) {
                                        // If the sleep is interrupted, the trace is printed and
                                        // the popup stays open with the result shown.
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        } else {
                            ToastUtil.shortShowStr(mContext, chargeServiceVoucher.getMsg());
                        }
                    }
                });
    }

    @Override
    public void click(String number) {
        getPwdView.addPassword(number);
    }

    @Override
    public void delete() {
        getPwdView.deleteLastPassword();
    }

    @Override
    public void passwordFull(String pwd) {
        // The server is only asked when exactly six digits have been entered; any other length is
        // ignored.
        if (pwd.length() == 6) {
            checkPwd(pwd);
        }

    }

    private UseMYQPayPwdWindow.OnClickListener mListener;

    public void setOnItemClickListener(UseMYQPayPwdWindow.OnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * @描述：设置屏幕背景透明 @param alph 1 完全不透明 0 完全透明
     */
    public void setBackAlph(float alph) {
        backgroundAlpha(alph);
    }

    /**
     * Close and forget-password taps arrive here. The window neither dismisses itself nor
     * navigates, so with no listener set these taps do nothing.
     */
    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's whole window, where 1f is opaque and 0f
        // transparent. onDismiss sets it back to 1f.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }
}
