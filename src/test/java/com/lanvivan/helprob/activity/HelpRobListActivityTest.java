/*
 * Checks the help-rob campaign list for a logged-in shop: its rows and their counters, deleting
 * from a long-press menu, and what the create button starts. open builds the screen and settles
 * its loading; list unwraps the inner ListView of the pull-to-refresh view. Row content is read
 * through the adapter the ListView wraps, while long-presses use ListView positions. The extras
 * checked on the create intent are the limits EstablishRobActivityTest runs into.
 */
package com.lanvivan.helprob.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
import com.lanvivan.helprob.bean.CreateNewHelpRobBaseParam;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpRobListActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    private static HelpRobListActivity open() {
        HelpRobListActivity activity = Robolectric.buildActivity(HelpRobListActivity.class).setup().get();
        Net.settle();
        return activity;
    }

    /**
     * PullToRefreshListView wraps a ListView; rows and listeners belong to that inner list.
     */
    private static ListView list(HelpRobListActivity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.pull_list)).getRefreshableView();
    }

    // #152 the campaigns with their coupon, counts and state; a counter opens its participants
    @Test
    public void listsCampaigns() {
        HelpRobListActivity activity = open();
        // The ListView's adapter is a HeaderViewListAdapter, so the campaign rows come from its
        // wrapped adapter; the positions the long-click listener receives below refer to the
        // wrapper.
        ListAdapter rows = ((HeaderViewListAdapter) list(activity).getAdapter()).getWrappedAdapter();
        assertEquals(3, rows.getCount());
        assertEquals("新建", ((TextView) activity.findViewById(R.id.tv_button_name)).getText().toString());
        // Row 1 is built straight from the adapter rather than found among visible children, so it
        // works before any layout pass.
        View running = rows.getView(1, null, list(activity));
        assertEquals("每满100减20", ((TextView) running.findViewById(R.id.tv_q_name)).getText().toString());
        // The participant count 3 and helper count 5 match the tab counts HelpNumberActivityTest
        // expects for campaign "1".
        assertEquals("3", ((TextView) running.findViewById(R.id.tv_canyu)).getText().toString());
        assertEquals("5", ((TextView) running.findViewById(R.id.tv_zhuli)).getText().toString());
        assertEquals("5元代10元券", ((TextView) running.findViewById(R.id.shared_help_award_tv)).getText().toString());
        // The helpers counter sends the campaign id and position 2, which selects the helpers tab
        // on the next screen.
        click(running.findViewById(R.id.rl_zhuli));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("listId"));
        assertEquals(2, next.getIntExtra("position", -1));
        click(running.findViewById(R.id.help_rob_list_change_btn));
        assertEquals(ChangeListItemActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // #155 only a campaign waiting to start can be deleted, after confirming
    @Test
    public void deletesWaitingCampaign() {
        HelpRobListActivity activity = open();
        ListView list = list(activity);
        // The campaign at position 3 gets a menu without the delete option.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 3, 3);
        assertNull(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // Deleting at position 1 removes record ID 2 from the store, and the list drops from 3
        // rows to 2.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertNull(Net.store().find("helprob_assist", "ID", 2L));
        assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
    }

    // #153 "新建" checks the shop may create and opens the first step with its limits
    @Test
    public void createOpensFirstStep() {
        HelpRobListActivity activity = open();
        click(activity.findViewById(R.id.rl_check));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EstablishRobActivity.class.getName(), next.getComponent().getClassName());
        // The first step gets 5 prizes a day as its minimum, 30 days as its maximum and a shop
        // type with 5 shared coupon types.
        assertEquals(5, next.getIntExtra("perDayMinNum", 0));
        assertEquals(30, next.getIntExtra("continueMaxDays", 0));
        assertNotNull(next.getSerializableExtra("shopType"));
        assertEquals(5, ((CreateNewHelpRobBaseParam.DataBean) next.getSerializableExtra("shopType")).getShareCouponTypes().size());
    }
}
