/*
 * Drives the food-loss claim form for order 2009 through three submissions. A too-short reason is
 * refused on screen, a long enough one is accepted and closes the form, and a repeat on a fresh
 * screen is refused. After the accepted claim, the order's claim list is read from Net.store() to
 * confirm the reason was stored.
 */
package com.lanvivan.take_out.pending.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReasonForApplyActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    // #31: a food-loss claim needs a reason of 10 characters; it is filed once
    @Test
    public void claimsFoodLossWithAReason() {
        Intent intent = new Intent(App.appliction, ReasonForApplyActivity.class).putExtra("orderId", "2009");
        ReasonForApplyActivity activity = Robolectric.buildActivity(ReasonForApplyActivity.class, intent).setup().get();
        EditText reason = (EditText) activity.findViewById(R.id.et_reason_for_apply);
        // This reason is five characters, under the ten the toast asks for, so the click should
        // only produce the length warning.
        reason.setText("骑手未取餐");
        activity.findViewById(R.id.btn_submit_apply).performClick();
        Net.settle();
        assertEquals("至少输入10字", ShadowToast.getTextOfLatestToast());

        // This reason is fourteen characters counting the comma, enough to pass the length check.
        reason.setText("餐已做好，骑手一直未到店取餐");
        activity.findViewById(R.id.btn_submit_apply).performClick();
        Net.settle();
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<Map<String, Object>> claims = (List<Map<String, Object>>) Net.store().find("takeout_order", "id", "2009").get("foodLossRecordList");
        // The new claim is expected at index 1, so the order already carries another record at
        // index 0.
        assertEquals("餐已做好，骑手一直未到店取餐", claims.get(1).get("remark"));

        // A second activity is built from the same Intent and given a valid reason, yet it must
        // still be refused. This shows the refusal depends on the stored claim, not on the first
        // screen's state.
        ReasonForApplyActivity again = Robolectric.buildActivity(ReasonForApplyActivity.class, intent).setup().get();
        ((EditText) again.findViewById(R.id.et_reason_for_apply)).setText("餐已做好，骑手一直未到店取餐");
        again.findViewById(R.id.btn_submit_apply).performClick();
        Net.settle();
        assertEquals("该订单已申请过餐损", ShadowToast.getTextOfLatestToast());
    }
}
