/*
 * Shows and edits printer settings: connection status, automatic receipt printing, number of
 * copies, and the value shown in mPrintSetTvguig. initView reads each setting from SPutils, and
 * each change is written back through SPutils the moment it happens, so the preferences rather
 * than the activity hold the state. onViewClicked is the single click entry for the bound views
 * and dispatches by view id, either to a preference update or to another activity. isConnect
 * recomputes the Bluetooth label from the blue_name and is_dismiss preferences, both at setup and
 * in onResume.
 */
package com.lanvivan.take_out.my_take_out;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.take_out.PrintUtils;
import com.lanvivan.take_out.my_take_out.activity.BluetoothConnectionActivity;
import com.lanvivan.take_out.my_take_out.activity.PrintHelpActivity;
import com.lanvivan.take_out.my_take_out.activity.WIfiConnectionActivity;
import com.lanvivan.utils.SPutils;
import com.lzy.okgo.utils.OkLogger;

/**
 * Description: 打印设置
 */
public class PrintSetActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.ll_bluetooth_connection)
    LinearLayout llBluetoothConnection;
    @Bind(R.id.ll_WIFI_connection)
    LinearLayout llWIFIConnection;
    @Bind(R.id.cb_auto_print_receipts)
    CheckBox cbAutoPrintReceipts;
    @Bind(R.id.iv_print_del)
    ImageView ivPrintDel;
    @Bind(R.id.tv_print_number)
    TextView tvPrintNumber;
    @Bind(R.id.iv_print_add)
    ImageView ivPrintAdd;
    @Bind(R.id.ll_help)
    LinearLayout llHelp;
    @Bind(R.id.tv_bluetooth_connection)
    TextView tvBluetoothConnection;
    @Bind(R.id.tv_WIFI_connection)
    TextView tvWIFIConnection;
    @Bind(R.id.print_set_tvguig)
    TextView mPrintSetTvguig;
    /**
     * Holds the stored auto-print flag as text; only the exact string "1" means on.
     */
    private String is_auto_print;
    /**
     * Last is_dismiss value read by isConnect; nothing in this class writes this field back to the
     * preferences.
     */
    private boolean is_dismiss;


    /**
     * Copies per print, kept in step with tvPrintNumber and the PRINT_NUMBER preference; 1 is only
     * the starting value until initView loads the stored count.
     */
    int print_number = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_print_set;
    }

    @Override
    protected void initView() {
        // The cast throws if the is_fiftyeifht preference holds a non-boolean. A missing value
        // defaults to true, which shows "58".
        Boolean f = (boolean) SPutils.getParam(PrintSetActivity.this, "is_fiftyeifht", true);
        mPrintSetTvguig.setText(f ? "58" : "80");
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        is_auto_print = (String) SPutils.getParam(this, Constant.IS_AUTO_PRINT, "");
        // Any stored value other than "1", including the empty default, leaves the box unchecked.
        if (is_auto_print.equals("1")) {
            cbAutoPrintReceipts.setChecked(true);
        } else {
            cbAutoPrintReceipts.setChecked(false);
        }
        // Defaults to 1 when nothing is stored; adding the empty string turns the int into decimal
        // text for the label.
        print_number = (int) SPutils.getParam(this, Constant.PRINT_NUMBER, 1);
        tvPrintNumber.setText(print_number + "");
        isConnect();
    }

    /**
     * 判断蓝牙是否已连接
     */
    private void isConnect() {
        // The label shows connected only when is_dismiss is false and blue_name is non-empty.
        // is_dismiss defaults to true, so with nothing stored the label reads not connected.
        // Example: with is_dismiss false and an empty name, the code falls to the second branch
        // and also shows not connected.
        String name = (String) SPutils.getParam(this, "blue_name", "");
        is_dismiss = (boolean) SPutils.getParam(this, "is_dismiss", true);
        OkLogger.e("blue_name " + name);
        OkLogger.e("is_dismiss " + is_dismiss);
        if (is_dismiss) {
            tvBluetoothConnection.setText("未连接");
        } else if (TextUtils.isEmpty(name)){
            tvBluetoothConnection.setText("未连接");
        } else {
            tvBluetoothConnection.setText("已连接");
        }
    }

    /**
     * Sets is_dismiss to true whenever this two-argument save runs. The next isConnect then shows
     * not connected until something stores false again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        SPutils.setParam(this, "is_dismiss", true);
        OkLogger.e("is_dismiss is true");
    }

    /**
     * Records which connection row was tapped last: 1 for Bluetooth, 2 for WIFI, and -1 before
     * either; setPrint reads it.
     */
    int connetion = -1;

    @OnClick({R.id.ll_bluetooth_connection, R.id.ll_WIFI_connection, R.id.cb_auto_print_receipts, R.id.iv_print_del, R.id.iv_print_add, R.id.ll_help, R.id.print_set_guig})
    public void onViewClicked(View view) {
        // Every bound click arrives here and the view id picks the action; ids not listed fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.ll_bluetooth_connection:
                connetion = 1;
                startActivity(new Intent(PrintSetActivity.this, BluetoothConnectionActivity.class));
                break;
            case R.id.ll_WIFI_connection:
                connetion = 2;
                startActivity(new Intent(PrintSetActivity.this, WIfiConnectionActivity.class));
                break;
            case R.id.cb_auto_print_receipts:
                // The box has already toggled by the time the click handler runs, so isChecked
                // gives the new state, which is stored as "1" or "0".
                if (cbAutoPrintReceipts.isChecked()) {
                    SPutils.setParam(this, Constant.IS_AUTO_PRINT, "1");
                } else {
                    SPutils.setParam(this, Constant.IS_AUTO_PRINT, "0");
                }
                break;
            case R.id.iv_print_del:
                // Keeps the count at 1 or more: at 1 the tap is ignored and nothing is saved.
                if (print_number > 1){
                    print_number--;
                    tvPrintNumber.setText(print_number+"");
                    SPutils.setParam(this,Constant.PRINT_NUMBER,print_number);
                }
                break;
            case R.id.iv_print_add:
                // Each tap adds one and saves at once; the only limit checked is the lower one in
                // the delete branch above.
                print_number++;
                tvPrintNumber.setText(print_number+"");
                SPutils.setParam(this,Constant.PRINT_NUMBER,print_number);
                break;
            case R.id.ll_help:
                startActivity(new Intent(PrintSetActivity.this, PrintHelpActivity.class));
                break;
            case R.id.print_set_guig:
                // A new dialog is built on each tap rather than reused.
                initDialog().show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly, and the event is still passed on to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks on every return, so the label reflects what BluetoothConnectionActivity
        // saved while it was in front.
        isConnect();
    }

    /**
     * Styles the two status labels so that exactly one shows connected. connetion 1 highlights
     * Bluetooth; any other value, including the initial -1, highlights WIFI.
     */
    private void setPrint() {
        if (connetion == 1) {
            tvBluetoothConnection.setText("已连接");
            tvBluetoothConnection.setTextColor(getResources().getColor(R.color.take_out));
            tvBluetoothConnection.setBackgroundResource(R.drawable.blue_stroke_nosolid_d);
            tvWIFIConnection.setText("未连接");
            tvWIFIConnection.setTextColor(getResources().getColor(R.color.text49));
            tvWIFIConnection.setBackgroundColor(Color.WHITE);
        } else {
            tvWIFIConnection.setText("已连接");
            tvWIFIConnection.setTextColor(getResources().getColor(R.color.take_out));
            tvWIFIConnection.setBackgroundResource(R.drawable.blue_stroke_nosolid_d);
            tvBluetoothConnection.setText("未连接");
            tvBluetoothConnection.setTextColor(getResources().getColor(R.color.text49));
            tvBluetoothConnection.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Builds a bottom-anchored dialog from layout_popupwindow_select with two choices and a cancel
     * button. Each choice updates the label and the is_fiftyeifht preference, then calls
     * PrintUtils.setLineByteSize before dismissing.
     */
    private Dialog initDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_select, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0xffff));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // only as tall as its content.
        window.setLayout(-1, -2);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // verticalMargin is a fraction of the screen height and lifts the bottom-gravity dialog
        // slightly off the edge.
        attrs.verticalMargin = 0.01f;
        window.setAttributes(attrs);

        TextView one_btn = (TextView) inflate.findViewById(R.id.btn_one);
        TextView two_btn = (TextView) inflate.findViewById(R.id.btn_two);
        TextView three_btn = (TextView) inflate.findViewById(R.id.btn_cancel);

        one_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPrintSetTvguig.setText("58");
                // The preference is written before setLineByteSize runs. The label is set here
                // directly, since initView reads the preference only at setup.
                SPutils.setParam(PrintSetActivity.this,"is_fiftyeifht",true);
                PrintUtils.setLineByteSize(PrintSetActivity.this);
                dialog.dismiss();
            }
        });
        two_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPrintSetTvguig.setText("80");
                SPutils.setParam(PrintSetActivity.this,"is_fiftyeifht",false);
                PrintUtils.setLineByteSize(PrintSetActivity.this);
                dialog.dismiss();
            }
        });
        // Cancel dismisses the dialog without touching the label or the preference.
        three_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
