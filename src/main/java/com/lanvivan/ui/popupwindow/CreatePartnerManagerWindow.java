/*
 * Shows a popup confirming an order for a partner service. The constructor stores the service
 * name, duration, price and a time length. It then calls init, which inflates the layout and fills
 * its text views from those values, and setPopupWindow, which attaches the view and sizes the
 * window. Clicks on the close icon and the confirm button go to whichever OnItemClickListener the
 * caller registered. setBackAlph changes the activity window's alpha, and onDismiss resets it to
 * 1.0. goToSuccess swaps the order section for the result section and closes the window on the UI
 * thread four seconds later.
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
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.WeekComputeUtile;

/**
 * 合作伙伴广告弹框
 */
public class CreatePartnerManagerWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Root of the inflated layout: every view lookup in init goes through it, and setPopupWindow
     * makes it the content view.
     */
    private View mPopView;
    /**
     * Held as an Activity rather than a plain Context because backgroundAlpha needs getWindow and
     * goToSuccess needs runOnUiThread.
     */
    private Activity mContext;
    private ImageView btnClose;
    private Button btnConfirm;
    private LinearLayout mOrderPart;
    private LinearLayout mResultPart;
    private TextView tvsuccess;
    private OnItemClickListener mListener;
    private String mServiceName;
    private String mServiceTime;
    private TextView mServiceMoneyOneTv;
    private TextView mServiceNameTv;
    private TextView mServiceTimeTv;
    private String mServiceMoneyNum;
    private TextView mServiceAllMoney;
    /**
     * Passed with today's date to WeekComputeUtile.getBeforeAfterDate to produce the end of the
     * date range shown in mStartEndTv.
     */
    private int timeLong;
    private String mHotNum;
    private String mHotMoneyStr;
    private TextView mAllShopNumAV;
    private TextView mStartEndTv;

    public CreatePartnerManagerWindow(Activity context, String mServiceName, String mServiceTime, String mServiceMoneyNum, int timeLong) {
        super(context);
        this.mContext = context;
        this.mServiceName = mServiceName;
        this.mServiceTime = mServiceTime;
        this.mServiceMoneyNum = mServiceMoneyNum;
        // These fields must be assigned before init runs, because init writes them into text
        // views; in the other order the views would show empty or "null" text.
        this.timeLong = timeLong;
        init(context);
        setPopupWindow();
        // Listeners are attached only after init, because init is where these button fields are
        // first assigned.
        btnClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    public void goToSuccess(){
        mOrderPart.setVisibility(View.GONE);
        mResultPart.setVisibility(View.VISIBLE);
        // The delay runs on a separate thread so the UI thread is not blocked while the result
        // section stays on screen for 4000 ms.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(4000);
                    // dismiss touches the window, so it is posted back to the UI thread instead of
                    // being called from the sleeping thread.
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                } catch (InterruptedException e) {
                    // If the thread is interrupted during the sleep, dismiss is skipped and the
                    // window stays open.
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwind_creat_partner_manager_item, null);
        // Registering itself means any dismissal, including the timed one in goToSuccess, passes
        // through onDismiss and restores the background alpha.
        this.setOnDismissListener(this);
        setOutsideTouchable(true);
        btnClose = (ImageView) mPopView.findViewById(R.id.close_create_partner_manager_popupwindow);
        btnConfirm = (Button) mPopView.findViewById(R.id.create_partner_manager_popupwindow_confirm);

        mServiceNameTv = (TextView) mPopView.findViewById(R.id.popupwindow_creat_partner_manager_time_long);
        mServiceTimeTv = (TextView) mPopView.findViewById(R.id.popupwindow_creat_partner_manager_time);
        mServiceMoneyOneTv = (TextView) mPopView.findViewById(R.id.popupwindow_creat_partner_manager_money_num);
        mServiceAllMoney = (TextView) mPopView.findViewById(R.id.popupwindow_creat_partner_manager_news_num);
        mAllShopNumAV = (TextView) mPopView.findViewById(R.id.partner_amount_view);
        mOrderPart = (LinearLayout) mPopView.findViewById(R.id.order_part_rl);
        mResultPart = (LinearLayout) mPopView.findViewById(R.id.send_rusult_part_ll);
        tvsuccess= (TextView) mPopView.findViewById(R.id.tv_success);
        mStartEndTv = (TextView) mPopView.findViewById(R.id.partner_start_end_time_tv);

        mServiceNameTv.setText(mServiceName);
        // The suffix is fixed text saying 90 bonus days are included; it does not change with
        // mServiceTime.
        mServiceTimeTv.setText(mServiceTime+"天(包含赠送90天)");
        mServiceMoneyOneTv.setText(mServiceMoneyNum + "元");
        // The unit price and the total show the same amount, so the total here always equals one
        // unit's price.
        mServiceAllMoney.setText(mServiceMoneyNum + "元");
        // Both dates from WeekComputeUtile have their dashes replaced by dots, which leaves the
        // hyphen joining them as the only dash in the displayed range.
        mStartEndTv.setText(WeekComputeUtile.getNowData().replaceAll("-",".") + "-" + WeekComputeUtile.getBeforeAfterDate(WeekComputeUtile.getNowData(),timeLong).replaceAll("-","."));
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(this.mPopView);//设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽
        // Width spans the parent while height is fixed from the value 448 passed through
        // DensityUtils.dp2px.
        this.setHeight(DensityUtils.dp2px(mContext, 448));//设置高
        this.setFocusable(true);//设置true获取焦点 false还获取点击的焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置窗口动画风格
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));//注意 要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
    }

    @Override
    public void onDismiss() {
        // Sets the activity window back to fully opaque, undoing any dimming applied through
        // setBackAlph.
        backgroundAlpha(1.0f);
    }
    /**
     * Replaces the message shown in the result section that goToSuccess reveals.
     */
    public void ChangeText(String text){
        tvsuccess.setText(text);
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
        // With no listener registered, clicks on the close and confirm buttons do nothing at all,
        // not even dismiss the window.
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }

    /**
     * Changes the alpha of the host activity's whole window, not the popup's own; 1.0 is opaque
     * and lower values fade it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }
}
