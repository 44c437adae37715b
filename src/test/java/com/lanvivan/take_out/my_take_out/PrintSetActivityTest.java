/*
 * Robolectric tests for the print settings screen, which keeps its choices in shared preferences
 * that the tests read back through SPutils. Each test builds a fresh activity, clicks views by id
 * and drains the main looper so that posted work runs before the assertions. The tests cover the
 * auto-print switch, the copy counter, the paper width dialog, the rows that start other screens,
 * and the Bluetooth state label shown from saved preferences.
 */
package com.lanvivan.take_out.my_take_out;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.my_take_out.activity.BluetoothConnectionActivity;
import com.lanvivan.take_out.my_take_out.activity.PrintHelpActivity;
import com.lanvivan.take_out.my_take_out.activity.WIfiConnectionActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrintSetActivityTest {

    private PrintSetActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(PrintSetActivity.class).setup().get();
    }

    /**
     * Idling the main looper after the click lets posted work and started activities settle before
     * the check.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // #87 auto-print of accepted orders on and off
    @Test
    public void switchesAutoPrint() {
        // Each click flips the box; the preference is written as the string "1" when on and "0"
        // when off.
        click(R.id.cb_auto_print_receipts);
        assertEquals("1", SPutils.getParam(activity, "is_auto_print", ""));
        click(R.id.cb_auto_print_receipts);
        assertEquals("0", SPutils.getParam(activity, "is_auto_print", ""));
    }

    // #88 the number of copies, never below one
    @Test
    public void countsCopies() {
        assertEquals("1", text(R.id.tv_print_number));
        // At 1 the minus button leaves the count unchanged, so it never goes below one.
        click(R.id.iv_print_del);
        assertEquals("1", text(R.id.tv_print_number));
        // Trace: 1, plus to 2, plus to 3, minus to 2; the count is also stored as the int 2 under
        // auto_number.
        click(R.id.iv_print_add);
        click(R.id.iv_print_add);
        click(R.id.iv_print_del);
        assertEquals("2", text(R.id.tv_print_number));
        assertEquals(2, SPutils.getParam(activity, "auto_number", 1));
    }

    // #89 the paper width, 58 mm until 80 mm is picked
    @Test
    public void picksPaperWidth() {
        assertEquals("58", text(R.id.print_set_tvguig));
        click(R.id.print_set_guig);
        // The width row opens a dialog; btn_two picks 80 and stores false under is_fiftyeifht.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_two).performClick();
        assertEquals("80", text(R.id.print_set_tvguig));
        assertEquals(false, SPutils.getParam(activity, "is_fiftyeifht", true));
    }

    // #90-92 the Bluetooth, Wi-Fi and help rows open their screens; the state shows the saved printer
    @Test
    public void opensPrinterScreensAndShowsTheState() {
        assertEquals("未连接", text(R.id.tv_bluetooth_connection));
        click(R.id.ll_bluetooth_connection);
        // getNextStartedActivity takes the started intents off the queue in order, so each check
        // sees the screen opened by the click just before it.
        assertEquals(BluetoothConnectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.ll_WIFI_connection);
        assertEquals(WIfiConnectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.ll_help);
        assertEquals(PrintHelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Preferences outlive the activity; with a printer name saved and is_dismiss false, a
        // newly built screen shows the connected label.
        SPutils.setParam(activity, "blue_name", "Printer58");
        SPutils.setParam(activity, "is_dismiss", false);
        activity = Robolectric.buildActivity(PrintSetActivity.class).setup().get();
        assertEquals("已连接", text(R.id.tv_bluetooth_connection));
    }
}
