/*
 * Verifies coupons typed by hand. type() opens the input screen with a come_from extra, enters a
 * code, confirms and settles. The tests then read the next started screen, the toast, or the store
 * row the backend marked. ScanResultActivity is built from the returned intent to check what it
 * shows and where its scan-again button leads, which depends on come_from.
 */
package com.lanvivan.scan_qr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.scan_qr.ScanQRActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputScanActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        Net.signIn();
    }

    /**
     * Each call builds a new screen, so a refused code in one call leaves the next untouched;
     * come_from may be null.
     */
    private static InputScanActivity type(String comeFrom, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputScanActivity.class).putExtra("come_from", comeFrom);
        InputScanActivity activity = Robolectric.buildActivity(InputScanActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.input_qr_et)).setText(code);
        activity.findViewById(R.id.input_confirm_btn).performClick();
        // Settling lets the verification request and its answer run before the caller looks for
        // the next screen or a toast.
        Net.settle();
        return activity;
    }

    private static String text(ScanResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // #182: a typed product-coupon code (from the scanner's 手动输入) is verified and its result opens;
    // 再扫一次 scans the next one as a product coupon
    @Test
    public void verifiesATypedProductCoupon() {
        InputScanActivity activity = type("goodVoucher", "800000000007");
        // come_from goodVoucher is passed through to the result, and the backend stamps the
        // coupon's check date.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("goodVoucher", next.getStringExtra("come_from"));
        assertNotNull(Net.store().find("scan_product_coupon", "CouponNum", "800000000007").get("CouponCheckedDate"));
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        // From a product-coupon result, scanning again reopens the scanner with the same come_from
        // rather than the input screen.
        result.findViewById(R.id.scan_qr_again_btn).performClick();
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(ScanQRActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("goodVoucher", again.getStringExtra("come_from"));
    }

    // #182: an empty or short code is refused on the screen; a used one with the stand-in's message
    @Test
    public void refusesEmptyShortAndUsedCodes() {
        // An empty code and the four-digit 8000 are refused on the screen with their own toasts.
        // The used code 800000000001 reaches the backend, whose message becomes the toast, and no
        // result starts.
        type("goodVoucher", "");
        assertEquals("请输入券码", ShadowToast.getTextOfLatestToast());
        type("goodVoucher", "8000");
        assertEquals("请输入正确的券码", ShadowToast.getTextOfLatestToast());
        InputScanActivity activity = type("goodVoucher", "800000000001");
        assertEquals("该券已使用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // #183: a typed coupon (one sent to a fan): its result shows the coupon, the fan, the code in
    // groups of four and the shop; 再扫一次 goes back to typing
    @Test
    public void showsTheResultAndVerifiesAnother() {
        // With no come_from the result is marked "input", and the twelve digits show in groups of
        // four: 100300022007 as 1003 0002 2007.
        Intent next = shadowOf(type(null, "100300022007")).getNextStartedActivity();
        assertEquals("input", next.getStringExtra("come_from"));
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        assertEquals("代金券", text(result, R.id.scan_result_voucher_type_tv));
        assertEquals("50元代100元券", text(result, R.id.scan_result_voucher_name_tv));
        assertEquals("王先生", text(result, R.id.scan_result_user_name_tv));
        assertEquals("1003 0002 2007", text(result, R.id.scan_result_voucher_code_tv));
        assertEquals("好味小厨", text(result, R.id.scan_result_shop_name_tv));
        // For an "input" result, scanning again goes back to the input screen and finishes the
        // result.
        result.findViewById(R.id.scan_qr_again_btn).performClick();
        Net.settle();
        assertEquals(InputScanActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
