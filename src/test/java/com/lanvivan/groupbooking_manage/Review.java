package com.lanvivan.groupbooking_manage;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests of the review screens (group-buy products, monthly posters, poster feedback)
 * do alike: the logged-in state, clicks, a list row, the pay-password popup's keyboard.
 */
public final class Review {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private Review() {
    }

    /** The state LoginActivity leaves. */
    public static void login() {
        Net.signIn();
    }

    /**
     * Settles after the click, so any request the click started has been answered before the
     * caller asserts.
     */
    public static void click(View v) {
        v.performClick();
        Net.settle();
    }

    /** The view of the list's row at the position, laid out as a tall screen shows it. */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView only has holders for rows it has laid out. An exact 1080 by 20000 size
        // leaves room for every row. A row outside the laid-out area gives a null holder, and the
        // next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static PopupWindow popup() {
        // The latest popup the app showed. Once another popup opens, this returns the newer one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the digits on the keyboard of the pay-password popup, then lets the requests run. */
    public static void typePayPassword(String digits) {
        // Each character is tapped as the key whose label is exactly that character. A character
        // without a key makes withText return null, and the click throws.
        View keyboard = popup().getContentView().findViewById(R.id.ckb_pwd);
        for (char c : digits.toCharArray()) {
            withText(keyboard, String.valueOf(c)).performClick();
        }
        // Settles once, after the last digit, so the password request is answered before the
        // caller asserts.
        Net.settle();
    }

    /** The first view under root that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        // Searches depth first, children in index order, and the first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
