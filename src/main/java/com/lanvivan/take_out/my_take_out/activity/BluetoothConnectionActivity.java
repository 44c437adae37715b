/*
 * Shows the current default Bluetooth printer and scans for nearby devices, listing each device as
 * it is found. initView gets the default adapter, attaches an empty device list and runs init to
 * report the printer state, then starts discovery if Bluetooth is on. BaseActivity's Bluetooth
 * callbacks, overridden here, drive the rest. Found devices are added to the list. When a device
 * reaches the bonded state, connectBlt saves its address and name as the default printer and runs
 * init again. onStop cancels any scan still running.
 */
package com.lanvivan.take_out.my_take_out.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.take_out.print_blue_tooth.SearchBleAdapter;
import com.lanvivan.take_out.print_blue_tooth.bt.BtUtil;
import com.lanvivan.take_out.print_blue_tooth.print.PrintUtil;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.utils.OkLogger;

public class BluetoothConnectionActivity extends BaseActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.tv_connection_equipment)
    TextView tvConnectionEquipment;
    @Bind(R.id.tv_connection_status)
    TextView tvConnectionStatus;
    @Bind(R.id.tv_connection_off)
    TextView tvConnectionOff;
    @Bind(R.id.ll_connection)
    LinearLayout llConnection;
    @Bind(R.id.lv_checkout_equipment)
    ListView lvCheckoutEquipment;
    /**
     * Taken from BluetoothAdapter.getDefaultAdapter, which returns null on a device without
     * Bluetooth support.
     */
    private BluetoothAdapter bluetoothAdapter;
    private SearchBleAdapter searchBleAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //隐藏ToolBar的Title
        mToolBar.setTitle("");
        //设置为ActionBar
        setSupportActionBar(mToolBar);
        //设置返回图标
        mToolBar.setNavigationIcon(R.drawable.nav_back);


        //设置蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The list starts with null as its device data and is filled later through addDevices from
        // btFoundDevice.
        searchBleAdapter = new SearchBleAdapter(this, null);
        lvCheckoutEquipment.setAdapter(searchBleAdapter);
        //初始化默认界面
        init();

        searchDeviceOrOpenBluetooth();
    }

    private void init() {
        // There are three cases: Bluetooth off, Bluetooth on with no bonded printer, and a bonded
        // printer. Only the last one updates the label and starts a search.
        if (!BtUtil.isOpen(bluetoothAdapter)) {
            ToastUtil.showCenterStr(this, "未连接蓝牙打印机");
        } else {
            if (!PrintUtil.isBondPrinter(this, bluetoothAdapter)) {
                ToastUtil.showCenterStr(this, "未连接蓝牙打印机22222222222");
            } else {
                //获取绑定
                String addr = PrintUtil.getDefaultBluethoothDeviceAddress(this);
                // With no saved address, the label shows a prompt to search instead.
                if (TextUtils.isEmpty(addr)) {
                    addr = "点击后搜索蓝牙打印机";
                }
                tvConnectionEquipment.setText(addr);
                searchDeviceOrOpenBluetooth();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bluetooth_connection;
    }

    /**
     * 监听手机蓝牙状态变化
     */
    @Override
    public void btStatusChanged(Intent intent) {
        // enable() works asynchronously, so the state is usually still turning on after this call.
        // The search then normally starts on a later status callback, once the state reads
        // STATE_ON.
        if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
            bluetoothAdapter.enable();//开启蓝牙开关
        }
        if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            searchDeviceOrOpenBluetooth();
        }

    }

    /**
     * Returns the saved default printer name, or "未知设备" when none is stored.
     */
    private String getPrinterName() {
        String name = PrintUtil.getDefaultBluetoothDeviceName(this);
        if (TextUtils.isEmpty(name)) {
            name = "未知设备";
        }

        return name;
    }

    /**
     * Applies the same fallback to a name supplied by the caller.
     */
    private String getPrinterName(String name) {
        if (TextUtils.isEmpty(name)) {
            name = "未知设备";
        }
        return name;
    }


    private void searchDeviceOrOpenBluetooth() {
        // Does nothing while Bluetooth is off; btStatusChanged calls this again once the adapter
        // reports STATE_ON.
        if (BtUtil.isOpen(bluetoothAdapter)) {
            BtUtil.searchDevices(bluetoothAdapter);

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops discovery when the screen is no longer visible so the scan does not keep running
        // in the background.
        BtUtil.cancelDiscovery(bluetoothAdapter);
    }

    /**
     * 开始扫描
     */
    @Override
    public void btStartDiscovery(Intent intent) {

    }

    /**
     * 扫描完成
     */
    @Override
    public void btFinishDiscovery(Intent intent) {

    }

    //发现蓝牙设备
    @Override
    public void btFoundDevice(Intent intent) {
        BluetoothDevice dev = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        Log.d("1", "!");
        // Ignores the broadcast when there is no adapter or the intent carries no device.
        if (bluetoothAdapter == null || dev == null) {
            return;
        }
        //如果返回设备不为空
        //这里添加设备
        searchBleAdapter.addDevices(dev);
        //输出设备名称日志
        String name = dev.getName();
        // getName can return null for devices that do not advertise a name, so the log falls back
        // to "未知设备".
        Log.d("未知设备", name == null ? "未知设备" : dev.getName());
        Log.d("1", "!");
    }


    @Override
    public void btBondStatusChange(Intent intent) {
        super.btBondStatusChange(intent);

        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        // Only BOND_BONDED leads to a connection; the other states are just logged.
        switch (bluetoothDevice.getBondState()) {

            case BluetoothDevice.BOND_NONE:
                OkLogger.e("取消配对");
                break;
            case BluetoothDevice.BOND_BONDING:
                OkLogger.e("正在配对......");
                break;
            case BluetoothDevice.BOND_BONDED:
                OkLogger.e("完成配对");
                connectBlt(bluetoothDevice);
                break;

            default:
                break;
        }

    }

    /**
     * Marks the row with this address as connected and stores the address and name as the default
     * printer in application-wide settings. It then reruns init so the label shows the new
     * address, and refreshes the list so the connected row redraws.
     */
    private void connectBlt(BluetoothDevice bluetoothDevice) {
        //设置已连接mac
        if (searchBleAdapter != null) {
            searchBleAdapter.setConnectedDeviceAddress(bluetoothDevice.getAddress());
        }
        //设置已绑定的打印机
        PrintUtil.setDefaultBluetoothDeviceAddress(this.getApplicationContext(), bluetoothDevice.getAddress());
        PrintUtil.setDefaultBluetoothDeviceName(this.getApplicationContext(), bluetoothDevice.getName());
        //重新初始化页面
        init();
        searchBleAdapter.notifyDataSetChanged();
    }
}
