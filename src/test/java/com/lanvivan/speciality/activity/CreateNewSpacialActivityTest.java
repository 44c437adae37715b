/*
 * Covers creating a speciality item. withPhoto opens the form in takePhoto mode and hands the
 * camera intent it started back through Screen.takePhoto with request code 201, so each test
 * begins with a photo. One test fills the form, opens the preview, saves there and checks the new
 * tstj_item row. The other saves from the form itself, first with no name to get the warning, then
 * with one.
 */
package com.lanvivan.speciality.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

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

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CreateNewSpacialActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    /** Opened from the grid's 拍照, with the camera's shot handed back. */
    private static CreateNewSpacialActivity withPhoto() throws Exception {
        CreateNewSpacialActivity activity = Robolectric.buildActivity(CreateNewSpacialActivity.class,
                new Intent().putExtra("photoType", "takePhoto")).setup().get();
        // The intent handed back is the one the form itself started, so the photo answers the
        // form's own request.
        Screen.takePhoto(activity, shadowOf(activity).getNextStartedActivity(), 201);
        return activity;
    }

    // #164 create an item, preview it, save it from the preview: the photo is uploaded
    @Test
    public void createsThroughPreview() throws Exception {
        CreateNewSpacialActivity activity = withPhoto();
        ((EditText) activity.findViewById(R.id.create_spacial_title_et)).setText("红烧肉");
        ((EditText) activity.findViewById(R.id.create_spacial_price_et)).setText("38");
        ((EditText) activity.findViewById(R.id.create_spacial_label_et)).setText("招牌");
        click(activity.findViewById(R.id.create_spacial_look_btn));
        Intent look = shadowOf(activity).getNextStartedActivity();
        // The preview is told it came from creation; the save then happens in
        // SpacialPreviewActivity, built from the same intent, not in the form.
        assertEquals("create", look.getStringExtra("come_from"));
        SpacialPreviewActivity preview = Robolectric.buildActivity(SpacialPreviewActivity.class, look).setup().get();
        click(preview.findViewById(R.id.spacial_preview_save_tv));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = Net.store().find("tstj_item", "Name", "红烧肉");
        assertEquals("38", row.get("Price"));
        assertEquals("招牌", row.get("LabelText"));
        // DisplayOrder 4 puts the new item after the three seeded ones, and ImageBytes above zero
        // shows the photo was stored with it.
        assertEquals(4L, row.get("DisplayOrder"));
        assertTrue((Long) row.get("ImageBytes") > 0);
    }

    // #164 saved straight from the form; a name is needed
    @Test
    public void savesFromFormAfterName() throws Exception {
        CreateNewSpacialActivity activity = withPhoto();
        // A save without a name only shows a toast; the second click, made once a name is set,
        // saves and finishes the form.
        click(activity.findViewById(R.id.create_spacial_save_btn));
        assertEquals("请添加名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.create_spacial_title_et)).setText("凉面");
        click(activity.findViewById(R.id.create_spacial_save_btn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Four items for ShopID 1 means exactly one row was added to the three already there, so
        // the refused first save wrote nothing.
        assertEquals(4, Net.store().filter("tstj_item", "ShopID", 1L).size());
    }
}
