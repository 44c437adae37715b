/*
 * Tests editing a campaign with ChangeListItemActivity, opened by its helpRobId. It covers the
 * shared coupon shown on load, an edit through the content popup saved with the save row, and the
 * refusal for an ended campaign. Saved values are checked on the helprob_assist row in
 * Net.store().
 */
package com.lanvivan.helprob.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChangeListItemActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    /**
     * Starts the screen with the id as the helpRobId extra and settles so the campaign is loaded
     * before the caller looks.
     */
    private static ChangeListItemActivity open(String id) {
        ChangeListItemActivity activity = Robolectric.buildActivity(ChangeListItemActivity.class,
                new Intent().putExtra("helpRobId", id)).setup().get();
        Net.settle();
        return activity;
    }

    // #154 change a campaign's shared coupon: it is loaded with its photo, changed and saved
    @Test
    public void changesSharedCoupon() {
        ChangeListItemActivity activity = open("1");
        assertEquals("代金券", ((TextView) activity.findViewById(R.id.new_person_voucher_type_tv)).getText().toString());
        assertEquals("5元代10元券", ((TextView) activity.findViewById(R.id.new_person_voucher_content_tv)).getText().toString());
        assertEquals("次日生效；生效后7天内有效", ((TextView) activity.findViewById(R.id.new_person_voucher_data_tv)).getText().toString());

        click(activity.findViewById(R.id.rl_youhuiquan_father));
        PopupWindow content = Screen.popup();
        ((EditText) content.getContentView().findViewById(R.id.et_content_one)).setText("6");
        click(content.getContentView().findViewById(R.id.rl_queding));
        click(activity.findViewById(R.id.rl_bao));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> row = Net.store().find("helprob_assist", "ID", 1L);
        // The edited amount becomes 6 while the other stays 10, so the save keeps the untouched
        // field's value.
        assertEquals("6", row.get("fxPayCash"));
        assertEquals("10", row.get("fxCouponCash"));
        // The photo is saved too: the first image path is built from the campaign id, 1, with a
        // _fx suffix.
        assertEquals("helprob/1_fx.jpg", ((Map<?, ?>) ((List<?>) row.get("fxImages")).get(0)).get("ImgPath"));
    }

    // #154 an ended campaign can't be changed
    @Test
    public void endedCampaignRefused() {
        ChangeListItemActivity activity = open("3");
        // Save is pressed with nothing edited; campaign 3 has ended, so the toast refuses it.
        click(activity.findViewById(R.id.rl_bao));
        assertEquals("活动已结束，不能修改", ShadowToast.getTextOfLatestToast());
    }
}
