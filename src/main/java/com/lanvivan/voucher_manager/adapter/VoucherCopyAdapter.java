/*
 * Shows a list of voucher templates and drives the flow for sending one of them. getView formats
 * each row's title from the coupon type and wires a send button and a rules link. The send button
 * opens a SendVoucherWindow, and that window's clicks come back to setOnItemClick. Confirming
 * there opens a PayPwdWindow, whose clicks come back to the same method. The two windows and
 * voucherId are shared state between these steps, and EventBus integer events are posted when a
 * window opens or closes and received to close the windows from elsewhere.
 */
package com.lanvivan.voucher_manager.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.dialog.NoCloseCashPledgeDialog;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.mine.activity.VoucherRuleWithoutSelectActivity;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.ui.popupwindow.PayPwdWindow;
import com.lanvivan.ui.popupwindow.SendVoucherWindow;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.activity.MyFunsActivity;
import com.lanvivan.voucher_manager.bean.VoucherTemplteBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class VoucherCopyAdapter extends BaseAdapter implements
		SendVoucherWindow.OnItemClickListener, PayPwdWindow.OnClickListener {

	/**
	 * Row data, kept by reference from the constructor, so changes the caller makes to this list
	 * show up after notifyDataSetChanged.
	 */
	private ArrayList<VoucherTemplteBean.DataBean> lists;
	private LayoutInflater mInflater;
	/**
	 * The host fragment is used for the context, the activity window, starting activities and
	 * finding the list view the popups anchor to, so it must be attached while rows and popups are
	 * in use.
	 */
	private Fragment mContext;
	// 发送抵用券窗体
	private SendVoucherWindow sendVoucherWindow;
	/**
	 * Set when a row's send button is tapped and read later by the rules link and the pay-password
	 * window, so it always refers to the most recently chosen row.
	 */
	private String voucherId;
	// 支付密码输入框
	private PayPwdWindow payPwdWindow;
	/**
	 * Only used to trigger a refresh after the send window is closed by a CLOSE_POPUPWINDOW event.
	 */
	private PullToRefreshListView mListView;

	/**
	 * Registers with EventBus at construction so onEventMainThread receives the close events.
	 */
	public VoucherCopyAdapter(PullToRefreshListView mListView, Fragment mContext,
			ArrayList<VoucherTemplteBean.DataBean> lists) {
		this.mContext = mContext;
		this.lists = lists;
		this.mListView = mListView;
		EventBus.getDefault().register(this);
		mInflater = LayoutInflater.from(mContext.getContext());
	}

	@Override
	public int getCount() {
		return lists.size();
	}

	@Override
	public Object getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Reuses the inflated row and its ViewHolder when the list recycles a view, so every
		// property set below must be reset for each row rather than assumed from inflation.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.voucher_manager_copy_item,
					null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// In TextView, setMaxEms and setMaxWidth share one width limit, so this clears the five-em
		// limit that a recycled type 4 row may have left.
		holder.voucherTitle.setMaxWidth(Integer.MAX_VALUE);
		// Each coupon type builds its own title text, and a type with a missing field gets an
		// empty title (type 3 has no else branch). Types outside 1 to 6 leave the title unchanged.
		switch (lists.get(position).getCouponType()) {
		case 1:
			//代金券
			holder.voucherTitle.setSingleLine(true);
			holder.voucherTitle.setEllipsize(TextUtils.TruncateAt.END);
			if (lists.get(position).getFullCase()!=null&&lists.get(position).getReduceCase()!=null) {
				SpannableString  mContent = new SpannableString("每满 "+lists.get(position).getFullCase()+" 减 "+lists.get(position).getReduceCase());
				// Black, 16sp spans cover the first two characters "每满" of the title.
				mContent.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),0,2,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				// The end is the index where Y begins, and start is two before it, so the span
				// covers "减" and its trailing space. For example, with X "100" and Y "20" the text
				// "每满 100 减 20" has length 11, so the span is 7 to 9.
				mContent.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),
						mContent.length()-lists.get(position).getReduceCase().length()-2,
						mContent.length()-lists.get(position).getReduceCase().length(),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				mContent.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext.getContext(), 16)), 0, 2,
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				mContent.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext.getContext(), 16)),
						mContent.length()-2-lists.get(position).getReduceCase().length(),
						mContent.length()-lists.get(position).getReduceCase().length(),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				holder.voucherTitle.setText(mContent);
			}else{
				holder.voucherTitle.setText("");
			}

			break;
		case 2:
			//打折券
			holder.voucherTitle.setSingleLine(true);
			holder.voucherTitle.setEllipsize(TextUtils.TruncateAt.END);
			if (lists.get(position).getDiscountCash()!=null) {
				SpannableString  mContent = new SpannableString(lists.get(position).getDiscountCash()+" 折券");
				// The last two characters are the "折券" suffix, so only that label is black and
				// 16sp, not the number before it.
				mContent.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),
						mContent.length()-2,
						mContent.length(),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				mContent.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext.getContext(), 16)), mContent.length()-2, mContent.length(),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				holder.voucherTitle.setText(mContent);
			}else{
				holder.voucherTitle.setText("");
			}
			break;
		case 3:
			//等额代金券
			holder.voucherTitle.setSingleLine(true);
			holder.voucherTitle.setEllipsize(TextUtils.TruncateAt.END);
			if (lists.get(position).getPayCash()!=null&&lists.get(position).getCouponCash()!=null) {
				SpannableString  mContent = new SpannableString(lists.get(position).getPayCash()+" 元代 "+lists.get(position).getCouponCash()+" 元券");
				// Styles the trailing "元券". The next two spans start one past the pay amount,
				// skipping its space, and cover "元代 ". For example, with pay "50" the range is 3
				// to 6 in "50 元代 60 元券".
				mContent.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),
						mContent.length()-2,
						mContent.length(),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				mContent.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext.getContext(), 16)), mContent.length()-2, mContent.length(),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				mContent.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), lists.get(position).getPayCash().length()+1, lists.get(position).getPayCash().length()+4,
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				mContent.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext.getContext(), 16)), lists.get(position).getPayCash().length()+1,
						lists.get(position).getPayCash().length()+4,
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				holder.voucherTitle.setText(mContent);
			}
			break;
		case 4:
			// This branch leaves single-line and ellipsis settings as the recycled view had them
			// and limits width to five ems instead.
			holder.voucherTitle.setMaxEms(5);
			holder.voucherTitle.setText(lists.get(position).getCouponName());
			break;
		case 5:
			//兑换券
			holder.voucherTitle.setSingleLine(false);
			holder.voucherTitle.setMaxLines(2);
			holder.voucherTitle.setEllipsize(TextUtils.TruncateAt.END);
			if (lists.get(position).getCouponName()!=null) {
				SpannableString  mContent = new SpannableString("免费享"+lists.get(position).getCouponName());
				mContent.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext.getContext(), 15)), 0,
						mContent.length(),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					holder.voucherTitle.setText(mContent);
			}else{
				holder.voucherTitle.setText("");
			}

			break;
		case 6:
			//特惠券
			holder.voucherTitle.setSingleLine(false);
			holder.voucherTitle.setMaxLines(2);
			holder.voucherTitle.setEllipsize(TextUtils.TruncateAt.END);
			if (lists.get(position).getCouponName()!=null&&lists.get(position).getTHPayCash()!=null&&lists.get(position).getTHDKCash()!=null) {
				SpannableString  mContent = new SpannableString(lists.get(position).getTHPayCash()+" 元享价值 "+lists.get(position).getTHDKCash()+" 元"+lists.get(position).getCouponName());
				mContent.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext.getContext(), 15)), 0,
						mContent.length(),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				holder.voucherTitle.setText(mContent);
			}else{
				holder.voucherTitle.setText("");
			}
			break;
		default:
			break;
		}
		// Every row shows the same placeholder because the validity dates are picked in the send
		// window, not stored per template.
		holder.mVoucherTime.setTextColor(Color.parseColor("#959595"));
		holder.mVoucherTime.setText("发送时选择有效日期");

		holder.mSendBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 发送抵用券
				if (App.isYJ == 1) {
					ToastUtil.shortShowStr(mContext.getContext(), "您的合作已到期，请联系您的市场经理及时处理");
				}else if (App.isYJ == 2){
					ToastUtil.shortShowStr(mContext.getContext(), "您的合作已到期，请联系您的市场经理及时处理");
				}else if (App.isYJ==4){
					ToastUtil.shortShowStr(mContext.getContext(), "您的合作已到期，请联系您的市场经理及时处理");
				} else {
					if (sendVoucherWindow != null) {
						sendVoucherWindow = null;
					}
					// Saved before the window opens so later callbacks in setOnItemClick know
					// which template is being sent.
					voucherId = lists.get(position).getId() + "";
					setBackgroundAlpha(0.5f);
					sendVoucherWindow = new SendVoucherWindow(
							mContext.getActivity(),
							lists.get(position).getId() + "",
							"2",
							"0");
					// The window reports all of its clicks back through setOnItemClick.
					sendVoucherWindow.setOnItemClickListener(VoucherCopyAdapter.this);
					sendVoucherWindow.setBackAlph(0.5f);
					sendVoucherWindow.setFocusable(false);
					sendVoucherWindow.setOutsideTouchable(false);

					// Anchors the popup to the fragment's list view at the bottom center. The
					// event posted after it tells listeners a popup is now showing.
					sendVoucherWindow.showAtLocation((View) mContext.getView()
							.findViewById(R.id.voucher_manager_copy_lv), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
							0);
					EventBus.getDefault().post(Constant.DIAPATCH_EVENT);
				}
			}
		});
		holder.mUseRule.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the rules page for this row, using the id as the "cid" extra.
				Intent  intent = new Intent(mContext.getActivity(),VoucherRuleWithoutSelectActivity.class);
				intent.putExtra("cid",lists.get(position).getId()+"");
				intent.putExtra("voucher_type", "2");
				mContext.getContext().startActivity(intent);
			}
		});

		return convertView;
	}

	class ViewHolder {
		TextView voucherTitle;
		Button mSendBtn;
		TextView mVoucherTime;
		TextView mUseRule;

		ViewHolder(View view) {
			voucherTitle = (TextView) view.findViewById(R.id.voucher_title_item);
			mSendBtn = (Button) view.findViewById(R.id.voucher_copy_item_send_btn);
			mVoucherTime = (TextView) view.findViewById(R.id.voucher_time_item);
			mUseRule = (TextView) view.findViewById(R.id.voucher_use_guler_tv);
		}
	}

	/**
	 * 设置屏幕透明度
	 */
	private void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = mContext.getActivity().getWindow()
				.getAttributes();
		lp.alpha = bgAlpha;
		mContext.getActivity().getWindow()
				.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		mContext.getActivity().getWindow().setAttributes(lp);
	}

	@Override
	public void setOnItemClick(View v) {
		Intent intent;
		switch (v.getId()) {
		//关闭密码输入框
		case R.id.close_popupwindow_pay_pwd:
			payPwdWindow.dismiss();
			break;
		// 忘记密码
		case R.id.pay_pwd_forget_pwd:
			// Both windows are closed and cleared before leaving for the password recovery screen,
			// and the close event is posted so listeners can undo the popup state.
			if (payPwdWindow.isShowing()) {
				payPwdWindow.dismiss();
				payPwdWindow = null;
			}
			if (sendVoucherWindow.isShowing()) {
				sendVoucherWindow.dismiss();
				sendVoucherWindow = null;
			}
			EventBus.getDefault().post(Constant.CLOSE_DIAPATCH_EVENT);
			// 跳转到忘记密码界面
			intent = new Intent(mContext.getContext(),
					ForgetPwdCheckPhoneActivity.class);
			mContext.startActivity(intent);
			break;
		// 抵用券使用规则
		case R.id.popupwindow_send_voucher_rule:
			intent = new Intent(mContext.getActivity(),
					VoucherRuleWithoutSelectActivity.class);
			// Uses the stored voucherId because this click comes from the popup, not from a row.
			intent.putExtra("cid", voucherId);
			intent.putExtra("voucher_type", "2");
			mContext.getContext().startActivity(intent);
			break;
		// 发送抵用券给谁
		case R.id.popupwindow_send_voucher_to_who:
			intent = new Intent(mContext.getContext(), MyFunsActivity.class);
			intent.putExtra("come_from", Constant.FROM_VOUCHER_ORDER);
			intent.putExtra("type", "0");
			mContext.getContext().startActivity(intent);
			// Set after starting the activity to reset MyFunsActivity's shared index to its first
			// position.
			MyFunsActivity.index = 0;
			break;
		// 关闭发送抵用券窗体
		case R.id.send_close_popupwindow:
			// Resets the app-wide recipient name and id list before closing, so the next send
			// window starts from the default recipients.
			App.NICKNAME = "@所有粉丝";
			App.UIDS = "";
			sendVoucherWindow.dismiss();
			sendVoucherWindow = null;
			EventBus.getDefault().post(Constant.CLOSE_DIAPATCH_EVENT);
			break;
		// 选择开始时间
		case R.id.send_voucher_start_time:
			sendVoucherWindow.showStartTime();
			break;
		// 选择结束时间
		case R.id.send_voucher_end_time:
			sendVoucherWindow.showEndTime();
			break;
		// 确定
		case R.id.send_voucher_popupwindow_confirm:
			// 1.判断开始时间是否为空
			if ("".equals(sendVoucherWindow.getStartTime())) {
				ToastUtil.shortShowStr(mContext.getContext(), "请选择生效日期和失效日期");
				return;
			}
			// 2.判断结束时间是否为空
			if ("".equals(sendVoucherWindow.getEndTime())) {
				ToastUtil.shortShowStr(mContext.getContext(), "请选择生效日期和失效日期");
				return;
			}
				if (payPwdWindow!=null){
					payPwdWindow = null;
				}
				// The pay window receives the voucher id and the chosen dates, so entering the
				// password acts on exactly what was selected here.
				payPwdWindow = new PayPwdWindow(
						mContext.getActivity(),
						voucherId,
						sendVoucherWindow.getStartTime(),
						sendVoucherWindow.getEndTime(),
						"2");
				payPwdWindow.setOnItemClickListener(this);
				payPwdWindow.setBackAlph(0.5f);
				payPwdWindow.showAtLocation((View) mContext.getView()
						.findViewById(R.id.voucher_manager_copy_lv),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				EventBus.getDefault().post(Constant.DIAPATCH_EVENT);

			break;
		}
	}

	/**
	 * 弹出上缴保证金对话框
	 */
	private void initnoYj() {
		// Builds a deposit dialog whose confirm button checks the saved "is_paypaw" flag. With a
		// payment password set, it opens the deposit page. Otherwise it opens password setup with
		// a "goUpCashPledge" origin.
		CashPledgeDialog.Builde builde = new CashPledgeDialog.Builde(mContext.getContext(), HomeStoreFragment.dialogheadimg);
		builde.create().setCanceledOnTouchOutside(false);
		builde.setCloseListener(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();

			}
		});
		builde.setConfireListener(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 已设置支付密码则跳转上缴保证金界面，否则先设置密码
				if ((Boolean) SPutils.getParam(mContext.getContext(),
						"is_paypaw", false)) {

					Intent intent = new Intent();
					intent.setClass(mContext.getContext(),
							UpCashPledgeActivity.class);
					mContext.startActivity(intent);
					dialog.dismiss();

				} else {
					Intent intent = new Intent(mContext.getContext(),
							ForgetPwdCheckPhoneActivity.class);
					intent.putExtra("come_from", "goUpCashPledge");
					mContext.startActivity(intent);
					dialog.dismiss();
				}
			}
		});

		builde.create().show();
	}

	/**
	 * 弹出对话框，确认后跳转合伙人管理界面
	 */
	private void initchongzhi() {

		// Builds a dialog whose confirm button opens the partner management screen and whose close
		// button only dismisses it.
		NoCloseCashPledgeDialog.Builde builde = new NoCloseCashPledgeDialog.Builde(
				mContext.getContext(), HomeStoreFragment.dialogheadimg);
		builde.create().setCanceledOnTouchOutside(false);
		builde.setCloseListener(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builde.setConfireListener(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				Intent intent = new Intent(mContext.getContext(),
						PartnerManagerActivity.class);
				mContext.startActivity(intent);
				dialog.dismiss();
			}
		});
		builde.create().show();
	}

	/**
	 * EventBus calls this on the UI thread for each posted Integer. CLOSE_POPUPWINDOW closes an
	 * open send window, resets the recipients, refreshes the list and posts the close event.
	 * CLOSE_WINDOW only dismisses whichever windows are showing, with no refresh.
	 */
	public void onEventMainThread(Integer taskLevel) {
		//关闭发送抵用券界面
		if (taskLevel == Constant.CLOSE_POPUPWINDOW) {
			if (sendVoucherWindow != null && sendVoucherWindow.isShowing()) {
				App.NICKNAME = "@所有粉丝";
				App.UIDS = "";
				sendVoucherWindow.dismiss();
				sendVoucherWindow = null;
				mListView.setRefreshing();
				EventBus.getDefault().post(Constant.CLOSE_DIAPATCH_EVENT);
			}
		} else if (taskLevel == Constant.CLOSE_WINDOW) {
			if (sendVoucherWindow != null && sendVoucherWindow.isShowing()){
				sendVoucherWindow.dismiss();
				sendVoucherWindow = null;
			}
			if (payPwdWindow != null && payPwdWindow.isShowing()){
				payPwdWindow.dismiss();
				payPwdWindow = null;
			}
		}
	}
}
