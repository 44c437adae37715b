/*
 * Opens the full-screen picture viewer with three comma-separated paths and position 1, then
 * checks that there is one page per path, that the pager starts on the second, and that a click on
 * a page finishes the screen. No backend or login is needed.
 */
package com.lanvivan.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.lanvivan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllPhotoPreviewActivityTest {

    // #7: a post's pictures (comma-separated URLs) open full-screen at the tapped one; a tap closes
    @Test
    public void showsThePicturesFromTheTappedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllPhotoPreviewActivity.class)
                .putExtra("photo_url", "/sdcard/lanvivan/a.jpg,/sdcard/lanvivan/b.jpg,/sdcard/lanvivan/c.jpg")
                .putExtra("position", 1);
        AllPhotoPreviewActivity activity = Robolectric.buildActivity(AllPhotoPreviewActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.all_photo_preview_vp);
        // The string is split on commas, so three paths give three pages.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Child 0 is the first page view attached to the pager, not necessarily page 1; the test
        // needs only one page's click to finish the activity.
        pager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
