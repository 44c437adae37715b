/*
 * Checks that the meal-loss screen, once built and settled through Net, lists exactly one claim
 * and labels its first row with the platform-handled status. The Net rule wraps the test, and
 * preferences are seeded first, so the screen starts with a user value and a shop value in place.
 */
package com.lanvivan.take_out.pending.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MealLossActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    // #32: the food-loss claims the platform has handled
    @Test
    public void listsHandledFoodLossClaims() {
        MealLossActivity activity = Robolectric.buildActivity(MealLossActivity.class).setup().get();
        Net.settle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_meal_loss);
        assertEquals(1, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null when no row is laid out at that position,
        // so an empty list fails here with a NullPointerException rather than at an assertion.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("平台同意处理", ((TextView) first.findViewById(R.id.tv_meal_loss_status)).getText().toString());
    }
}
