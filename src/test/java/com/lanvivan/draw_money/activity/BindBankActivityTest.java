/*
 * Drives bank-card binding under Robolectric in the order a user meets it: the identity screen
 * BindBankActivity, its photo path through the camera and the correction screen, then
 * BindBankActivity2 for the card and reserved phone. Each test starts signed in through
 * Net.signIn, and each click is followed by Net.settle so the requests it started are answered
 * before anything is asserted. Results are read from toasts, the latest dialog, started or result
 * intents, and the rows Net.store() holds afterwards.
 */
package com.lanvivan.draw_money.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.ui.BindBankErrorDialog;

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

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindBankActivityTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        Net.signIn();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Net.settle();
    }

    // #112: the holder's name and ID number typed by hand; a wrong check digit is refused
    @Test
    public void checksTheIdentity() {
        BindBankActivity activity = Robolectric.buildActivity(BindBankActivity.class).setup().get();
        type(activity, R.id.bind_bank_id_card_name_et, "张三");
        // This number differs from the accepted one only in its last character. Weighting the
        // first 17 digits by the standard ID weights gives 167, and 167 mod 11 = 2 maps to check
        // character X, so an ending of 1 is wrong.
        type(activity, R.id.bind_bank_id_card_num_et, "110105194912310021");
        click(activity, R.id.bind_bank_next_btn);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        type(activity, R.id.bind_bank_id_card_num_et, "11010519491231002X");
        click(activity, R.id.bind_bank_next_btn);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindBankActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("idcard_name"));
        assertEquals("11010519491231002X", next.getStringExtra("idcard_num"));
    }

    // #112: the ID photo goes to the recognition cloud, which this host lacks: the error dialog;
    // a recognised result is corrected on the next screen and handed back
    @Test
    public void photoAndCorrection() {
        BindBankActivity activity = Robolectric.buildActivity(BindBankActivity.class).setup().get();
        click(activity, R.id.shoot_iv);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // Returns the camera result as a front-of-ID shot, then settles so the recognition call
        // has finished before the dialog is checked.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        Net.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BindBankErrorDialog);

        // Starts the correction screen directly with the extras a recognition result carries. The
        // name is one character off, so the edit below shows in the result.
        Intent recognised = new Intent(app, BindBankBankSuccessActivity.class)
                .putExtra("idcard_name", "张山").putExtra("idcard_num", "11010519491231002X");
        BindBankBankSuccessActivity correct = Robolectric.buildActivity(BindBankBankSuccessActivity.class, recognised).setup().get();
        type(correct, R.id.bind_bank_idcard_name, "张三");
        click(correct, R.id.bind_bank_success_next_btn);
        assertEquals(Activity.RESULT_OK, shadowOf(correct).getResultCode());
        assertEquals("张三", shadowOf(correct).getResultIntent().getStringExtra("idcard_name"));
    }

    /**
     * Opens the card screen with the identity extras that step one passes, enters the card number
     * and phone, and presses next. It returns the screen so callers can read its bank name,
     * finishing state or dialogs.
     */
    private static BindBankActivity2 card(String number, String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindBankActivity2.class)
                .putExtra("idcard_name", "张三").putExtra("idcard_num", "11010519491231002X");
        BindBankActivity2 activity = Robolectric.buildActivity(BindBankActivity2.class, intent).setup().get();
        EditText cardNum = (EditText) activity.findViewById(R.id.bank_card_view_et);
        // typed digit by digit: the bank is looked up at the 15th
        for (char digit : number.toCharArray()) {
            // Uses append rather than setText, so each digit is its own text change, as typing
            // makes.
            cardNum.append(String.valueOf(digit));
        }
        // Lets the bank lookup started while typing answer before the phone is entered.
        Net.settle();
        type(activity, R.id.bank_phone_num_et, phone);
        click(activity, R.id.bind_bank_next_btn2);
        return activity;
    }

    // #113: a debit card and the reserved phone pass the four-element check: the card is bound
    // to the shop and the identity screens close
    @Test
    public void bindsTheCard() {
        // By the Luhn sum this number's digits total 70, a multiple of 10, so it passes the number
        // check; the same number ending in 3, used in refusesCards, totals 71.
        BindBankActivity2 activity = card("6217001234567890122", "13900000000");
        assertEquals("中国建设银行", ((TextView) activity.findViewById(R.id.bind_bank_name_tv)).getText().toString());
        assertTrue(activity.isFinishing());
        Map<String, Object> bound = Net.store().find("wallet_bank_card", "BankCardNum", "6217001234567890122");
        assertEquals("张三", bound.get("Cardholder"));
        assertEquals("中国建设银行", bound.get("BankName"));
        // ShopID is the signed-in shop's, which is 1 here.
        assertEquals(1L, ((Number) bound.get("ShopID")).longValue());
    }

    // #113: the check's refusals show in the error dialog: a credit card, a card already bound;
    // a number failing its check digit never leaves the screen
    @Test
    public void refusesCards() {
        card("4380881234567894", "13900000000");
        assertEquals("暂不支持信用卡，请绑定借记卡",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_bank_type)).getText().toString());
        card("6222020200112233446", "13900000000");
        assertEquals("该银行卡已绑定",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_bank_type)).getText().toString());
        card("6217001234567890123", "13900000000");
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        // The single row is the card that was already bound; none of the three refused attempts
        // added one.
        assertEquals(1, Net.store().table("wallet_bank_card").size());
    }
}
