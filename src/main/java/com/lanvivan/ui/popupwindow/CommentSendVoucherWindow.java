/*
 * A popup for sending one coupon to a recipient. The constructor inflates the layout, finds its
 * views and fires an asynchronous request for the coupon's details. When the reply arrives, the
 * callback fills in the title by coupon type, sets up the date fields by send type and sets up the
 * rules link. Clicks on the popup's controls go only to the listener given to
 * setOnItemClickListener. The host then drives the popup through showStartTime/showEndTime, reads
 * getStartTime/getEndTime/getCouponName and calls goToSuccess. The popup registers with EventBus
 * when built, so the host must call unRegisterEventBus, and an Integer event refreshes the
 * recipient's nickname.
 */
package com.lanvivan.ui.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.SendVoucherInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The popup is its own click listener, forwarding every click, and its own dismiss listener,
 * restoring the activity's window alpha.
 */
public class CommentSendVoucherWindow extends PopupWindow implements View.OnClickListener,
        PopupWindow.OnDismissListener{

    /**
     * Kept as an Activity rather than a Context because backgroundAlpha needs getWindow().
     */
    private Activity mContext;
    private View mPopView;
    private TimePickerView pvTime;
    private TextView mStartView;
    private TextView mEndView;
    private OnItemClickListener mListener;
    private Button mSendBtn;
    private RelativeLayout mConfirmPart;
    private LinearLayout mSuccessPart;
    private TextView sendToWho;
    private ImageView btnClose;
    private TextView voucherTitle, btnLookRule;
    /**
     * Sent as the couponID request parameter.
     */
    private String couponId;
    /**
     * Sent as the type parameter; "1" shows the coupon's fixed dates, "2" lets the user pick them,
     * and any other value leaves the date fields as the layout made them.
     */
    private String sendType;
    /**
     * The pattern drops trailing zeros and keeps at most two decimals, so 50.0 prints as "50" and
     * 8.5 as "8.5".
     */
    private DecimalFormat df;

    public CommentSendVoucherWindow(Activity context, String couponId, String sendType) {
        super(context);
        mContext = context;
        this.couponId = couponId;
        this.sendType = sendType;
        df = new DecimalFormat("##.##");
        // init must run first because it inflates mPopView and finds every view that
        // setPopupWindow and the listener wiring below use.
        init(context);
        setPopupWindow();

        btnClose.setOnClickListener(this);
        btnLookRule.setOnClickListener(this);
        mStartView.setOnClickListener(this);
        mEndView.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);
        sendToWho.setOnClickListener(this);
        // The picker is built last; its callback reads mStartView and mEndView, so those must
        // already be found.
        initTimePicker();

    }


    public Context getContext() {
        return mContext;
    }


    private void init(Context context) {
        EventBus.getDefault().register(this);
        // The view is inflated without a parent, so the root's layout size is ignored and
        // setPopupWindow sets the width and height instead.
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwind_send_voucher_item, null);
        setOnDismissListener(this);
        setOutsideTouchable(true);
        btnClose = (ImageView) mPopView.findViewById(R.id.send_close_popupwindow);
        btnLookRule = (TextView) mPopView.findViewById(R.id.popupwindow_send_voucher_rule);
        mStartView = (TextView) mPopView.findViewById(R.id.send_voucher_start_time);
        mEndView = (TextView) mPopView.findViewById(R.id.send_voucher_end_time);
        mSendBtn = (Button) mPopView.findViewById(R.id.send_voucher_popupwindow_confirm);
        mConfirmPart = (RelativeLayout) mPopView.findViewById(R.id.confirm_part_rl);
        mSuccessPart = (LinearLayout) mPopView.findViewById(R.id.success_part_ll);
        voucherTitle = (TextView) mPopView.findViewById(R.id.send_voucher_title_tv);
        sendToWho = (TextView) mPopView.findViewById(R.id.popupwindow_send_voucher_to_who);
        // This is the nickname at build time; onEventMainThread rewrites it when the refresh event
        // arrives.
        sendToWho.setText(App.NICKNAME);

        // The request is asynchronous, so the title, dates and rules link are filled in only after
        // the constructor has returned.
        loadVoucherInfo();
        
    }

    /**
     * Must be called by the host when the popup is finished with, or EventBus keeps a reference to
     * this window and goes on delivering events to it.
     */
    public void unRegisterEventBus(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the stored user id (read from preferences under "unique", default empty), the coupon
     * id and the send type. Tagging the request with this window lets OkGo cancel it by tag.
     */
    private void loadVoucherInfo() {
        //加载卡券信息
        PostRequest tag = OkGo.post("http://api.shop.example/api/NShop/Coupon/couponSentGetCoupon")
                .tag(this)
                .params("uid", (String)SPutils.getParam(App.appliction,"unique",""))
                .params("couponID", couponId)
                .params("type", sendType);
        // Only the first element of getData() is ever read, so an empty list throws inside this
        // callback.
        tag.execute(new DialogCallback<SendVoucherInfo>(mContext) {
            @Override
            public void onSuccess(SendVoucherInfo sendVoucherInfo, Call call, Response response) {
                // The success flag is compared as the exact string "True", so a reply with "true"
                // falls through to the error toast.
                if ("True".equals(sendVoucherInfo.getSuccess())) {
                    //券名
                    switch (sendVoucherInfo.getData().get(0).getCouponType()) {
                        // Full-reduction coupon, shown as "每满 X 减 Y".
                        case 1://满减券
                            if (String.valueOf(sendVoucherInfo.getData().get(0).getFullCase()) != null && String.valueOf(sendVoucherInfo.getData().get(0).getReduceCase()) != null) {
                                SpannableString spannableString = new SpannableString("每满 "+df.format(sendVoucherInfo.getData().get(0).getFullCase()) + " 减 "+df.format(sendVoucherInfo.getData().get(0).getReduceCase()));
                                //颜色
                                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 2, (Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                                // With "每满 100 减 20" (length 11, reduce part "20" of length 2),
                                // the span runs from 11-2-2=7 to 9, covering the "减 " characters
                                // that come before the reduce amount.
                                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), spannableString.length() - df.format(sendVoucherInfo.getData().get(0).getReduceCase()).length() - 2, spannableString.length() - df.format(sendVoucherInfo.getData().get(0).getReduceCase()).length(), (Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                                //大小
                                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), 0, 2, (Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                                // Uses the same index range as the colour span above, so "每满" and
                                // "减" are both shown at 16sp.
                                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), spannableString.length() - 2 - df.format(sendVoucherInfo.getData().get(0).getReduceCase()).length(), spannableString.length() - df.format(sendVoucherInfo.getData().get(0).getReduceCase()).length(), (Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                                voucherTitle.setText(spannableString);
                            }else {
                                voucherTitle.setText("");
                            }
                            break;
                        // Discount coupon: "8.5 折券" has both of its spans on the last two
                        // characters, "折券".
                        case 2://折扣券
                            SpannableString spannableString = new SpannableString(df.format(sendVoucherInfo.getData().get(0).getDiscountCash())+" 折券");
                            //颜色
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), spannableString.length()-2, spannableString.length(),(Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                            //大小
                            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,16)), spannableString.length()-2, spannableString.length(), (Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                            voucherTitle.setText(spannableString);
                            break;
                        case 3://现金券
                            // Cash coupon: for "50 元代 100 元券" the first pair of spans covers the
                            // final "元券". The second pair runs from len("50")+1=3 to 6, covering
                            // "元代 ".
                            SpannableString spannableString1 = new SpannableString(df.format(sendVoucherInfo.getData().get(0).getPayCash())+" 元代 "+df.format(sendVoucherInfo.getData().get(0).getCouponCash())+" 元券");
                            //颜色
                            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), spannableString1.length()-2, spannableString1.length(),(Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                            //大小
                            spannableString1.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,16)), spannableString1.length()-2, spannableString1.length(), (Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                            //颜色
                            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), df.format(sendVoucherInfo.getData().get(0).getPayCash()).length()+1, df.format(sendVoucherInfo.getData().get(0).getPayCash()).length() + 4,(Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                            //大小
                            spannableString1.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,16)), df.format(sendVoucherInfo.getData().get(0).getPayCash()).length()+1,df.format(sendVoucherInfo.getData().get(0).getPayCash()).length() + 4, (Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                            voucherTitle.setText(spannableString1);
                            break;
                        // Type 4 shows the coupon name with no styling; a type that matches no
                        // case leaves the title unchanged.
                        case 4:
                            voucherTitle.setText(sendVoucherInfo.getData().get(0).getCouponName());
                            break;
                        // Free-item coupon: "免费享" followed by the name, the whole string at 15sp.
                        case 5://免费券
                            if (sendVoucherInfo.getData().get(0).getCouponName()!=null) {
                            SpannableString  spannableString2 = new SpannableString("免费享"+sendVoucherInfo.getData().get(0).getCouponName());
                            spannableString2.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,15)), 0, spannableString2.length(), (Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                                voucherTitle.setText(spannableString2);
                            }else {
                                voucherTitle.setText("");
                            }
                            break;
                        // Group-deal coupon: pay amount, value amount, then name, all at 15sp.
                        case 6://团惠活动
                            if (sendVoucherInfo.getData().get(0).getCouponName() != null&&String.valueOf(sendVoucherInfo.getData().get(0).getTHPayCash())!=null&&String.valueOf(sendVoucherInfo.getData().get(0).getTHDKCash())!=null) {
                                SpannableString  spannableString2 = new SpannableString(df.format(sendVoucherInfo.getData().get(0).getTHPayCash()) +" 元享价值 "+ df.format(sendVoucherInfo.getData().get(0).getTHDKCash())+" 元"+sendVoucherInfo.getData().get(0).getCouponName());
                                spannableString2.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,15)), 0, spannableString2.length(), (Spannable.SPAN_EXCLUSIVE_INCLUSIVE));
                                voucherTitle.setText(spannableString2);
                            }else {
                                voucherTitle.setText("");
                            }
                            break;
                    }
                    // In fixed mode the fields are not clickable and show the server's start and
                    // end dates as passed through StringUtils.dealVoucherTime.
                    if ("1".equals(sendType)) {//固定
                        mStartView.setClickable(false);
                        mEndView.setClickable(false);
                        mStartView.setText(StringUtils.dealVoucherTime(sendVoucherInfo.getData().get(0).getStartDate()));
                        mEndView.setText(StringUtils.dealVoucherTime(sendVoucherInfo.getData().get(0).getEndDate()));
                    }else if ("2".equals(sendType)){
                        mStartView.setClickable(true);
                        mEndView.setClickable(true);
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.creat_voucher_icon3);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mEndView.setCompoundDrawables(drawable, null, null, null);
                        mStartView.setCompoundDrawables(drawable, null, null, null);
                        mStartView.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 4));//设置图片和text之间的间距
                        mEndView.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 4));//设置图片和text之间的间距
                        mStartView.setText(StringUtils.dealVoucherTime(sendVoucherInfo.getData().get(0).getStartDate()));
                        mEndView.setText(StringUtils.dealVoucherTime(sendVoucherInfo.getData().get(0).getEndDate()));
                        // The fields end up empty here, so getStartTime/getEndTime return "" until
                        // the user picks dates.
                        mStartView.setText("");
                        mEndView.setText("");
                    }
                    // A rules string that is neither null nor empty enables the "查看规则" link with a
                    // right arrow. Otherwise the link shows "无", has no icon and is not clickable.
                    if (sendVoucherInfo.getData().get(0).getCouponRules() != null && !"".equals(sendVoucherInfo.getData().get(0).getCouponRules())) {
                        btnLookRule.setText("查看规则");
                        Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.tab_in);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        btnLookRule.setCompoundDrawables(null, null, drawable1, null);
                        // This runs after the constructor's setOnClickListener, which had already
                        // made the view clickable, so the setClickable(false) in the else branch
                        // is the value that holds.
                        btnLookRule.setClickable(true);
                    }else {
                        btnLookRule.setText("无");
                        btnLookRule.setCompoundDrawables(null, null, null, null);
                        btnLookRule.setClickable(false);
                    }
                }else {
                    // On failure only the server's message is shown, and the title, dates and
                    // rules keep their layout defaults.
                    ToastUtil.showCenterStr(mContext,sendVoucherInfo.getMsg());
                }
            }
        });
    }


    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        // Sets the window to full width and 448dp high, focusable so it takes key input, with a
        // white background and the custom enter and exit animation.
        this.setContentView(mPopView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(DensityUtils.dp2px(mContext,448));// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        // This replaces the setOutsideTouchable(true) made in init, because setPopupWindow runs
        // afterwards.
        this.setOutsideTouchable(false);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));// 设置背景
    }

    @Override
    public void onDismiss() {
        // Undoes any dimming the host applied through setBackAlph, whatever way the popup was
        // closed.
        backgroundAlpha(1.0f);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }

    /**
     * Lets the host dim the activity behind the popup, for example with 0.5f before showing it.
     */
    public void setBackAlph(float i) {
        backgroundAlpha(i);
    }

    /**
     * Every wired view, including the close button, only reaches the host through this listener.
     * With no listener set, no click does anything, not even closing.
     */
    @Override
    public void onClick(View v) {

        if (null != mListener) {
            mListener.setOnItemClick(v);

        }

    }

    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window: 1.0f is opaque and smaller values make
        // it translucent.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public void showStartTime() {
        // The target view is passed to the picker, which hands it back to onTimeSelect as the
        // field to write into.
        pvTime.show(mStartView);
    }

    /**
     * Returns "" when unset, or a "yyyy.MM.dd" string once picked or when the server's date is
     * shown.
     */
    public String getStartTime() {
        return mStartView.getText().toString();
    }

    public String getEndTime() {
        return mEndView.getText().toString();
    }

    public String getCouponName(){
       // Returns the plain text of the title with all spans dropped.
       return  voucherTitle.getText().toString();
    }

    public void showEndTime() {
        pvTime.show(mEndView);
    }

    public void goToSuccess() {
        // Hides the confirm section and shows the success section within the same window; nothing
        // switches them back.
        mConfirmPart.setVisibility(View.GONE);
        mSuccessPart.setVisibility(View.VISIBLE);
    }

    private void initTimePicker() {
        // The picker opens on the current time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, hence the -1. The day is taken as the characters of
        // DateUtils.formatDate from index 8 onwards, so the earliest date that can be picked is
        // today.
        startDate.set(DateUtils.formatYear(System.currentTimeMillis()),
                DateUtils.formatMonth(System.currentTimeMillis()) - 1,
                Integer.parseInt(DateUtils.formatDate(System.currentTimeMillis()).substring(8)));

        Calendar endDate = Calendar.getInstance();
        // With zero-based months, month index 1 here is February.
        endDate.set(2100, 1, 1);


        pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The date is formatted as "yyyy.MM.dd HH:mm:ss", then the 9 characters of "
                // HH:mm:ss" are cut off, leaving "yyyy.MM.dd".
                String time = getTime(date);
                time = time.substring(0, (time.length() - (" HH:mm:ss").length()));
                ((TextView) v).setText(time);
                // The order check runs only when both fields hold a date.
                if (!"".equals(mStartView.getText().toString())&&!"".equals(mEndView.getText().toString())){
                    // With the dots removed, "yyyy.MM.dd" reads as the number yyyyMMdd, so numeric
                    // order matches date order. A start later than the end clears the field just
                    // picked and shows a toast; equal dates are allowed.
                    if (!(Double.valueOf(mStartView.getText().toString().replace(".", "")) <= Double.valueOf(mEndView.getText().toString().replace(".", "")))){//判断前边时间小于后边时间
                        ((TextView) v).setText("");
                        ToastUtil.shortShowStr(mContext,"生效日期不可大于失效日期");
                    }
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();

    }


    private String getTime(Date date) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared; it uses
        // the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * EventBus delivers every posted Integer to this method on the main thread; only
     * Constant.UPDATA_POPUPWINDOW_DATA refreshes the nickname, and other values are ignored.
     */
    public void onEventMainThread(Integer integer) {
        if (integer == Constant.UPDATA_POPUPWINDOW_DATA) {
            sendToWho.setText(App.NICKNAME);
        }
    }
}
