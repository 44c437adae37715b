/*
 * Checks the edit screen for an existing item. open builds a DataBean for item ID 2 with its
 * current name and price, passes it as the data extra and settles the network. One test changes
 * the fields and saves, expecting a toast, result code 520 and the changed tstj_item row. Another
 * clears the name and expects nothing written. The last saves from the preview and passes its 520
 * result back, after which the edit screen must set 520 too.
 */
package com.lanvivan.speciality.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.speciality.bean.SpecialListMoudle;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EditSpacialActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    private static EditSpacialActivity open() {
        SpecialListMoudle.DataBean item = new SpecialListMoudle.DataBean();
        item.setID("2");
        item.setName("酸辣粉");
        item.setPrice("15");
        item.setReReason("");
        item.setLabelText("");
        EditSpacialActivity activity = Robolectric.buildActivity(EditSpacialActivity.class,
                new Intent().putExtra("data", item)).setup().get();
        Net.settle();
        return activity;
    }

    // #166 edit an item's name, price and label and pin it; the detail gets it back (result 520)
    @Test
    public void savesChanges() {
        EditSpacialActivity activity = open();
        ((EditText) activity.findViewById(R.id.edit_spacial_title_et)).setText("麻辣粉");
        ((EditText) activity.findViewById(R.id.edit_spacial_price_et)).setText("16.5");
        ((EditText) activity.findViewById(R.id.edit_spacial_label_et)).setText("热销");
        // One click on the top checkbox turns pinning on, which the store records as TopStatus 1.
        click(activity.findViewById(R.id.edit_spacial_top_cb));
        click(activity.findViewById(R.id.edit_spacial_save_btn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The result code is checked on the edit activity itself; it is what its caller receives
        // when the edit screen closes.
        assertEquals(520, shadowOf(activity).getResultCode());
        Map<String, Object> row = Net.store().find("tstj_item", "ID", 2L);
        assertEquals("麻辣粉", row.get("Name"));
        // Price is kept as a string, so 16.5 is stored exactly as typed.
        assertEquals("16.5", row.get("Price"));
        assertEquals("热销", row.get("LabelText"));
        assertEquals(1L, row.get("TopStatus"));
    }

    // #166 a name is needed
    @Test
    public void nameNeeded() {
        EditSpacialActivity activity = open();
        EditText name = (EditText) activity.findViewById(R.id.edit_spacial_title_et);
        name.setText("");
        click(activity.findViewById(R.id.edit_spacial_save_btn));
        assertEquals("请添加名称", ShadowToast.getTextOfLatestToast());
        // The stored name still holds the seeded value, so the refused save sent nothing.
        assertEquals("酸辣粉", Net.store().find("tstj_item", "ID", 2L).get("Name"));
    }

    // #166 saving from the preview hands the result on
    @Test
    public void savesFromPreview() {
        EditSpacialActivity activity = open();
        click(activity.findViewById(R.id.edit_spacial_look_btn));
        Intent look = shadowOf(activity).getNextStartedActivity();
        SpacialPreviewActivity preview = Robolectric.buildActivity(SpacialPreviewActivity.class, look).setup().get();
        click(preview.findViewById(R.id.spacial_preview_save_tv));
        assertEquals(520, shadowOf(preview).getResultCode());
        // receiveResult delivers the preview's result intent to the edit screen as if the preview
        // had closed; the edit screen must then hand the same 520 on to its own caller.
        shadowOf(activity).receiveResult(look, 520, shadowOf(preview).getResultIntent());
        assertEquals(520, shadowOf(activity).getResultCode());
    }
}
