/*
 * Checks the red-packet money-use list: after loading it holds four rows, and the last one, the
 * oldest, is the recharge.
 */
package com.lanvivan.get_guest_hot.activity;

import static org.junit.Assert.assertEquals;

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
public class MoneyUseDetaillActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    // #174 how the red-packet money was used, newest first
    @Test
    public void showsUse() {
        MoneyUseDetaillActivity activity = Robolectric.buildActivity(MoneyUseDetaillActivity.class).setup().get();
        // Rows come by request, so the list is read only after settling.
        Net.settle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.money_billdetail_lv)).getRefreshableView();
        // The wrapped adapter gives only the data rows, without the header and footer.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(4, rows.getCount());
        // The list is newest first, so position 3 of 4 is the oldest entry.
        View oldest = rows.getView(3, null, list);
        assertEquals("红包充值", ((TextView) oldest.findViewById(R.id.money_use_item_title)).getText().toString());
        // Amounts are shown signed with two decimals, as in +200.00.
        assertEquals("+200.00", ((TextView) oldest.findViewById(R.id.money_use_item_content)).getText().toString());
    }
}
