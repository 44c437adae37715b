/*
 * Drives AddAndSubView and AmountView through their buttons and text fields, recording the last
 * number each reports to its change listener. AddAndSubView gets a minimum of 1, then must refuse
 * a subtract below it and pull a typed 0 back up to 1. AmountView starts at 1, and its decrease
 * button must not take it lower.
 */
package com.lanvivan.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lanvivan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The count inputs: the voucher count of a new ad (AddAndSubView) and the amount to send (AmountView). */
@RunWith(RobolectricTestRunner.class)
public class NumberInputTest {

    private Activity activity;
    /**
     * -1 means nothing has been reported; JUnit makes a new instance for each test, so every test
     * starts at -1.
     */
    private int reported = -1;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void voucherCountNeverGoesBelowItsMinimum() {
        AddAndSubView count = new AddAndSubView(activity, null);
        count.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
            @Override
            public void onNumChange(View view, int num) {
                reported = num;
            }
        });
        // As CreateNewAdvActivity sets up its voucher count.
        count.setMiniInputNum(1);
        // Setting the minimum raises the count to 1 before any click.
        assertEquals(1, count.getNum());

        count.findViewById(R.id.add_and_sub_sub_btn).performClick();
        // Subtracting at the minimum leaves 1. Adding then gives 2, which also reaches the
        // listener.
        assertEquals(1, count.getNum());
        count.findViewById(R.id.add_and_sub_add_btn).performClick();
        assertEquals(2, count.getNum());
        assertEquals(2, reported);

        EditText field = (EditText) count.findViewById(R.id.add_and_sub_num_et);
        // A typed value below the minimum is pulled back to 1 in both getNum and the field; typing
        // 25 reports 25.
        field.setText("0");
        assertEquals(1, count.getNum());
        assertEquals("1", field.getText().toString());
        field.setText("25");
        assertEquals(25, reported);
    }

    @Test
    public void amountStartsAtOneAndStaysAtLeastOne() {
        AmountView amount = new AmountView(activity, null);
        amount.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int a) {
                reported = a;
            }
        });
        EditText field = (EditText) amount.findViewById(R.id.etAmount);

        // Decreasing from the starting 1 keeps the field at 1. Two increases then report 3, and
        // one decrease reports 2.
        amount.findViewById(R.id.btnDecrease).performClick();
        assertEquals("1", field.getText().toString());
        amount.findViewById(R.id.btnIncrease).performClick();
        amount.findViewById(R.id.btnIncrease).performClick();
        assertEquals(3, reported);
        amount.findViewById(R.id.btnDecrease).performClick();
        assertEquals(2, reported);
    }
}
