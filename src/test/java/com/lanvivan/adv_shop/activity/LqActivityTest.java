/*
 * Checks LqActivity for post "102". Once its requests settle, the test reads the claimed/issued
 * progress, the coupon's validity range, its name and the claimer list. "2/50" and the two list
 * rows match what DetailsActivity shows for the same post.
 */
package com.lanvivan.adv_shop.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LqActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    // #140 who claimed a post's coupon: the coupon, its dates, claimed/issued and the claimers
    @Test
    public void showsClaimers() {
        LqActivity activity = Robolectric.buildActivity(LqActivity.class, new Intent().putExtra("cid", "102")).setup().get();
        Net.settle();
        assertEquals("2/50", ((TextView) activity.findViewById(R.id.tv_jindu)).getText().toString());
        // Start and end dates are shown as year.month.day joined by a dash.
        assertEquals("2024.05.20-2024.06.20", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("每满100减20", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.no_scoll_list)).getAdapter().getItemCount());
    }
}
