/*
 * Builds the refund-rule screen, with no Net rule and no seeded preferences. Through the
 * Robolectric WebView shadow, it checks that the last URL the web view was asked to load ends with
 * the refund rules page path.
 */
package com.lanvivan.take_out.pending.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lanvivan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefundRuleActivityTest {

    // #29: the refund rules are a web page
    @Test
    public void loadsTheRefundRules() {
        RefundRuleActivity activity = Robolectric.buildActivity(RefundRuleActivity.class).setup().get();
        String url = shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl();
        // Only the ending is compared, so the host part of the address may differ. The URL is
        // passed as the failure message so a mismatch shows what was loaded.
        assertTrue(url, url.endsWith("/funstreet/pro/unionpay/refundrules.html"));
    }
}
