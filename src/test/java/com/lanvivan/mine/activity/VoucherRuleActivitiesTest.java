/*
 * Checks the two voucher-rule list screens. VoucherRuleLocalActivity splits the rules in its "cid"
 * extra on commas and drops empty pieces, so four pieces with one blank give three rows.
 * VoucherRuleWithoutSelectActivity treats "cid" as a voucher id, together with a "voucher_type".
 * It loads that voucher's rules for the shop saved as "unique", and shows the returned message for
 * an unknown id.
 */
package com.lanvivan.mine.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.utils.SPutils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The voucher-rule viewers: the rules picked in the wizard, and those of a saved voucher. */
@RunWith(RobolectricTestRunner.class)
public class VoucherRuleActivitiesTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both screens list their rules in a ListView with the same id, so one helper serves both.
     */
    private static ListView rules(android.app.Activity activity) {
        return (ListView) activity.findViewById(R.id.voucher_rule_lv);
    }

    // the wizard's rules arrive as one comma-separated text: one row each, blanks dropped
    @Test
    public void showsTheWizardsRules() {
        Intent intent = new Intent(app, VoucherRuleLocalActivity.class).putExtra("cid", "周末可用,不与其他优惠同享,,限堂食");
        VoucherRuleLocalActivity activity = Robolectric.buildActivity(VoucherRuleLocalActivity.class, intent).setup().get();
        assertEquals(3, rules(activity).getAdapter().getCount());
        assertEquals("限堂食", rules(activity).getAdapter().getItem(2));
    }

    // a saved voucher's rules come from the server; an unknown voucher shows its message
    @Test
    public void showsASavedVouchersRules() {
        SPutils.setParam(app, "unique", "1001");
        Intent intent = new Intent(app, VoucherRuleWithoutSelectActivity.class).putExtra("cid", "1").putExtra("voucher_type", "2");
        VoucherRuleWithoutSelectActivity activity = Robolectric.buildActivity(VoucherRuleWithoutSelectActivity.class, intent).setup().get();
        Net.settle();
        assertEquals(2, rules(activity).getAdapter().getCount());
        assertEquals("周末、节假日通用", rules(activity).getAdapter().getItem(0));
        // The same intent is reused with only the voucher id changed, so the second screen differs
        // from the first in that id alone.
        intent.putExtra("cid", "9999");
        Robolectric.buildActivity(VoucherRuleWithoutSelectActivity.class, intent).setup();
        Net.settle();
        assertEquals("优惠券不存在", ShadowToast.getTextOfLatestToast());
    }
}
