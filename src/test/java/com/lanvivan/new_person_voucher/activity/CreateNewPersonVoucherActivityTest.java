/*
 * Exercises the screen that creates a coupon for new fans, started with a minDays extra of 7 as
 * the least validity. fill() opens one part's popup, types into a field and confirms it, so every
 * part of the coupon is set through the same popup flow. One test builds a free coupon, checks the
 * model stored through Net, then sends it with a wrong and then a right pay password. The other
 * test checks the refusals for an unchosen type and for too few days.
 */
package com.lanvivan.new_person_voucher.activity;

import static com.lanvivan.voucher_manager.CouponScreens.click;
import static com.lanvivan.voucher_manager.CouponScreens.confirm;
import static com.lanvivan.voucher_manager.CouponScreens.popup;
import static com.lanvivan.voucher_manager.CouponScreens.typePassword;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.voucher_manager.CouponScreens;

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
public class CreateNewPersonVoucherActivityTest {

    @Rule
    public final Net net = new Net();

    private CreateNewPersonVoucherActivity activity;

    @Before
    public void open() {
        // Signs in through the shared CouponScreens helper, so the login is in place before the
        // activity is built.
        CouponScreens.login();
        // as NewCouponsActivity starts it, with the least validity days of CouponEffectiveDays
        activity = Robolectric.buildActivity(CreateNewPersonVoucherActivity.class, new Intent().putExtra("minDays", 7)).setup().get();
        Net.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the part's popup, types into its field and confirms it. */
    private void fill(int part, int field, String value) {
        click(activity.findViewById(part));
        // popup() gives the content of the popup that the click just opened. The field and its
        // confirm button are looked up inside that popup, not in the activity.
        View pop = popup();
        ((EditText) pop.findViewById(field)).setText(value);
        click(pop.findViewById(R.id.rl_queding));
    }

    // #159 a 免费券 for new fans, valid 10 days from the day claimed, sent with the pay password (a wrong one first)
    @Test
    public void createsAndSendsAWelfareCoupon() {
        click(activity.findViewById(R.id.rl_click));
        // The type is chosen in a dialog. Finishing it without changing anything leaves the type
        // that the next line expects.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertEquals("免费券", text(R.id.new_person_voucher_type_tv));
        fill(R.id.rl_youhuiquan_father, R.id.et_mianfei, "薯条");
        assertEquals("免费享薯条", text(R.id.new_person_voucher_content_tv));
        fill(R.id.rl_youxiaoqi, R.id.et_daty, "10");
        assertEquals("当日生效；生效后10天内有效", text(R.id.new_person_voucher_data_tv));

        click(activity.findViewById(R.id.rl_queding));
        View send = popup();
        assertEquals("免费享薯条", ((TextView) send.findViewById(R.id.send_voucher_title_tv)).getText().toString());
        // The model is already stored when the send popup appears and is found by the name typed
        // above. LimitDays 10 comes from the validity popup, and both numbers are stored as longs.
        Map<String, Object> coupon = Net.store().find("coupon_model", "CouponName", "薯条");
        assertEquals(10L, coupon.get("LimitDays"));
        assertEquals(1L, coupon.get("EffectType"));

        click(send.findViewById(R.id.send_voucher_popupwindow_confirm));
        View pay = popup();
        typePassword(pay.findViewById(R.id.ckb_pwd), "654321");
        // The wrong password brings up a confirm dialog. After it is closed with the negative
        // button, the second attempt is typed into the same password popup.
        confirm(R.id.not_title_negative);
        typePassword(pay.findViewById(R.id.ckb_pwd), "123456");
        // The visible progress bar marks the right password as accepted. The welfare row then
        // exists with GrantState 1, and none of it is used yet because SurplusNum equals GrantNum.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.prb_pwd).getVisibility());
        Map<String, Object> welfare = Net.store().find("coupon_newguest", "CouponID", coupon.get("ID"));
        assertEquals(1L, welfare.get("GrantState"));
        assertEquals(welfare.get("GrantNum"), welfare.get("SurplusNum"));
    }

    // #159 what the screen refuses: nothing chosen, too few valid days
    @Test
    public void refusesMissingContentAndTooShortValidity() {
        click(activity.findViewById(R.id.rl_queding));
        assertEquals("请选择优惠券类型", ShadowToast.getTextOfLatestToast());
        // Five days is under the minDays of 7, so a toast refuses the value and the validity text
        // stays empty.
        fill(R.id.rl_youxiaoqi, R.id.et_daty, "5");
        assertEquals("有效期必须≥7天", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.new_person_voucher_data_tv));
    }
}
