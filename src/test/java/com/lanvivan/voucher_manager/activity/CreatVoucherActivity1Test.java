/*
 * Walks the three coupon-creation screens by hand: each screen is built from an Intent, driven
 * through its views, and the Intent it starts is fed into the next, so the extras passed between
 * steps are checked along with the result. The created coupon is then looked up through
 * Net.store(). Static fields on CreatVoucherActivity2 and CreatVoucherActivity3 carry ticked rules
 * and dates between steps and across screens, so setUp clears them before every test.
 */
package com.lanvivan.voucher_manager.activity;

import static com.lanvivan.voucher_manager.CouponScreens.click;
import static com.lanvivan.voucher_manager.CouponScreens.pickToday;
import static com.lanvivan.voucher_manager.CouponScreens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.mine.activity.VoucherRuleLocalActivity;
import com.lanvivan.voucher_manager.CouponScreens;
import com.lanvivan.voucher_manager.bean.VoucherUseRuleBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/** The create wizard: type and amount, validity, rules; started as CreateAdaComponManagement's 新建 starts it. */
@RunWith(RobolectricTestRunner.class)
public class CreatVoucherActivity1Test {

    @Rule
    public final Net net = new Net();

    @Before
    public void setUp() {
        // Signs in and sets the pay-password flag, as the screens expect of a logged-in shop.
        CouponScreens.login();
        // a new process: the wizard keeps nothing of an earlier one
        CreatVoucherActivity3.datas = new ArrayList<VoucherUseRuleBean.DataBean>();
        CreatVoucherActivity3.staticCustomRule = null;
        CreatVoucherActivity2.staticStartTime = null;
        CreatVoucherActivity2.staticEndTime = null;
        CreatVoucherActivity2.staticDurTime = null;
    }

    /**
     * Builds and fully sets up the screen from the Intent, then calls Net.settle() before
     * returning, so callers never read a screen before that has run.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        Net.settle();
        return a;
    }

    /**
     * Opens the type picker and confirms its initial entry, which the first test shows to be the
     * discount type.
     */
    private static void pickFirstType(CreatVoucherActivity1 a) {
        click(a.findViewById(R.id.creat_voucher_down_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.picker_submit));
    }

    // #125 a 折扣 coupon: 8.5 折, today to today, a listed rule and an own one → created, then picked for the ad
    @Test
    public void createsACoupon() {
        CreatVoucherActivity1 step1 = start(CreatVoucherActivity1.class, new Intent().putExtra("come_from", 4));
        pickFirstType(step1);
        assertEquals("折扣券", ((TextView) step1.findViewById(R.id.voucher_type_tv)).getText().toString());
        ((EditText) step1.findViewById(R.id.zhekou_voucher_money_num_et)).setText("8.5");
        // Confirming does not open step two here; the Intent it started is captured and used to
        // build step two.
        click(step1.findViewById(R.id.create_voucher_confirm_btn));
        Intent toStep2 = shadowOf(step1).getNextStartedActivity();
        // The title joins the typed amount with the type's suffix, so 8.5 becomes 8.5折券.
        assertEquals("8.5折券", toStep2.getStringExtra("voucher_title"));

        CreatVoucherActivity2 step2 = start(CreatVoucherActivity2.class, toStep2);
        // Both pickers are confirmed at their default date, so the coupon starts and ends on the
        // same day.
        pickToday(step2.findViewById(R.id.create_voucher_start_time));
        pickToday(step2.findViewById(R.id.create_voucher_end_time));
        click(step2.findViewById(R.id.create_voucher_confirm_btn));
        Intent toStep3 = shadowOf(step2).getNextStartedActivity();
        // Step two passes its dates with dots, in yyyy.MM.dd form.
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        assertEquals(today, toStep3.getStringExtra("end_time"));

        CreatVoucherActivity3 step3 = start(CreatVoucherActivity3.class, toStep3);
        ListView rules = (ListView) step3.findViewById(R.id.create_voucher_use_rule_lv);
        // The rule list shows five entries; the first one is ticked below.
        assertEquals(5, rules.getAdapter().getCount());
        // performItemClick is given a freshly built view for position 0, as a tap on the first row
        // would be.
        rules.performItemClick(rules.getAdapter().getView(0, null, rules), 0, 0);
        ((EditText) step3.findViewById(R.id.write_voucher_rule_et)).setText("限堂食");
        // The typed rule text is then used as the key to find the created coupon in the store.
        click(step3.findViewById(R.id.create_voucher_confirm_btn));

        Map<String, Object> coupon = Net.store().find("coupon_model", "InputRules", "限堂食");
        // The type is compared as 2L, the way the store holds it.
        assertEquals(2L, coupon.get("CouponType"));
        assertEquals("8.5", coupon.get("DiscountCash"));
        assertEquals("1", coupon.get("ChoseRules"));
        assertEquals("限堂食", coupon.get("InputRules"));
        // StartDate turns the dotted day into dashes and appends midnight: a picked 2024.06.02 is
        // sent as 2024-06-02T00:00:00.
        assertEquals(today.replace('.', '-') + "T00:00:00", coupon.get("StartDate"));
        // After creation a popup shows the new coupon's end date; confirming it finishes step
        // three.
        assertEquals(today, ((TextView) popup().findViewById(R.id.send_voucher_end_time)).getText().toString());
        click(popup().findViewById(R.id.select_voucher_popupwindow_confirm));
        assertTrue(step3.isFinishing());
    }

    // #126 rules ticked and written in the last step, kept on 取消, show from the first step's 使用规则
    @Test
    public void pickedRulesShowFromTheFirstStep() {
        // Step three is started directly with the extras step two would pass, skipping the first
        // two steps.
        CreatVoucherActivity3 step3 = start(CreatVoucherActivity3.class, new Intent().putExtra("come_from", 4)
                .putExtra("voucher_type", 2).putExtra("voucher_title", "8.5折券"));
        ListView rules = (ListView) step3.findViewById(R.id.create_voucher_use_rule_lv);
        rules.performItemClick(rules.getAdapter().getView(0, null, rules), 0, 0);
        ((EditText) step3.findViewById(R.id.write_voucher_rule_et)).setText("限堂食");
        // Cancel leaves the ticked and typed rules in the static fields, so a new step one can
        // still show them.
        click(step3.findViewById(R.id.create_voucher_cancel_btn));

        CreatVoucherActivity1 step1 = start(CreatVoucherActivity1.class, new Intent().putExtra("come_from", 4));
        // The rule field starts VoucherRuleLocalActivity; its Intent is used to build that screen
        // and read its list.
        click(step1.findViewById(R.id.create_voucher_rule));
        Intent local = shadowOf(step1).getNextStartedActivity();
        ListView shown = (ListView) start(VoucherRuleLocalActivity.class, local).findViewById(R.id.voucher_rule_lv);
        // Two rows: the ticked listed rule first, then the typed one.
        assertEquals(2, shown.getAdapter().getCount());
        assertEquals("周末、节假日通用", shown.getAdapter().getItem(0));
        assertEquals("限堂食", shown.getAdapter().getItem(1));
    }

    // #125 what each step refuses before going on
    @Test
    public void stepsRefuseMissingOrWrongContent() {
        // Each refused confirm shows a toast and starts nothing; the checks come in this order:
        // type, then content, then content above zero.
        CreatVoucherActivity1 step1 = start(CreatVoucherActivity1.class, new Intent().putExtra("come_from", 4));
        click(step1.findViewById(R.id.create_voucher_confirm_btn));
        assertEquals("请选择优惠券类型", ShadowToast.getTextOfLatestToast());
        pickFirstType(step1);
        click(step1.findViewById(R.id.create_voucher_confirm_btn));
        assertEquals("请输入优惠券内容", ShadowToast.getTextOfLatestToast());
        ((EditText) step1.findViewById(R.id.zhekou_voucher_money_num_et)).setText("0");
        click(step1.findViewById(R.id.create_voucher_confirm_btn));
        // An amount of 0 passes the empty check but fails the above-zero one.
        assertEquals("优惠券内容应大于0折", ShadowToast.getTextOfLatestToast());
        // None of the three attempts started step two.
        assertNull(shadowOf(step1).getNextStartedActivity());

        // With no dates, step two first asks for the start date, then for the end date once a
        // start is picked.
        CreatVoucherActivity2 step2 = start(CreatVoucherActivity2.class, new Intent()
                .putExtra("voucher_title", "8.5折券").putExtra("voucher_type", 2).putExtra("come_from", 4));
        click(step2.findViewById(R.id.create_voucher_confirm_btn));
        assertEquals("请选择生效日期", ShadowToast.getTextOfLatestToast());
        pickToday(step2.findViewById(R.id.create_voucher_start_time));
        click(step2.findViewById(R.id.create_voucher_confirm_btn));
        assertEquals("请选择失效日期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step2).getNextStartedActivity());
    }
}
