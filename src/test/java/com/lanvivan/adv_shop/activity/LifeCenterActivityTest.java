/*
 * Covers LifeCenterActivity, whose behaviour hangs on state the tests set directly: the IsJH field
 * of shop 1's seeded account row (2 through opened()), the static App.isYJ and the "is_paypaw"
 * preference. Store changes are made before open(), since the screen reads the account when it
 * loads. The voucher tests post a DDBean on the default EventBus to raise the voucher popup,
 * confirm it and type the pay password. They then check the toast, the credit count and the Used
 * flag of the voucher row in the store.
 */
package com.lanvivan.adv_shop.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static com.lanvivan.adv_shop.Screen.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.adv_shop.bean.DDBean;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.mine.activity.ChargeActivity;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.utils.SPutils;

import org.junit.After;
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

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class LifeCenterActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    @After
    public void inForce() {
        // App.isYJ is static and outlives a test, so it is put back to 0 for the tests that
        // follow.
        App.isYJ = 0;
    }

    private LifeCenterActivity open() {
        LifeCenterActivity activity = Robolectric.buildActivity(LifeCenterActivity.class).setup().get();
        Net.settle();
        return activity;
    }

    /** What a shop whose cooperation is in force sees: a test sets it, as no payment can. */
    private static Map<String, Object> opened() {
        // The returned map is the live row, so later puts on it, such as SurplusNum, are seen by
        // the next requests.
        Map<String, Object> account = Net.store().find("life_account", "ShopID", 1L);
        account.put("IsJH", 2L);
        return account;
    }

    private static String money(LifeCenterActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_money)).getText().toString();
    }

    // #132 open the life circle and browse the shop's posts
    @Test
    public void showsPostsCountsAndCredits() {
        opened();
        LifeCenterActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_jihuo).getVisibility());
        // With the cooperation in force, the seeded account shows 3 publish credits.
        assertEquals("3", money(activity));
        assertEquals("已发布3条", ((TextView) activity.findViewById(R.id.tv_gongfa)).getText().toString());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.all_life_range_lv);
        assertEquals(3, list.getAdapter().getItemCount());
        click(activity.findViewById(R.id.tv_mingxi));
        assertEquals(LifeBillActivity.class.getName(), next(activity));
    }

    // #132, #141 a shop whose cooperation is not in force sees 尚未开通; 联系 opens partner management at isYJ 4
    @Test
    public void notOpenedShowsContact() {
        // opened() is not called here, so IsJH keeps its seeded value and the screen shows the
        // not-opened part.
        LifeCenterActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_weijihuo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_jihuo).getVisibility());
        // Set before the click, because the contact link is checked at that value.
        App.isYJ = 4;
        click(activity.findViewById(R.id.tv_lianxi));
        assertEquals(PartnerManagerActivity.class.getName(), next(activity));
    }

    // #135 publishing is gated: expiry, the pay password being set, a credit left
    @Test
    public void publishNeedsPayPasswordAndCredit() {
        Map<String, Object> account = opened();
        LifeCenterActivity activity = open();
        View publish = activity.findViewById(R.id.create_new_adv_btn);
        // Without the "is_paypaw" preference, publishing first leads to setting a pay password.
        click(publish);
        assertEquals(ForgetPwdCheckPhoneActivity.class.getName(), next(activity));

        SPutils.setParam(RuntimeEnvironment.getApplication(), "is_paypaw", true);
        click(publish);
        assertEquals(CreateNewAdvActivity.class.getName(), next(activity));

        // With isYJ at 1, publishing only shows the expiry toast and starts no screen.
        App.isYJ = 1;
        click(publish);
        assertEquals("您的合作已到期，请联系您的市场经理及时处理", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(activity));

        App.isYJ = 0;
        account.put("SurplusNum", 0L);
        // Calling onStart of the first fragment by hand makes the screen fetch the account again,
        // so the SurplusNum of 0 counts before the click.
        activity.getSupportFragmentManager().getFragments().get(0).onStart();
        Net.settle();
        click(publish);
        assertEquals("您暂无发布条数，请先进行充值", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(activity));
    }

    /** The voucher popup as the (missing) voucher list opens it: an EventBus event. */
    private static PasswordEditText useVoucher(int type, String id) {
        DDBean voucher = new DDBean();
        voucher.setType(type);
        voucher.setId(id);
        voucher.setZhi(100);
        voucher.setJiang(20);
        // Delivered to whichever subscriber the open screen registered; the settle lets the
        // voucher popup appear.
        EventBus.getDefault().post(voucher);
        Net.settle();
        PopupWindow offer = Screen.popup();
        // Confirming the offer shows the password popup, so popup() is read again to get that
        // newer window.
        click(offer.getContentView().findViewById(R.id.send_voucher_popupwindow_confirm));
        return (PasswordEditText) Screen.popup().getContentView().findViewById(R.id.pet_pwd);
    }

    // #133 a bonus voucher paid from the balance becomes publish credits
    @Test
    public void bonusVoucherAddsCredits() {
        opened();
        SPutils.setParam(RuntimeEnvironment.getApplication(), "is_paypaw", true);
        LifeCenterActivity activity = open();
        // A type 13 voucher with the right password is used, and the credits go from 3 to 15.
        Screen.typePassword(useVoucher(13, "1"), "123456");
        assertEquals("使用成功", ShadowToast.getTextOfLatestToast());
        assertEquals("15", money(activity));
        assertEquals(true, Net.store().find("life_bonus_voucher", "ID", 1L).get("Used"));

        // A type 14 voucher leaves the credit count at 15.
        Screen.typePassword(useVoucher(14, "1"), "123456");
        assertEquals("15", money(activity));
    }

    // #133 a balance too small leads to the recharge screen; a wrong pay password uses nothing
    @Test
    public void bonusVoucherErrors() {
        opened();
        SPutils.setParam(RuntimeEnvironment.getApplication(), "is_paypaw", true);
        LifeCenterActivity activity = open();
        // Voucher id "3" of type 14 ends in a dialog offering a recharge, whose button is found by
        // its text.
        Screen.typePassword(useVoucher(14, "3"), "123456");
        click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即充值"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargeActivity.class.getName(), next.getComponent().getClassName());
        // ChargeActivity receives both values as String extras, "5" and "3749.50".
        assertEquals("5", next.getStringExtra("yemian"));
        assertEquals("3749.50", next.getStringExtra("moneyNum"));

        // A wrong password shows the error dialog, leaves voucher 1 unused and keeps the credits
        // at 3.
        Screen.typePassword(useVoucher(13, "1"), "654321");
        assertNotNull(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付密码错误，请重试"));
        assertFalse((Boolean) Net.store().find("life_bonus_voucher", "ID", 1L).get("Used"));
        assertEquals("3", money(activity));
    }

    // #133 after the password entry is left with back, the next voucher's password uses that voucher
    @Test
    public void passwordUsesTheLatestVoucher() {
        opened();
        SPutils.setParam(RuntimeEnvironment.getApplication(), "is_paypaw", true);
        open();
        // The key events go to the popup's root view, which holds the password field.
        View pwd = useVoucher(13, "1").getRootView();
        // Both a down and an up event are sent, as a real key press does.
        pwd.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pwd.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Net.settle();
        // Only the second voucher may end up used, so the password has to act on the latest
        // voucher and not on the one that was left.
        Screen.typePassword(useVoucher(13, "2"), "123456");
        assertEquals(true, Net.store().find("life_bonus_voucher", "ID", 2L).get("Used"));
        assertFalse((Boolean) Net.store().find("life_bonus_voucher", "ID", 1L).get("Used"));
    }
}
