package com.lanvivan.cash_pledge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import backend.Backend;
import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class UpCashPledgeActivityTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        Net.signIn();
        SPutils.setParam(app, "is_paypaw", true);
    }

    private static UpCashPledgeActivity open() {
        UpCashPledgeActivity activity = Robolectric.buildActivity(UpCashPledgeActivity.class).setup().get();
        Net.settle();
        return activity;
    }

    /**
     * Settle after each click so the request it starts is answered before the next step.
     */
    private static void click(UpCashPledgeActivity activity, int id) {
        activity.findViewById(id).performClick();
        Net.settle();
    }

    // #177: the deposit by WeChat Pay: the order for the deposit's amount is created, but no
    // WeChat app pays it, the result query answers unpaid and the deposit stays unpaid; #178: 说明
    @Test
    public void depositStaysUnpaid() {
        UpCashPledgeActivity activity = open();
        assertEquals("¥1000", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        // With no service voucher in the store, this row is hidden and WeChat Pay is preselected.
        assertEquals(View.GONE, activity.findViewById(R.id.myq_part_rl).getVisibility());
        assertEquals(true, ((CheckBox) activity.findViewById(R.id.cb_weixin)).isChecked());
        click(activity, R.id.tv_queren);
        // The order is found by tradeType "7", the same key the closed-screen test uses.
        Map<String, Object> order = Net.store().find("pay_order", "tradeType", "7");
        // assertEquals compares objects here, so the stored amount must be a Double. A Long 1000
        // would fail.
        assertEquals(1000.0, order.get("rechargeAmount"));
        // The activity takes this string from the default EventBus as the pay callback and then
        // queries the order, which nothing has paid.
        EventBus.getDefault().post("wx_pay_success");
        Net.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(false, Net.store().find("deposit", "ShopID", 1).get("Paid"));
        click(activity, R.id.tv_shuoming);
        assertEquals(ServiceProtocolActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // #177 → #192: once the deposit screen is closed, a later payment's "wx_pay_success" (a
    // package's) no longer makes it ask for its order (paid here by the test) and open
    // ServiceDepositActivity
    @Test
    public void closedScreenIgnoresLaterPayResults() {
        ActivityController<UpCashPledgeActivity> screen = Robolectric.buildActivity(UpCashPledgeActivity.class).setup();
        Net.settle();
        click(screen.get(), R.id.tv_queren);
        // The screen is destroyed before the event, so it must already have left the EventBus.
        screen.pause().stop().destroy();
        // The order is marked paid so that a screen still listening would get a paid answer and
        // open the next screen. Nothing started then shows it no longer listens.
        Net.store().find("pay_order", "tradeType", "7").put("Paid", true);
        EventBus.getDefault().post("wx_pay_success");
        Net.settle();
        // Also run main-looper work delayed by up to 3 seconds, so late navigation would show up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Checked on the application, since the destroyed activity can no longer start anything
        // itself.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // #177: a service voucher is offered and takes the pay password, but does not pay the deposit
    @Test
    public void serviceVoucherDoesNotPay() {
        // An unused voucher for shop 1 makes the screen offer it and preselect cb_mian.
        Net.store().insert("deposit_service_voucher", "ID", Backend.map("ShopID", 1, "Used", false));
        UpCashPledgeActivity activity = open();
        assertEquals(true, ((CheckBox) activity.findViewById(R.id.cb_mian)).isChecked());
        click(activity, R.id.tv_queren);
        PasswordEditText password = (PasswordEditText) shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.send_voucher_get_pwd);
        // Digits go in one at a time as key presses would. The sixth completes the password.
        for (char digit : "123456".toCharArray()) {
            password.addPassword(String.valueOf(digit));
        }
        Net.settle();
        assertEquals("服务券暂不能抵扣保证金", ShadowToast.getTextOfLatestToast());
        assertEquals(false, Net.store().find("deposit", "ShopID", 1).get("Paid"));
    }

    // #177: a shop whose deposit is paid (set by the test) is told so
    @Test
    public void paidDepositIsNotChargedAgain() {
        // Set before the screen opens, so its first load already sees the deposit as paid.
        Net.store().find("deposit", "ShopID", 1).put("Paid", true);
        UpCashPledgeActivity activity = open();
        click(activity, R.id.tv_queren);
        assertEquals("保证金已缴纳", ShadowToast.getTextOfLatestToast());
    }
}
