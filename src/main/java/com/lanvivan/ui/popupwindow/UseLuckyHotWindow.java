/*
 * Shows a fixed-height popup that presents a lucky-hot offer built from three strings passed in,
 * and dims or restores the host activity window around it. The constructor inflates the layout and
 * finds the views, then applies the window properties, wires the three clickable views to this
 * object, and finally fills in the text. Every click is passed unchanged to an optional
 * OnItemClickListener, so the caller decides what close, confirm and question do. The popup
 * registers on the default EventBus when created and unregisters on dismiss, which also resets the
 * window alpha to fully opaque.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.utils.DensityUtils;

import de.greenrobot.event.EventBus;

public class UseLuckyHotWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private Activity mContext;
    private View mPopView;
    private ImageView btnClose;
    private Button mSendBtn;
    private ImageView btnQue;

    private String luckyHotName;
    private String luckyHotInfo;
    private String luckyMoney;
    private TextView mLuckyHotTitle;
    private TextView mLuckyHotInfo;

    /**
     * Order matters: init must run first because setPopupWindow sets mPopView as the content view,
     * and the listener calls and initData use the views that init finds.
     */
    public UseLuckyHotWindow(Activity context, String luckyHotName, String luckyHotInfo, String luckyMoney) {
        super(context);
        this.mContext = context;
        this.luckyHotName = luckyHotName;
        this.luckyHotInfo = luckyHotInfo;
        this.luckyMoney = luckyMoney;
        init(context);
        setPopupWindow();
        btnClose.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);
        btnQue.setOnClickListener(this);

        initData();
    }

    private void initData() {
        // Amount and name are joined with no separator, so luckyMoney "5" and luckyHotName
        // "Coupon" display as "5Coupon".
        mLuckyHotTitle.setText(luckyMoney+luckyHotName);
        mLuckyHotInfo.setText(luckyHotInfo);
    }

    public Context getContext() {
        return mContext;
    }

    private void init(Context context) {

        // Registers this popup on the default EventBus; it is unregistered again in onDismiss.
        EventBus.getDefault().register(this);

        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwind_use_lucky_hot_item, null);

        this.setOnDismissListener(this);
        // setPopupWindow runs after init and sets outside touch to false, so that later value is
        // the one in effect.
        this.setOutsideTouchable(true);

        btnClose = (ImageView) mPopView.findViewById(R.id.send_close_popupwindow);
        mSendBtn = (Button) mPopView.findViewById(R.id.use_lucky_voucher_popupwindow_confirm);
        btnQue = (ImageView) mPopView.findViewById(R.id.que_popupwindow);
        mLuckyHotTitle = (TextView) mPopView.findViewById(R.id.lucky_hot_pop_name);
        mLuckyHotInfo = (TextView) mPopView.findViewById(R.id.lucky_hot_info_tv);

    }

    /**
     * 设置窗口的相关属性
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {

        this.setContentView(this.mPopView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        // The height is 448 dp converted to pixels for the activity's screen density, so the popup
        // has the same physical size on different screens.
        int appHeight = DensityUtils.dp2px(mContext, 448);
        this.setHeight(appHeight);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        this.setOutsideTouchable(false);// 设置窗口为非 可触碰

        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画

        ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));// 实例化一个ColorDrawable颜色为白色
        this.setBackgroundDrawable(dw);// 设置弹出窗口的背景
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
        // The check makes a repeated dismiss skip unregistering an object that is no longer
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onEventMainThread(Integer payTypeInt) {

    }

    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }

    private OnItemClickListener mListener;

    /**
     * Null is allowed, and clicks are then ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * @描述：设置屏幕背景透明 @param alph 1 完全不透明 0 完全透明
     */
    public void setBackAlph(float alph) {
        backgroundAlpha(alph);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window, not the popup, where 1f is opaque
        // and 0f transparent. A caller that dims with setBackAlph relies on onDismiss to restore
        // 1f.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }
}
