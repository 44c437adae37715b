/*
 * Checks that the bill list pages: a first page of 10, newest first; a pull-up that adds the
 * remaining 2; and a further pull-up that only reports there is no more data.
 */
package com.lanvivan.draw_money.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanvivan.Net;
import com.lanvivan.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterBillDetailActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        Net.signIn();
    }

    /**
     * Counts bill rows only, because the pull-to-refresh list's adapter count includes its header
     * and footer views.
     */
    private static int bills(ListView rows) {
        return rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    // #116: the bill, newest first, 10 a page; pulling up loads the rest, then "没有更多数据"
    @Test
    public void pagesTheBill() {
        PersonalCenterBillDetailActivity activity = Robolectric.buildActivity(PersonalCenterBillDetailActivity.class).setup().get();
        Net.settle();
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.billdetail_lv);
        ListView rows = list.getRefreshableView();
        assertEquals(10, bills(rows));
        // Renders the first data row, offset past the headers, to read its amount.
        TextView first = (TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.moneynum_tv_item);
        assertEquals("+ 19.0", first.getText().toString());
        // Calls the pull-up callback directly rather than dragging the list.
        activity.onPullUpToRefresh(list);
        Net.settle();
        assertEquals(12, bills(rows));
        activity.onPullUpToRefresh(list);
        // There is no settle here: the main looper is run two seconds forward so the work that
        // shows the toast has run.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
    }
}
