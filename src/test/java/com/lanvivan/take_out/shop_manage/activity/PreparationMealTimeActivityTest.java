/*
 * Checks the preparation-time picker. It receives the current time in shopYourSelfTime1 and marks
 * that choice. On the back key it returns the newly picked time in shopYourSelfTime2 with result
 * code 201.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.lanvivan.R;
import com.lanvivan.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreparationMealTimeActivityTest {

    // #57 the current time is ticked; another one picked goes back on leaving
    @Test
    public void returnsPickedTime() {
        Intent intent = new Intent(App.appliction, PreparationMealTimeActivity.class).putExtra("shopYourSelfTime1", "15分钟");
        PreparationMealTimeActivity activity = Robolectric.buildActivity(PreparationMealTimeActivity.class, intent).setup().get();
        // cb3 is the tick shown beside the choice that was passed in, here 15分钟.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cb3).getVisibility());
        activity.findViewById(R.id.rb_25m).performClick();
        // The main looper is idled so that posted view updates run before the visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.cb3).getVisibility());
        // The back key, not a save button, is what sets the result.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(201, shadowOf(activity).getResultCode());
        assertEquals("25分钟", shadowOf(activity).getResultIntent().getStringExtra("shopYourSelfTime2"));
    }
}
