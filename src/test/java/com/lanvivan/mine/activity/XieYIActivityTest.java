/*
 * Checks that the agreement screen loads its page from the app's bundled assets, reading the last
 * URL its WebView was given through Robolectric's shadow.
 */
package com.lanvivan.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lanvivan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XieYIActivityTest {

    // #107: the agreement page is the app's own asset (missing from the first commit)
    @Test
    public void loadsTheAgreement() {
        XieYIActivity activity = Robolectric.buildActivity(XieYIActivity.class).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.web);
        assertEquals("file:///android_asset/110917074141.html", shadowOf(web).getLastLoadedUrl());
    }
}
