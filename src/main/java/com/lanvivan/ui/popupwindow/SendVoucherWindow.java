/*
 * Builds a voucher-sending popup that, when constructed, fetches the coupon's details to style a
 * title, set up the date fields and the rule link, and fill in the recipient text and count. The
 * recipient comes from the shared App.NICKNAME or from a fans-count request. Six views forward
 * their clicks to one OnItemClickListener, so the host decides what each does. The host opens the
 * shared date picker with showStartTime or showEndTime, reads the dates back with getStartTime or
 * getEndTime, and switches panels with goToSuccess. While the window is shown it stays registered
 * with EventBus, so an UPDATA_POPUPWINDOW_DATA event refreshes the recipient text and count.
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
import com.lanvivan.app.Constant;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.SendVoucherInfo;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class SendVoucherWindow extends PopupWindow implements
        View.OnClickListener , PopupWindow.OnDismissListener{

    private Activity mContext;

    //自定义浮层布局
    private View mPopView;

    /**
     * Receives every click from the six views wired in the constructor; when it is null, clicks do
     * nothing.
     */
    private OnItemClickListener mListener;

    private ImageView btnClose;

    private TextView btnLookRule;

    private EditText mStartView;

    private EditText mEndView;

    private Button mSendBtn;

    private RelativeLayout mConfirmPart;

    private LinearLayout mSuccessPart;

    private TimePickerView pvTime;

    private LinearLayout llback;

    private TextView voucherTitle;

    /**
     * Sent as the couponID parameter of the coupon-details request.
     */
    private String couponId;

    /**
     * Sent as the type parameter; the value "1" also locks the date fields to the server's dates.
     */
    private String sendType;

    private TextView sendToWho;

    private TextView sendVoucherNum;

    /**
     * "1" and "3" take the recipient from App.NICKNAME; any other value, null included, asks the
     * server for the all-fans count.
     */
    private String mComeFrom;

    /**
     * Formats amounts with at most two fraction digits and no trailing zeros, so 100.0 becomes
     * "100" and 8.5 stays "8.5".
     */
    private DecimalFormat df;


    /**
     * Order matters here. init must run first because it inflates the layout and finds the views
     * that the click wiring and setPopupWindow use. initTimePicker runs last, so pvTime exists
     * before showStartTime or showEndTime can be called. init also starts the network requests, so
     * their callbacks may update the views after the constructor has returned.
     */
    public SendVoucherWindow(Activity mContext, String couponId, String sendType, String mComeFrom) {
        super(mContext);

        this.mContext = mContext;
        this.couponId = couponId;
        this.sendType = sendType;
        this.mComeFrom = mComeFrom;

        df = new DecimalFormat("##.##");

        init(mContext);
        setPopupWindow();


        btnClose.setOnClickListener(this);
        btnLookRule.setOnClickListener(this);
        mStartView.setOnClickListener(this);
        mEndView.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);
        sendToWho.setOnClickListener(this);

        initTimePicker();

    }


    public Context getContext() {
        return mContext;
    }

    private void init(Context context) {

        // This registers for onEventMainThread. onDismiss unregisters it, and showing the window
        // again registers it again.
        EventBus.getDefault().register(this);

        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwind_send_voucher_item, null);


        setOnDismissListener( this);

        // setPopupWindow later calls setOutsideTouchable(false), and that later value is the one
        // that stays in effect.
        setOutsideTouchable(true);

        btnClose = (ImageView) mPopView.findViewById(R.id.send_close_popupwindow);
        btnLookRule = (TextView) mPopView.findViewById(R.id.popupwindow_send_voucher_rule);
        mStartView = (EditText) mPopView.findViewById(R.id.send_voucher_start_time);
        mEndView = (EditText) mPopView.findViewById(R.id.send_voucher_end_time);
        mSendBtn = (Button) mPopView.findViewById(R.id.send_voucher_popupwindow_confirm);
        mConfirmPart = (RelativeLayout) mPopView.findViewById(R.id.confirm_part_rl);
        mSuccessPart = (LinearLayout) mPopView.findViewById(R.id.success_part_ll);

        voucherTitle = (TextView) mPopView.findViewById(R.id.send_voucher_title_tv);

        sendToWho = (TextView) mPopView.findViewById(R.id.popupwindow_send_voucher_to_who);
        // The first text is whatever the shared static App.NICKNAME holds at construction;
        // getAllFans may overwrite both the static and this view.
        sendToWho.setText(App.NICKNAME);

        sendVoucherNum = (TextView) mPopView.findViewById(R.id.popupwindow_send_voucher_num);

        // The string literal's equals is used, so a null mComeFrom simply falls through to the
        // all-fans branch.
        if ("1".equals(mComeFrom)) {

            //粉丝列表
            initSendNum();


        } else if("3".equals(mComeFrom)){

            //分享粉丝列表
            initSendNum();


        } else {
            //粉丝中心
            getAllFans();


        }


        // Runs regardless of mComeFrom, so two requests can be in flight at once; their callbacks
        // update separate views.
        loadVoucherInfo();

    }

    public TextView getRule(){
        return btnLookRule;
    }


    private void getAllFans(){

        OkGo.getInstance()
                .post("http://api.shop.example/api/V020702/Shop/Fans/GetAllFunsNum")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .execute(new DialogCallback<IsRegisterInfo>(mContext) {
                    @Override
                    public void onSuccess(IsRegisterInfo isRegisterInfo, Call call, Response response) {

                        if ("True".equals(isRegisterInfo.getSuccess())){

                            sendVoucherNum.setText(isRegisterInfo.getData());

                            App.UIDS = "";
                            App.NICKNAME = "@所有粉丝";
                            sendToWho.setText(App.NICKNAME);

                        } else {

                            sendVoucherNum.setText("1");
                        }

                    }
                });
    }


    /**
     * Only the first element of the returned data is used. An empty list toasts a fixed failure
     * text, and a flag other than "True" toasts the server's message; in both cases the title,
     * date fields and rule link keep their layout defaults.
     */
    private void loadVoucherInfo(){

        OkGo.getInstance().post("http://api.shop.example/api/NShop/Coupon/couponSentGetCoupon")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("couponID", couponId)
                .params("type", sendType)
                .execute(new DialogCallback<SendVoucherInfo>(mContext) {
                    @Override
                    public void onSuccess(SendVoucherInfo sendVoucherInfo, Call call, Response response) {

                        if ("True".equals(sendVoucherInfo.getSuccess())){

                            if (sendVoucherInfo.getData().size() > 0){

                                switch (sendVoucherInfo.getData().get(0).getCouponType()){

                                    case 1:

                                        // Full-reduction title. For example, full 100 and reduce
                                        // 20 give "每满 100 减 20", whose 11 characters get two
                                        // enlarged black spans.
                                        SpannableString ss1 = new SpannableString(
                                                "每满 " + df.format(sendVoucherInfo.getData().get(0).getFullCase()) + " 减 " + df.format(sendVoucherInfo.getData().get(0).getReduceCase()));

                                        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 2,
                                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                                        // The span ends just before the reduce amount and starts
                                        // two characters earlier. With "每满 100 减 20", length 11
                                        // and amount length 2 give the range 7 to 9, which covers
                                        // "减 ".
                                        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),
                                                ss1.length() - df.format(sendVoucherInfo.getData().get(0).getReduceCase()).length() - 2,
                                                ss1.length() - df.format(sendVoucherInfo.getData().get(0).getReduceCase()).length(),
                                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                        ss1.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//字体大小
                                        ss1.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), ss1.length() - 2 - df.format(sendVoucherInfo.getData().get(0).getReduceCase()).length(), ss1.length() - df.format(sendVoucherInfo.getData().get(0).getReduceCase()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//字体大小
                                        voucherTitle.setText(ss1);
                                        break;

                                    case 2:

                                        // Discount title, for example 8.5 gives "8.5 折券"; only the
                                        // last two characters are enlarged and black.
                                        SpannableString ss2 = new SpannableString(df.format(sendVoucherInfo.getData().get(0).getDiscountCash()) + " 折券");
                                        ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),
                                                ss2.length() - 2,
                                                ss2.length(),
                                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                        ss2.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), ss2.length() - 2, ss2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//字体大小
                                        voucherTitle.setText(ss2);

                                        break;

                                    case 3:

                                        // For example, pay 50 and coupon 100 give "50 元代 100 元券".
                                        // The last two characters are styled, and so is the range
                                        // from pay-length plus 1 to pay-length plus 4, here 3 to
                                        // 6, which covers "元代 ".
                                        SpannableString ss3 = new SpannableString(df.format(sendVoucherInfo.getData().get(0).getPayCash()) + " 元代 " + df.format(sendVoucherInfo.getData().get(0).getCouponCash()) + " 元券");

                                        ss3.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),
                                                ss3.length() - 2,
                                                ss3.length(),
                                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                        ss3.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), ss3.length() - 2, ss3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//字体大小
                                        ss3.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),
                                                df.format(sendVoucherInfo.getData().get(0).getPayCash()).length() + 1,
                                                df.format(sendVoucherInfo.getData().get(0).getPayCash()).length() + 4,
                                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                        ss3.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 16)), df.format(sendVoucherInfo.getData().get(0).getPayCash()).length() + 1, df.format(sendVoucherInfo.getData().get(0).getPayCash()).length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//字体大小
                                        voucherTitle.setText(ss3);


                                        break;

                                    case 4:

                                        voucherTitle.setText(sendVoucherInfo.getData().get(0).getCouponName());

                                        break;

                                    case 5:

                                        if (sendVoucherInfo.getData().get(0).getCouponName() != null){

                                            SpannableString ss4 = new SpannableString("免费享" + sendVoucherInfo.getData().get(0).getCouponName());
                                            ss4.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 15)), 0, ss4.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//字体大小

                                            voucherTitle.setText(ss4);

                                        } else {

                                            voucherTitle.setText("");

                                        }


                                        break;

                                    case 6:

                                        // The title is blanked whenever the coupon name is null;
                                        // otherwise both amounts and the name are joined and the
                                        // whole text is set at 15sp.
                                        if (sendVoucherInfo.getData().get(0).getCouponName() != null && String.valueOf(sendVoucherInfo.getData().get(0).getTHPayCash()) != null && String.valueOf(sendVoucherInfo.getData().get(0).getTHDKCash()) != null){

                                            SpannableString ss6 = new SpannableString(df.format(sendVoucherInfo.getData().get(0).getTHPayCash()) + " 元享价值 " + df.format(sendVoucherInfo.getData().get(0).getTHDKCash()) + " 元" + sendVoucherInfo.getData().get(0).getCouponName());
                                            ss6.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 15)), 0, ss6.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//字体大小
                                            voucherTitle.setText(ss6);


                                        }else {
                                            voucherTitle.setText("");
                                        }

                                        break;

                                        default:
                                            break;

                                }

                                // Runs for every coupon type, including unlisted ones, which leave
                                // the title unchanged. setCompoundDrawables draws nothing unless
                                // bounds are set, hence setBounds first. The one drawable instance
                                // is shared by both fields.
                                mStartView.setClickable(true);
                                mEndView.setClickable(true);
                                Drawable drawable = mContext.getResources().getDrawable(R.drawable.creat_voucher_icon3);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                                mEndView.setCompoundDrawables(drawable, null, null, null);
                                mStartView.setCompoundDrawables(drawable, null, null, null);

                                //设置图片和文字的间隔
                                mStartView.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 4));
                                mEndView.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 4));



                                // With type "1" the server's start and end dates, passed through
                                // StringUtils.dealVoucherTime, are shown read-only. Any other type
                                // leaves the fields empty with hints, to be filled through the
                                // picker.
                                if ("1".equals(sendType)) {
                                    //时间不可更改

                                    mStartView.setClickable(false);
                                    mEndView.setClickable(false);
                                    mStartView.setText(StringUtils.dealVoucherTime(sendVoucherInfo.getData().get(0).getStartDate()));
                                    mEndView.setText(StringUtils.dealVoucherTime(sendVoucherInfo.getData().get(0).getEndDate()));
                                } else {

                                    mStartView.setHint("生效日期");
                                    mEndView.setHint("失效日期");


                                }


                                // A null or empty rule text shows "无" with no arrow and turns off
                                // clicks on the rule link; any other text restores the arrow and
                                // clickability.
                                if (sendVoucherInfo.getData().get(0).getCouponRules() == null || "".equals(sendVoucherInfo.getData().get(0).getCouponRules())){

                                    btnLookRule.setText("无");

                                    btnLookRule.setCompoundDrawables(null, null, null, null);
                                    btnLookRule.setClickable(false);
                                }else {

                                    btnLookRule.setText("查看规则");
                                    Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.tab_in);
                                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                                    btnLookRule.setCompoundDrawables(null, null, drawable1, null);
                                    btnLookRule.setClickable(true);


                                }

                            } else {

                                ToastUtil.showCenterStr(mContext, "获取失败");

                            }

                        } else {

                            ToastUtil.showCenterStr(mContext, sendVoucherInfo.getMsg());
                        }

                    }
                });

    }


    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);// 设置View
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        // 448dp is converted to pixels for the current screen density; the width fills the parent.
        this.setHeight(DensityUtils.dp2px(mContext, 448));// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        this.setOutsideTouchable(false);// 设置弹出窗口外部不可点击

        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 实例化一个白色的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作

        this.setBackgroundDrawable(dw);

    }

    /**
     * Undoes any dimming applied through setBackAlph and stops event delivery. The show overrides
     * register again when the window is reopened.
     */
    @Override
    public void onDismiss() {

        backgroundAlpha(1f);
        EventBus.getDefault().unregister(this);

    }

    /**
     * The constructor has already registered, so the first show skips registration; only a show
     * after a dismiss registers again.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void setOnItemClick(View view);
    }

    /**
     * The host calls this when showing, for example with 0.5f, to dim its own window; onDismiss
     * always resets it to 1.
     */
    public void setBackAlph(float f){
        backgroundAlpha(f);
    }


    @Override
    public void onClick(View v) {

        // One callback serves all six views, so the listener must tell them apart by the view
        // passed in.
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }

    /**
     * 设置窗体背景颜色
     * @param alp
     */
    private void backgroundAlpha(float alp) {
        // Changes the alpha of the host Activity's whole window, not of the popup itself.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alp;
        mContext.getWindow().setAttributes(lp);
    }


    public void showStartTime() {
        //弹出时间选择框
        pvTime.show(mStartView);

    }


    /**
     * Returns "" until a date is set; after a pick the text is dot-separated (yyyy.MM.dd); with
     * type "1" it is the server date as processed.
     */
    public String getStartTime() {

        return mStartView.getText().toString();
    }

    public String getEndTime() {

        return mEndView.getText().toString();
    }

    public void showEndTime() {
        //弹出时间选择框
        pvTime.show(mEndView);

    }

    /**
     * 创券成功了
     */
    public void goToSuccess() {

        // Hides the confirm panel and shows the success panel inside the same popup; nothing here
        // switches them back.
        mConfirmPart.setVisibility(View.GONE);
        mSuccessPart.setVisibility(View.VISIBLE);
        //不再展示确认部分
    }

    /**
     *初始化 时间选择器
     */
    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance(); //系统当前时间

        // 系统Calendar的月份是从0-11的
        Calendar startDate = Calendar.getInstance();
        // Builds today's date as the earliest selectable day. Calendar months count from 0, hence
        // the minus 1, and the day of month is taken from index 8 of the DateUtils.formatDate
        // text.
        startDate.set(DateUtils.formatYear(System.currentTimeMillis()), DateUtils.formatMonth(System.currentTimeMillis()) - 1, Integer.parseInt(DateUtils.formatDate(System.currentTimeMillis()).substring(8)));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 1);

        pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                String startTime = getTime(date);

                // getTime always yields 19 characters; dropping the last 9 removes " HH:mm:ss" and
                // leaves yyyy-MM-dd, whose dashes become dots.
                if (getTime(date).substring(0, getTime(date).length() - 9).contains("-")){

                    startTime = getTime(date).substring(0, getTime(date).length() - 9).replace("-",".");

                }

                TextView tvTime = (TextView) v;

                // The new text is written before the check, so the comparison below sees the value
                // just picked.
                tvTime.setText(startTime);

                //开始时间不能大于结束时间
                if (!"".equals(mStartView.getText().toString()) && !"".equals(mEndView.getText().toString())){

                    // Removing the dots turns yyyy.MM.dd into the number yyyyMMdd, which orders
                    // the same way as the dates. When start is after end, only the field just set
                    // is cleared; an equal start and end is allowed.
                    if (Double.valueOf(mStartView.getText().toString().replace(".", "")) > Double.valueOf(mEndView.getText().toString().replace(".", ""))){

                        tvTime.setText("");

                        ToastUtil.shortShowStr(mContext, "生效日期不可大于失效日期");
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

    /**
     * A new formatter is made on each call; the output is always 19 characters, which the
     * substring in onTimeSelect relies on.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);

    }

    /**
     * 刷新发送对象和人数
     * @param integer
     */
    public void onEventMainThread(Integer integer) {
        // EventBus delivers posted Integer events to this method on the main thread; any value
        // other than UPDATA_POPUPWINDOW_DATA is ignored.
        switch (integer) {

            case Constant.UPDATA_POPUPWINDOW_DATA:

                initSendNum();

                break;

        }
    }

    /**
     * Reads the shared App.NICKNAME. The exact all-fans text triggers a fresh server count. A name
     * containing "等" shows the text between that character and the last three characters. Any
     * other name counts as one recipient.
     */
    private void initSendNum(){
        sendToWho.setText(App.NICKNAME);

        if ("@所有粉丝".equals(App.NICKNAME)){
            getAllFans();
        } else if (App.NICKNAME.contains("等")) {

            // For example, "ab等12xyz" yields "12".
            String num = App.NICKNAME.substring(App.NICKNAME.indexOf("等") + 1, App.NICKNAME.length() - 3);

            sendVoucherNum.setText(num);

        } else {
            sendVoucherNum.setText("1");
        }
    }
}
