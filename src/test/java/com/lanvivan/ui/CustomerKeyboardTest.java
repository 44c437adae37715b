/*
 * Wires a CustomerKeyboard to a PasswordEditText through their listeners, the way the pay-password
 * popups join them, and presses keys found by their label. Digit keys append through addPassword
 * and 删除 removes the last digit through deleteLastPassword. The password reports itself to
 * passwordFull once six digits are in. The test checks that nothing is reported before the sixth
 * digit, that a seventh key does not grow the text, and that clearPassword empties it.
 */
package com.lanvivan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay-password popups: keypad keys fill the 6 cells and the full password is reported once. */
@RunWith(RobolectricTestRunner.class)
public class CustomerKeyboardTest {

    /**
     * Holds the value passed to passwordFull; it stays null until the password fills.
     */
    private String reported;

    @Test
    public void digitsFillSixCellsAndDeleteRemovesTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerKeyboard keyboard = new CustomerKeyboard(activity, null);
        final PasswordEditText password = new PasswordEditText(activity, null);
        // Joined as the popups join them (PayPwdWindow and the inline copies).
        keyboard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                password.addPassword(number);
            }

            @Override
            public void delete() {
                password.deleteLastPassword();
            }
        });
        password.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String pwd) {
                reported = pwd;
            }
        });

        // Keys 1, 2, 3, 9 then 删除 leave 123, three cells short of full, so nothing has been
        // reported yet.
        for (String key : new String[]{"1", "2", "3", "9"}) {
            key(keyboard, key).performClick();
        }
        key(keyboard, "删除").performClick();
        assertEquals("123", password.getText().toString());
        assertNull(reported);

        // Keys 4, 5, 6 fill the cells to 123456 and trigger the report. The extra 7 must leave
        // both the text and the reported value at 123456.
        for (String key : new String[]{"4", "5", "6", "7"}) {
            key(keyboard, key).performClick();
        }
        assertEquals("123456", password.getText().toString());
        assertEquals("123456", reported);

        password.clearPassword();
        assertEquals("", password.getText().toString());
    }

    /**
     * Depth-first search for the first TextView whose text equals the label. It returns null when
     * none matches, which would make the caller's performClick throw.
     */
    private static View key(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = key((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
