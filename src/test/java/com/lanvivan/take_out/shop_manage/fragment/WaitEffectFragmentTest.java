/*
 * Tests the waiting (待生效) tab of ActiveConfigActivity: its list, the countdown to a start,
 * editing, and deleting behind a confirmation dialog. Setup builds the activity as the new-tile
 * tests do, then clicks the second tab and keeps the waiting RecyclerView. row() scrolls and idles
 * so that a holder exists before its views are read. delete() opens and checks the confirmation,
 * and confirm() presses its positive button; both settle Net afterwards.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.take_out.shop_manage.activity.ActiveConfigActivity;
import com.lanvivan.take_out.shop_manage.activity.ShopCouponCreateActivity;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WaitEffectFragmentTest {

    @Rule
    public final Net net = new Net();

    private ActiveConfigActivity activity;
    private RecyclerView waiting;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        activity = Robolectric.buildActivity(ActiveConfigActivity.class).setup().get();
        Net.settle();
        ((android.view.ViewGroup) activity.findViewById(R.id.stl)).getChildAt(1).performClick();
        Net.settle();
        waiting = (RecyclerView) activity.findViewById(R.id.recycler_wait_effect);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no laid-out holder, so the
     * scroll and the main-looper idle must come first.
     */
    private View row(int position) {
        waiting.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return waiting.findViewHolderForAdapterPosition(position).itemView;
    }

    private void delete(int position) {
        row(position).findViewById(R.id.tv_delete).performClick();
        Net.settle();
        // The message is checked here, so a delete click that shows no confirmation fails at this
        // step rather than in confirm().
        assertEquals("确认删除这项活动吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.not_title_message)).getText().toString());
    }

    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.not_title_positive).performClick();
        Net.settle();
    }

    // #70 待生效: the waiting activities with their rules and dates
    @Test
    public void listsWaitingActivities() {
        // Three waiting activities are seeded. Row 0 is the shop coupon one, which starts three
        // days from today at midnight.
        assertEquals(3, waiting.getAdapter().getItemCount());
        View coupon = row(0);
        assertEquals("店内领券", ((TextView) coupon.findViewById(R.id.tv_activity)).getText().toString());
        assertEquals(DateUtils.getOldDate(3) + " 00:00:00", ((TextView) coupon.findViewById(R.id.tv_start_time)).getText().toString());
        ListView rules = (ListView) coupon.findViewById(R.id.lv_activity_rule);
        // The rule row is built by calling the nested ListView adapter's getView with no
        // convertView, which needs no layout of the nested list.
        assertEquals("满30元可用5元券", ((TextView) rules.getAdapter().getView(0, null, rules).findViewById(R.id.tv_rule)).getText().toString());
    }

    // #70 距离生效 counts down from now to the start (in 3 days, at 00:00:00); away from a whole
    // minute, which compare_date shows as 00天00时00分
    @Test
    public void countsDownToTheStart() throws InterruptedException {
        // second % 59 is 0 only for seconds 0 and 59, so the loop waits until now is away from the
        // whole-minute edge described above.
        while (Calendar.getInstance().get(Calendar.SECOND) % 59 == 0) {
            Thread.sleep(200);
        }
        Calendar now = Calendar.getInstance();
        // Advances the main looper 10 s, so any scheduled countdown update has run before the text
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Expected value example: at 14:25:30 the start is 2 days 9 h 34 m 30 s away, so 23 − 14 =
        // 9 and 59 − 25 = 34 give 2天9时34分, with unpadded hours and minutes.
        assertEquals("2天" + (23 - now.get(Calendar.HOUR_OF_DAY)) + "时" + (59 - now.get(Calendar.MINUTE)) + "分",
                ((TextView) row(0).findViewById(R.id.tv_take_effect_time)).getText().toString());
    }

    // #71 编辑 opens the type's create screen with the activity
    @Test
    public void editsWaitingActivity() {
        // Row 0 is the shop coupon activity with id 1, so 编辑 must start ShopCouponCreateActivity
        // with activityId "1".
        row(0).findViewById(R.id.tv_compile).performClick();
        Net.settle();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopCouponCreateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("activityId"));
    }

    // #72 删除 after the confirmation; one that has started meanwhile cannot be deleted
    @Test
    public void deletesWaitingActivity() {
        delete(1);
        confirm();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the confirm, id 5 is gone from Net's store and the list drops from 3 to 2 rows,
        // leaving the activity with id 7 at position 1.
        assertEquals(null, Net.store().find("manage_activity", "id", 5L));
        assertEquals(2, waiting.getAdapter().getItemCount());
        // Moving id 7's startTime to today makes it started. The same dialog still appears, but
        // confirming gives the refusal toast and the entry stays in the store.
        Net.store().find("manage_activity", "id", 7L).put("startTime", DateUtils.getOldDate(0));
        delete(1);
        confirm();
        assertEquals("活动已开始，不能删除", ShadowToast.getTextOfLatestToast());
        assertNotNull(Net.store().find("manage_activity", "id", 7L));
    }
}
