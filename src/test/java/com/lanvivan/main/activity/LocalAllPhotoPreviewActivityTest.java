/*
 * Previews photos picked into Bimp.tempSelectBitmap, a static list that the activity reads instead
 * of taking the photos from its Intent. The test seeds two real items plus an empty third item
 * like the grid's add-photo tile, opens the screen at position 1 and expects two pages, the second
 * one showing, and a click that closes the screen.
 */
package com.lanvivan.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;

import com.lanvivan.R;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalAllPhotoPreviewActivityTest {

    @After
    public void clearPicked() {
        // The list is static and outlives the test, so it is emptied afterwards to keep these
        // items out of other tests.
        Bimp.tempSelectBitmap.clear();
    }

    // #8: the picked photos are previewed from the tapped one, without the grid's "add photo" tile
    @Test
    public void previewsThePickedPhotos() {
        // A 4×4 bitmap is enough to back both picked items.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bimp.tempSelectBitmap.add(new ImageItem("1", "/sdcard/a_s.jpg", "/sdcard/a.jpg", bitmap, true));
        Bimp.tempSelectBitmap.add(new ImageItem("2", "/sdcard/b_s.jpg", "/sdcard/b.jpg", bitmap, true));
        // This item has an empty id and paths, a null bitmap and a false flag; the preview leaves
        // it out, so three items give two pages.
        Bimp.tempSelectBitmap.add(new ImageItem("", "", "", null, false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalAllPhotoPreviewActivity.class).putExtra("position", 1);
        LocalAllPhotoPreviewActivity activity = Robolectric.buildActivity(LocalAllPhotoPreviewActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.all_photo_preview_vp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Clicking a page finishes the screen, as in the network picture viewer.
        pager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
