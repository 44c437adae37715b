package com.lanvivan.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.app.Constant;
import com.lanvivan.draw_money.activity.RechargeSuccessActivity;
import com.lanvivan.get_guest_hot.GetGuestListActivity;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.ui.popupwindow.HotPayPwdWindow;
import com.lanvivan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        Net.signIn();
    }

    // #100: a life-circle recharge by WeChat Pay: the order is created and signed for the SDK;
    // with no WeChat on the host nothing pays it, and the result query that WeChat's pay result
    // (through WXPayEntryActivity) starts answers 支付失败
    @Test
    public void rechargeOrderStaysUnpaid() throws Exception {
        // "yemian" 5 becomes the order's tradeType. The moneyNum extra doesn't fill the amount
        // field; the first submit is refused until "50" is typed.
        Intent intent = new Intent(app, ChargeActivity.class).putExtra("yemian", "5").putExtra("moneyNum", "50");
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, intent).setup().get();
        assertEquals("充值", ((TextView) charge.findViewById(R.id.tv_mine_title)).getText().toString());
        charge.findViewById(R.id.submit).performClick();
        Net.settle();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) charge.findViewById(R.id.money)).setText("50");
        charge.findViewById(R.id.submit).performClick();
        Net.settle();
        // The order is found by its Channel "WX". rechargeAmount is stored as the double 50.0, so
        // comparing it with "50" or the int 50 fails.
        Map<String, Object> order = Net.store().find("pay_order", "Channel", "WX");
        assertEquals("5", order.get("tradeType"));
        assertEquals(50.0, order.get("rechargeAmount"));
        // WeChat hands its pay response (here one the test makes) to the declared, exported
        // WXPayEntryActivity with its token and checksum; the entry reports it and closes, and the
        // screen asks the server 2 s later
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, WXPayEntryActivity.class), 0).exported);
        Bundle resp = new Bundle();
        // The response holds only PayResp's default fields. The result shown comes from the server
        // query, and the order is still unpaid.
        new PayResp().toBundle(resp);
        String content = "weixin://sendresp?appid=" + Constant.APP_ID;
        // The checksum is computed from the same content, SDK version and package that the extras
        // carry, so the two must stay in agreement.
        Intent result = new Intent(app, WXPayEntryActivity.class).putExtras(resp)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().get().isFinishing());
        // Sleeping 2.5 s covers the screen's 2 s wait before its query. Settling then delivers the
        // reply.
        Thread.sleep(2500);
        Net.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // order is the store's own row, read again after the query ran.
        assertEquals(false, order.get("Paid"));
    }

    // #175 → #100: red packets set up for more than the wallet holds (HotPayPwdWindow, shown by no
    // screen yet, calls "…//api/NShop/HKRedPackage/AddHKRPConfig"): 立即充值 opens the recharge
    // for the shortfall
    @Test
    public void redPacketsBeyondTheBalanceOpenTheRecharge() {
        GetGuestListActivity host = Robolectric.buildActivity(GetGuestListActivity.class).setup().get();
        Net.settle();
        // The 749.50 expected below depends on these arguments and the shop's seeded wallet.
        HotPayPwdWindow pay = new HotPayPwdWindow(host, "3", "5", "2", "2000");
        pay.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // 123456 is the seeded pay password, the one WaitingEnterActivityTest finds unchanged.
        Screen.typePassword((PasswordEditText) pay.getContentView().findViewById(R.id.send_voucher_get_pwd), "123456");
        // The button is found by its text in the latest dialog, which the short balance opens.
        Screen.click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即充值"));
        Intent charge = shadowOf(host).getNextStartedActivity();
        assertEquals(ChargeActivity.class.getName(), charge.getComponent().getClassName());
        // The shortfall is passed as a string with two decimals, not as a number.
        assertEquals("749.50", charge.getStringExtra("moneyNum"));
    }

    // #119: the recharge success page (shown after a paid recharge of the wallet) and 完成
    @Test
    public void showsTheRechargeResult() {
        // The bank name and amount are shown as passed, with no formatting.
        Intent intent = new Intent(app, RechargeSuccessActivity.class).putExtra("bankNum", "50").putExtra("bankName", "微信");
        RechargeSuccessActivity done = Robolectric.buildActivity(RechargeSuccessActivity.class, intent).setup().get();
        assertEquals("微信", ((TextView) done.findViewById(R.id.p_c_with_draw_success_bank_name)).getText().toString());
        assertEquals("50", ((TextView) done.findViewById(R.id.p_c_with_draw_success_with_draw_num)).getText().toString());
        done.findViewById(R.id.p_c_with_draw_success_finsh).performClick();
        Net.settle();
        assertTrue(done.isFinishing());
    }
}
