/*
 * Starts the message screens one by one with Robolectric after a signed-in setup, settles the
 * stubbed backend, and reads their lists. The daily-data and reminder screens are checked row by
 * row through the list adapter's getView. The assistant screen's list sits inside a
 * pull-to-refresh view, so its adapter is unwrapped before rows are counted, and clicks on rows
 * are checked by the intents they start. The chat screen is only checked for an empty list and its
 * empty-state text. The text() helper reads a TextView in a row by id.
 */
package com.lanvivan.chat.activity;

import static com.lanvivan.groupbooking_manage.Review.click;
import static com.lanvivan.groupbooking_manage.Review.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.groupbooking_manage.Review;
import com.lanvivan.mine.activity.H5Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The message screens, which nothing in the app starts (their host, the message centre, is
 * missing): started directly, as the host could.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListsTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void setUp() {
        // Signs in through the Review helper, which also supplies the click and withText helpers
        // used below.
        Review.login();
    }

    // #148 the daily shop-data messages; the payment line only where the shop takes payments
    @Test
    public void readsDailyData() {
        NewMessageListActivity activity = Robolectric.buildActivity(NewMessageListActivity.class).setup().get();
        Net.settle();
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Three daily-data rows are expected from the stubbed backend.
        assertEquals(3, list.getAdapter().getCount());
        // Rows are built straight from the adapter with no convertView, so each getView call
        // inflates a fresh row to check.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("2018.05.03   数据快递", text(first, R.id.tv_title));
        assertEquals("12人", text(first, R.id.tv_peoplenumber));
        assertEquals(View.VISIBLE, first.findViewById(R.id.arl_md).getVisibility());
        // Only the first row shows the arl_md part; the second row hides it.
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.arl_md).getVisibility());
    }

    // #149 the platform reminders
    @Test
    public void readsReminders() {
        NewLanviVanRemindActivity activity = Robolectric.buildActivity(NewLanviVanRemindActivity.class).setup().get();
        Net.settle();
        ListView list = (ListView) activity.findViewById(R.id.no_scoll_list);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("您的拼团商品“招牌红烧肉双人餐”待发布", text(first, R.id.tv_neirong));
        // The reminder time is shown with dots in the date and full seconds.
        assertEquals("2018.05.03 09:15:00", text(first, R.id.tv_time));
    }

    // #150 the operations-assistant messages; an article opens as HTML
    @Test
    public void opensAnAssistantArticle() {
        NewInterestAssistantListActivity activity = Robolectric.buildActivity(NewInterestAssistantListActivity.class).setup().get();
        Net.settle();
        PullToRefreshListView pull = (PullToRefreshListView) activity.findViewById(R.id.m_list_view);
        ListView list = pull.getRefreshableView();
        // A ListView with headers or footers wraps its adapter in a HeaderViewListAdapter;
        // unwrapping it keeps the pull-to-refresh header out of the count and the positions.
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(2, adapter.getCount());
        View several = adapter.getView(0, null, list);
        assertEquals("五月营销日历", text(several, R.id.interested_operator_list_title_item));
        // Clicking the photo of the first row starts a screen with hid "11".
        click(several.findViewById(R.id.interested_operator_list_photo_item));
        assertEquals("11", shadowOf(activity).getNextStartedActivity().getStringExtra("hid"));
        View single = adapter.getView(1, null, list);
        // On the second row the look-all part is what opens the article, in H5Activity with hid
        // "21".
        click(single.findViewById(R.id.interested_operator_look_all_rl));
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), article.getComponent().getClassName());
        assertEquals("21", article.getStringExtra("hid"));
    }

    // #151 the chat list: empty, as no chat server is there to log in to
    @Test
    public void chatListIsEmptyWithoutTheChatServer() {
        ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class).setup().get();
        // The chat list is the ListFragment placed in fl_content; no Net.settle is needed, as the
        // test expects it to stay empty.
        ListFragment chats = (ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertEquals(0, chats.getListAdapter().getCount());
        assertNotNull(withText(chats.getView(), "暂无消息"));
    }

    /**
     * Throws ClassCastException if the id is not a TextView in that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
