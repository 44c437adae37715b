/*
 * Exercises the sale-time screen. It receives sale days and time slots as extras and, on save,
 * either returns them in a result Intent or refuses them with a toast. No Net rule is used: each
 * click is followed by idling the main looper instead. The tests cover custom days picked on the
 * day-selection screen, the all-day option, and overlapping slots, both equal and partly shared.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.take_out.my_take_out.SelectBusinessDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AvailableTimeActivityTest {

    /**
     * Days are passed as a comma-separated list and slots as ranges joined by #; for example,
     * "10:00~14:00#12:00~16:00" is two slots.
     */
    private AvailableTimeActivity open(String days, String slots) {
        Intent intent = new Intent(App.appliction, AvailableTimeActivity.class)
                .putExtra("saleday", days).putExtra("timeList", slots);
        return Robolectric.buildActivity(AvailableTimeActivity.class, intent).setup().get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so a toast, result or finish is
        // visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // #51 custom sale days chosen on the day screen, with the product's slots, go back to the product
    @Test
    public void returnsCustomDaysAndSlots() {
        AvailableTimeActivity activity = open("1,2,3,4,5", "10:00~14:00");
        assertEquals("1,2,3,4,5", ((TextView) activity.findViewById(R.id.tv_available_day)).getText().toString());
        click(activity, R.id.tv_available_day);
        Intent days = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectBusinessDayActivity.class.getName(), days.getComponent().getClassName());
        // This hands back the day screen's answer with request code 101, with the chosen days
        // under "businessDay2". receiveResult delivers it as a real result would reach the
        // activity.
        shadowOf(activity).receiveResult(days, 101, new Intent().putExtra("businessDay2", "6,7"));
        click(activity, R.id.save);
        Intent result = shadowOf(activity).getResultIntent();
        // custom true marks a result built from chosen days rather than from the all-day option,
        // and the slots pass through unchanged.
        assertTrue(result.getBooleanExtra("custom", false));
        assertEquals("6,7", result.getStringExtra("saleday"));
        assertEquals("10:00~14:00", result.getStringExtra("saletime"));
    }

    // 全天售卖 returns every day, all day; two equal slots are refused
    @Test
    public void returnsAllDayAndRefusesOverlap() {
        // Both slots are 10:00~14:00, an exact overlap, so the first save must be refused and the
        // screen kept open.
        AvailableTimeActivity activity = open("1,2,3,4,5,6,7", "10:00~14:00#10:00~14:00");
        click(activity, R.id.save);
        assertEquals("时间段不可重叠", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After rb1 is chosen the save goes through despite the duplicate slots, and the result
        // carries custom false with the single range 00:00~24:00.
        click(activity, R.id.rb1);
        click(activity, R.id.save);
        Intent result = shadowOf(activity).getResultIntent();
        assertFalse(result.getBooleanExtra("custom", true));
        assertEquals("00:00~24:00", result.getStringExtra("saletime"));
    }

    // #51 slots that overlap without being equal, 10:00~14:00 and 12:00~16:00, are refused too
    @Test
    public void refusesPartlyOverlappingSlots() {
        // 12:00 falls inside 10:00~14:00, so the two ranges share the span from 12:00 to 14:00.
        AvailableTimeActivity activity = open("1,2,3,4,5", "10:00~14:00#12:00~16:00");
        click(activity, R.id.save);
        assertEquals("时间段不可重叠", ShadowToast.getTextOfLatestToast());
        // A refused save sets no result at all, so the result Intent stays null.
        assertNull(shadowOf(activity).getResultIntent());
        assertFalse(activity.isFinishing());
    }
}
