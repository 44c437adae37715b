/*
 * Drives the poster feedback centre against the Net rule's store after Review.login(). Started
 * with a shop name extra, the screen should show that name and one row per stored poster, with a
 * state text per stage. It should also mark every stored feedback record read and open
 * FeedBackDetailActivity with the poster's id and number. A second case empties the
 * poster_feedback table and expects the no-data image in place of the srl_poster_feedback view.
 */
package com.lanvivan.poster_feedback_center.activity;

import static com.lanvivan.groupbooking_manage.Review.click;
import static com.lanvivan.groupbooking_manage.Review.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.groupbooking_manage.Review;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PosterFeedBackCenterActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void setUp() {
        Review.login();
    }

    // #168 the posters with each stage's feedback state; opening the centre marks the feedback read
    @Test
    public void listsPostersAndMarksFeedbackRead() {
        PosterFeedBackCenterActivity activity = start();
        assertEquals("好味小厨", text(activity.findViewById(R.id.tv_shop_name)));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_poster_feedback);
        // The count and the per-row checks below rely on the number and order of the rows seeded
        // into the poster_feedback table.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("点击查看", text(row(list, 0).findViewById(R.id.tv_toudi)));
        assertEquals("点击查看", text(row(list, 1).findViewById(R.id.tv_gaojian)));
        assertEquals("印刷中", text(row(list, 1).findViewById(R.id.tv_chengpin)));
        // The tv_chengpin cell of row 1 shows a state text but is disabled, so tapping it opens
        // nothing, unlike the cells that open the detail.
        assertFalse(row(list, 1).findViewById(R.id.tv_chengpin).isEnabled());
        assertEquals("等待反馈", text(row(list, 2).findViewById(R.id.tv_toudi)));
        // Marking read is a side effect of opening the screen alone: every stored record must have
        // IsRead true after start(), with no tap made.
        for (Map<String, Object> poster : Net.store().table("poster_feedback")) {
            assertEquals(true, poster.get("IsRead"));
        }

        click(row(list, 0).findViewById(R.id.tv_toudi));
        // getNextStartedActivity returns the intent recorded by the click; the extras checked next
        // are what the detail screen is given, with flag 2 for the tapped tv_toudi cell.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedBackDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("flag", -1));
        assertEquals("101", detail.getStringExtra("HBid"));
        assertEquals("HB-2018-0101", detail.getStringExtra("posterNum"));
    }

    @Test
    public void showsNoDataWithoutPosters() {
        // The table is cleared before start() so the screen loads with no posters at all.
        Net.store().table("poster_feedback").clear();
        PosterFeedBackCenterActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_noData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.srl_poster_feedback).getVisibility());
    }

    /** As the marketing home starts it, with the shop's name. */
    private static PosterFeedBackCenterActivity start() {
        Intent intent = new Intent().putExtra("name", "好味小厨");
        PosterFeedBackCenterActivity activity = Robolectric.buildActivity(PosterFeedBackCenterActivity.class, intent).setup().get();
        // Settling before returning means every caller sees the screen after its load, not the
        // state right after setup.
        Net.settle();
        return activity;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
