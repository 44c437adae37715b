/*
 * Tests the tiles of CouponManagementActivity and the gates in front of them. App.isYJ and the
 * "is_paypaw" preference decide whether a tile click starts its screen, shows the deposit dialog,
 * shows a toast or sends the user to the password screen. Each click goes through a helper that
 * reports which activity, if any, the click started.
 */
package com.lanvivan.voucher_manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.activity.NewVoucherManagerActivity;
import com.lanvivan.app.App;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.helprob.activity.HelpRobListActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.new_person_voucher.activity.NewCouponsActivity;
import com.lanvivan.scan_qr.ScanQRActivity;
import com.lanvivan.utils.SPutils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponManagementActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        // Each test starts signed in; the pay-password flag is set per test.
        Net.signIn();
    }

    @After
    public void reset() {
        // App.isYJ is static, so it is put back to 0 after each test instead of leaking into the
        // next.
        App.isYJ = 0;
    }

    private CouponManagementActivity open() {
        return Robolectric.buildActivity(CouponManagementActivity.class).setup().get();
    }

    /**
     * Clicks, calls Net.settle(), then returns the class name of the started activity or null when
     * there is none; getNextStartedActivity takes the intent off the queue, so each call sees only
     * what its own click started.
     */
    private static String click(CouponManagementActivity activity, int id) {
        activity.findViewById(id).performClick();
        Net.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // #120 a shop whose package is bought (isYJ 3 from the marketing home) with a pay password opens the five tiles
    @Test
    public void tilesOpenTheirScreens() {
        // With 3 and the pay-password flag set, every tile starts its screen.
        App.isYJ = 3;
        SPutils.setParam(RuntimeEnvironment.getApplication(), "is_paypaw", true);
        CouponManagementActivity activity = open();
        assertEquals(NewVoucherManagerActivity.class.getName(), click(activity, R.id.rl_faquan));
        assertEquals(FansCheckVocherActivity.class.getName(), click(activity, R.id.rl_tanquan));
        assertEquals(NewCouponsActivity.class.getName(), click(activity, R.id.rl_funs_youhuiquan));
        assertEquals(HelpRobListActivity.class.getName(), click(activity, R.id.rl_bq));
        assertEquals(ScanQRActivity.class.getName(), click(activity, R.id.check_voucher_rl));
    }

    // #120 the cooperation not in force (isYJ 1, as the stand-in answers) and no pay password;
    // the deposit dialog's button shows its whole label on one line (drawn with real text sizes)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gatesOfTheCooperationAndThePayPassword() {
        App.isYJ = 1;
        CouponManagementActivity activity = open();
        // With isYJ at 1 the issuing tile starts nothing and shows the deposit dialog instead.
        assertNull(click(activity, R.id.rl_faquan));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CashPledgeDialog);
        // The label is the first child of the dialog's button container; under native graphics its
        // line count comes from real text measurement, so 1 means the whole label fits.
        TextView label = (TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rl_button)).getChildAt(0);
        assertEquals("缴纳保证金", label.getText().toString());
        assertEquals(1, label.getLineCount());
        // The verifying tile also starts nothing, but shows an expiry toast.
        assertNull(click(activity, R.id.rl_tanquan));
        assertEquals("您的合作已到期，请联系您的市场经理及时处理", ShadowToast.getTextOfLatestToast());
        // The scan tile opens its screen even while the cooperation gate is closed.
        assertEquals(ScanQRActivity.class.getName(), click(activity, R.id.check_voucher_rl));

        // Both values change on the already open activity, and the different results show the
        // gates are checked on each click.
        App.isYJ = 3;
        SPutils.setParam(activity, "is_paypaw", false);
        // Without the pay password, both issuing tiles start ForgetPwdCheckPhoneActivity instead.
        assertEquals(ForgetPwdCheckPhoneActivity.class.getName(), click(activity, R.id.rl_faquan));
        assertEquals(ForgetPwdCheckPhoneActivity.class.getName(), click(activity, R.id.rl_funs_youhuiquan));
    }
}
