package com.lanvivan.voucher_manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.utils.SPutils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the coupon screens' tests do alike: log in, reach popups, pick dates, type the pay password. */
public class CouponScreens {

    /** The logged-in state as LoginActivity leaves it, with the pay password set. */
    public static void login() {
        Context c = RuntimeEnvironment.getApplication();
        Net.signIn();
        // With this flag true, the coupon tiles do not send the user to
        // ForgetPwdCheckPhoneActivity.
        SPutils.setParam(c, "is_paypaw", true);
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        // Throws if no popup has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    public static void click(View view) {
        view.performClick();
        // Every helper click is followed by Net.settle, so callers need not call it themselves.
        Net.settle();
    }

    /** Opens the date picker of the field and confirms its date (today). */
    public static void pickToday(View field) {
        click(field);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms without turning the wheels, so the picker's own starting date is taken.
        click(picker.findViewById(R.id.picker_submit));
    }

    /** Types the digits on the pay-password keyboard. */
    public static void typePassword(View keyboard, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each key is found by its label; a label with no key gives null, and the click then
            // throws.
            click(key(keyboard, String.valueOf(digit)));
        }
    }

    /**
     * Searches depth-first and returns the first TextView, buttons included, whose text equals the
     * label.
     */
    private static View key(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of item i of a pull-to-refresh list (its header row comes first), as the list builds it. */
    public static View row(ListView list, int i) {
        // Position i + 1 skips the header, and a null convert view makes a fresh row each call.
        return list.getAdapter().getView(i + 1, null, list);
    }

    /** Items of a pull-to-refresh list (without its header and footer rows). */
    public static int count(ListView list) {
        // Subtracts one header row and one footer row.
        return list.getAdapter().getCount() - 2;
    }

    public static void longPress(ListView list, int i) {
        // The position counts the header row, while the id is the item index.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, i), i + 1, i);
        Net.settle();
    }

    /** Confirms the last dialog by its button. */
    public static void confirm(int buttonId) {
        click(ShadowDialog.getLatestDialog().findViewById(buttonId));
    }
}
