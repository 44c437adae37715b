/*
 * Checks the per-day guest screen, opened with the day as the time extra. A day with guests lists
 * them with name, distance and amount, and a day without any shows the empty part.
 */
package com.lanvivan.get_guest_hot.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
public class GetGuestDetailActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    // #173 the new guests of one day, with distance and amount
    @Test
    public void showsGuestsOfTheDay() {
        GetGuestDetailActivity activity = Robolectric.buildActivity(GetGuestDetailActivity.class,
                new Intent().putExtra("time", "2024-05-21")).setup().get();
        Net.settle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.billdetail_lv)).getRefreshableView();
        // Counts only the guest rows, not the pull-to-refresh header and footer.
        ListAdapter guests = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(2, guests.getCount());
        // Position 1, the second guest, is the one whose fields are checked.
        View row = guests.getView(1, null, list);
        assertEquals("新客甲", ((TextView) row.findViewById(R.id.user_name_get_guest_item)).getText().toString());
        // Distance and amount come formatted with their unit and currency sign, with a space after
        // the sign.
        assertEquals("1.2km", ((TextView) row.findViewById(R.id.get_guest_item_dis)).getText().toString());
        assertEquals("¥ 2.0", ((TextView) row.findViewById(R.id.get_guest_item_money_num)).getText().toString());
    }

    // #173 a day without guests shows the empty part
    @Test
    public void emptyDay() {
        GetGuestDetailActivity activity = Robolectric.buildActivity(GetGuestDetailActivity.class,
                new Intent().putExtra("time", "2024-05-01")).setup().get();
        // The empty part is checked only after settling, once the request for that day has
        // answered with no guests.
        Net.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_data_part).getVisibility());
    }
}
