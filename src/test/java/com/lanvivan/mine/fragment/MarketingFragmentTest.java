package com.lanvivan.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.activity.MainActivity;
import com.lanvivan.mine.activity.SettingActivity;
import com.lanvivan.mine.activity.WalletActivity;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Marketing tab tests, run through MainActivity with a signed-in shop.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingFragmentTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        Net.signIn();
        // App.isYJ is static and opening the tab writes it. Resetting it to 0 keeps an earlier
        // test's value from satisfying these checks.
        App.isYJ = 0;
    }

    /** The marketing home as the app shows it: MainActivity, then its third tab. */
    private MainActivity openMarketing() {
        // Index 2 is the third tab. Each open settles after the activity and again after the tab
        // switch, so both loads have finished.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Net.settle();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        Net.settle();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        Net.settle();
    }

    // #94: the shop's info and the partner money part; the cooperation is not in force, so the
    // expiry message shows and "推荐" stays shut
    @Test
    public void showsTheShopAndTheExpiredCooperation() {
        MainActivity main = openMarketing();
        // With the seeded cooperation, opening the tab sets isYJ to 1 and shows the expiry toast.
        assertEquals(1, App.isYJ);
        assertEquals("您的合作已到期，请联系您的市场经理及时处理", ShadowToast.getTextOfLatestToast());
        assertEquals("好味小厨", text(main, R.id.tv_shopname));
        assertEquals(View.VISIBLE, main.findViewById(R.id.money_partner_part).getVisibility());
        // Opening the tab also stores the address and the pay-password flag, which later screens
        // read.
        assertEquals("北京市朝阳区建国路88号", SPutils.getParam(app, "store_address", ""));
        assertEquals(true, SPutils.getParam(app, "is_paypaw", false));
        click(main, R.id.tuijian);
        // With isYJ 1, 推荐 starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        // A franchise shop (pattern "1") has no partner money part
        Net.store().find("marketing_shop", "ShopID", 1).put("ShopPattern", "1");
        // The shop row is read again on each open, so the changed pattern shows only after
        // reopening.
        main = openMarketing();
        assertEquals(View.GONE, main.findViewById(R.id.money_partner_part).getVisibility());
    }

    // #94: a shop whose cooperation is in force (set by the test) sees no expiry message
    @Test
    public void noExpiryMessageWhenInForce() {
        // yjStatus 3 in the store becomes App.isYJ 3.
        Net.store().find("login_cooperation", "ShopID", 1).put("yjStatus", 3);
        // Earlier toasts are cleared so that an old toast cannot make the assertNull below fail.
        ShadowToast.reset();
        openMarketing();
        assertEquals(3, App.isYJ);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // #95: call the manager, whose number comes with the index info: the dialog's row, then 呼叫
    // dials the number
    @Test
    public void callsTheManager() {
        MainActivity main = openMarketing();
        click(main, R.id.rl_call_phone);
        // The row opens a second dialog, and getLatestDialog then returns that one.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_call_yw).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("4000000000", ((TextView) call.findViewById(R.id.not_title_message)).getText().toString());
        call.findViewById(R.id.not_title_positive).performClick();
        // The call is started from the application context, so it is read from shadowOf(app) and
        // not from the activity.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    // #96, #97, #99: the take-out tile, the head (settings) and the wallet tile; without a pay
    // password the wallet asks for the phone check first
    @Test
    public void opensTakeOutSettingsAndWallet() {
        MainActivity main = openMarketing();
        click(main, R.id.rl_waimai);
        assertEquals(TakeOutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.iv_head);
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.rl_youhuiquan);
        assertEquals(WalletActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // An empty payPass means no pay password. The tab is reopened so the changed row is
        // loaded.
        Net.store().find("shop", "ID", 1001).put("payPass", "");
        main = openMarketing();
        click(main, R.id.rl_youhuiquan);
        assertEquals(ForgetPwdCheckPhoneActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
