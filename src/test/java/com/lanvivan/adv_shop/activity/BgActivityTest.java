/*
 * Checks the viewers screen for post "102", which is opened through the cid extra. Once its
 * requests settle, the header count, the grid's item count and the hidden empty-state part must
 * all agree on three viewers.
 */
package com.lanvivan.adv_shop.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
public class BgActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    // #139 who saw a post: the count and a grid of the viewers
    @Test
    public void showsViewers() {
        // The cid goes in as a String extra.
        BgActivity activity = Robolectric.buildActivity(BgActivity.class, new Intent().putExtra("cid", "102")).setup().get();
        Net.settle();
        assertEquals("3人已读", ((TextView) activity.findViewById(R.id.tv_baoguang)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.no_scoll_list)).getAdapter().getItemCount());
        // Checking the GONE empty part as well as the three-item grid makes a screen that showed
        // both fail.
        assertEquals(View.GONE, activity.findViewById(R.id.bg_not_data_part).getVisibility());
    }
}
