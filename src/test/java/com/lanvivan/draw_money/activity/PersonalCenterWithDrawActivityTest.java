/*
 * Drives the wallet withdrawal flow against the test backend. open() starts the withdrawal screen
 * with a balance extra and waits for its loads. submit() types an amount, clicks, and returns
 * whatever screen the click started, and each test builds that next screen itself from the
 * returned intent. Each test begins from the seeded store with the shop owner signed in and a pay
 * password marked as set. balance() and the store lookups check what the backend recorded, not
 * only what the screens show.
 */
package com.lanvivan.draw_money.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterWithDrawActivityTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after the Net rule has reset the store, so the login and the pay-password flag land on
     * a fresh state; wrongPayPassword later turns the flag off to reach the set-password branch.
     */
    @Before
    public void logIn() {
        Net.signIn();
        SPutils.setParam(app, "is_paypaw", true);
    }

    /** The withdrawal as the wallet starts it, with the balance it shows. */
    private static PersonalCenterWithDrawActivity open() {
        // The balance extra matches the seeded wallet balance of 1250.5, so the screen's checks
        // and the store agree on what is available.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterWithDrawActivity.class);
        intent.putExtra("balance", "1250.5");
        PersonalCenterWithDrawActivity activity = Robolectric.buildActivity(PersonalCenterWithDrawActivity.class, intent).setup().get();
        // Lets the screen's loads, such as the bound card, get their answers before the caller
        // reads any view.
        Net.settle();
        return activity;
    }

    private static Intent submit(PersonalCenterWithDrawActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.p_c_with_draw_money)).setText(amount);
        activity.findViewById(R.id.commit_btn_getmoney).performClick();
        Net.settle();
        // getNextStartedActivity takes the next started intent off the queue, so a refused amount
        // returns null and each call sees only what its own click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Types the six digits into the dialog's pay-password grid. */
    private static void pay(Activity dialog, String password) {
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.get_pwd)).getChildAt(0)).setText(password);
        // The digits go to the grid's first child; settling lets the pay-password check and its
        // answer run before the caller inspects the dialog or the store.
        Net.settle();
    }

    /**
     * Reads the shop's wallet row from the store; the value is taken as a Number so it compares as
     * a double whatever numeric type the store holds.
     */
    private static double balance() {
        return ((Number) Net.store().find("wallet_account", "ShopID", 1).get("Balance")).doubleValue();
    }

    // #110, #118: 100 to the bound card, with the lowest fee of 2: the pay password, the success
    // page with the bank and amount; the balance loses 102 and the bill shows the withdrawal
    @Test
    public void withdrawsToTheCard() {
        PersonalCenterWithDrawActivity activity = open();
        assertEquals("中国工商银行", ((TextView) activity.findViewById(R.id.p_c_with_draw_bank_name)).getText().toString());
        assertEquals("(3446)", ((TextView) activity.findViewById(R.id.p_c_with_draw_bank_card_num)).getText().toString());
        // 100 is above the 10 minimum; its 0.6% fee would be 0.6, so the lowest fee of 2 applies,
        // as the hint line and the extra below show.
        Intent pwd = submit(activity, "100");
        assertEquals("额外扣除￥2手续费（费率0.6%）", ((TextView) activity.findViewById(R.id.p_c_with_draw_money_have)).getText().toString());
        assertEquals(2.0, pwd.getDoubleExtra("need_pay_service_charge", 0), 0);
        PersonalCenterPayPwdDialogActivity dialog = Robolectric.buildActivity(PersonalCenterPayPwdDialogActivity.class, pwd).setup().get();
        assertEquals("¥100", ((TextView) dialog.findViewById(R.id.money_num_tv_getmoney)).getText().toString());
        pay(dialog, "123456");
        Intent success = shadowOf(dialog).getNextStartedActivity();
        assertEquals(PersonalCenterWithDrawSuccessActivity.class.getName(), success.getComponent().getClassName());
        // 1250.5 minus the amount 100 and the fee 2 leaves 1148.5.
        assertEquals(1148.5, balance(), 0.001);
        assertEquals(2, Net.store().filter("wallet_bill", "TradeTypeName", "提现").size());

        PersonalCenterWithDrawSuccessActivity done = Robolectric.buildActivity(PersonalCenterWithDrawSuccessActivity.class, success).setup().get();
        assertEquals("中国工商银行", ((TextView) done.findViewById(R.id.p_c_with_draw_success_bank_name)).getText().toString());
        assertEquals("尾号3446", ((TextView) done.findViewById(R.id.p_c_with_draw_success_bank_num)).getText().toString());
        assertEquals("100", ((TextView) done.findViewById(R.id.p_c_with_draw_success_with_draw_num)).getText().toString());
        done.findViewById(R.id.p_c_with_draw_success_finsh).performClick();
        Net.settle();
        assertTrue(done.isFinishing());
    }

    // #110: the amount's rules: empty, under the lowest amount, over the balance, and amount plus
    // fee over the balance (the dialog offers the largest amount)
    @Test
    public void checksTheAmount() {
        PersonalCenterWithDrawActivity activity = open();
        // An empty amount is refused on the screen: no screen starts and a toast asks for the
        // amount.
        assertNull(submit(activity, ""));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 5 is below the 10 minimum.
        assertNull(submit(activity, "5"));
        assertEquals("暂未达10元提现起点", ShadowToast.getTextOfLatestToast());
        // 2000 exceeds the 1250.5 balance, so both a toast and the hint line report it.
        assertNull(submit(activity, "2000"));
        assertEquals("账户余额不足，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("输入金额超过账户余额", ((TextView) activity.findViewById(R.id.p_c_with_draw_money_have)).getText().toString());
        // 1250 fits the balance alone, but its 0.6% fee is 7.5, and 1250 + 7.5 = 1257.5 exceeds
        // 1250.5. The largest amount offered is 1250.5 - 7.5 = 1243.0, and no screen starts until
        // the dialog is confirmed.
        assertNull(submit(activity, "1250"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("剩余零钱不足以支付提现手续费￥7.5,当前最大可提现金额为￥1243.0",
                ((TextView) dialog.findViewById(R.id.can_not_draw_money_result_tv)).getText().toString());
        dialog.findViewById(R.id.can_not_draw_money_confirm).performClick();
        // Confirming the dialog starts the pay-password step with the reduced amount, the full
        // balance and the 7.5 fee.
        Intent pwd = shadowOf(activity).getNextStartedActivity();
        assertEquals("1243.0", pwd.getStringExtra("moneynum"));
        assertEquals("1250.5", pwd.getStringExtra("txmoneynum"));
        assertEquals(7.5, pwd.getDoubleExtra("need_pay_service_charge", 0), 0);
    }

    // #110: a wrong pay password shows the retry dialog and takes nothing; without a pay password
    // the withdrawal sends the user to set one
    @Test
    public void wrongPayPassword() {
        PersonalCenterPayPwdDialogActivity dialog = Robolectric.buildActivity(PersonalCenterPayPwdDialogActivity.class,
                submit(open(), "100")).setup().get();
        // 000000 is not the password the other tests accept, so the retry dialog shows, the input
        // part hides and the balance keeps its 1250.5.
        pay(dialog, "000000");
        assertEquals("支付密码输入错误，请重试",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.not_title_message)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.all_part_input_pwd_ll).getVisibility());
        assertEquals(1250.5, balance(), 0.001);
        // With the flag off, the same valid amount leads to the set-password screen, named here by
        // its class string, instead of the pay-password dialog.
        SPutils.setParam(app, "is_paypaw", false);
        Intent set = submit(open(), "100");
        assertEquals("com.lanvivan.main.activity.PersonalCenterSetApplyPwdActivity", set.getComponent().getClassName());
    }

    // #111: another card is picked in the card list and shows on the withdrawal; "添加" asks the
    // pay password, then opens the identity check
    @Test
    public void changesAndAddsTheCard() {
        // Adds a second card for shop 1 beside the seeded one, so the card list has two rows and
        // the new one ends in 0122.
        Net.store().insert("wallet_bank_card", "ID", Backend.map("ShopID", 1, "BankName", "中国建设银行",
                "BankCardNum", "6217001234567890122"));
        // The withdrawal screen is opened first and stays open, so the pick made in the list must
        // reach a screen that already shows the first card.
        PersonalCenterWithDrawActivity withdraw = open();
        PersonalCenterChangeBankCardActivity cards = Robolectric.buildActivity(PersonalCenterChangeBankCardActivity.class).setup().get();
        Net.settle();
        ListView list = (ListView) cards.findViewById(R.id.choose_bank_card_lv);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the added card; picking it finishes the list.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Net.settle();
        assertTrue(cards.isFinishing());
        assertEquals("中国建设银行", ((TextView) withdraw.findViewById(R.id.p_c_with_draw_bank_name)).getText().toString());
        assertEquals("(0122)", ((TextView) withdraw.findViewById(R.id.p_c_with_draw_bank_card_num)).getText().toString());

        // A fresh list is built because the first one has finished.
        cards = Robolectric.buildActivity(PersonalCenterChangeBankCardActivity.class).setup().get();
        Net.settle();
        cards.findViewById(R.id.add_bank_card_tv).performClick();
        PasswordEditText password = (PasswordEditText) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pet_pwd);
        // Feeds the digits one at a time through addPassword, as the popup's keypad would; 123456
        // is the pay password the other tests accept.
        for (char digit : "123456".toCharArray()) {
            password.addPassword(String.valueOf(digit));
        }
        Net.settle();
        assertEquals(BindBankActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cards.isFinishing());
    }
}
