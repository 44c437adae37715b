/*
 * Takes a printer IP from the field and, on a background thread, tries a TCP connection to port
 * 9100 with a five-second timeout. It closes the socket at once and posts success or failure to
 * the status text through a Handler on the main thread. Nothing is sent to the printer and the
 * address is not stored, so this only checks that the printer can be reached.
 */
package com.lanvivan.take_out.my_take_out.activity;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * WIFI连接: checks that a network receipt printer answers at the IP address typed in, on the
 * printers' raw printing port (9100), and shows whether it could be reached.
 */
public class WIfiConnectionActivity extends BaseActivity {

    private static final int PRINTER_PORT = 9100;
    /**
     * The connect timeout is in milliseconds. An address that never answers is reported as failed
     * after about five seconds.
     */
    private static final int TIMEOUT = 5000;

    private Toolbar mToolbar;
    private EditText etPrinterIp;
    private TextView tvWifiStatus;
    private TextView btConnect;
    /**
     * Created on the main thread as a field, so its posts run on the main looper. The worker
     * thread needs it because the views may only be touched there.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.activity_wifi_connection;
    }

    @Override
    protected void initView() {
        mToolbar = (Toolbar) findViewById(R.id.m_toolbar);
        etPrinterIp = (EditText) findViewById(R.id.et_printer_ip);
        tvWifiStatus = (TextView) findViewById(R.id.tv_wifi_status);
        btConnect = (TextView) findViewById(R.id.bt_connect);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ip = etPrinterIp.getText().toString().trim();
                if (TextUtils.isEmpty(ip)) {
                    showToast("请输入打印机IP地址");
                } else {
                    // Each click starts a new thread. Clicks made while an attempt is pending each
                    // post their own result, and whichever finishes last is shown.
                    tvWifiStatus.setText("正在连接...");
                    connect(ip);
                }
            }
        });
    }

    /**
     * 连接打印机, off the main thread; the result is shown on it.
     */
    private void connect(final String ip) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean connected;
                Socket socket = new Socket();
                try {
                    // A refused, timed-out or unresolvable address throws an IOException, which is
                    // reported as failure.
                    socket.connect(new InetSocketAddress(ip, PRINTER_PORT), TIMEOUT);
                    connected = true;
                } catch (IOException e) {
                    connected = false;
                } finally {
                    try {
                        // The socket is closed in every case, success included, because only
                        // reachability matters.
                        socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Copied into a final local because the posted Runnable can only read final or
                // effectively final values.
                final boolean result = connected;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tvWifiStatus.setText(result ? "连接成功" : "连接失败");
                    }
                });
            }
        }).start();
    }
}
