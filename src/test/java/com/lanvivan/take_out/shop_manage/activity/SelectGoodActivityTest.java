/*
 * Covers the product picker opened from promotion screens, where the activity extra names the
 * caller and decides which products can be picked. With "discount", some rows have their select
 * button disabled, and picking an enabled row finishes with code 401 and the product's id, name
 * and price. With "buyGift", the reminder bar is hidden and the rows are enabled. Categories are
 * in list_a and products in list_b.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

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
public class SelectGoodActivityTest {

    @Rule
    public final Net net = new Net();

    private SelectGoodActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    private void open(String from) {
        Intent intent = new Intent(App.appliction, SelectGoodActivity.class).putExtra("activity", from);
        activity = Robolectric.buildActivity(SelectGoodActivity.class, intent).setup().get();
        Net.settle();
    }

    private View select(int position) {
        // getChildAt counts laid-out child views, so a position is only valid for rows that are on
        // screen.
        return ((ListView) activity.findViewById(R.id.list_b)).getChildAt(position).findViewById(R.id.btn_select);
    }

    // #63 for a discount only single-spec products not yet discounted can be picked; the pick goes back
    @Test
    public void picksProductForDiscount() {
        open("discount");
        assertFalse(select(0).isEnabled());
        // Row 0 is a product the discount rule excludes. Row 1 is 卤肉饭, which comes back with id 6
        // and price 16.0.
        assertTrue(select(1).isEnabled());
        select(1).performClick();
        Net.settle();
        assertEquals(401, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("6", result.getStringExtra("id"));
        assertEquals("卤肉饭", result.getStringExtra("name"));
        assertEquals(16.0, result.getDoubleExtra("price", 0), 0);
    }

    // #63 for a gift every product can be picked, in any category
    @Test
    public void picksAnyProductForGift() {
        open("buyGift");
        assertEquals(View.GONE, activity.findViewById(R.id.ll_reminder).getVisibility());
        assertTrue(select(0).isEnabled());
        ListView categories = (ListView) activity.findViewById(R.id.list_a);
        // Clicking the third category changes list_b, so the test settles before counting its two
        // products.
        categories.performItemClick(categories.getChildAt(2), 2, 2);
        Net.settle();
        assertEquals(2, ((ListView) activity.findViewById(R.id.list_b)).getAdapter().getCount());
    }
}
