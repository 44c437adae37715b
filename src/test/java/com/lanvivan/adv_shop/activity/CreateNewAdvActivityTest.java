/*
 * Drives post composition: open() builds CreateNewAdvActivity and settles its startup requests,
 * and the Screen helpers settle after every click. The compose test checks that an empty text is
 * refused with a toast and that a text post reaches PreviewNewAdvActivity with advType 1. After a
 * camera shot through the photo dialog, the type becomes 2. The coupon test carries a coupon
 * picked in CreateAdaComponManagement back through its result code 33, follows it to the preview
 * and the paid publish, and reads the stored post. Changes to shop 1's seeded account row are made
 * before opening the screen they should affect.
 */
package com.lanvivan.adv_shop.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.ui.PasswordEditText;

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
public class CreateNewAdvActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    private static CreateNewAdvActivity open() {
        CreateNewAdvActivity activity = Robolectric.buildActivity(CreateNewAdvActivity.class).setup().get();
        Net.settle();
        return activity;
    }

    // #135 compose a text post, then one with a photo from the camera; the preview gets the type
    @Test
    public void composesTextAndPhotoPosts() throws Exception {
        CreateNewAdvActivity activity = open();
        // With the seeded daily limit not yet reached, the limit notice stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.hint_part_rl).getVisibility());
        View confirm = activity.findViewById(R.id.create_new_adv_confirm_btn);
        // Clicked while the text field is still empty.
        click(confirm);
        assertEquals("请输入动态文字", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.otherques_et_helpcenter)).setText("新品上市");
        click(confirm);
        // Robolectric keeps started intents in a queue, and each getNextStartedActivity call takes
        // one, so every click's intent is consumed here before the next click.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewNewAdvActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("advType", 0));
        assertEquals("新品上市", preview.getStringExtra("advContent"));
        assertEquals("北京市朝阳区建国路88号", preview.getStringExtra("shopAddress"));

        click(activity.findViewById(R.id.create_new_adv_photo_btn));
        // The option is found by its shown text, searching from the dialog's decor view.
        click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        // takePhoto writes a 40 by 30 JPEG to the EXTRA_OUTPUT path of the intent the dialog
        // started, then delivers RESULT_OK for that intent.
        Screen.takePhoto(activity, shadowOf(activity).getNextStartedActivity(), 201);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.create_new_adv_photo_gv).getVisibility());
        click(confirm);
        // With a photo attached, the next preview intent carries advType 2 instead of 1.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("advType", 0));
    }

    // #135 the day's posting limit reached shows the notice
    @Test
    public void dailyLimitShowsNotice() {
        // DtLimit is set to 0 before open(), because the notice text is built from it when the
        // screen loads and reads "0条/天".
        Net.store().find("life_account", "ShopID", 1L).put("DtLimit", 0L);
        CreateNewAdvActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hint_part_rl).getVisibility());
        assertEquals("0条/天，您可明日进行发布", ((TextView) activity.findViewById(R.id.life_range_limit_tv)).getText().toString());
    }

    // #136 a coupon picked from the shop's coupons, with its dates, is attached to the post;
    // the preview shows it and the published post carries it
    @Test
    public void attachesCoupon() throws InterruptedException {
        CreateNewAdvActivity activity = open();
        click(activity.findViewById(R.id.create_new_adv_voucher_btn));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The picker is built from the intent the voucher button started, so it gets the extras
        // the composer put in.
        CreateAdaComponManagement coupons = Robolectric.buildActivity(CreateAdaComponManagement.class, pick).setup().get();
        Net.settle();
        ListView list = (ListView) coupons.findViewById(R.id.list_view);
        // The row is made straight from the adapter at position 0, without layout; its button can
        // still be clicked.
        View row = list.getAdapter().getView(0, null, list);
        click(row.findViewById(R.id.wellfare_select_voucher_btn));
        View window = Screen.popup().getContentView();
        click(window.findViewById(R.id.select_voucher_popupwindow_confirm));
        // Confirming before either date is picked is refused with this toast.
        assertEquals("请选择生效日期和失效日期", ShadowToast.getTextOfLatestToast());
        click(window.findViewById(R.id.send_voucher_start_time));
        // Each date field opens a picker dialog, and submitting it unchanged accepts its preset
        // value.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.picker_submit));
        click(window.findViewById(R.id.send_voucher_end_time));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.picker_submit));
        click(window.findViewById(R.id.select_voucher_popupwindow_confirm));
        // Result code 33 is what the composer receives once a coupon is chosen.
        assertEquals(33, shadowOf(coupons).getResultCode());

        // The picker's result intent is handed back under the same pick intent, as the system
        // would do when the picker finishes.
        shadowOf(activity).receiveResult(pick, 33, shadowOf(coupons).getResultIntent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.voucher_show_part).getVisibility());
        assertEquals("59 元享价值 100 元双人套餐", ((TextView) activity.findViewById(R.id.create_adv_voucher_title)).getText().toString());

        ((EditText) activity.findViewById(R.id.otherques_et_helpcenter)).setText("双人套餐上新");
        click(activity.findViewById(R.id.create_new_adv_confirm_btn));
        PreviewNewAdvActivity preview = Robolectric.buildActivity(PreviewNewAdvActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Net.settle();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.preview_voucher_part).getVisibility());
        assertEquals("59 元享价值 100 元双人套餐", ((TextView) preview.findViewById(R.id.preview_voucher_title)).getText().toString());
        // Setting IsJH to 2 marks the cooperation as in force before publishing, which is the same
        // change opened() makes in LifeCenterActivityTest.
        Net.store().find("life_account", "ShopID", 1L).put("IsJH", 2L);
        click(preview.findViewById(R.id.preview_confirm_btn));
        // "123456" is the pay password the other tests accept.
        Screen.typePassword((PasswordEditText) Screen.popup().getContentView().findViewById(R.id.send_voucher_get_pwd), "123456");
        // The stored post is found by its text; CouponType is kept as the String "6", while
        // GrantCouponCount is the Long 1.
        Map<String, Object> post = Net.store().find("life_circle", "TextContent", "双人套餐上新");
        assertEquals("6", post.get("CouponType"));
        assertEquals(1L, post.get("GrantCouponCount"));
        // the result shows 4 s, then the window closes and tells the screens (events 522, 555)
        Thread.sleep(4600);
        Net.settle();
    }
}
