/*
 * Exercises NewVoucherManagerActivity with the CouponScreens helpers. Each test starts signed in,
 * with App.isYJ at 3 and the screen built and settled, and the @After puts the static field back
 * to 0. Tabs are switched through the TabLayout and settled, so the selected tab's list reloads;
 * index 4 holds one coupon type and index 6 the templates. Rows are read through row() and counted
 * through count(), and deletions go through a long press and confirm. A send runs the send popup,
 * two date picks and the pay popup, then checks the coupon_grant and coupon_user rows.
 */
package com.lanvivan.adv_shop.activity;

import static com.lanvivan.voucher_manager.CouponScreens.click;
import static com.lanvivan.voucher_manager.CouponScreens.confirm;
import static com.lanvivan.voucher_manager.CouponScreens.count;
import static com.lanvivan.voucher_manager.CouponScreens.longPress;
import static com.lanvivan.voucher_manager.CouponScreens.pickToday;
import static com.lanvivan.voucher_manager.CouponScreens.popup;
import static com.lanvivan.voucher_manager.CouponScreens.row;
import static com.lanvivan.voucher_manager.CouponScreens.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.activity.VoucherRuleWithoutSelectActivity;
import com.lanvivan.voucher_manager.CouponScreens;
import com.lanvivan.voucher_manager.activity.CreatVoucherActivity1;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NewVoucherManagerActivityTest {

    @Rule
    public final Net net = new Net();

    private NewVoucherManagerActivity activity;

    @Before
    public void open() {
        CouponScreens.login();
        // Set before the screen is built. sendIsClosedWhenTheCooperationIsNotInForce changes it
        // after opening and the send is refused, so the send button reads it at click time.
        App.isYJ = 3;
        activity = Robolectric.buildActivity(NewVoucherManagerActivity.class).setup().get();
        Net.settle();
    }

    @After
    public void reset() {
        App.isYJ = 0;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ListView list(int id) {
        // Gives the inner ListView of a pull-to-refresh list, the view row() and count() work on.
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /**
     * Selecting the tab triggers its listener, and the settle lets that tab's request fill its
     * list.
     */
    private void tab(int i) {
        ((TabLayout) activity.findViewById(R.id.voucher_manager_tablayout)).getTabAt(i).select();
        Net.settle();
    }

    private static String title(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // #121 one tab per coupon type and one of the templates; #124 the totals and sent coupons of the tab's type
    @Test
    public void tabsShowTheSentCouponsOfEachType() {
        assertEquals(7, ((TabLayout) activity.findViewById(R.id.voucher_manager_tablayout)).getTabCount());
        ListView sent = list(R.id.voucher_manager_send_count_lv);
        assertEquals(2, count(sent));
        assertEquals("50 元代 100 元券", title(row(sent, 0), R.id.voucher_send_item_title));
        assertEquals("发放 3", title(row(sent, 0), R.id.voucher_send_item_send_num));
        // These totals belong to the selected tab's type; after tab(4) check_num reads 2 instead
        // of 3.
        assertEquals("8", text(R.id.send_num_voucher));
        assertEquals("5", text(R.id.get_num_voucher));
        assertEquals("3", text(R.id.check_num_voucher));

        tab(4);
        // The list is fetched again after the switch, so the count reflects the reloaded data.
        sent = list(R.id.voucher_manager_send_count_lv);
        assertEquals(1, count(sent));
        assertEquals("每满 100 减 20", title(row(sent, 0), R.id.voucher_send_item_title));
        assertEquals("2", text(R.id.check_num_voucher));
        tab(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.send_example_part).getVisibility());
    }

    // #125 → #127 新建优惠券 opens the wizard with no come_from: the new coupon is sent to the fans
    @Test
    public void newCouponOpensTheWizardToSend() {
        click(activity.findViewById(R.id.add_new_yhj));
        Intent wizard = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatVoucherActivity1.class.getName(), wizard.getComponent().getClassName());
        // With no come_from extra, the wizard sends the new coupon to the fans.
        assertFalse(wizard.hasExtra("come_from"));
    }

    // #124 long-press a sent coupon, confirm: it is deleted
    @Test
    public void deletesASentCoupon() {
        longPress(list(R.id.voucher_manager_send_count_lv), 0);
        confirm(R.id.p_c_add_bank_positive);
        assertEquals(1, count(list(R.id.voucher_manager_send_count_lv)));
        // The coupon_model row stays in the store with Deleted set to true, and the list no longer
        // shows it.
        assertEquals(true, Net.store().find("coupon_model", "ID", 3L).get("Deleted"));
    }

    // #122 the templates tab lists the coupons to send again; long-press deletes one; #126 its rules
    @Test
    public void templatesAreListedDeletedAndShowTheirRules() {
        tab(6);
        ListView templates = list(R.id.voucher_manager_copy_lv);
        // The templates tab lists five rows from the seeded store.
        assertEquals(5, count(templates));
        assertEquals("59 元享价值 100 元双人套餐", title(row(templates, 0), R.id.voucher_title_item));

        click(row(templates, 0).findViewById(R.id.voucher_use_guler_tv));
        Intent rules = shadowOf(activity).getNextStartedActivity();
        // The rules screen gets the first template's ID, "5", as a String; this is the same
        // coupon_model row the delete later marks.
        assertEquals("5", rules.getStringExtra("cid"));
        VoucherRuleWithoutSelectActivity ruleScreen = Robolectric.buildActivity(VoucherRuleWithoutSelectActivity.class, rules).setup().get();
        Net.settle();
        ListView ruleList = (ListView) ruleScreen.findViewById(R.id.voucher_rule_lv);
        assertEquals(2, ruleList.getAdapter().getCount());
        // Index 1 is the second of the two rules.
        assertEquals("仅限堂食使用", ruleList.getAdapter().getItem(1));

        longPress(templates, 0);
        confirm(R.id.p_c_add_bank_positive);
        // The list drops from 5 to 4 rows after the delete.
        assertEquals(4, count(templates));
        assertEquals(true, Net.store().find("coupon_model", "ID", 5L).get("Deleted"));
    }

    // #123 send a template to all fans: dates, pay password (a wrong one first), sent
    @Test
    public void sendsATemplateToAllFans() {
        tab(6);
        ListView templates = list(R.id.voucher_manager_copy_lv);
        click(row(templates, 0).findViewById(R.id.voucher_copy_item_send_btn));
        View send = popup();
        assertEquals("59 元享价值 100 元双人套餐", title(send, R.id.send_voucher_title_tv));
        assertEquals("@所有粉丝", title(send, R.id.popupwindow_send_voucher_to_who));
        // "12" is the number of fans the send reaches, and it must match the 12 coupon_user rows
        // checked at the end.
        assertEquals("12", title(send, R.id.popupwindow_send_voucher_num));
        click(send.findViewById(R.id.send_voucher_popupwindow_confirm));
        // Confirming before dates are picked is refused with this toast.
        assertEquals("请选择生效日期和失效日期", ShadowToast.getTextOfLatestToast());

        pickToday(send.findViewById(R.id.send_voucher_start_time));
        pickToday(send.findViewById(R.id.send_voucher_end_time));
        click(send.findViewById(R.id.send_voucher_popupwindow_confirm));
        View pay = popup();
        // A wrong password comes first; the error dialog is closed with its negative button, so
        // the pay popup stays open for a second try.
        typePassword(pay.findViewById(R.id.ckb_pwd), "111111");
        assertEquals("支付密码错误，请重试", title(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.not_title_message));
        confirm(R.id.not_title_negative);
        typePassword(pay.findViewById(R.id.ckb_pwd), "123456");
        assertEquals(View.VISIBLE, pay.findViewById(R.id.send_rusult_part).getVisibility());

        // The grant is found by CouponID 5. SendType 1 goes with the "@所有粉丝" target, and every
        // user coupon of the grant points back to it through GrantID.
        Map<String, Object> grant = Net.store().find("coupon_grant", "CouponID", 5L);
        assertEquals(1L, grant.get("SendType"));
        assertEquals(12, Net.store().filter("coupon_user", "GrantID", grant.get("ID")).size());
    }

    // #123 the send button is closed to a shop whose cooperation is not in force
    @Test
    public void sendIsClosedWhenTheCooperationIsNotInForce() {
        // Changed after the screen is open, so only the send click sees the expired cooperation.
        App.isYJ = 1;
        tab(6);
        click(row(list(R.id.voucher_manager_copy_lv), 0).findViewById(R.id.voucher_copy_item_send_btn));
        assertEquals("您的合作已到期，请联系您的市场经理及时处理", ShadowToast.getTextOfLatestToast());
        // Passes whether no popup was created at all or one exists but is not showing.
        assertTrue(shadowOf(activity.getApplication()).getLatestPopupWindow() == null
                || !shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
    }
}
