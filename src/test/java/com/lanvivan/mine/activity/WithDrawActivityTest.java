/*
 * Drives the withdrawal screen through Robolectric against the Net rule's data. open() starts
 * WithDrawActivity with a balance extra of 1250.5. submit() types an amount and presses the commit
 * button. pay() builds the password dialog from the intent that submit() captured and types the
 * password into the first child of the grid. Each helper calls Net.settle() before anything is
 * read, so the steps run in the order open, submit, pay. One test follows a good withdrawal to the
 * success page and the stored balance; the other covers the refused amounts and the wrong-password
 * path.
 */
package com.lanvivan.mine.activity;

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
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Signs in through Net and sets is_paypaw to true in SPutils before each test, so both are in
     * place before any screen is built.
     */
    @Before
    public void logIn() {
        Net.signIn();
        SPutils.setParam(app, "is_paypaw", true);
    }

    private static WithDrawActivity open() {
        // The balance travels as a string. Against 1250.5, an amount of 2000 is over the balance
        // and 100 leaves 1150.5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class).putExtra("balance", "1250.5");
        WithDrawActivity activity = Robolectric.buildActivity(WithDrawActivity.class, intent).setup().get();
        Net.settle();
        return activity;
    }

    private static ShadowActivity.IntentForResult submit(WithDrawActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.mine_wallet_with_draw_money)).setText(amount);
        activity.findViewById(R.id.commit_btn_getmoney).performClick();
        Net.settle();
        // Returns the next activity started for a result. It is null when the screen refused the
        // amount and started nothing, which is what the amount checks assert.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static PayPwdDialogActivity pay(ShadowActivity.IntentForResult started, String password) {
        // Builds the dialog from the exact intent the withdrawal screen started, so the dialog
        // gets the same extras the screen passed.
        PayPwdDialogActivity dialog = Robolectric.buildActivity(PayPwdDialogActivity.class, started.intent).setup().get();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.mine_pay_pwd_grid)).getChildAt(0)).setText(password);
        Net.settle();
        return dialog;
    }

    // #103, #104 (old flow): the card, the amount, the pay password; the result page shows the
    // bank, the card's last digits and the amount
    @Test
    public void withdrawsToTheCard() {
        WithDrawActivity activity = open();
        assertEquals("中国工商银行（3446）", ((TextView) activity.findViewById(R.id.mine_wallet_with_draw_bank_name)).getText().toString());
        PayPwdDialogActivity dialog = pay(submit(activity, "100"), "123456");
        // The success page is started by the dialog, not by the withdrawal screen, so its intent
        // is taken from the dialog's shadow.
        Intent success = shadowOf(dialog).getNextStartedActivity();
        // The stored balance drops by the amount: 1250.5 − 100 = 1150.5. It is read as a Number
        // and compared as a double within 0.001.
        assertEquals(1150.5, ((Number) Net.store().find("wallet_account", "ShopID", 1).get("Balance")).doubleValue(), 0.001);
        WithDrawSuccessActivity done = Robolectric.buildActivity(WithDrawSuccessActivity.class, success).setup().get();
        assertEquals("中国工商银行", ((TextView) done.findViewById(R.id.mine_wallet_with_draw_success_bank_name)).getText().toString());
        assertEquals("尾号3446", ((TextView) done.findViewById(R.id.mine_wallet_with_draw_success_bank_num)).getText().toString());
        assertEquals("100", ((TextView) done.findViewById(R.id.mine_wallet_with_draw_success_with_draw_num)).getText().toString());
    }

    // #103: under 10 and over the balance are refused; a wrong password comes back as 111 and
    // offers 忘记密码, the phone check of style 0
    @Test
    public void amountRulesAndWrongPassword() {
        WithDrawActivity activity = open();
        assertNull(submit(activity, "5"));
        assertEquals("提现金额不能小于10元", ShadowToast.getTextOfLatestToast());
        assertNull(submit(activity, "2000"));
        assertEquals("账户余额不足，请重新输入", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult started = submit(activity, "100");
        PayPwdDialogActivity dialog = pay(started, "000000");
        assertEquals(111, shadowOf(dialog).getResultCode());
        // The dialog only sets result code 111. The test hands that code back to the withdrawal
        // screen with receiveResult, as the system would when the dialog closes.
        shadowOf(activity).receiveResult(started.intent, 111, null);
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertEquals("支付密码错误，请重试", ((TextView) wrong.findViewById(R.id.not_title_message)).getText().toString());
        wrong.findViewById(R.id.not_title_positive).performClick();
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckPhoneActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("0", check.getStringExtra("style"));
    }
}
