package com.lanvivan.main.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lanvivan.utils.ToastUtil;
import com.lzy.imagepicker.view.SystemBarTintManager;

/**
 * 所有界面的基类: sets the layout from getLayout, binds the @Bind fields, then runs initView,
 * initData and initListener in that order. The binding comes first, so every subclass finds its
 * views bound there, whether or not it binds again itself after super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Must follow setContentView: the @Bind fields are looked up in the layout just set, and
        // binding earlier leaves them null.
        ButterKnife.bind(this);
        // initView runs before initData, so data code may use the views that initView prepared.
        initView();
        initData();
        initListener();
    }

    /**
     * 布局id
     */
    protected abstract int getLayout();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 设置监听
     */
    protected abstract void initListener();

    protected void showToast(String msg) {
        ToastUtil.shortShowStr(this, msg);
    }

    /**
     * 蓝牙广播: while a screen is started, the phone's Bluetooth events reach the bt* methods below,
     * which a screen that works with the printer overrides (BluetoothConnectionActivity).
     */
    private final BroadcastReceiver btReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the five actions added in onStart arrive, and any other action is ignored.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                btStatusChanged(intent);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                btStartDiscovery(intent);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                btFinishDiscovery(intent);
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                btFoundDevice(intent);
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                btBondStatusChange(intent);
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Registered on every start, so a screen hears Bluetooth events only while it is started.
        registerReceiver(btReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must stay paired with the registration in onStart. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(btReceiver);
    }

    /**
     * 蓝牙开关状态变化
     */
    public void btStatusChanged(Intent intent) {
    }

    /**
     * 开始扫描
     */
    public void btStartDiscovery(Intent intent) {
    }

    /**
     * 扫描完成
     */
    public void btFinishDiscovery(Intent intent) {
    }

    /**
     * 发现蓝牙设备
     */
    public void btFoundDevice(Intent intent) {
    }

    /**
     * 配对状态变化
     */
    public void btBondStatusChange(Intent intent) {
    }

    /**
     * 设置状态栏: a translucent status bar (API 19 and up) tinted with the given colour.
     */
    public void initSystemBar(Activity activity, int color) {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19. Below that the tint manager is still
        // called.
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            // OR-ing keeps the window's other flags.
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        // The color argument goes to setStatusBarTintResource, so it must be a colour resource id,
        // not a colour value.
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(color);
    }
}
