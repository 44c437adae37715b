/*
 * Shows a popup for sending one coupon. It inflates a fixed-height layout, then posts the coupon
 * id and type along with the stored user id, and fills a styled title, two date fields and a rules
 * button from the first record returned. The host reads the outcome back through getVoucherNum,
 * getVoucherInfo, getStartTime and getEndTime. Clicks on the close, rules, date and send views all
 * go to one OnItemClickListener. That listener can open the shared date picker through
 * showStartTime or showEndTime, which write a yyyy.MM.dd value into the chosen field. Dimming of
 * the host window is set with setBackAlph and reset to full opacity on dismiss.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.AmountView;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.SendVoucherInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The window acts as its own click and dismiss listener, so every click from the wired views and
 * its own dismissal arrive here before being passed on.
 */
public class WellfareSelectVoucherWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Kept as an Activity rather than a plain Context because backgroundAlpha needs its Window.
     */
    private Activity mContext;
    private View mPopView;
    /**
     * Stays null until setOnItemClickListener is called, and clicks made before then are dropped.
     */
    private OnItemClickListener mListener;

    private TextView btnLookRule;
    private ImageView btnClose;
    private LinearLayout mSuccessPart;
    private RelativeLayout mConfirmPart;
    private EditText mStartView, mEndView;
    private Button mSendBtn;
    private TextView voucherTitle;
    private AmountView amountView;//数量控件
    private TimePickerView pvTime;//自定义日期控件
    public WellfareSelectVoucherWindow(Activity context,String couponid,String voucherType) {
        super(context);
        mContext = context;
        // couponId, voucherType and df must be assigned before init, because init starts the
        // request that reads them and formats the reply with df.
        couponId = couponid;
        this.voucherType = voucherType;
        // The pattern drops trailing zeros and keeps at most two decimals, so 100.0 prints as
        // "100", 12.5 as "12.5" and 9.999 rounds to "10".
        df = new DecimalFormat("##.##");
        init(context);
        setPopupWindow();
        // Listeners are attached only after init, since the views are looked up there.
        btnClose.setOnClickListener(this);
        btnLookRule.setOnClickListener(this);
        mStartView.setOnClickListener(this);
        mEndView.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);
        initTimePicker();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 赠送代金券窗口
     * voucherNum 代金券数量
     */
    private int voucherNum = 1;
    private String couponId;//代金券id
    private String voucherType;//代金券使用类型
    private DecimalFormat df;
    private String wallfarename;
    /**
     * Remains null until a successful reply with at least one record arrives, so callers of
     * getVoucherInfo must handle null.
     */
    private SendVoucherInfo.DataBean voucherInfo ;
    /**
     * 窗口控件绑定
     *
     * @param context
     */
    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwind_select_voucher_item, null);
        this.setOnDismissListener(this);
        btnClose = (ImageView) mPopView.findViewById(R.id.select_close_popupwindow);
        btnLookRule = (TextView) mPopView.findViewById(R.id.popupwindow_select_voucher_rule);
        mStartView = (EditText) mPopView.findViewById(R.id.send_voucher_start_time);
        mEndView = (EditText) mPopView.findViewById(R.id.send_voucher_end_time);
        mSendBtn = (Button) mPopView.findViewById(R.id.select_voucher_popupwindow_confirm);
        voucherTitle = (TextView) mPopView.findViewById(R.id.send_voucher_title_tv);
        amountView = (AmountView) mPopView.findViewById(R.id.amount_view);
        ((EditText)amountView.findViewById(R.id.etAmount)).setEnabled(true);
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                voucherNum = amount;
            }
        });
        // The request runs asynchronously, so the window can be shown with an empty title and
        // empty date fields before the reply fills them.
        loadVoucherInfo();

    }
    public int getVoucherNum(){
        return voucherNum;
    }
    public SendVoucherInfo.DataBean getVoucherInfo(){
        return voucherInfo;
    }

    private void loadVoucherInfo() {
        // Sends the stored "unique" value (read with an empty default), the coupon id and the
        // type. The request is tagged with this window so OkGo can cancel it by that tag.
        PostRequest request = OkGo.post("https://wm.shop-backend.example/api/NShop/Coupon/couponSentGetCoupon")
                .tag(this)
                .params("uid", (String)SPutils.getParam(App.appliction,"unique",""))
                .params("couponID", couponId)
                .params("type", voucherType);
        request.execute(new DialogCallback<SendVoucherInfo>(mContext) {
            @Override
            public void onSuccess(final SendVoucherInfo info, Call call, Response response) {
                // Success is matched against the exact string "True". Any other value only shows
                // the server message. An empty data list leaves every view as inflated.
                if ("True".equals(info.getSuccess())){
                    if (info.getData().size()>0){
                        // Only the first record is used, both for the title and as the value
                        // returned by getVoucherInfo.
                        voucherInfo = info.getData().get(0);
                        switch (info.getData().get(0).getCouponType()){//类型：1-满减券, 2-打折券, 3-代金券
                            case 1:
                                if (String.valueOf(info.getData().get(0).getFullCase())!=null&&
                                        String.valueOf(info.getData().get(0).getReduceCase())!=null){
                                    // With 100 and 20 the text is "每满 100 减 20", which has 11
                                    // characters. The first span covers indices 0 to 2, the two
                                    // leading characters.
                                    SpannableString mTitle = new SpannableString("每满 "+df.format(info.getData().get(0).getFullCase())+" 减 "+df.format(info.getData().get(0).getReduceCase()));
                                    mTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),0,2,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    // The end index is the length minus the formatted reduce
                                    // amount, so the span covers the two characters just before
                                    // it. With the example above that is 11-2-2=7 to 9, which is
                                    // "减" and the space after it.
                                    mTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),mTitle.length()-df.format(info.getData().get(0).getReduceCase()).length()-2,mTitle.length()-df.format(info.getData().get(0).getReduceCase()).length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    mTitle.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    mTitle.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), mTitle.length()-2-df.format(info.getData().get(0).getReduceCase()).length(), mTitle.length()-df.format(info.getData().get(0).getReduceCase()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    voucherTitle.setText(mTitle);
                                }else {
                                    voucherTitle.setText("");
                                }
                                break;
                            case 2:
                                // The last two characters, the suffix after the discount value,
                                // are styled black and 16sp.
                                SpannableString mTitle2 = new SpannableString(df.format(info.getData().get(0).getDiscountCash())+" 折券");
                                mTitle2.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),mTitle2.length()-2,mTitle2.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                mTitle2.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), mTitle2.length()-2,mTitle2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                voucherTitle.setText(mTitle2);
                                break;
                            case 3:
                                // With 50 and 10 the text is "50 元代 10 元券". The last two
                                // characters are styled, and then indices len("50")+1=3 to 6 cover
                                // "元代 ", which sits between the two amounts.
                                SpannableString mTitle3 = new SpannableString(df.format(info.getData().get(0).getPayCash())+" 元代 "+df.format(info.getData().get(0).getCouponCash())+" 元券");
                                mTitle3.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),mTitle3.length()-2,mTitle3.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                mTitle3.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), mTitle3.length()-2,mTitle3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                mTitle3.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),df.format(info.getData().get(0).getPayCash()).length()+1,df.format(info.getData().get(0).getPayCash()).length()+4,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                mTitle3.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), df.format(info.getData().get(0).getPayCash()).length()+1,df.format(info.getData().get(0).getPayCash()).length()+4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                voucherTitle.setText(mTitle3);
                                break;
                            case 4:
                                // This type shows the coupon name with no span styling.
                                voucherTitle.setText(info.getData().get(0).getCouponName());
                                break;
                            case 5:
                                if (info.getData().get(0).getCouponName()!=null){
                                    // The prefix and the name are sized together at 15sp, with no
                                    // colour span.
                                    SpannableString mTitle5 = new SpannableString("免费享"+info.getData().get(0).getCouponName());
                                    mTitle5.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,15)),0,mTitle5.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    voucherTitle.setText(mTitle5);
                                }else {
                                    voucherTitle.setText("");
                                }
                                break;
                            case 6:
                                if (info.getData().get(0).getCouponName()!=null&&
                                        String.valueOf(info.getData().get(0).getTHPayCash())!=null&&
                                        String.valueOf(info.getData().get(0).getTHDKCash())!=null){
                                    // The pay amount, the worth amount and the coupon name are
                                    // joined, and the whole string is sized at 15sp.
                                    SpannableString mTitle6 = new SpannableString(df.format(info.getData().get(0).getTHPayCash())+" 元享价值 "+
                                            df.format(info.getData().get(0).getTHDKCash())+" 元" + info.getData().get(0).getCouponName());
                                    mTitle6.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,15)),0,mTitle6.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    voucherTitle.setText(mTitle6);
                                }else {
                                    voucherTitle.setText("");
                                }
                                break;
                        }
                        // The start and end fields stay clickable after loading only for type
                        // "2", whose dates the user chooses. Otherwise clicks on them do not reach
                        // onClick and so never reach the item listener.
                        mStartView.setClickable("2".equals(voucherType));
                        mEndView.setClickable("2".equals(voucherType));
                        // The same drawable instance, with its bounds set once, is shared as the
                        // left icon of both date fields.
                        Drawable drawableLeft3= mContext.getResources().getDrawable(R.drawable.creat_voucher_icon3);
                        drawableLeft3.setBounds(0, 0, drawableLeft3.getMinimumWidth(), drawableLeft3.getMinimumHeight());
                        mEndView.setCompoundDrawables(drawableLeft3,null,null,null);
                        mStartView.setCompoundDrawables(drawableLeft3,null,null,null);
                        mStartView.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 4));
                        mEndView.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 4));
                        // For type "2" both fields are cleared for the user to pick. For type "1"
                        // they show the server start and end dates through
                        // StringUtils.dealVoucherTime. For any other type they keep their inflated
                        // text.
                        if ("2".equals(voucherType)){
                            mStartView.setText("");
                            mEndView.setText("");
                        }else if ("1".equals(voucherType)){
                            mStartView.setText(StringUtils.dealVoucherTime(info.getData().get(0).getStartDate()));
                            mEndView.setText(StringUtils.dealVoucherTime(info.getData().get(0).getEndDate()));
                        }
                        // The rules button becomes clickable and gets a right-hand arrow only when
                        // the rules text is neither null nor empty. Otherwise it shows "无" with no
                        // icon.
                        if (info.getData().get(0).getCouponRules()!=null&&!"".equals(info.getData().get(0).getCouponRules())){
                            btnLookRule.setText("查看规则");
                            Drawable drawableLeft= mContext.getResources().getDrawable(R.drawable.tab_in);
                            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                            btnLookRule.setCompoundDrawables(null,null,drawableLeft,null);
                            btnLookRule.setClickable(true);
                        }else{
                            btnLookRule.setText("无");
                            btnLookRule.setCompoundDrawables(null,null,null,null);
                            btnLookRule.setClickable(false);
                        }


                    }
                }else {
                    ToastUtil.showCenterStr(mContext,info.getMsg());
                }
            }
        });
    }

    /**
     * 窗口配置
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        // The window fills the screen width with a fixed 448dp height. It is focusable, and
        // touches outside it do not dismiss it.
        this.setContentView(mPopView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(DensityUtils.dp2px(mContext, 448));
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void onDismiss() {
        // Whatever dimming was applied through setBackAlph is undone here, because the host window
        // alpha stays changed until it is reset.
        backgroundAlpha(1f);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * A single callback receives the clicked view, so implementations tell the buttons apart
         * by view id.
         */
        public void setOnItemClick(View v);
    }

    /**
     * Passing a value below 1, such as 0.5f, dims the whole host activity behind the popup.
     */
    public void setBackAlph(float f) {
        backgroundAlpha(f);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the entire activity window, not of the popup.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public void showStartTime(){
        // The picker is shared, and the view passed here comes back as v in onTimeSelect, which
        // decides which field receives the date.
        pvTime.show(mStartView);
    }

    /**
     * Returns the yyyy.MM.dd text chosen in the picker, the server-formatted date for type "1", or
     * an empty string.
     */
    public String getStartTime(){
        return mStartView.getText().toString();
    }

    public String getEndTime(){
        return mEndView.getText().toString();
    }

    public void showEndTime(){
        pvTime.show(mEndView);
    }

    private void initTimePicker() {// 通过时间戳初始化时间
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable date is today. The month is reduced by 1 because Calendar months
        // are zero-based, and the day comes from the characters at index 8 onward of
        // DateUtils.formatDate.
        startDate.set(DateUtils.formatYear(System.currentTimeMillis()), DateUtils.formatMonth(System.currentTimeMillis()) - 1,Integer.parseInt(DateUtils.formatDate(System.currentTimeMillis()).substring(8)));
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here means February of 2100, which is the
        // latest selectable date.
        endDate.set(2100, 1, 1);
        //时间选择器
        pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                // Removes the trailing " HH:mm:ss", nine characters including the space, which
                // leaves the ten-character yyyy.MM.dd form.
                time = time.substring(0,time.length()-9);
                ((TextView)v).setText(time);
                // Removing the dots turns each date into an eight-digit yyyyMMdd number. Since
                // months and days are zero-padded, numeric order matches calendar order. When both
                // fields are set and start exceeds end, the field just written is cleared again.
                if (!"".equals(mStartView.getText().toString())&&!"".equals(mEndView.getText().toString()) &&
                        !(Double.valueOf(mStartView.getText().toString().replace(".",""))<=Double.valueOf(mEndView.getText().toString().replace(".","")))){
                    ((TextView)v).setText("");
                    ToastUtil.shortShowStr(mContext,"生效日期不可大于失效日期");
                    return;
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFF444444)//设置分割线的颜色
                .setContentSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
    }
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is built on every call, and its pattern must keep the nine-character
        // time tail that onTimeSelect cuts off.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return format.format(date);
    }
}
