/*
 * Runs the bank-card list through a whole cycle. The one bound card is shown and deleted after
 * confirming, the add row then appears, and adding asks for the pay password before opening the
 * identity screen. The pay helper fills the password field of the latest popup window digit by
 * digit and settles so the check request answers. A wrong password shows a retry dialog, whose
 * negative button is pressed before the right password is entered.
 */
package com.lanvivan.draw_money.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterBankInfoActivityTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        Net.signIn();
        SPutils.setParam(app, "is_paypaw", true);
    }

    private static void pay(String password) {
        // Reads the latest popup window at call time, so the second call finds whichever password
        // popup is current after the retry.
        PasswordEditText field = (PasswordEditText) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.pet_pwd);
        for (char digit : password.toCharArray()) {
            field.addPassword(String.valueOf(digit));
        }
        Net.settle();
    }

    // #114: the bound card; a long press deletes it after the confirmation; with none left, "添加"
    // asks the pay password (a wrong one: retry) and opens the identity check
    @Test
    public void deletesAndAddsCards() {
        PersonalCenterBankInfoActivity activity = Robolectric.buildActivity(PersonalCenterBankInfoActivity.class).setup().get();
        Net.settle();
        ListView cards = (ListView) activity.findViewById(R.id.backinfo_lv);
        assertEquals(1, cards.getAdapter().getCount());
        // While a card is bound the add row is hidden; it becomes visible once the list is empty.
        assertEquals(View.GONE, activity.findViewById(R.id.add_bank_rl).getVisibility());
        // Calls the long-click listener directly with row 0 rather than simulating a gesture.
        cards.getOnItemLongClickListener().onItemLongClick(cards, cards.getChildAt(0), 0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该银行卡", ((TextView) confirm.findViewById(R.id.p_c_add_bank_message)).getText().toString());
        confirm.findViewById(R.id.p_c_add_bank_positive).performClick();
        Net.settle();
        assertEquals(0, Net.store().table("wallet_bank_card").size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_bank_rl).getVisibility());

        activity.findViewById(R.id.add_bank_rl).performClick();
        Net.settle();
        pay("000000");
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertEquals("支付密码错误，请重试", ((TextView) wrong.findViewById(R.id.not_title_message)).getText().toString());
        wrong.findViewById(R.id.not_title_negative).performClick();
        // After the retry dialog is dismissed, 123456 passes and BindBankActivity is the next
        // screen started.
        pay("123456");
        assertEquals(BindBankActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
