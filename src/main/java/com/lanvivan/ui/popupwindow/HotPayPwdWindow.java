/*
 * Takes a six-digit payment password through a custom keypad and then posts a red-packet
 * configuration request with the first-person count, per-person amount, total amount and distance.
 * CustomerKeyboard taps are forwarded into PasswordEditText, whose full-password callback calls
 * sendHotPack. A successful reply shows the result part and dismisses the window after four
 * seconds. msg codes 1, 2, 3 and 5 each lead to their own dialog or toast, and any other code
 * produces no feedback. Close and forget-password taps are handed to the listener set through
 * setOnItemClickListener.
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
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.mine.activity.ChargeActivity;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @describe 设置红包，输入支付密码的popupwindow
 */
public class HotPayPwdWindow extends PopupWindow implements View.OnClickListener, PasswordEditText.PasswordFullListener, CustomerKeyboard.CustomerKeyboardClickListener {
    private View mPopView;
    private ImageView btnClose;
    private PasswordEditText getPwdView;
    private CustomerKeyboard ckb_pwd;
    private TextView mForgetPwd;
    private LinearLayout mResultPart;
    private LinearLayout mPwdPart;
    /**
     * Kept as an Activity because startActivity, runOnUiThread and getWindow are called on it.
     */
    private Activity mContext;
    /**
     * Stays null until setOnItemClickListener is called, and until then taps on close and
     * forget-password are ignored.
     */
    private OnClickListener mListener;
    /**
     * Sent as pNum with no parsing or checks here.
     */
    private String firstPersonNum;
    /**
     * Always sent as rDistance; unlike cid in the group variant, it is never optional.
     */
    private String disNum;
    private String perMoney;
    private String allMoney;

    /**
     * The parameter names differ from the fields: firstPerson is stored as firstPersonNum, desNum
     * as disNum and perManey as perMoney. init must run before the listeners are set, because
     * btnClose and mForgetPwd are assigned there.
     */
    public HotPayPwdWindow(Activity context, String firstPerson, String desNum, String perManey, String allMoney) {
        super(context);
        this.mContext = context;
        this.firstPersonNum = firstPerson;
        this.disNum = desNum;
        this.perMoney = perManey;
        this.allMoney = allMoney;
        init(context);
        setPopupWindow();
        btnClose.setOnClickListener(this);
        mForgetPwd.setOnClickListener(this);
    }

    public Context getContext() {
        return mContext;
    }

    private void init(Context context) {
        //初始化popupwindow
        mPopView = LayoutInflater.from(context).inflate(R.layout.pay_pwd_hot_item, null);
        setOutsideTouchable(true);
        getPwdView = mPopView.findViewById(R.id.send_voucher_get_pwd);
        ckb_pwd = mPopView.findViewById(R.id.ckb_pwd);
        btnClose = mPopView.findViewById(R.id.close_popupwindow_pay_pwd);
        mForgetPwd = mPopView.findViewById(R.id.pay_pwd_forget_pwd);
        mResultPart = mPopView.findViewById(R.id.send_rusult_part);
        mPwdPart = mPopView.findViewById(R.id.input_pwd_part);
        // These calls connect the loop: keypad taps edit the password view, and a full password
        // comes back through passwordFull.
        getPwdView.setOnPasswordFullListener(this);
        ckb_pwd.setOnCustomerKeyboardClickListener(this);
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is fixed at 448 dp, converted to pixels by DensityUtils, while width fills the
        // screen.
        this.setHeight(DensityUtils.dp2px(mContext, 448));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.mypopwindow_left_right_style);
        ColorDrawable background = new ColorDrawable(Color.parseColor("#ffffff"));
        this.setBackgroundDrawable(background);
    }

    /**
     * 密码弹窗
     */
    private void initDialog() {
        // Used for msg "1". Retry clears the digits for another try. Forget Password opens the
        // reset screen and posts CLOSE_ALL_WINDOW for EventBus subscribers.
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
                EventBus.getDefault().post(Constant.CLOSE_ALL_WINDOW);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 发红包的网络请求
     */
    private void sendHotPack(String s) {
        // The user id is sent as buid, read from preferences under "unique" with an empty-string
        // default. The tag lets OkGo cancel the request by this window.
        OkGo.post("https://shop-api.example//api/NShop/HKRedPackage/AddHKRPConfig")//
                .tag(this)
                .params("buid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("payPass", s)
                .params("pNum", firstPersonNum)
                .params("pcAmount", perMoney)
                .params("tAmount", allMoney)
                .params("rDistance", disNum)
                .execute(new JsonCallback<IsRegisterInfo>() {
            @Override
            public void onSuccess(IsRegisterInfo task, Call call, Response response) {
                // The exact string "True" counts as success; anything else goes on to the msg
                // checks.
                if ("True".equals(task.getSuccess())) {
                    KeyboardUtil.closeKeybord(getPwdView, mContext);//关闭键盘
                    mPwdPart.setVisibility(View.GONE);
                    mResultPart.setVisibility(View.VISIBLE);
                    // Waits 4000 ms off the UI thread so the result part stays visible, then
                    // returns to the UI thread to dismiss and post CLOSE_HOT_POPUPWINDOW.
                    new Thread() {
                        public void run() {
                            try {
                                Thread.sleep(4000);
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismiss();
                                        EventBus.getDefault().post(Constant.CLOSE_HOT_POPUPWINDOW);
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else if (task.getMsg().equals("1")) {
                    // Clearing first allows passwordFull to fire again once six new digits are
                    // entered.
                    getPwdView.clearPassword();
                    initDialog();
                } else if (task.getMsg().equals("2")) {
                    ToastUtil.shortShowStr(App.appliction, "请设置支付密码！");
                } else if (task.getMsg().equals("3")) {
                    NotTitleDialog.Builder builder = new NotTitleDialog.Builder(mContext);
                    builder.setMessage("余额不足");
                    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel reuses the close-button path, so the registered listener
                            // handles closing.
                            btnClose.performClick();
                            dialog.dismiss();
                        }
                    });

                    builder.setPositiveButton("立即充值", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent fbIntent = new Intent(mContext, ChargeActivity.class);
                            fbIntent.putExtra("yemian", "0");
                            // The charge screen gets task.getData() from this response as
                            // moneyNum.
                            fbIntent.putExtra("moneyNum", task.getData());
                            mContext.startActivity(fbIntent);
                            EventBus.getDefault().post(Constant.CLOSE_WINDOW);
                            // Unlike the Cancel path, this branch also clears the entered password
                            // after posting CLOSE_WINDOW.
                            getPwdView.clearPassword();
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else if (task.getMsg().equals("5")) {
                    ToastUtil.shortShowStr(App.appliction, "创建失败");
                }
            }
        });
    }


    @Override
    public void click(String num) {
        // Each keypad key is appended to the password view, which calls passwordFull when it is
        // full.
        getPwdView.addPassword(num);
    }

    @Override
    public void delete() {
        getPwdView.deleteLastPassword();
    }

    @Override
    public void passwordFull(String password) {
        // Only a password of exactly six characters triggers the request; any other length is
        // dropped without a message.
        if (password.length() == 6) {
            sendHotPack(password);
        }
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The tapped View is passed so the caller can tell close and forget-password apart by id.
     */
    public interface OnClickListener {
        void setOnItemClick(View v);
    }


    /**
     * Sets the alpha of the whole host Activity window, for example 0.5f to dim it while the popup
     * is open and 1f to restore it.
     */
    public void setBackAlph(float backAlph) {
        backgroundAlpha(backAlph);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float alpha) {
        // The attributes must be written back with setAttributes, because changing lp alone does
        // not update the window.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }
}
