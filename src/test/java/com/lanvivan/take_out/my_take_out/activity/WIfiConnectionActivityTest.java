/*
 * Robolectric test for connecting to a Wi-Fi printer by IP address on port 9100, checked against a
 * real socket listening on the loopback address. The connect click sets a connecting status and
 * the result arrives later, so the helper sleeps and drains the main looper until the status
 * changes.
 */
package com.lanvivan.take_out.my_take_out.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class WIfiConnectionActivityTest {

    private WIfiConnectionActivity activity;

    /**
     * Polls at most 100 times, 50 ms apart (about five seconds), while the status still shows the
     * connecting text; each pass drains the main looper so a posted result can update the view.
     */
    private String connect(String ip) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_printer_ip)).setText(ip);
        activity.findViewById(R.id.bt_connect).performClick();
        TextView status = (TextView) activity.findViewById(R.id.tv_wifi_status);
        for (int i = 0; i < 100 && "正在连接...".equals(status.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return status.getText().toString();
    }

    // #91 a printer that answers on its printing port, here one on this machine; then none
    @Test
    public void connectsToAPrinterThatAnswers() throws Exception {
        activity = Robolectric.buildActivity(WIfiConnectionActivity.class).setup().get();
        // A backlog of 1 on loopback is enough for the single connection attempt.
        ServerSocket printer = new ServerSocket(9100, 1, InetAddress.getLoopbackAddress());
        try {
            assertEquals("连接成功", connect(printer.getInetAddress().getHostAddress()));
        } finally {
            printer.close();
        }
        // Once the socket is closed the same address refuses the connection, so the status turns
        // to the failure text.
        assertEquals("连接失败", connect(printer.getInetAddress().getHostAddress()));
        // An empty address is refused with a toast; the returned status is not checked.
        connect("");
        assertEquals("请输入打印机IP地址", ShadowToast.getTextOfLatestToast());
    }
}
