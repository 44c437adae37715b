/*
 * Takes a six-digit payment password from a custom keypad and then posts a group red-packet setup
 * request carrying the per-person and total amounts. When isHasVoucher is "1", disNum is also sent
 * as cid. Keypad taps from CustomerKeyboard go into PasswordEditText, and its full-password
 * callback starts sendHotPack. The server reply decides the next step: success swaps the input
 * part for the result part and closes the window four seconds later, while other msg codes show a
 * retry dialog, a toast or a top-up dialog. Taps on close and forget-password are not handled
 * here; they go to the listener given through setOnItemClickListener.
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
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @describe 设置群内红包，输入支付密码的popupwindow
 */
public class GroupHotPayPwdWindow extends PopupWindow implements View.OnClickListener, PasswordEditText.PasswordFullListener, CustomerKeyboard.CustomerKeyboardClickListener {
    private View mPopView;
    private ImageView btnClose;
    private PasswordEditText getPwdView;
    private CustomerKeyboard ckb_pwd;
    private TextView mForgetPwd;
    private LinearLayout mResultPart;
    private LinearLayout mPwdPart;
    /**
     * Kept as an Activity rather than a plain Context because startActivity, runOnUiThread and
     * getWindow are all called on it.
     */
    private Activity mContext;
    /**
     * Stays null until setOnItemClickListener is called, and while it is null, taps on close and
     * forget-password do nothing.
     */
    private OnClickListener mListener;
    /**
     * The amount strings are sent unchanged as request parameters, and nothing here parses or
     * checks them.
     */
    private String perMoney;
    private String allMoney;
    private String disNum;
    /**
     * The cid parameter is added only when this is exactly "1"; any other value, null included,
     * leaves it out.
     */
    private String isHasVoucher;

    /**
     * The parameter names differ from the fields: desNum is stored as disNum and perManey as
     * perMoney. init must run before the two setOnClickListener calls, because btnClose and
     * mForgetPwd are assigned there.
     */
    public GroupHotPayPwdWindow(Activity context, String isHasVoucher, String desNum, String perManey, String allMoney) {
        super(context);
        this.mContext = context;
        this.disNum = desNum;
        this.perMoney = perManey;
        this.allMoney = allMoney;
        this.isHasVoucher = isHasVoucher;
        init(context);
        setPopupWindow();
        btnClose.setOnClickListener(this);
        mForgetPwd.setOnClickListener(this);
    }

    /**
     * Returns the host Activity passed to the constructor.
     */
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
        // These two calls close the input loop: keypad taps reach click or delete, which edit the
        // password view, which in turn calls passwordFull.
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
        // Called for msg "1". Retry clears the entered digits so typing can start again. Forget
        // Password opens the reset screen and posts CLOSE_ALL_WINDOW on the EventBus for any
        // subscribers.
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
     * 发社群红包的网络请求
     */
    private void sendHotPack(String s) {
        // uid is read from stored preferences under the key "unique" and is an empty string when
        // absent. Tagging the request with this window lets OkGo cancel it by tag.
        PostRequest postRequest = OkGo.post("https://shop-api.example//api/shop/shop/SetGJRPInfo")//
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("payPass", s)
                .params("GJPerCapita", perMoney)
                .params("GJRechargeAmount", allMoney);
        // The request is built in two steps so that cid can be attached only when a voucher is
        // present, before execute runs.
        if ("1".equals(isHasVoucher)) {
            postRequest
                    .params("cid", disNum);
        }
        postRequest.execute(new JsonCallback<IsRegisterInfo>() {
            @Override
            public void onSuccess(IsRegisterInfo task, Call call, Response response) {
                // Success must equal the exact string "True"; any other value falls through to the
                // msg checks.
                if ("True".equals(task.getSuccess())) {
                    // The soft keyboard is hidden before the password part is replaced by the
                    // result part.
                    KeyboardUtil.closeKeybord(getPwdView, mContext);//关闭键盘
                    mPwdPart.setVisibility(View.GONE);
                    mResultPart.setVisibility(View.VISIBLE);
                    // A background thread waits 4000 ms so the result part stays visible without
                    // blocking the UI thread. It then returns to the UI thread, because dismiss
                    // and the event post touch views.
                    new Thread() {
                        public void run() {
                            try {
                                Thread.sleep(4000);
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismiss();
                                        // Posted after dismiss so that subscribers can close
                                        // related windows.
                                        EventBus.getDefault().post(Constant.CLOSE_HOT_POPUPWINDOW);
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else if (task.getMsg().equals("1")) {
                    // The six digits are cleared first so that passwordFull can fire again on the
                    // next entry.
                    getPwdView.clearPassword();
                    initDialog();
                } else if (task.getMsg().equals("2")) {
                    ToastUtil.shortShowStr(App.appliction, "您已经设置过社群红包");
                } else if (task.getMsg().equals("3")) {
                    NotTitleDialog.Builder builder = new NotTitleDialog.Builder(mContext);
                    builder.setMessage("余额不足");
                    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel simulates a tap on the close button, so the registered
                            // listener decides how the window closes.
                            btnClose.performClick();
                            dialog.dismiss();
                        }
                    });

                    builder.setPositiveButton("立即充值", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent fbIntent = new Intent(mContext, ChargeActivity.class);
                            fbIntent.putExtra("yemian", "0");
                            // task.getData() from this response is passed to the charge screen as
                            // moneyNum.
                            fbIntent.putExtra("moneyNum", task.getData());
                            mContext.startActivity(fbIntent);
                            EventBus.getDefault().post(Constant.CLOSE_WINDOW);
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    // Any msg value not matched above ends with a generic failure toast.
                    ToastUtil.shortShowStr(App.appliction, "创建失败");
                }
            }
        });
    }


    @Override
    public void click(String num) {
        // Each keypad key is appended to the password view, which reports back through
        // passwordFull once it is full.
        getPwdView.addPassword(num);
    }

    @Override
    public void delete() {
        getPwdView.deleteLastPassword();
    }

    @Override
    public void passwordFull(String password) {
        // Only a password of exactly six characters is sent; other lengths are ignored without any
        // message.
        if (password.length() == 6) {
            sendHotPack(password);
        }
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The caller receives the tapped View and can tell close and forget-password apart by its id.
     */
    public interface OnClickListener {
        void setOnItemClick(View v);
    }


    /**
     * Applies the given alpha to the whole host Activity window, for example 0.5f to dim it behind
     * the popup and 1f to restore it.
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
        // The attributes are read, changed and written back; changing lp alone has no effect until
        // setAttributes is called.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }
}
