/*
 * Tests the picture library screen: a search by product name fills a grid of pictures, and a
 * tapped picture is returned as the ImgPath extra with RESULT_OK. The confirm button does nothing
 * but show a toast until a picture is chosen. An empty search asks for a name, and a name with no
 * pictures shows the empty view. No user or shop id is put into the preferences here.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryLibraryActivityTest {

    @Rule
    public final Net net = new Net();

    private GalleryLibraryActivity activity;

    @Before
    public void setUp() {
        // The screen is built without an intent or a settle, since nothing is searched until a
        // test types a name.
        activity = Robolectric.buildActivity(GalleryLibraryActivity.class).setup().get();
    }

    /**
     * The words are set before the tap because the search reads the field at tap time; the settle
     * lets the results arrive.
     */
    private void search(String words) {
        ((EditText) activity.findViewById(R.id.et_search_order)).setText(words);
        activity.findViewById(R.id.tv_search).performClick();
        Net.settle();
    }

    // #50 the pictures found for a product name; the one tapped goes back as ImgPath
    @Test
    public void picksPictureFromLibrary() {
        search("鸡丁");
        GridView grid = (GridView) activity.findViewById(R.id.grid_image);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("共2张图片", ((TextView) activity.findViewById(R.id.tv_image_count)).getText().toString());
        activity.findViewById(R.id.tv_confirm).performClick();
        // Grid taps and confirm taps only need the main looper idled, so their effects show before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择图片后点击确定", ShadowToast.getTextOfLatestToast());
        // The second picture, at position 1, is the one whose path must come back.
        grid.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned path is the library path of that picture, /upload/library/gongbao2.png.
        assertEquals("/upload/library/gongbao2.png", shadowOf(activity).getResultIntent().getStringExtra("ImgPath"));
    }

    // a name with no picture shows the empty view; no name asks for one
    @Test
    public void showsNothingFound() {
        // An empty name is refused with a toast before any search is made.
        search("");
        assertEquals("请输入商品名称以检索图库", ShadowToast.getTextOfLatestToast());
        search("披萨");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search_nothing).getVisibility());
    }
}
