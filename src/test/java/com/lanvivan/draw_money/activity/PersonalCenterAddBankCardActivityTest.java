/*
 * Covers the add-card form. A valid card is stored under the typed holder and leads on to the
 * withdrawal screen with the balance the form was opened with. A short number, or a card that is
 * already bound, keeps the user on the form with a toast. The setup sets the is_paypaw flag along
 * with the sign-in.
 */
package com.lanvivan.draw_money.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterAddBankCardActivityTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        Net.signIn();
        SPutils.setParam(app, "is_paypaw", true);
    }

    /**
     * Opens a fresh form with 1250.5 as the balance extra, then fills card, bank, holder and
     * phone, submits and settles; only the card number differs between calls.
     */
    private static PersonalCenterAddBankCardActivity submit(String card) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterAddBankCardActivity.class)
                .putExtra("balance", "1250.5");
        PersonalCenterAddBankCardActivity activity = Robolectric.buildActivity(PersonalCenterAddBankCardActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.card_num_et_add)).setText(card);
        ((EditText) activity.findViewById(R.id.address_et_add)).setText("中国建设银行");
        ((EditText) activity.findViewById(R.id.username_et_add)).setText("李四");
        ((EditText) activity.findViewById(R.id.userphone_et_add)).setText("13900000000");
        activity.findViewById(R.id.commit_btn_card).performClick();
        Net.settle();
        return activity;
    }

    // #115: the old form adds the card, then goes on to the withdrawal with the balance
    @Test
    public void addsTheCardAndWithdraws() {
        PersonalCenterAddBankCardActivity activity = submit("6217001234567890122");
        assertEquals("李四", Net.store().find("wallet_bank_card", "BankCardNum", "6217001234567890122").get("Cardholder"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalCenterWithDrawActivity.class.getName(), next.getComponent().getClassName());
        // The balance string is passed on unchanged: 1250.5 in, 1250.5 out.
        assertEquals("1250.5", next.getStringExtra("balance"));
        assertTrue(activity.isFinishing());
    }

    // #115: a wrong card number stays on the form; a card already bound is refused by the server
    @Test
    public void refusesWrongAndBoundCards() {
        // Eleven digits are refused on the form itself, so no screen starts.
        assertNull(shadowOf(submit("62170012345")).getNextStartedActivity());
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        // This card passes the form's own check and is refused only after the request, with the
        // server's message as the toast.
        assertNull(shadowOf(submit("6222020200112233446")).getNextStartedActivity());
        assertEquals("该银行卡已绑定", ShadowToast.getTextOfLatestToast());
    }
}
