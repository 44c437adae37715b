/*
 * Shows a payment-password popup over an activity: an on-screen keypad fills a six-digit password
 * field, and once it is full the password is verified with the server together with the user id
 * kept in SharedPreferences. If verification succeeds, the advert title, content and, when
 * flagged, an image file are posted. A successful post swaps the password section for a result
 * section, then a background thread waits four seconds, dismisses the popup on the UI thread and
 * posts a close event on EventBus. A rejected password opens a dialog to retry or go to the
 * forgot-password flow, and close and forget-password taps are passed to an outside listener.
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
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class AdvPayPwdWindow extends PopupWindow implements View.OnClickListener,PasswordEditText.PasswordFullListener,CustomerKeyboard.CustomerKeyboardClickListener
{
    /**
     * Two sections of the same inflated layout; only a successful advert post hides the password
     * part and shows the result part.
     */
    private LinearLayout mPwdPart,mResultPart;
    private View mPopView;
    private OnClickListener mListener ;
    private ImageView btnClose ;
    /**
     * Kept as an Activity rather than a Context because the popup needs runOnUiThread and
     * getWindow.
     */
    private Activity mContext;
    private PasswordEditText getPwdView;
    private CustomerKeyboard ckb_pwd;
    private TextView mForgetPwd;
    /**
     * bitmap holds a file path, not an image; sendAdv wraps it in a File only when isHaveImage is
     * "1".
     */
    private String bitmap,advTitle,advContent,isHaveImage;

    /**
     * init must run first: setPopupWindow uses mPopView, and btnClose and mForgetPwd are null
     * until init looks them up.
     */
    public AdvPayPwdWindow(Activity context,String isHaveImage,String title,String content,String bitmap)
    {
        super(context);
        mContext = context;
        this.advTitle = title;
        this.advContent = content;
        this.bitmap = bitmap;
        this.isHaveImage = isHaveImage;
        init(context);
        setPopupWindow();
        // Both taps reach onClick, which only forwards to mListener, so without a listener these
        // buttons do nothing.
        btnClose.setOnClickListener(this);
        mForgetPwd.setOnClickListener(this);
    }

    public Context getContext()
    {
        return mContext;
    }

    private void init(Context context)
    {
        // Inflated with no parent, so every view lookup below goes through mPopView.
        mPopView = LayoutInflater.from(context).inflate(R.layout.pay_pwd_voucher_item,null);
        this.setOutsideTouchable(true);
        getPwdView = (PasswordEditText)mPopView.findViewById(R.id.send_voucher_get_pwd);
        ckb_pwd = (CustomerKeyboard)mPopView.findViewById(R.id.ckb_pwd);
        btnClose = (ImageView)mPopView.findViewById(R.id.close_popupwindow_pay_pwd);
        mForgetPwd = (TextView)mPopView.findViewById(R.id.pay_pwd_forget_pwd);
        mResultPart = (LinearLayout)mPopView.findViewById(R.id.send_rusult_part);
        mPwdPart = (LinearLayout)mPopView.findViewById(R.id.input_pwd_part);
        // Registering this object on both views links keypad presses to the password field and a
        // full field to checkPwd.
        getPwdView.setOnPasswordFullListener(this);
        ckb_pwd.setOnCustomerKeyboardClickListener(this);
    }
    @SuppressLint("InlinedApi")
    private void setPopupWindow()
    {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is fixed at 448 dp and converted to pixels for the current screen; the width
        // spans the screen.
        this.setHeight(DensityUtils.dp2px(mContext, 448));
        this.setFocusable(true);// 使点击Item后，其他地方就不能响应了
        this.setAnimationStyle(R.style.mypopwindow_left_right_style);
        // An opaque white background drawable is set; PopupWindow relies on having one for outside
        // touches to dismiss it on older platform versions.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));
        this.setBackgroundDrawable(dw);
    }
    private void checkPwd(String pwd)
    {
        // tag(this) marks the request so OkGo can cancel it by this popup; the uid falls back to
        // an empty string when nothing is stored under "unique".
        PostRequest request = OkGo.post("https://wm.shop-api.example/api/V020702/Shop/MyWallet/VerifyPayPass")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("TradePass",pwd);
        request.execute(new DialogCallback<IsRegisterInfo>(mContext) {
            @Override
            public void onSuccess(IsRegisterInfo info, Call call, Response response) {
                // Only the exact string "True" counts as success; any other value, null included,
                // opens the wrong-password dialog.
                if ("True".equals(info.getSuccess()))
                {
                    sendAdv();
                }else{
                    initDialog();
                }
            }
        });
    }

    /**
     * Builds a fresh dialog on each failed check.
     */
    private void initDialog()
    {
        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(mContext);
        builder.setMessage("支付密码错误，请重试");
        builder.setNegativeButton("重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing the field lets six new digits fire passwordFull and checkPwd again.
                getPwdView.clearPassword();
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent pay2Verify = new Intent(mContext, ForgetPwdCheckPhoneActivity.class);
                mContext.startActivity(pay2Verify);
                // The popup is not dismissed here; closing it is left to whoever subscribes to
                // CLOSE_WINDOW.
                EventBus.getDefault().post(Constant.CLOSE_WINDOW);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void sendAdv()
    {
        PostRequest request = OkGo.post("http://wm.shop-api.example/api/NShop/Advert/adContentSet")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("AdTitle", advTitle)
                .params("AdContent", advContent);
        // Only "1" attaches the image; any other value, null included, sends title and content
        // alone.
        if ("1".equals(isHaveImage))
        {
            File file = new File(bitmap);
            request.params("image", file);
        }
        request.execute(new DialogCallback<IsRegisterInfo>(mContext) {
            @Override
            public void onSuccess(IsRegisterInfo info, Call call, Response response) {
                // When the post does not succeed, nothing is shown and the password section stays
                // visible.
                if ("True".equals(info.getSuccess()))
                {
                    mPwdPart.setVisibility(View.GONE);
                    mResultPart.setVisibility(View.VISIBLE);
                    // Sleeping on a separate thread keeps the UI responsive while the result stays
                    // up for about four seconds.
                    new Thread(){
                        @Override
                        public void run()
                        {
                            try
                            {
                                Thread.sleep(4000);
                                // dismiss must run on the UI thread, so it is queued there; the
                                // EventBus post below runs on this background thread and can reach
                                // subscribers before the dismiss executes.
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
                }
            }
        });
    }

    @Override
    public void click(String number) {
        // Each keypad digit is appended to the password field.
        getPwdView.addPassword(number);
    }

    @Override
    public void delete() {
        getPwdView.deleteLastPassword();
    }

    @Override
    public void passwordFull(String password) {

        // Verification starts only when exactly six characters are present.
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
     * Sets the alpha of the host activity's whole window, so 1.0 leaves it fully opaque and lower
     * values dim it.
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
