/*
 * Drives the two-step help-rob campaign creation under Robolectric, with the Net rule supplying
 * the backend whose store the test reads back and the shop logged in before each test. firstStep
 * opens the campaign list and returns the Intent its create button starts, so the first step gets
 * the extras the list passes. fillCoupon then picks the first coupon type, enters 100 and 20 in
 * the content popup and 7 in the validity popup. One test walks both steps to a saved
 * helprob_assist record; the other checks which toast each invalid first-step input produces.
 */
package com.lanvivan.helprob.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EstablishRobActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    /** The first step as the list starts it after its checks. */
    private static Intent firstStep() {
        HelpRobListActivity list = Robolectric.buildActivity(HelpRobListActivity.class).setup().get();
        // Settling lets the list finish loading what it requests on start, so the create button
        // acts on loaded data.
        Net.settle();
        click(list.findViewById(R.id.rl_check));
        // The returned Intent carries the limits and shop type the list attaches, which the first
        // step's checks below rely on.
        return shadowOf(list).getNextStartedActivity();
    }

    /** 满减券 (the first type), 每满100减20, valid 7 days from the day received. */
    private static void fillCoupon(Activity activity) {
        // The type dialog, the content popup and the validity popup open in this order, and each
        // popup is read right after the click that opens it.
        click(activity.findViewById(R.id.rl_click));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        PopupWindow content = Screen.popup();
        ((EditText) content.getContentView().findViewById(R.id.et_content_one)).setText("100");
        ((EditText) content.getContentView().findViewById(R.id.et_content_two)).setText("20");
        click(content.getContentView().findViewById(R.id.rl_queding));
        click(activity.findViewById(R.id.rl_youxiaoqi));
        PopupWindow time = Screen.popup();
        ((EditText) time.getContentView().findViewById(R.id.et_daty)).setText("7");
        click(time.getContentView().findViewById(R.id.rl_queding));
    }

    // #153 create a campaign: the prize and the campaign, then the shared coupon; saved as waiting or running
    @Test
    public void createsCampaignInTwoSteps() {
        EstablishRobActivity first = Robolectric.buildActivity(EstablishRobActivity.class, firstStep()).setup().get();
        Net.settle();
        fillCoupon(first);
        // The content text is built from the two amounts: 100 and 20 give 每满100减20.
        assertEquals("每满100减20", ((TextView) first.findViewById(R.id.new_person_voucher_content_tv)).getText().toString());
        ((EditText) first.findViewById(R.id.et_zu_number)).setText("10");
        ((EditText) first.findViewById(R.id.create_new_adv_voucher_day_et)).setText("5");
        // The first press has no start date and is refused; submitting the picker unchanged sets
        // the start date to today, which the StartDate check below expects.
        click(first.findViewById(R.id.rl_queding));
        assertEquals("请选择活动开始日期", ShadowToast.getTextOfLatestToast());
        click(first.findViewById(R.id.rll_time));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.picker_submit));
        click(first.findViewById(R.id.rl_queding));
        Intent second = shadowOf(first).getNextStartedActivity();
        assertEquals(EstablistRob2Activity.class.getName(), second.getComponent().getClassName());

        EstablistRob2Activity shared = Robolectric.buildActivity(EstablistRob2Activity.class, second).setup().get();
        Net.settle();
        // The second step refuses to save until its own shared coupon is filled in, even though
        // the first step already has one.
        click(shared.findViewById(R.id.rl_bao));
        assertEquals("请选择优惠券类型", ShadowToast.getTextOfLatestToast());
        fillCoupon(shared);
        click(shared.findViewById(R.id.rl_bao));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // A successful save sets RESULT_OK on the second step.
        assertEquals(Activity.RESULT_OK, shadowOf(shared).getResultCode());

        List<Map<String, Object>> all = Net.store().filter("helprob_assist", "ShopID", 1L);
        // The new campaign is taken as the last record filter returns for shop 1.
        Map<String, Object> made = all.get(all.size() - 1);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, made.get("StartDate"));
        assertEquals("1", made.get("ActiveStatus"));
        // AwardNum is the total prize count: 10 a day over 5 days gives 50.
        assertEquals(50L, made.get("AwardNum"));
        // The shared coupon's amounts are saved as strings, not numbers.
        assertEquals("100", made.get("FullCase"));
        assertEquals("20", made.get("fxReduceCase"));
    }

    // #153 the first step's rules: content of the type, prizes a day, the campaign's days
    @Test
    public void firstStepRules() {
        EstablishRobActivity first = Robolectric.buildActivity(EstablishRobActivity.class, firstStep()).setup().get();
        Net.settle();
        View next = first.findViewById(R.id.rl_queding);
        click(next);
        // With nothing filled in, the missing coupon type is reported.
        assertEquals("请选择优惠券类型", ShadowToast.getTextOfLatestToast());

        click(first.findViewById(R.id.rl_click));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        PopupWindow content = Screen.popup();
        ((EditText) content.getContentView().findViewById(R.id.et_content_one)).setText("10");
        ((EditText) content.getContentView().findViewById(R.id.et_content_two)).setText("20");
        click(content.getContentView().findViewById(R.id.rl_queding));
        // A total of 10 with 20 off is refused; the popup is then dismissed by hand so fillCoupon
        // opens and reads a fresh one.
        assertEquals("优惠金额不可大于总金额", ShadowToast.getTextOfLatestToast());
        content.dismiss();

        fillCoupon(first);
        ((EditText) first.findViewById(R.id.et_zu_number)).setText("2");
        click(next);
        // Two prizes a day is below the minimum of 5 that the list passes as perDayMinNum.
        assertEquals("每日奖品数量不少于5张", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.et_zu_number)).setText("10");
        ((EditText) first.findViewById(R.id.create_new_adv_voucher_day_et)).setText("31");
        click(next);
        // Thirty-one days is over the 30 the list passes as continueMaxDays.
        assertEquals("活动天数为3-30天", ShadowToast.getTextOfLatestToast());
    }
}
