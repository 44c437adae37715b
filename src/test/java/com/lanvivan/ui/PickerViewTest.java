/*
 * Opens the date picker and the option picker as dialogs, finds their WheelViews by walking the
 * dialog's view tree, and turns a wheel with a synthetic vertical drag. The date test builds a
 * YEAR_MONTH_DAY picker over 15 Jan to 10 Mar 2024 that starts at 31 Jan. It checks that changing
 * the month clamps the day to that month's length and to the range, and that the result goes to
 * the view passed to show(). The option test checks that submit reports the index turned to and
 * closes the dialog.
 */
package com.lanvivan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.ui.pickview.PickerViewUtils;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.ui.pickview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The date wheels of the create screens and the one-wheel option picker (OrderCouponsActivity). */
@RunWith(RobolectricTestRunner.class)
public class PickerViewTest {

    private Activity activity;
    /**
     * pickedDate and pickedFor are set by onTimeSelect. pickedIndex is set by the option picker
     * and stays -1 until it reports.
     */
    private Date pickedDate;
    private View pickedFor;
    private int pickedIndex = -1;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void dateStaysInTheMonthAndTheRangeAndGoesBackToTheShownView() {
        Calendar start = Calendar.getInstance();
        // Only year, month and day are set; the time of day stays that of now, which the day-only
        // format below ignores.
        start.set(2024, Calendar.JANUARY, 15);
        Calendar end = Calendar.getInstance();
        end.set(2024, Calendar.MARCH, 10);
        Calendar date = Calendar.getInstance();
        date.set(2024, Calendar.JANUARY, 31);
        // Built as BuyGiftActivity builds its start-date picker.
        TimePickerView picker = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date d, View v) {
                pickedDate = d;
                pickedFor = v;
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDate(date)
                .setRangDate(start, end)
                .build();
        TextView startTime = new TextView(activity);
        picker.show(startTime);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = wheels(dialog.getWindow().getDecorView(), new ArrayList<WheelView>());
        // One wheel each for year, month and day; index 1 is the month wheel turned below.
        assertEquals(3, wheels.size());

        // January to February: Feb 31 does not exist and 2024 is a leap year, so the day is
        // clamped to the 29th.
        turn(wheels.get(1), 1);
        dialog.findViewById(R.id.picker_submit).performClick();
        assertEquals("2024-02-29", new SimpleDateFormat("yyyy-MM-dd").format(pickedDate));
        assertSame(startTime, pickedFor);

        // Five rows past February would leave the range, so the wheel stops at March. Day 29 is
        // then cut to the range end, 10 Mar. returnData reports the wheels without a submit click.
        turn(wheels.get(1), 5);
        picker.returnData();
        assertEquals("2024-03-10", new SimpleDateFormat("yyyy-MM-dd").format(pickedDate));

        // Two rows down from March reaches January, where day 10 is raised to the range start, 15
        // Jan.
        turn(wheels.get(1), -2);
        picker.returnData();
        assertEquals("2024-01-15", new SimpleDateFormat("yyyy-MM-dd").format(pickedDate));
    }

    @Test
    public void bottomWheelOptionReportsTheTurnedToIndex() {
        PickerViewUtils.alertBottomWheelOption(activity, Arrays.asList("1", "2", "3", "4"), new PickerViewUtils.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                pickedIndex = postion;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = wheels(dialog.getWindow().getDecorView(), new ArrayList<WheelView>()).get(0);

        // Two rows up from the first option reaches index 2, the option "3".
        turn(wheel, 2);
        dialog.findViewById(R.id.picker_submit).performClick();
        // The main looper is idled before the listener's index and the dialog's visibility are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pickedIndex);
        assertEquals(false, dialog.isShowing());
    }

    /** Drags the wheel up by the given number of rows (down for a negative number). */
    private static void turn(WheelView wheel, int rows) {
        // The wheel is measured at 300 px wide to get its height, and a fifth of that is taken as
        // one row, for five visible rows. For example, with a height of 250 a row is 50, so rows =
        // 2 drags from y 500 to 400.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        float row = wheel.getMeasuredHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 500 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
    }

    /**
     * Depth-first collector: adds each WheelView it meets without descending into it, in view-tree
     * order. It returns the list it was given.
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
}
