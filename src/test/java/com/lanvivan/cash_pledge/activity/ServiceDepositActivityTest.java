/*
 * Covers the service-deposit screen and the withdraw chain it starts. Each test signs in with a
 * pay password already set and opens ServiceDepositActivity with open(). When the deposit is
 * unpaid, withdrawing starts nothing. For a paid, refundable deposit the test walks the started
 * intents one by one: the withdraw form, the fee dialog, the pay-password dialog and the success
 * screen. Last it checks the stored deposit, the withdraw row and the wallet.
 */
package com.lanvivan.cash_pledge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.activity.PersonalCenterPayPwdDialogActivity;
import com.lanvivan.draw_money.activity.PersonalCenterWithDrawActivity;
import com.lanvivan.draw_money.activity.PersonalCenterWithDrawSuccessActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ServiceDepositActivityTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        Net.signIn();
        // The is_paypaw flag is set so the flow asks for the pay password instead of asking the
        // shop to create one.
        SPutils.setParam(app, "is_paypaw", true);
    }

    private static ServiceDepositActivity open() {
        ServiceDepositActivity activity = Robolectric.buildActivity(ServiceDepositActivity.class).setup().get();
        // Settling after setup lets the deposit query be answered before the amount text is read.
        Net.settle();
        return activity;
    }

    // #179: an unpaid deposit shows nothing to take back
    @Test
    public void unpaidDepositHasNothingToWithdraw() {
        ServiceDepositActivity activity = open();
        assertEquals("¥0", ((TextView) activity.findViewById(R.id.service_deposit_money_tv)).getText().toString());
        activity.findViewById(R.id.get_deposit_btn).performClick();
        Net.settle();
        // A null next intent means the button started no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // #179: a paid deposit whose service has ended (set by the test) goes back to the card: the
    // whole deposit less the fee, after the pay password; the refund stored is the one shown
    @Test
    public void withdrawsAPaidDeposit() {
        Map<String, Object> deposit = Net.store().find("deposit", "ShopID", 1);
        // Both flags are set straight on the store's deposit row, making it paid and its service
        // ended before the screen loads it.
        deposit.put("Paid", true);
        deposit.put("Refundable", true);
        ServiceDepositActivity activity = open();
        assertEquals("¥1000", ((TextView) activity.findViewById(R.id.service_deposit_money_tv)).getText().toString());
        assertEquals("退回保证金", ((TextView) activity.findViewById(R.id.get_deposit_btn)).getText().toString());
        activity.findViewById(R.id.get_deposit_btn).performClick();
        Net.settle();
        Intent withdraw = shadowOf(activity).getNextStartedActivity();
        // This come_from value is what the withdraw form gets when it is opened from the deposit
        // screen.
        assertEquals("from_service_positen", withdraw.getStringExtra("come_from"));
        PersonalCenterWithDrawActivity amount = Robolectric.buildActivity(PersonalCenterWithDrawActivity.class, withdraw).setup().get();
        Net.settle();
        // The form is filled with the whole deposit, 1000.
        assertEquals("1000", ((EditText) amount.findViewById(R.id.p_c_with_draw_money)).getText().toString());
        amount.findViewById(R.id.commit_btn_getmoney).performClick();
        Net.settle();
        Dialog fee = ShadowDialog.getLatestDialog();
        // The fee dialog has to be confirmed before the pay-password dialog is started.
        fee.findViewById(R.id.can_not_draw_money_confirm).performClick();
        Intent pwd = shadowOf(amount).getNextStartedActivity();
        PersonalCenterPayPwdDialogActivity dialog = Robolectric.buildActivity(PersonalCenterPayPwdDialogActivity.class, pwd).setup().get();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.get_pwd)).getChildAt(0)).setText("123456");
        Net.settle();
        Intent success = shadowOf(dialog).getNextStartedActivity();
        assertEquals(PersonalCenterWithDrawSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Worked numbers: the 1000 deposit less a 6 fee gives 994, shown as "994.0" and stored as
        // DZAmount 994 with TXFees 6.
        assertEquals("994.0", success.getStringExtra("moneynum"));
        assertEquals(true, deposit.get("Refunded"));
        Map<String, Object> refund = Net.store().find("wallet_withdraw", "Kind", "保证金");
        assertEquals(994.0, ((Number) refund.get("DZAmount")).doubleValue(), 0.001);
        assertEquals(6.0, ((Number) refund.get("TXFees")).doubleValue(), 0.001);
        assertEquals(2, App.isYJ);
        // The wallet balance after the refund is expected to be 1250.5.
        assertEquals(1250.5, ((Number) Net.store().find("wallet_account", "ShopID", 1).get("Balance")).doubleValue(), 0.001);
    }
}
