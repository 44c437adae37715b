/*
 * Lists vouchers a user can attach to a new ad, and hands the chosen one back to the calling
 * screen. getView builds a styled title for each coupon type. Its select button opens a
 * WellfareSelectVoucherWindow for that voucher and registers this adapter as its click listener.
 * setOnItemClick then handles the window's buttons. Confirm checks the start and end dates, puts
 * the voucher data in a Bundle on the activity's own intent, sets it as the result with
 * SELECT_VOUCHER_RESPONCE_CODE, and finishes the activity. The voucherId and selectVoucherWindow
 * fields carry state from the button click to those later callbacks.
 */
package com.lanvivan.adv_shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.lanvivan.app.Constant;
import com.lanvivan.mine.activity.VoucherRuleWithoutSelectActivity;
import com.lanvivan.ui.popupwindow.WellfareSelectVoucherWindow;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.ComponMagementInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Acts as both the list adapter and the popup's click listener, so one instance handles the whole
 * select-and-confirm flow for its activity.
 */
public class CreateNewAdvSelectVoucherAdapter extends BaseAdapter implements WellfareSelectVoucherWindow.OnItemClickListener {

    class ViewHolder {
        TextView mVoucherTitle;
        TextView mVoucherTime;
        TextView mUseRule;
        Button mSelectBtn;

        ViewHolder(View view) {
            mVoucherTitle = (TextView) view.findViewById(R.id.wellfare_select_voucher_title_item);
            mVoucherTime = (TextView) view.findViewById(R.id.wellfare_select_voucher_time_item);
            mUseRule = (TextView) view.findViewById(R.id.wellfare_select_voucher_use_guler_tv);
            mSelectBtn = (Button) view.findViewById(R.id.wellfare_select_voucher_btn);
        }
    }

    /**
     * Must be an Activity, because the adapter dims its window, looks up a view in its layout,
     * starts activities, and sets its result and finishes it.
     */
    private Activity mContext;
    private ArrayList<ComponMagementInfo.DataBean> lists;
    private LayoutInflater mInflater;
    /**
     * Holds the popup opened by the last select click. Later callbacks in setOnItemClick use it,
     * and it is cleared when the popup is closed or confirmed.
     */
    private WellfareSelectVoucherWindow selectVoucherWindow;

    public CreateNewAdvSelectVoucherAdapter(Activity activity, ArrayList<ComponMagementInfo.DataBean> lists) {
        this.mContext = activity;
        this.lists = lists;
        mInflater = LayoutInflater.from(mContext);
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.wellfare_select_voucher_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The title is chosen by coupon type, from 1 to 6. Any other type leaves the title as the
        // recycled view last had it.
        switch (lists.get(position).getCouponType()) {
            case 1:
                //满减
                holder.mVoucherTitle.setSingleLine(true);
                holder.mVoucherTitle.setEllipsize(TextUtils.TruncateAt.END);
                if (lists.get(position).getFullCase() != null && lists.get(position).getReduceCase() != null) {
                    // Spans pick out "每满" and the "减 " before the reduce amount in black at 16sp.
                    // For full "100" and reduce "20", the text "每满 100 减 20" has length 11. The
                    // second span runs from 11-2-2=7 to 9, which covers "减 ".
                    SpannableString cashStr = new SpannableString("每满 " + lists.get(position).getFullCase() + " 减 " + lists.get(position).getReduceCase());
                    cashStr.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE/*指定下标*/);
                    cashStr.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), cashStr.length() - lists.get(position).getReduceCase().length() - 2, cashStr.length() - lists.get(position).getReduceCase().length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE/*指定下标*/);
                    cashStr.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    cashStr.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), cashStr.length() - 2 - lists.get(position).getReduceCase().length(), cashStr.length() - lists.get(position).getReduceCase().length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.mVoucherTitle.setText(cashStr);
                } else {
                    holder.mVoucherTitle.setText("");
                }
                break;
            case 2:
                //折扣券
                holder.mVoucherTitle.setSingleLine(true);
                holder.mVoucherTitle.setEllipsize(TextUtils.TruncateAt.END);
                if (lists.get(position).getDiscountCash() != null) {
                    SpannableString cashStr = new SpannableString(lists.get(position).getDiscountCash() + " 折券");
                    // The last two characters, "折券", get black 16sp. For "8.5", the text "8.5 折券"
                    // has length 6, so the span runs over 4..6.
                    cashStr.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), cashStr.length() - 2, cashStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE/*指定下标*/);
                    cashStr.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), cashStr.length() - 2, cashStr.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.mVoucherTitle.setText(cashStr);
                } else {
                    holder.mVoucherTitle.setText("");
                }
                break;
            case 3:
                //代金券
                holder.mVoucherTitle.setSingleLine(true);
                holder.mVoucherTitle.setEllipsize(TextUtils.TruncateAt.END);
                if (lists.get(position).getPayCash() != null && lists.get(position).getCouponCash() != null) {
                    // For pay "50" and coupon "100", the text is "50 元代 100 元券". The span from
                    // payCash.length()+1=3 to 6 covers "元代 ", and the last two characters, "元券",
                    // get the same black 16sp style.
                    SpannableString cashStr = new SpannableString(lists.get(position).getPayCash() + " 元代 " + lists.get(position).getCouponCash() + " 元券");
                    cashStr.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), cashStr.length() - 2, cashStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE/*指定下标*/);
                    cashStr.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), cashStr.length() - 2, cashStr.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    cashStr.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), (lists.get(position).getPayCash().length() + 1), (lists.get(position).getPayCash().length() + 4),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE/*指定下标*/);
                    cashStr.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), (lists.get(position).getPayCash().length() + 1), (lists.get(position).getPayCash().length() + 4),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.mVoucherTitle.setText(cashStr);
                }
                break;
            case 4:
                // Type 4 shows the coupon name as is and does not change the single-line or
                // ellipsize settings.
                holder.mVoucherTitle.setText(lists.get(position).getCouponName());
                break;
            case 5:
                // Types 5 and 6 allow up to two lines. Because settings stick on recycled views,
                // each type branch that styles text sets its line mode again.
                holder.mVoucherTitle.setSingleLine(false);
                holder.mVoucherTitle.setMaxLines(2);
                holder.mVoucherTitle.setEllipsize(TextUtils.TruncateAt.END);
                if (lists.get(position).getCouponName() != null) {
                    SpannableString cashStr = new SpannableString("免费享" + lists.get(position).getCouponName());
                    cashStr.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 15)), 0, cashStr.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.mVoucherTitle.setText(cashStr);
                } else {
                    holder.mVoucherTitle.setText("");
                }
                break;
            case 6:
                holder.mVoucherTitle.setSingleLine(false);
                holder.mVoucherTitle.setMaxLines(2);
                holder.mVoucherTitle.setEllipsize(TextUtils.TruncateAt.END);
                if (lists.get(position).getCouponName() != null && lists.get(position).getTHPayCash() != null &&
                        lists.get(position).getTHDKCash() != null) {
                    SpannableString cashStr = new SpannableString(lists.get(position).getTHPayCash() + " 元享价值 " + lists.get(position).getTHDKCash() + " 元"+lists.get(position).getCouponName());
                    cashStr.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 15)), 0, cashStr.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.mVoucherTitle.setText(cashStr);
                } else {
                    holder.mVoucherTitle.setText("");
                }
                break;
        }
        holder.mVoucherTime.setTextColor(Color.parseColor("#959595"));
        // Every row shows the same grey hint in place of a real validity period, because the dates
        // are picked in the popup when the voucher is sent.
        holder.mVoucherTime.setText("发送时选择有效日期");
        holder.mSelectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the whole activity window to 50% alpha before the popup appears.
                setBackgroundAlpha(0.5f);
                if (selectVoucherWindow != null) {
                    selectVoucherWindow = null;
                }
                // Remembers the voucher id, so the rule screen and the confirm result in
                // setOnItemClick refer to the voucher whose button opened the popup.
                voucherId = lists.get(position).getID() + "";
                selectVoucherWindow = new WellfareSelectVoucherWindow(mContext, lists.get(position).getID() + "", "2");
                selectVoucherWindow.setOnItemClickListener(CreateNewAdvSelectVoucherAdapter.this);
                selectVoucherWindow.setBackAlph(0.5f);
                // The hosting activity's layout must contain compon_manager_activity, since the
                // popup is anchored to it at the bottom centre.
                selectVoucherWindow.showAtLocation((View) mContext.findViewById(R.id.compon_manager_activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        holder.mUseRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rule screen for this row's voucher with type "2" and a fade
                // transition, without going through the popup.
                Intent intent = new Intent(mContext, VoucherRuleWithoutSelectActivity.class);
                intent.putExtra("cid", lists.get(position).getID() + "");
                intent.putExtra("voucher_type", "2");
                mContext.startActivity(intent);
                mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        return convertView;
    }

    private String voucherId;

    @Override
    public void setOnItemClick(View view) {
        switch (view.getId()) {
            case R.id.popupwindow_select_voucher_rule:
                //使用说明
                Intent intent = new Intent(mContext, VoucherRuleWithoutSelectActivity.class);
                intent.putExtra("cid", voucherId);
                intent.putExtra("voucher_type", "2");
                mContext.startActivity(intent);
                break;
            case R.id.select_close_popupwindow:
                //关闭
                selectVoucherWindow.dismiss();
                selectVoucherWindow = null;
                EventBus.getDefault().post(Constant.CLOSE_DIAPATCH_EVENT);
                break;
            case R.id.select_voucher_popupwindow_confirm:
                //发放
                if ("".equals(selectVoucherWindow.getStartTime()) && "".equals(selectVoucherWindow.getEndTime())) {
                    ToastUtil.shortShowStr(mContext, "请选择生效日期和失效日期");
                } else if (!"".equals(selectVoucherWindow.getStartTime()) && "".equals(selectVoucherWindow.getEndTime())) {
                    ToastUtil.shortShowStr(mContext, "请选择失效日期");
                } else if ("".equals(selectVoucherWindow.getStartTime())) {
                    ToastUtil.shortShowStr(mContext, "请选择生效日期");
                } else {
                    // The result reuses the intent that started this activity, with the voucher
                    // count, id, dates, info, type "2" and origin "2" added. Then the popup is
                    // dismissed and the activity finishes.
                    Intent intent1 = mContext.getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("voucher_num", selectVoucherWindow.getVoucherNum());
                    bundle.putString("voucher_id", voucherId);
                    bundle.putString("start_time", selectVoucherWindow.getStartTime());
                    bundle.putString("end_time", selectVoucherWindow.getEndTime());
                    bundle.putSerializable("voucher_title", selectVoucherWindow.getVoucherInfo());
                    bundle.putString("voucher_type", "2");
                    bundle.putString("fromWhere", "2");
                    intent1.putExtras(bundle);
                    mContext.setResult(Constant.SELECT_VOUCHER_RESPONCE_CODE, intent1);
                    selectVoucherWindow.dismiss();
                    selectVoucherWindow = null;
                    mContext.finish();
                }
                break;
            case R.id.send_voucher_start_time:
                //生效时间选择
                selectVoucherWindow.showStartTime();
                break;
            case R.id.send_voucher_end_time:
                //失效时间选择
                selectVoucherWindow.showEndTime();
                break;
        }
    }

    /**
     * Sets the given alpha on the activity window's attributes and adds FLAG_DIM_BEHIND, then
     * applies the attributes back so the change takes effect.
     */
    private void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(layoutParams);
    }
}
