/*
 * Opens the article screen with an "hid" extra, as an assistant message would. A known id must
 * load its HTML into the WebView through loadDataWithBaseURL. An unknown id must show 文章不存在 in a
 * toast instead.
 */
package com.lanvivan.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lanvivan.Net;
import com.lanvivan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    @Rule
    public final Net net = new Net();

    // #150 an operations-assistant article shows as HTML; an unknown one says why
    @Test
    public void showsTheArticle() {
        WebView page = (WebView) start("12").findViewById(R.id.h5_content);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("拼团价宜低于直购价两成"));

        start("99");
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
    }

    /** As an assistant message starts it. */
    private static H5Activity start(String hid) {
        // The screen fetches the article after setup, so Net is settled before the caller reads
        // the WebView or the toast.
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, new Intent().putExtra("hid", hid)).setup().get();
        Net.settle();
        return activity;
    }
}
