/*
 * Shows a popup that collects a six-digit payment password, verifies it with a wallet endpoint
 * and, if valid, confirms sending a coupon to users. Control runs keyboard → PasswordEditText →
 * passwordFull → checkPwd → sendVoucher, so the coupon request is made only after a successful
 * verification. On a successful send the password area is replaced by the result area. A
 * background thread then waits four seconds before dismissing the popup and posting
 * Constant.CLOSE_POPUPWINDOW. The close and forget-password buttons are forwarded to a listener
 * set with setOnItemClickListener.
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
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import okhttp3.Call;
import okhttp3.Response;

public class PayPwdWindow extends PopupWindow implements View.OnClickListener,PasswordEditText.PasswordFullListener,CustomerKeyboard.CustomerKeyboardClickListener {

	private View mPopView;
	private Activity mContext;
	private OnClickListener mListener;
	private PasswordEditText getPwdView ;//输入的密码
	private CustomerKeyboard ckb_pwd;
	private ImageView btnClose;//关闭按钮
	private TextView mForgetPwd;//忘记密码
	private LinearLayout mResultPart;
	private LinearLayout mPwdPart;
	//创建并初始化PopupWindow
	public PayPwdWindow(Activity context,String voucherId,String startTime,String endTime,String sendType2) {
		super(context);
		this.mContext = context;
		this.voucherId = voucherId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.sendType2 = sendType2;
		init(context);
		setPopupWindow();
		btnClose.setOnClickListener(this);
		mForgetPwd.setOnClickListener(this);
	}
	public Context getContext(){
		return this.mContext;
	}
	private String voucherId;
	private String startTime;
	private String endTime;
	private String sendType2;
	
	//初始化控件
	private void init(Context context) {
		mPopView = LayoutInflater.from(context).inflate(R.layout.pay_pwd_voucher_item, null);
		this.setOutsideTouchable(true);
		
		getPwdView = (PasswordEditText) mPopView.findViewById(R.id.send_voucher_get_pwd);
		ckb_pwd = (CustomerKeyboard) mPopView.findViewById(R.id.ckb_pwd);
		btnClose = (ImageView) mPopView.findViewById(R.id.close_popupwindow_pay_pwd);
		mForgetPwd = (TextView) mPopView.findViewById(R.id.pay_pwd_forget_pwd);
		mResultPart = (LinearLayout) mPopView.findViewById(R.id.send_rusult_part);
		mPwdPart = (LinearLayout) mPopView.findViewById(R.id.input_pwd_part);
		getPwdView.setOnPasswordFullListener(this);
		ckb_pwd.setOnCustomerKeyboardClickListener(this);
	}
	
	//设置PopupWindow
	@SuppressLint("InlinedApi")
	private void setPopupWindow() {
		this.setContentView(mPopView);//设置PopupWindow View
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置PopupWindow窗口宽
		this.setHeight(DensityUtils.dp2px(mContext, 448));//设置PopupWindow窗口高
		this.setFocusable(true);//设置PopupWindow可获得焦点
		this.setAnimationStyle(R.style.mypopwindow_left_right_style);
		/**设置白色背景 */
		ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));
		this.setBackgroundDrawable(dw);
	}
	/**
	 * Only a success value of exactly "True" moves on to sendVoucher. Any other value opens the
	 * wrong-password dialog, whatever the message says.
	 */
	private void checkPwd(String payPwd) {
		OkGo.<IsRegisterInfo>post("https://shop-api.example/api/V020702/Shop/MyWallet/VerifyPayPass")
				.tag(this)
				.params("uid", (String) SPutils.getParam(App.appliction,"unique", ""))
				.params("TradePass",payPwd)
				.execute(new DialogCallback<IsRegisterInfo>(mContext) {
					@Override
					public void onSuccess(IsRegisterInfo o, Call call, Response response) {
						if ("True".equals(o.getSuccess())){
							sendVoucher();
						}else {
							initDialog();
						}
					}
				});
	}
	private void initDialog() {
		NotTitleDialog.Builder builder = new NotTitleDialog.Builder(mContext);
		builder.setMessage("支付密码错误，请重试");
		builder.setNegativeButton("重试", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				getPwdView.clearPassword();
				dialog.dismiss();
			}
		});
		// Besides opening the reset screen, this posts Constant.CLOSE_WINDOW so that EventBus
		// subscribers can react before the dialog closes.
		builder.setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(mContext, ForgetPwdCheckPhoneActivity.class);
				mContext.startActivity(intent);
				EventBus.getDefault().post(Constant.CLOSE_WINDOW);
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
	/**
	 * App.UIDS must not be null, because equals is called on it. For example, UIDS "" gives
	 * SendType "1" with an empty UserList, and a non-empty UIDS gives SendType "2" with that text
	 * as UserList.
	 */
	private void sendVoucher(){
		String sendType = "";//如果UIDS等于空，说明是全体用户
		if (App.UIDS.equals("")){
			sendType = "1";
		}else {
			sendType = "2";
		}
		OkGo.<IsRegisterInfo>post("https://shop-api.example/api/V020702/Shop/Coupon/CouponSentConfirm")
				.tag(this)
				.params("uid", (String) SPutils.getParam(App.appliction,"unique", ""))
				.params("couponID",voucherId)
				.params("SendType",sendType)
				.params("UserList",App.UIDS)
				.params("StartDate",startTime)
				.params("EndDate",endTime)
				.params("GrantType",sendType2)
				.execute(new DialogCallback<IsRegisterInfo>(mContext) {
					@Override
					public void onSuccess(IsRegisterInfo o, Call call, Response response) {
						if ("True".equals(o.getSuccess())){
							mPwdPart.setVisibility(View.GONE);
							mResultPart.setVisibility(View.VISIBLE);
							// The sleep runs off the UI thread so the result stays visible for
							// about 4 seconds without blocking the screen. dismiss must run on the
							// UI thread, hence runOnUiThread. The event is posted from this worker
							// thread right after the dismiss is queued.
							new Thread(){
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
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
								}
							}.start();
						}else {
							// The server's message is toasted and the popup stays open with the
							// entered password.
							ToastUtil.showCenterStr(mContext,o.getMsg());
						}
					}
				});	
	}
	@Override
	public void click(String key) {
		getPwdView.addPassword(key);
	}

	@Override
	public void delete() {
		getPwdView.deleteLastPassword();
	}

	@Override
	public void passwordFull(String password) {
		// Only a full six-character entry triggers verification; shorter input is ignored.
		if (password.length() == 6){
			checkPwd(password);
		}
	}

	public interface OnClickListener {
		void setOnItemClick(View v);
	}

	public void setOnItemClickListener(OnClickListener listener) {
		this.mListener = listener;
	}

	/**
	 * 设置添加屏幕的背景透明度
	 *
	 * @param bgAlpha
	 */
	public void setBackAlph(float bgAlpha) {
		backgroundAlpha(bgAlpha);
	}

	@Override
	public void onClick(View v) {
		if (mListener != null){
			mListener.setOnItemClick(v);
		}

	}

	private void backgroundAlpha(float bgAlpha) {
		// setAttributes is needed after changing the copy, or the new alpha is never applied to
		// the window.
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		mContext.getWindow().setAttributes(lp);
	}
}
