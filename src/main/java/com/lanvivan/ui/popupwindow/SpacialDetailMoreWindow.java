/*
 * Shows a small transparent-backed popup with two actions whose clicks are passed to one listener
 * set by the host. The host tells the actions apart by the view it receives, and a click with no
 * listener set does nothing.
 */
package com.lanvivan.ui.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.utils.DensityUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class SpacialDetailMoreWindow extends PopupWindow implements View.OnClickListener {


    //自定义浮层布局
    private View mPopView;

    /**
     * 弹出窗口监听
     */
    private OnClickListener mListener;

    private Activity mContext;

    private TextView mEditPart;

    private TextView mDeletePart;

    private AutoLinearLayout mRootPart;


    public SpacialDetailMoreWindow(Activity mContext) {
        super(mContext);

        this.mContext = mContext;

        init(mContext);
        setPopupWindow();

    }

    /**
     * Returns the inner root layout, for example so the host can measure or position the content
     * before showing it.
     */
    public View getRootView() {
        return mRootPart;
    }

    public Context getContext() {
        return mContext;
    }

    private void init(Context context) {

        mPopView = LayoutInflater.from(context).inflate(R.layout.spacial_detail_more_item, null);

        // Nothing later in this class overrides this, so touches outside the popup stay enabled.
        setOutsideTouchable(true);

        mEditPart = (TextView) mPopView.findViewById(R.id.popupwind_edit_tv);
        mDeletePart = (TextView) mPopView.findViewById(R.id.popupwind_delete_tv);

        mRootPart = (AutoLinearLayout) mPopView.findViewById(R.id.spacial_detail_root_part);


        mEditPart.setOnClickListener(this);
        mDeletePart.setOnClickListener(this);

    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);// 设置View
        // Width uses dip2px and height uses dp2px; both turn design sizes of 125 and 111 into
        // pixels.
        this.setWidth(DensityUtils.dip2px(mContext, 125));// 设置弹出窗口的宽
        this.setHeight(DensityUtils.dp2px(mContext, 111));// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获得焦点

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作


        this.setBackgroundDrawable(dw);

    }

    public void setOnItemClickListener(OnClickListener listener) {

        mListener = listener;
    }

    public interface OnClickListener {
        void setOnItemClick(View view);
    }

    @Override
    public void onClick(View v) {
        // Both the edit and delete views arrive here, so the listener must branch on the view
        // passed in.
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }


}
