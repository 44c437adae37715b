/*
 * Robolectric test for the business day picker, which takes a comma list of day numbers in the
 * businessDay1 extra and ticks the matching cb_week boxes. On the toolbar's back button it returns
 * the ticked days. Leaving with no day ticked is refused with a toast and the screen stays open;
 * otherwise it finishes with result code 101 and the list in businessDay2.
 */
package com.lanvivan.take_out.my_take_out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.lanvivan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectBusinessDayActivityTest {

    /**
     * Clicks every ImageButton among the toolbar's direct children, which is how the test presses
     * the navigation (back) button.
     */
    private static void back(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
    }

    // #84 the given days are ticked; at least one must stay ticked; the ticked days go back
    @Test
    public void returnsTheTickedDays() {
        // "1,3" ticks boxes 1 and 3 and leaves box 2 clear.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBusinessDayActivity.class)
                .putExtra("businessDay1", "1,3");
        SelectBusinessDayActivity activity = Robolectric.buildActivity(SelectBusinessDayActivity.class, intent).setup().get();
        CheckBox monday = (CheckBox) activity.findViewById(R.id.cb_week1);
        CheckBox tuesday = (CheckBox) activity.findViewById(R.id.cb_week2);
        CheckBox wednesday = (CheckBox) activity.findViewById(R.id.cb_week3);
        assertTrue(monday.isChecked());
        assertFalse(tuesday.isChecked());
        assertTrue(wednesday.isChecked());
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.m_toolbar);

        // With both cleared no box is ticked, so back shows the toast and the activity does not
        // finish.
        monday.setChecked(false);
        wednesday.setChecked(false);
        back(toolbar);
        assertEquals("最少选择一天营业时间", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Now boxes 2 and 7 are ticked, so the result lists "2,7" in ascending box order.
        tuesday.setChecked(true);
        ((CheckBox) activity.findViewById(R.id.cb_week7)).setChecked(true);
        back(toolbar);
        assertEquals(101, shadowOf(activity).getResultCode());
        assertEquals("2,7", shadowOf(activity).getResultIntent().getStringExtra("businessDay2"));
        assertTrue(activity.isFinishing());
    }
}
