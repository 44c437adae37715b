/*
 * Shows a payment-password popup that gates sending a coupon: keypad presses fill a six-digit
 * field, and a full field is verified with the server using the stored user id. If verification
 * succeeds, the coupon id, title, start and end dates and grant type given to the constructor are
 * posted along with two ids read from static App fields when the request is sent. A successful
 * post swaps the password section for a result section, then a background thread waits four
 * seconds, dismisses the popup on the UI thread and posts a close event on EventBus. Server
 * failures show the returned message in a centered toast, and close and forget-password taps are
 * passed to an outside listener.
 */
package com.lanvivan.ui.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import okhttp3.Call;
import okhttp3.Response;

public class CommentPayPwdWindow extends PopupWindow implements View.OnClickListener,PasswordEditText.PasswordFullListener,CustomerKeyboard.CustomerKeyboardClickListener{
    private LinearLayout mPwdPart,mResultPart;
    private View mPopView;
    private OnClickListener mListener ;
    private ImageView btnClose ;
    /**
     * Kept as an Activity so runOnUiThread and getWindow are available.
     */
    private Activity mContext;
    private PasswordEditText getPwdView;
    private CustomerKeyboard ckb_pwd;
    private TextView mForgetPwd;
    /**
     * Values fixed at construction and sent unchanged by sendVoucher.
     */
    private String startTime,endTime,sendType,voucherId,couponName;

    /**
     * init must run first, because btnClose and mForgetPwd stay null until it looks them up.
     */
    public CommentPayPwdWindow(Activity context,String voucherId,String start,String end,String couponName,String sendType)
    {
        super(context);
        this.couponName = couponName;
        mContext = context;
        this.voucherId = voucherId;
        this.startTime = start;
        this.endTime = end;
        this.sendType = sendType;
        init(context);
        setPopupWindow();
        // Both taps only reach onClick, which forwards them to mListener when one is set.
        btnClose.setOnClickListener(this);

        mForgetPwd.setOnClickListener(this);
    }

    public Context getContext()
    {
        return mContext;
    }

    private void init(Context context)
    {
        // Inflated with no parent; each view lookup goes through mPopView.
        mPopView = LayoutInflater.from(context).inflate(R.layout.pay_pwd_voucher_item,null);
        this.setOutsideTouchable(true);
        getPwdView = (PasswordEditText)mPopView.findViewById(R.id.send_voucher_get_pwd);
        ckb_pwd = (CustomerKeyboard)mPopView.findViewById(R.id.ckb_pwd);
        btnClose = (ImageView)mPopView.findViewById(R.id.close_popupwindow_pay_pwd);
        mForgetPwd = (TextView)mPopView.findViewById(R.id.pay_pwd_forget_pwd);
        mResultPart = (LinearLayout)mPopView.findViewById(R.id.send_rusult_part);
        mPwdPart = (LinearLayout)mPopView.findViewById(R.id.input_pwd_part);
        // Registering this object on both views links keypad input to the field and a full field
        // to checkPwd.
        getPwdView.setOnPasswordFullListener(this);
        ckb_pwd.setOnCustomerKeyboardClickListener(this);
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow()
    {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed 448 dp height converted to pixels for the current screen, with full width.
        this.setHeight(DensityUtils.dp2px(mContext, 448));
        this.setFocusable(true);// 使点击Item后，其他地方就不能响应了
        this.setAnimationStyle(R.style.mypopwindow_left_right_style);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));
        this.setBackgroundDrawable(dw);
    }
    private void checkPwd(String pwd)
    {
        // tag(this) marks the request so OkGo can cancel it by this popup; the uid falls back to
        // an empty string when none is stored.
        PostRequest request = OkGo.post("https://wm.shop-api.example/api/V020702/Shop/MyWallet/VerifyPayPass")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("TradePass",pwd);
        request.execute(new DialogCallback<IsRegisterInfo>(mContext) {
            @Override
            public void onSuccess(IsRegisterInfo info, Call call, Response response) {
                // Only the exact string "True" counts as success; anything else, null included, is
                // a failure.
                if ("True".equals(info.getSuccess()))
                {
                    sendVoucher();
                }else{
                    // The field is cleared before the message appears, so the user can type six
                    // new digits and trigger another check.
                    getPwdView.clearPassword();
                    ToastUtil.showCenterStr(mContext,info.getMsg());
                }
            }
        });
    }

    private void sendVoucher()
    {
        // App.COMMENT_ID and App.UIDS are read when this request is built, not when the popup is
        // created.
        PostRequest request = OkGo.post("http://wm.shop-api.example/api/V020702/Shop/Bluntly/SendBluntlyCoupon")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("couponID", voucherId)
                .params("hid", App.COMMENT_ID)
                .params("cuserid", App.UIDS)
                .params("title", couponName)
                .params("StartDate", startTime)
                .params("EndDate", endTime)
                .params("GrantType", sendType);
        request.execute(new DialogCallback<IsRegisterInfo>(mContext) {
            @Override
            public void onSuccess(IsRegisterInfo info, Call call, Response response) {
                if ("True".equals(info.getSuccess()))
                {
                    // On success the password section is replaced by the result section.
                    mPwdPart.setVisibility(View.GONE);
                    mResultPart.setVisibility(View.VISIBLE);
                    // The background thread keeps the result visible for about four seconds
                    // without blocking the UI.
                    new Thread(){
                        @Override
                        public void run()
                        {
                            try
                            {
                                Thread.sleep(4000);
                                // dismiss is queued on the UI thread; the EventBus post after it
                                // runs on this thread and can arrive before the popup closes.
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismiss();
                                    }
                                });
                                EventBus.getDefault().post(Constant.CLOSE_POPUPWINDOW);
                            }catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }else {
                    // A failed send keeps the password section up and shows the server's message.
                    ToastUtil.showCenterStr(mContext,info.getMsg());
                }
            }
        });
    }
    @Override
    public void click(String number) {
        // Appends the pressed keypad digit to the password field.
        getPwdView.addPassword(number);
    }

    @Override
    public void delete() {
        // Removes the last digit entered.
        getPwdView.deleteLastPassword();
    }

    @Override
    public void passwordFull(String password) {

        // Only exactly six characters trigger verification.
        if (password.length()==6)
        {
            checkPwd(password);
        }

    }

    /**
     * Lets the host handle close and forget-password taps with the tapped view.
     */
    public interface OnClickListener
    {
        void setOnItemClick(View v);
    }

    public void setOnItemClickListener(OnClickListener listener)
    {
        this.mListener = listener;
    }

    /**
     * Dims or restores the host activity's whole window by setting its alpha, where 1.0 means
     * fully opaque.
     */
    public void setBackAlph(float f)
    {
        backgroundAlpha(f);
    }

    @Override
    public void onClick(View v)
    {
        if (mListener!=null)
        {
            mListener.setOnItemClick(v);
        }
    }

    private void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

}
