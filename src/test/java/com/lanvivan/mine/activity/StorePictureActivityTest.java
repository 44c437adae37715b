/*
 * Tests replacing the shop logo. Setup stores shop_id 1, opens the picture screen with a "head"
 * extra, clicks the change button, and keeps the gallery pick intent that the click starts. Each
 * test hands a result back to that intent. A real PNG written to the cache directory is uploaded,
 * and the screen finishes with result code 102 and the image bytes. A path to a missing file shows
 * a toast instead.
 */
package com.lanvivan.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StorePictureActivityTest {

    @Rule
    public final Net net = new Net();

    private StorePictureActivity activity;
    private Intent pick;

    @Before
    public void setUp() {
        SPutils.setParam(RuntimeEnvironment.getApplication(), "shop_id", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StorePictureActivity.class)
                .putExtra("head", "http://shop-api.example/service");
        activity = Robolectric.buildActivity(StorePictureActivity.class, intent).setup().get();
        activity.findViewById(R.id.bt_change_picture).performClick();
        // Idling the main looper runs any work the click posted, so the pick intent has started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        pick = shadowOf(activity).getNextStartedActivity();
    }

    // #75 a photo picked from the gallery becomes the shop's logo
    @Test
    public void uploadsAPickedPhoto() throws Exception {
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(activity.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(photo);
        // A 40 by 30 bitmap compressed to PNG gives the screen a readable image file to decode and
        // upload.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // receiveResult hands the result to the activity as if the gallery had returned this file
        // URI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Net.settle();
        // The stored logo path begins with /upload/shoplogo/ followed by the shop id from setup,
        // which is 1.
        assertTrue(((String) Net.store().find("shop", "ShopID", 1).get("ShopLogo")).startsWith("/upload/shoplogo/1_"));
        assertEquals(102, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getByteArrayExtra("bitmap").length > 0);
        assertTrue(activity.isFinishing());
    }

    // a photo that can't be read is not uploaded
    @Test
    public void refusesAnUnreadablePhoto() {
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "gone.png"))));
        Net.settle();
        assertEquals("图片读取失败", ShadowToast.getTextOfLatestToast());
        // Nothing was uploaded, so the shop keeps its seeded logo value and the screen stays open.
        assertEquals("", Net.store().find("shop", "ShopID", 1).get("ShopLogo"));
        assertFalse(activity.isFinishing());
    }
}
