/*
 * Shows a popup for creating a voucher. The constructor inflates the layout, sizes the window, and
 * wires five views (close, confirm, rule link, send and cancel) to a single onClick that forwards
 * to the caller's OnItemClickListener. The caller fills in the voucher content and time with
 * setContent and setTime after construction. goToSuccess swaps the confirmation section for the
 * success section. wellfareGoToSuccess does the same, also hides the send prompt and the bottom
 * buttons, and posts an EventBus event. setBackAlph changes the activity window's alpha and
 * onDismiss resets it.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.utils.DensityUtils;

import de.greenrobot.event.EventBus;

public class CreateVoucherWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private View mPopView;
    /**
     * An Activity is required because backgroundAlpha reads and writes its window attributes.
     */
    private Activity mContext;
    private ImageView btnClose;
    private Button btnConfirm;
    private TextView btnLookRule;
    private TextView voucherContent;
    private TextView voucherTime;
    private RelativeLayout mConfirmPart;
    private LinearLayout mSuccessPart;
    private OnItemClickListener mListener;
    private Button mSendBtn;
    private Button mCancelBtn;
    private TextView mIsSendNow;
    private LinearLayout mBottomPart;

    public CreateVoucherWindow(Activity context) {
        super(context);
        this.mContext = context;
        init(context);
        setPopupWindow();
        // These calls must follow init, because init is where all five clickable fields are
        // assigned.
        btnClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnLookRule.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwind_creat_voucher_item, null);
        // Routes every dismissal through onDismiss so the activity window's alpha is always reset
        // when the popup closes.
        this.setOnDismissListener(this);
        setOutsideTouchable(true);
        btnClose = (ImageView) mPopView.findViewById(R.id.close_popupwindow);
        btnConfirm = (Button) mPopView.findViewById(R.id.create_voucher_popupwindow_confirm);
        btnLookRule = (TextView) mPopView.findViewById(R.id.popupwindow_creat_voucher_rule);
        mConfirmPart = (RelativeLayout) mPopView.findViewById(R.id.confirm_part_rl);
        mSuccessPart = (LinearLayout) mPopView.findViewById(R.id.success_part_ll);
        mSendBtn = (Button) mPopView.findViewById(R.id.create_voucher_popupwindow_send_btn);
        mCancelBtn = (Button) mPopView.findViewById(R.id.create_voucher_popupwindow_cancel_btn);
        voucherContent = (TextView) mPopView.findViewById(R.id.popupwindow_creat_voucher_content);
        voucherTime = (TextView) mPopView.findViewById(R.id.popupwindow_creat_voucher_time);
        mIsSendNow = (TextView) mPopView.findViewById(R.id.is_send_now_tv);
        mBottomPart = (LinearLayout) mPopView.findViewById(R.id.bottom_button_part_ll);
    }

    /**
     * init sets no text here, so the voucher content stays as inflated from the layout until this
     * is called; the same holds for setTime.
     */
    public void setContent(String con) {
        voucherContent.setText(con);
    }

    public void setTime(String time) {
        voucherTime.setText(time);
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(this.mPopView);//设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽
        this.setHeight(DensityUtils.dp2px(mContext, 448));//设置高
        this.setFocusable(true);//设置true获取焦点 false还获取点击的焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置窗口动画风格
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));//注意 要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
    }

    @Override
    public void onDismiss() {
        // Resets the activity window to full opacity after any dimming set through setBackAlph.
        backgroundAlpha(1.0f);
    }

    public interface OnItemClickListener {
        /**
         * 条目点击事件的接口方法
         */
        void setOnItemClick(View v);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mListener = l;
    }

    public void setBackAlph(float alph) {
        backgroundAlpha(alph);
    }

    @Override
    public void onClick(View v) {
        // One handler serves all five views, so the listener must tell them apart, for example by
        // v.getId(); with no listener, clicks are ignored.
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        // Alters the whole host window's alpha, not the popup's, and takes effect when the
        // attributes are set again on the next line.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Unlike wellfareGoToSuccess, this leaves the send prompt and bottom buttons visible, posts no
     * event and keeps the window open.
     */
    public void goToSuccess() {
        mConfirmPart.setVisibility(View.GONE);
        mSuccessPart.setVisibility(View.VISIBLE);
    }

    public void wellfareGoToSuccess() {
        mConfirmPart.setVisibility(View.GONE);
        mSuccessPart.setVisibility(View.VISIBLE);
        mIsSendNow.setVisibility(View.GONE);
        mBottomPart.setVisibility(View.GONE);
        // The post runs on a new thread instead of the caller's, so subscribers that receive
        // events on the posting thread run off the UI thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Subscribers receive a plain String, so they must compare its value to tell this
                // event apart from other String posts.
                EventBus.getDefault().post("to_wellfare_manager");
            }
        };
        thread.start();
    }
}
