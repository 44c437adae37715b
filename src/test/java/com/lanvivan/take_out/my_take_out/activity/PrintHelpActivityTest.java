/*
 * Robolectric test that the printer help screen shows text about both Bluetooth and Wi-Fi
 * printers, found by collecting all the text in the window's view tree.
 */
package com.lanvivan.take_out.my_take_out.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrintHelpActivityTest {

    /**
     * Depth first: a TextView gives its text, a ViewGroup gives the texts of its children joined
     * with no separator, and any other view gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    // #92 the printer help
    @Test
    public void showsHowToConnectThePrinter() {
        PrintHelpActivity activity = Robolectric.buildActivity(PrintHelpActivity.class).setup().get();
        // Starting at the decor view takes in every view in the window.
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("蓝牙打印机"));
        assertTrue(shown.contains("WIFI打印机"));
    }
}
