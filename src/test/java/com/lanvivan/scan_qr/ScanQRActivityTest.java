package com.lanvivan.scan_qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.scan_qr.activity.InputScanActivity;
import com.lanvivan.scan_qr.activity.ScanResultActivity;
import com.lanvivan.scan_qr.bean.ScanQrResultInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * There is no camera here: the tests hand the decoded text to the screen's own AnalyzeCallback, as
 * the scanner does when it reads a QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQRActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        Net.signIn();
    }

    private static ScanQRActivity scan(String comeFrom, String qr) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQRActivity.class).putExtra("come_from", comeFrom);
        ScanQRActivity activity = Robolectric.buildActivity(ScanQRActivity.class, intent).setup().get();
        activity.analyzeCallback.onAnalyzeSuccess(null, qr);
        Net.settle();
        return activity;
    }

    private static ScanQrResultInfo.DataBean result(ScanQRActivity activity, String comeFrom) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(comeFrom, next.getStringExtra("come_from"));
        assertTrue(activity.isFinishing());
        return (ScanQrResultInfo.DataBean) next.getSerializableExtra("resultInfo");
    }

    // #180: a scanned coupon (扫一扫), sent to a fan, is verified and its result opens
    @Test
    public void verifiesAScannedCoupon() {
        ScanQrResultInfo.DataBean info = result(scan(null, "100100012003"), "scan");
        assertEquals("每满100减20", info.getCouponName());
        assertEquals(2L, Net.store().find("coupon_user", "CouponNum", "100100012003").get("State"));
    }

    // #181: from the verification tab the scanned code is checked as a group-buy product coupon;
    // 手动输入 switches to typing the code
    @Test
    public void verifiesAScannedProductCoupon() {
        ScanQrResultInfo.DataBean info = result(scan("goodVoucher", "800000000006"), "goodVoucher");
        assertEquals("双人套餐", info.getCouponName());
        assertNotNull(Net.store().find("scan_product_coupon", "CouponNum", "800000000006").get("CouponCheckedDate"));
        ScanQRActivity activity = Robolectric.buildActivity(ScanQRActivity.class).setup().get();
        activity.findViewById(R.id.scan_qr_input_part).performClick();
        Net.settle();
        Intent input = shadowOf(activity).getNextStartedActivity();
        assertEquals(InputScanActivity.class.getName(), input.getComponent().getClassName());
        assertEquals("goodVoucher", input.getStringExtra("come_from"));
    }

    // #180, #181: a used, an unknown or another shop's coupon shows the stand-in's message in a dialog
    @Test
    public void refusedCouponsShowWhy() {
        String[][] cases = {{"800000000001", "该券已使用"}, {"800000000099", "券码不存在"}, {"800000000008", "非本店券码"}};
        for (String[] c : cases) {
            ScanQRActivity activity = scan("goodVoucher", c[0]);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(c[1], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.not_title_message)).getText().toString());
        }
    }
}
