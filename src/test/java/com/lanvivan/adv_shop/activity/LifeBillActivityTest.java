/*
 * Checks the publish-credit bill. After the list request settles, the pull-to-refresh list holds
 * three entries, newest first: a spent credit shows as "-1条" at the top and five added credits as
 * "+5条" at the bottom.
 */
package com.lanvivan.adv_shop.activity;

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
public class LifeBillActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    // #134 the bill of publish credits, newest first, in and out
    @Test
    public void showsCreditBill() {
        LifeBillActivity activity = Robolectric.buildActivity(LifeBillActivity.class).setup().get();
        Net.settle();
        // getRefreshableView gives the inner ListView. Its adapter is a HeaderViewListAdapter, so
        // entries are read from the wrapped adapter, where positions are not shifted by header
        // rows.
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.billdetail_lv)).getRefreshableView();
        ListAdapter bill = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(View.GONE, activity.findViewById(R.id.life_bill_not_data_part).getVisibility());
        assertEquals(3, bill.getCount());
        // A null convertView makes the adapter inflate a fresh row, so no layout pass is needed.
        View newest = bill.getView(0, null, list);
        View oldest = bill.getView(2, null, list);
        assertEquals("-1条", ((TextView) newest.findViewById(R.id.moneynum_tv_item)).getText().toString());
        assertEquals("+5条", ((TextView) oldest.findViewById(R.id.moneynum_tv_item)).getText().toString());
    }
}
