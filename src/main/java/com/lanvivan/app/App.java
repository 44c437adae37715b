/*
 * Sets up the app at process start: initializes the networking, push, crash-reporting, socket,
 * image and QR libraries, creates the storage folders, and tries to reconnect the Bluetooth
 * printer saved under the preference key "blue_name". It also registers itself for activity
 * lifecycle callbacks so that MyActivityManager tracks activities from creation to destruction.
 * The printer path runs toConnectPrint, which stores mBlue_name and mMService, and then
 * judgeBluetoothState. mOnHandlerBack reads those same two fields when an attempt fails, and
 * toConnectPrint sets them before it installs that callback.
 */
package com.lanvivan.app;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lanvivan.take_out.BluetoothStateReceiver;
import com.lanvivan.take_out.PrintUtil;
import com.lanvivan.take_out.print_blue_tooth.base.AppInfo;
import com.lanvivan.ui.simageview.ImageLoader;
import com.lanvivan.utils.MyActivityManager;
import com.lanvivan.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.tencent.bugly.crashreport.CrashReport;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.xuhao.android.libsocket.sdk.OkSocket;
import com.yanzhenjie.nohttp.NoHttp;
import com.zj.btsdk.BluetoothService;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;

public class App extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Instance initializers run after class initialization, so PATH is already set here even
     * though it is declared below; onCreate creates these folders when they are missing.
     */
    File destDir = new File(PATH);
    File cachedestDir = new File(PATH + "/GlideCache");
    private static final String TAG = "App";
    /**
     * Set to this Application in onCreate, giving code that has no Context of its own a
     * process-wide one; it is null until then.
     */
    public static Context appliction;
    public static String PATH = Environment.getExternalStorageDirectory() + "/lanvivan";
    public static String IS_FANS = "";
    public static String FANSMANAGERTYPE = "";
    public static String UIDS = "";
    public static String COMMENT_ID = "";
    public static String NICKNAME = "@所有粉丝";
    public static int isYJ;
    public static int ZHIYAN = 0;
    public static String BILI = "";
    public static boolean isByLucks = true;
    /**
     * onCreate appends the current millisecond time once, so each process start gets a new
     * subfolder under this path.
     */
    public static String VIDEO_PATH = "/sdcard/WeiXinRecordedDemo/";
    public static String SEX_TYPE = "";

    /**
     * 获取应用在SDCard上的Cache目录路径
     */
    static String getAppCacheDir(Context context) {
        String cacheDirPath = null;
        try {
            if (context.getExternalCacheDir() != null){
                cacheDirPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Falls back to a folder in external storage when getExternalCacheDir returned null or its
        // canonical path could not be read.
        if (TextUtils.isEmpty(cacheDirPath)) {
            cacheDirPath = Environment.getExternalStorageDirectory() + "/com.lanvivan";
        }
        return cacheDirPath;
    }
 private BluetoothService mMService;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files so that classes outside the main dex can be found; this
        // runs here, before onCreate.
        MultiDex.install(this);

    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onCreate() {
        super.onCreate();
        // Reset to false on every launch, so a value from an earlier run does not carry over.
        SPutils.setParam(this,"is_fromuser",false);
        NoHttp.initialize(this);
        AppInfo.init(getApplicationContext());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        registerActivityLifecycleCallbacks(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
         appliction = this;

        initLuxiang();
        initOkgo();
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        if (!cachedestDir.exists()) {
            cachedestDir.mkdirs();
        }
        OkSocket.initialize(this, true);
        //初始化图片格式
        ImageLoader.getInstance(getApplicationContext()).setPicUrlRegex("https?://.*?.*");
        ZXingLibrary.initDisplayOpinion(this);
        VIDEO_PATH = VIDEO_PATH + String.valueOf(System.currentTimeMillis());
        File videofile = new File(VIDEO_PATH);
        if (!videofile.exists()) {
            videofile.mkdirs();
        }
        //蓝牙变化广播
        initReceiver();
        //连接打印机
        toConnectPrint();
    }
    /**
     * Applies global OkGo settings after OkGo.init: 60 * 1000 = 60000 ms for the connect, read and
     * write timeouts, no caching, no retries, and cookies kept in a PersistentCookieStore.
     */
    public void initOkgo() {
        OkGo.init(this);//初始化Okgo

        try {
            OkGo.getInstance()
                    // 打开调试开关,打印级别INFO
                    .debug("OkGo", Level.INFO, true)
                    .setConnectTimeout(60 * 1000)  //全局的连接超时时间

                    .setReadTimeOut(60 * 1000)     //全局的读取超时时间

                    .setWriteTimeOut(60 * 1000)    //全局的写入超时时间

                    .setCacheMode(CacheMode.NO_CACHE)

                    .setCacheTime(-1)

                    .setRetryCount(0)    //不进行超时重连

                    .setCookieStore(new PersistentCookieStore());

        } catch (Exception e) {
            // A failure while configuring is only printed, and startup carries on.
            e.printStackTrace();
        }

    }
    /**
     * Registered on the application context, so adapter on/off and device connect/disconnect
     * broadcasts reach the receiver whichever activity is showing.
     */
    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);//蓝牙状态
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED); //连接设备
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);//断开连接设备
        registerReceiver(new BluetoothStateReceiver(), filter);
    }


    /**
     * Receives PrintUtil's Bluetooth messages and keeps the "is_dismiss" preference in step with
     * the link: false once STATE_CONNECTED arrives, true on MESSAGE_CONNECTION_LOST.
     */
    private PrintUtil.OnHandlerBack mOnHandlerBack = new PrintUtil.OnHandlerBack() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onHandlerBack(Message msg) {
            switch (msg.what) {
                case BluetoothService.MESSAGE_STATE_CHANGE://连接状态变化
                    switch (msg.arg1) {
                        case BluetoothService.STATE_NONE:
                        case BluetoothService.STATE_LISTEN:
                            Log.e("蓝牙调试", "等待连接.....");
                            break;
                        case BluetoothService.STATE_CONNECTING:
                            Log.e("蓝牙调试", "正在连接.....");
                            break;
                        case BluetoothService.STATE_CONNECTED:
                            SPutils.setParam(App.this,"is_dismiss",false);

                            Log.e(TAG, "onHandlerBack:已连接--------------" + mBlue_name);
                            break;
                    }
                    break;
                case BluetoothService.MESSAGE_CONNECTION_LOST://断开连接
                    Log.e(TAG, "onHandlerBack: 蓝牙已断开连接");
                    SPutils.setParam(App.this,"is_dismiss",true);
                    break;
                // Each MESSAGE_UNABLE_CONNECT starts another pass over the paired devices, using
                // the mMService and mBlue_name set by toConnectPrint.
                case BluetoothService.MESSAGE_UNABLE_CONNECT://无法连接，重新连接
                    Log.e(TAG, "onHandlerBack:无法连接设备，请重试");
                    judgeBluetoothState(mMService,mBlue_name);
                    break;
            }
        }
    };

    private String mBlue_name;
    /**
     * 连接打印机
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void toConnectPrint() {
        // The empty-string default means no printer name was ever saved; then nothing is connected
        // and mMService stays null.
        mBlue_name = (String) SPutils.getParam(this, "blue_name", "");

        if (TextUtils.isEmpty(mBlue_name)) {
            Log.e(TAG, "judgeBluetoothState:未进行过蓝牙连接");
            return;
        } else {
            Log.e(TAG, "judgeBluetoothState: 处于连接状态");
            Log.e(TAG, "judgeBluetoothState: 连接过，需要重新连接");
            PrintUtil instance = PrintUtil.getInstance(App.this);
            // The callback is installed before judgeBluetoothState starts connecting, so the state
            // messages from this attempt reach mOnHandlerBack.
            instance.setOnHandlerBack(mOnHandlerBack);
            mMService = instance.getmService();
            judgeBluetoothState(mMService,mBlue_name);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void judgeBluetoothState(BluetoothService mMService, String blue_name) {
        // An empty paired set does nothing. Matching is by exact name, so a device whose name is
        // null or spelled differently is skipped.
        Set<BluetoothDevice> bluetoothDevices = mMService.getPairedDev();
        if (bluetoothDevices.size() > 0) {
            Iterator<BluetoothDevice> it = bluetoothDevices.iterator();
            while (it.hasNext()) {
                BluetoothDevice item = it.next();
                int bluetoothType = item.getType();
                Log.d(TAG, "init:Name=" + item.getName() + "  Address=" + item.getAddress() + "  BondState=" + item.getBondState() + "  type=" + bluetoothType);
                String name = item.getName();
                String address = item.getAddress();
                if (!TextUtils.isEmpty(blue_name)) {
                    if (blue_name.equals(name)) {
                        BluetoothDevice bluetoothDevice = mMService.getDevByMac(address);
                        // Discovery is cancelled and the service stopped before connect, which
                        // resets any current link; each paired device whose name matches goes
                        // through this in iteration order.
                        mMService.cancelDiscovery();
                        mMService.stop();
                        mMService.connect(bluetoothDevice);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Together with onActivityDestroyed below, this limits MyActivityManager's record to
        // activities that have been created and not yet destroyed.
        MyActivityManager.addActivity(activity);
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        MyActivityManager.removeActivity(activity);
    }
    private void initUiKit() {
    }
    @Override
    public void onActivityStarted(Activity activity) {

    }
    @Override
    public void onActivityResumed(Activity activity) {

    }
    @Override
    public void onActivityPaused(Activity activity) {

    }
    @Override
    public void onActivityStopped(Activity activity) {

    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }


    private void initLuxiang() {
    }
}
