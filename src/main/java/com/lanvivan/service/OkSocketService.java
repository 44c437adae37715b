/*
 * Keeps a lasting TCP connection to a server whose address is fetched over HTTP, and reports
 * incoming messages to a registered callback. On creation it requests the address list with OkGo
 * and parses it with Gson into bean. Only when the success flag is "True" does it open a
 * connection to the first entry, set pulse and buffer options, register actionAdapter and connect.
 * Once connected, the adapter starts a heartbeat carrying the device IMEI and a stored unique
 * value. A body of "a" feeds the heartbeat, and any other body calls the callback with "1".
 * onDestroy unregisters the adapter and disconnects if a connection was opened.
 */
package com.lanvivan.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.lanvivan.app.App;
import com.lanvivan.service.bean.PulseBean;
import com.lanvivan.service.bean.UpLoadSocketBean;
import com.lanvivan.utils.MobileMessageUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xuhao.android.libsocket.impl.PulseManager;
import com.xuhao.android.libsocket.sdk.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.OkSocket;
import com.xuhao.android.libsocket.sdk.OkSocketOptions;
import com.xuhao.android.libsocket.sdk.SocketActionAdapter;
import com.xuhao.android.libsocket.sdk.bean.IPulseSendable;
import com.xuhao.android.libsocket.sdk.bean.ISendable;
import com.xuhao.android.libsocket.sdk.bean.OriginalData;
import com.xuhao.android.libsocket.sdk.connection.IConnectionManager;

import java.nio.ByteOrder;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Response;

public class OkSocketService extends Service {

    Gson gson = new Gson();

    /**
     * Starts empty and is replaced by the parsed response. SocketInit reads its first data entry,
     * so it may run only after a successful fetch.
     */
    UpLoadSocketBean bean = new UpLoadSocketBean();

    /**
     * Stays null until SocketInit runs, which is why the connection-success handler and onDestroy
     * check it.
     */
    IConnectionManager manager;
    OkSocketOptions options;
    OkSocketOptions.Builder builder;
    /**
     * May be null, and read responses that are not heartbeats are dropped until setCallback is
     * called.
     */
    private Callback callback;

    private DownLoadBinder downLoadBinder = new DownLoadBinder();

    public class DownLoadBinder extends Binder {
        public OkSocketService getService() {
            return OkSocketService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UploadInit();
    }

    public interface Callback {
        void getNum(String num);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Only onSuccess is handled, so when the request fails SocketInit is never called.
     */
    public void UploadInit() {
        OkGo.get("http://wm.shop.example/api/Nshop/Common/getAppIpAdderss")//
                .tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        bean = gson.fromJson(s, UpLoadSocketBean.class);
                        // Exact text match, so any other value, including "true", skips
                        // connecting.
                        if (bean.getSuccess().equals("True")){
                            SocketInit();
                        }

                    }
                });
    }

    public void SocketInit(){

        // Only the first entry of data is used, so the list must hold at least one address.
        manager = OkSocket.open(
                new ConnectionInfo(bean.getData().get(0).getWwIpAddress(), bean.getData().get(0).getPort())); // 调用OkSocket,开启这次连接的通道,拿到通道Manager


        options = OkSocketOptions.getDefault(); // 获取参配器设置的参配对象
        // Starts from the channel's current options, so settings not changed below keep their
        // values.
        options = manager.getOption(); // 获取通道当前的参配

        builder = new OkSocketOptions.Builder(options); // 建造者模式设置参配

        // A pulse goes out every 10 * 1000 = 10000 ms and up to 10 may go unanswered, so the
        // server can stay silent about 100 seconds before the link counts as lost.
        builder.setPulseFeedLoseTimes(10);
        builder.setPulseFrequency(10 * 1000);
        // Writes go out in packets of at most 1024 bytes, and reads buffer up to 4096 bytes at a
        // time. Multi-byte values are written big-endian.
        builder.setSinglePackageBytes(1024);
        builder.setReadSingleTimeBufferBytes(4096);
        builder.setWriteOrder(ByteOrder.BIG_ENDIAN);
        manager.option(builder.build()); // 将新的参配设置进通道
        // The receiver is registered before connect so the success event cannot be missed.
        manager.registerReceiver(actionAdapter); // 为通道设置监听器

        manager.connect(); // 调用通道进行连接
    }


    SocketActionAdapter actionAdapter = new SocketActionAdapter() {

        @Override
        public void onSocketConnectionSuccess(Context context, ConnectionInfo info, String action) {
            ToastUtil.showCenterStr(context, "连接成功");
            if (manager != null) {
                PulseManager pulseManager = manager.getPulseManager();
                // The heartbeat payload is the IMEI plus the "unique" preference, which defaults
                // to an empty string. pulse() starts the periodic sending.
                pulseManager.setPulseSendable(new PulseBean(MobileMessageUtils.getIMEI(OkSocketService.this), (String) SPutils.getParam(App.appliction, "unique", "")));
                pulseManager.pulse();
            }
        }

        @Override
        public void onSocketDisconnection(Context context, ConnectionInfo info, String action, Exception e) {
            if (e != null) {
                // Only a RedirectException reconnects, to the address it carries. Other errors
                // leave the socket disconnected, with no retry here.
                if (e instanceof RedirectException) {
                    manager.switchConnectionInfo(((RedirectException) e).redirectInfo);
                    manager.connect();
                }
            } else {
                ToastUtil.showCenterStr(context, "正常断开");
            }

        }

        @Override
        public void onSocketReadResponse(Context context, ConnectionInfo info, String action, OriginalData data) {
            super.onSocketReadResponse(context, info, action, data);
            // The body is decoded as UTF-8. Exactly "a" counts as a heartbeat reply and feeds the
            // pulse manager, which resets its missed count. Any other text is reported as "1"
            // whatever it contains.
            String str = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            if (str.equals("a")){
                manager.getPulseManager().feed();
            }else if (callback != null) {
                callback.getNum("1");
            }
        }

        @Override
        public void onSocketWriteResponse(Context context, ConnectionInfo info, String action, ISendable data) {
            String str = new String(data.parse(), Charset.forName("utf-8"));
        }

        @Override
        public void onPulseSend(Context context, ConnectionInfo info, IPulseSendable data) {
            super.onPulseSend(context, info, data);
            String str = new String(data.parse(), Charset.forName("utf-8"));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // manager is null if the address fetch failed or had not yet completed.
        if (manager != null) {
            manager.unRegisterReceiver(actionAdapter);
            manager.disconnect();
        }
    }
}
