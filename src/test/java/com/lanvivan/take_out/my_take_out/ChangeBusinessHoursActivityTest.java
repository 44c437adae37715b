/*
 * Edits the shop's opening slots and days. The screen loads one slot and "每天" from the store, pick
 * sets a slot's start or end through a two-wheel picker dialog, and bt_keep saves. Saved slots
 * land as HHMM numbers in takeout_shopbase and the days in minetakeout_business_day. A successful
 * save returns result 301 with the business time and finishes. The second test checks an end
 * before its start and the refusal of overlapping slots, after which the store and the list keep
 * their state.
 */
package com.lanvivan.take_out.my_take_out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.ui.pickview.WheelView;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChangeBusinessHoursActivityTest {

    @Rule
    public final Net net = new Net();

    private ChangeBusinessHoursActivity activity;
    private ListView times;

    @Before
    public void setUp() {
        SPutils.setParam(RuntimeEnvironment.getApplication(), "shop_id", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeBusinessHoursActivity.class)
                .putExtra("deliveryWay", "平台配送");
        activity = Robolectric.buildActivity(ChangeBusinessHoursActivity.class, intent).setup().get();
        Net.settle();
        times = (ListView) activity.findViewById(R.id.lv_business_time);
    }

    private TextView row(int position, int id) {
        // Builds a new row view from the adapter rather than reading the one on screen, so it
        // shows the adapter's current data without a layout pass.
        return (TextView) times.getAdapter().getView(position, null, times).findViewById(id);
    }

    /** Taps the start or end of a slot and turns the picker's wheels to the time. */
    private void pick(int position, int id, int hour, int minute) {
        row(position, id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Collects every WheelView in the dialog's tree in depth-first order; the first is used as
        // hours and the second as minutes.
        List<WheelView> wheels = wheels(dialog.getWindow().getDecorView(), new ArrayList<WheelView>());
        // The indexes are the values themselves: index 22 and index 0 give "22:00", and 23 and 30
        // are saved as 2330.
        wheels.get(0).setCurrentItem(hour);
        wheels.get(1).setCurrentItem(minute);
        dialog.findViewById(R.id.picker_submit).performClick();
        // Only the main looper is idled after submit; Net.settle is not called for a pick.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Walks the tree recursively; the children of a WheelView are not searched.
     */
    private static List<WheelView> wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Net.settle();
    }

    // #83 add a second slot, pick weekdays, save
    @Test
    public void savesDaysAndHours() {
        assertEquals(1, times.getAdapter().getCount());
        assertEquals("09:00", row(0, R.id.tv_start_time).getText().toString());
        assertEquals("21:00", row(0, R.id.tv_end_time).getText().toString());
        assertEquals("每天", ((TextView) activity.findViewById(R.id.tv_business_day)).getText().toString());

        click(R.id.tv_add_time);
        pick(1, R.id.tv_start_time, 22, 0);
        pick(1, R.id.tv_end_time, 23, 30);
        assertEquals("22:00", row(1, R.id.tv_start_time).getText().toString());

        click(R.id.rl_business_day);
        Intent days = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectBusinessDayActivity.class.getName(), days.getComponent().getClassName());
        // "每天" is sent to the day picker as all seven days, "1,2,3,4,5,6,7".
        assertEquals("1,2,3,4,5,6,7", days.getStringExtra("businessDay1"));
        // Delivers the day picker's answer with request code 101, carrying the chosen days under
        // "businessDay2".
        shadowOf(activity).receiveResult(days, 101, new Intent().putExtra("businessDay2", "1,2,3,4,5"));
        assertEquals("1,2,3,4,5", ((TextView) activity.findViewById(R.id.tv_business_day)).getText().toString());

        click(R.id.bt_keep);
        Map<String, Object> base = Net.store().find("takeout_shopbase", "ShopID", 1);
        // A time is stored as hour × 100 + minute: 09:00 gives 900, and 23:30 gives 23 × 100 + 30
        // = 2330.
        assertEquals(900L, base.get("selltime_one_start"));
        assertEquals(2200L, base.get("selltime_two_start"));
        assertEquals(2330L, base.get("selltime_two_end"));
        assertEquals("1,2,3,4,5", Net.store().find("minetakeout_business_day", "ShopID", 1).get("selldate"));
        assertEquals(301, shadowOf(activity).getResultCode());
        // The returned text is "09:00 - 21:00", the first slot's times, though a second slot was
        // saved.
        assertEquals("09:00 - 21:00", shadowOf(activity).getResultIntent().getStringExtra("businessTime"));
        assertTrue(activity.isFinishing());
    }

    // an end before the start is not taken; equal neighbouring slots are not sent; overlapping
    // slots are refused by the server, and the list keeps the slots shown
    @Test
    public void refusesWrongAndOverlappingSlots() {
        // 08:00 is earlier than the slot's 09:00 start, so the end is not taken and stays at
        // 21:00.
        pick(0, R.id.tv_end_time, 8, 0);
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("21:00", row(0, R.id.tv_end_time).getText().toString());

        click(R.id.tv_add_time);
        // Two new slots are added in a row and saved at once, and the save is refused with the
        // overlap message.
        click(R.id.tv_add_time);
        click(R.id.bt_keep);
        assertEquals("时间段不能重叠", ShadowToast.getTextOfLatestToast());

        // Slot 2 becomes 20:00–22:00, which shares 20:00–21:00 with slot 0's 09:00–21:00. Slot 1
        // moves to 06:00–08:00, which overlaps nothing.
        pick(2, R.id.tv_start_time, 20, 0);
        pick(2, R.id.tv_end_time, 22, 0);
        pick(1, R.id.tv_start_time, 6, 0);
        pick(1, R.id.tv_end_time, 8, 0);
        click(R.id.bt_keep);
        assertEquals("时间段不能重叠", ShadowToast.getTextOfLatestToast());
        // selltime_two_start is still 0, so nothing of the refused save reached the store.
        assertEquals(0L, Net.store().find("takeout_shopbase", "ShopID", 1).get("selltime_two_start"));
        assertFalse(activity.isFinishing());
        // The list still holds all three slots after the refusal.
        assertEquals(3, times.getAdapter().getCount());
    }
}
