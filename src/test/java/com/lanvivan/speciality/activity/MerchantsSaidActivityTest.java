/*
 * Checks the merchant page: after setup and a settle it shows the count 3, and its two entries
 * open RecommendActivity and SpecialListActivity.
 */
package com.lanvivan.speciality.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static com.lanvivan.adv_shop.Screen.next;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.speciality.SpecialListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantsSaidActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    // #161 商家说: the number of special recommendations and the two entries
    @Test
    public void showsCountAndEntries() {
        MerchantsSaidActivity activity = Robolectric.buildActivity(MerchantsSaidActivity.class).setup().get();
        Net.settle();
        // The count is read only after settling, and it matches the three items seeded for the
        // shop that the other speciality tests also count.
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
        click(activity.findViewById(R.id.rl_tuijian));
        // next(activity) gives the class name of the activity the last click started, so each
        // click is checked against its own started intent.
        assertEquals(RecommendActivity.class.getName(), next(activity));
        click(activity.findViewById(R.id.tuijian));
        assertEquals(SpecialListActivity.class.getName(), next(activity));
    }
}
