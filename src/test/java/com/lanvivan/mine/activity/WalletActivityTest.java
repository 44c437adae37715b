/*
 * Tests the wallet screen after signing in. It covers the balance the screen loads, the withdrawal
 * that passes that balance on, and the rows that open the bank card, bill, record and
 * forgotten-password screens. A helper clicks a row, settles Net and returns the class of the
 * activity that was started. The second test first deletes the shop's bank card from the store, so
 * the withdrawal shows an add-card dialog instead.
 */
package com.lanvivan.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.draw_money.activity.PersonalCenterBankInfoActivity;
import com.lanvivan.draw_money.activity.PersonalCenterBillDetailActivity;
import com.lanvivan.draw_money.activity.PersonalCenterCheckPhoneActivity;
import com.lanvivan.draw_money.activity.PersonalCenterWithDrawActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        Net.signIn();
    }

    /**
     * getNextStartedActivity takes that intent off the queue, so each call sees only the activity
     * started by its own click.
     */
    private static String opens(WalletActivity wallet, int id) {
        wallet.findViewById(id).performClick();
        Net.settle();
        return shadowOf(wallet).getNextStartedActivity().getComponent().getClassName();
    }

    // #99: the balance and the wallet's screens; 提现 hands on the balance
    @Test
    public void showsTheBalanceAndItsScreens() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Net.settle();
        // The screen puts ¥ in front of the balance, while the withdrawal extra carries the bare
        // 1250.5.
        assertEquals("¥1250.5", ((TextView) wallet.findViewById(R.id.wallet_balance_tv)).getText().toString());
        wallet.findViewById(R.id.wallet_with_draw).performClick();
        Net.settle();
        Intent withdraw = shadowOf(wallet).getNextStartedActivity();
        assertEquals(PersonalCenterWithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("1250.5", withdraw.getStringExtra("balance"));
        assertEquals(PersonalCenterBankInfoActivity.class.getName(), opens(wallet, R.id.wallet_bank_card));
        assertEquals(PersonalCenterBillDetailActivity.class.getName(), opens(wallet, R.id.wallet_bill_detail));
        assertEquals(BillDetailActivity.class.getName(), opens(wallet, R.id.wallet_account_record));
        assertEquals(CheckVoucherRecordActivity.class.getName(), opens(wallet, R.id.wallet_check_voucher_record));
        assertEquals(PayBillRecordActivity.class.getName(), opens(wallet, R.id.wallet_pay_bill_record));
        assertEquals(PersonalCenterCheckPhoneActivity.class.getName(), opens(wallet, R.id.wallet_forget_pwd));
    }

    // #99: without a bank card 提现 asks to add one first
    @Test
    public void withdrawalWithoutACard() {
        // With the card row gone, 提现 shows the add-card dialog rather than starting the withdrawal
        // screen.
        Net.store().delete("wallet_bank_card", "ShopID", 1);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Net.settle();
        wallet.findViewById(R.id.wallet_with_draw).performClick();
        Net.settle();
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals("使用提现功能需添加一张借记卡", ((TextView) add.findViewById(R.id.p_c_add_bank_message)).getText().toString());
        // The dialog's positive button leads to the bank-info screen, where a card can be added.
        add.findViewById(R.id.p_c_add_bank_positive).performClick();
        assertEquals(PersonalCenterBankInfoActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }
}
