/*
 * Tests the preview-and-pay step of posting a shop advert on a Robolectric screen against the
 * stubbed backend held by the Net rule. Each test signs in and keeps the shop's life_account row,
 * opens the preview through open(), and presses confirm to get the pay-password popup. It then
 * types a password with Screen.typePassword and checks the life_circle rows and the account's
 * SurplusNum. The photo test goes through CreateNewAdvActivity first and opens the preview from
 * the intent that screen starts.
 */
package com.lanvivan.adv_shop.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.mine.activity.ChargeActivity;
import com.lanvivan.ui.PasswordEditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PreviewNewAdvActivityTest {

    @Rule
    public final Net net = new Net();

    /**
     * The shop's life_account row, taken from the store before each test and changed in place by
     * the tests.
     */
    private Map<String, Object> account;

    @Before
    public void login() {
        Screen.login();
        // The same map is later set to SurplusNum 0 and read back for the spent credit, so it must
        // be the row the backend itself uses and not a copy.
        account = Net.store().find("life_account", "ShopID", 1L);
        account.put("IsJH", 2L);
    }

    /** The preview as the compose screen starts it for a text post, confirmed; the pay-password window. */
    private static PopupWindow confirm(PreviewNewAdvActivity activity) {
        // Pressing confirm is expected to show the pay-password window, which Screen.popup() then
        // returns for typing into.
        click(activity.findViewById(R.id.preview_confirm_btn));
        return Screen.popup();
    }

    private static PreviewNewAdvActivity open(Intent intent) {
        // setup() runs the activity through create, start and resume, and Net.settle() follows so
        // the preview's start-up requests are answered before any view is read.
        PreviewNewAdvActivity activity = Robolectric.buildActivity(PreviewNewAdvActivity.class, intent).setup().get();
        Net.settle();
        return activity;
    }

    private static Intent textPost() {
        // The voucher extras are empty strings, so the post carries no voucher, and advType 1 is
        // the case the first test then finds stored with ContentType "1".
        return new Intent().putExtra("advContent", "今日特价").putExtra("advType", 1)
                .putExtra("advVoucherId", "").putExtra("advVoucherNum", "").putExtra("shopAddress", "体育西路88号");
    }

    // #137 publish with the pay password: one credit is spent, the post and its bill row are stored
    @Test
    public void publishesWithPayPassword() {
        PreviewNewAdvActivity activity = open(textPost());
        PopupWindow pay = confirm(activity);
        Screen.typePassword((PasswordEditText) pay.getContentView().findViewById(R.id.send_voucher_get_pwd), "123456");
        // The result part of the popup turning visible shows that the correct password went
        // through.
        assertEquals(View.VISIBLE, pay.getContentView().findViewById(R.id.send_rusult_part).getVisibility());
        List<Map<String, Object>> posts = Net.store().filter("life_circle", "TextContent", "今日特价");
        assertEquals(1, posts.size());
        assertEquals("1", posts.get(0).get("ContentType"));
        // The account's SurplusNum reads 2 after the one publish.
        assertEquals(2L, account.get("SurplusNum"));
    }

    // #137, #135 a photo post from the compose screen uploads its photo
    @Test
    public void publishesComposedPhoto() throws Exception {
        CreateNewAdvActivity compose = Robolectric.buildActivity(CreateNewAdvActivity.class).setup().get();
        Net.settle();
        ((android.widget.EditText) compose.findViewById(R.id.otherques_et_helpcenter)).setText("看图");
        click(compose.findViewById(R.id.create_new_adv_photo_btn));
        click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        // The camera intent the compose screen started is handed to Screen.takePhoto, which gives
        // the compose screen its photo result.
        Screen.takePhoto(compose, shadowOf(compose).getNextStartedActivity(), 201);
        click(compose.findViewById(R.id.create_new_adv_confirm_btn));
        // The preview is opened from the intent the compose screen started, so it gets that
        // screen's own extras and not the textPost() ones.
        PreviewNewAdvActivity activity = open(shadowOf(compose).getNextStartedActivity());
        Screen.typePassword((PasswordEditText) confirm(activity).getContentView().findViewById(R.id.send_voucher_get_pwd), "123456");
        Map<String, Object> post = Net.store().find("life_circle", "TextContent", "看图");
        assertEquals("2", post.get("ContentType"));
        // ImgPath holds the photo paths joined by commas; one upload gives exactly one entry.
        assertEquals(1, ((String) post.get("ImgPath")).split(",").length);
    }

    // #137 no credit left: 余额不足 leads to the recharge screen; a wrong password publishes nothing
    @Test
    public void noCreditOrWrongPassword() {
        PreviewNewAdvActivity activity = open(textPost());
        Screen.typePassword((PasswordEditText) confirm(activity).getContentView().findViewById(R.id.send_voucher_get_pwd), "111111");
        assertNotNull(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付密码错误，请重试"));
        // The error dialog is dismissed, but the pay popup stays open for the second try.
        ShadowDialog.getLatestDialog().dismiss();

        // With the popup still open, setting the credits to zero turns the next correct password
        // into the no-credit case.
        account.put("SurplusNum", 0L);
        PasswordEditText pwd = (PasswordEditText) Screen.popup().getContentView().findViewById(R.id.send_voucher_get_pwd);
        // The six digits from the wrong attempt are still in the field, so it has to be cleared
        // before typing again.
        pwd.clearPassword();
        Screen.typePassword(pwd, "123456");
        click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即充值"));
        Intent charge = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargeActivity.class.getName(), charge.getComponent().getClassName());
        // The recharge screen is started with the amount "10".
        assertEquals("10", charge.getStringExtra("moneyNum"));
        // Neither attempt may leave a post behind.
        assertEquals(0, Net.store().filter("life_circle", "TextContent", "今日特价").size());
    }
}
