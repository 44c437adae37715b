/*
 * Tests MyFunsActivity's two fragments, all fans and new fans, which live in one activity and swap
 * by hiding one and showing the other; each fragment's list and count are read from its own view.
 * A fan's row starts FansDetailActivity, whose Intent is then used to build that screen and check
 * the details it loads, including the failure toast for an unknown id.
 */
package com.lanvivan.voucher_manager.activity;

import static com.lanvivan.voucher_manager.CouponScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.voucher_manager.CouponScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyFunsActivityTest {

    @Rule
    public final Net net = new Net();

    private MyFunsActivity activity;

    @Before
    public void open() {
        CouponScreens.login();
        // as the send popups' 发给谁 opens it
        activity = Robolectric.buildActivity(MyFunsActivity.class,
                new Intent().putExtra("come_from", Constant.FROM_VOUCHER_ORDER)).setup().get();
        Net.settle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Both fragments use the same list id, so the fragment's own view is searched, not the
     * activity's.
     */
    private static ListView list(Fragment fragment) {
        return (ListView) fragment.getView().findViewById(R.id.m_list_view);
    }

    // #129 all fans, newest first, a page of ten; 新增 shows the new fans; back to all
    @Test
    public void showsAllFansAndTheNewOnes() {
        // The count shows twelve fans while the list holds ten, the size of one page.
        assertEquals("12 人", text(activity.myFunsAllFragment.getView(), R.id.tv_funs_num));
        ListView all = list(activity.myFunsAllFragment);
        assertEquals(10, all.getAdapter().getCount());
        View first = all.getAdapter().getView(0, null, all);
        assertEquals("阿飞", text(first, R.id.tv_funs_name));
        assertEquals("线上加入", text(first, R.id.tv_funs_status));
        assertEquals("2024-05-08", text(first, R.id.tv_funs_time));

        // The new-fans tab sits inside the all-fans fragment's view; clicking it hides that
        // fragment and shows the other.
        click(activity.myFunsAllFragment.getView().findViewById(R.id.rl_funs_add));
        assertFalse(activity.myFunsAddFragment.isHidden());
        assertTrue(activity.myFunsAllFragment.isHidden());
        assertEquals("3 人", text(activity.myFunsAddFragment.getView(), R.id.tv_funs_num));
        // Three new fans fit in one page, so the count and the rows agree.
        assertEquals(3, list(activity.myFunsAddFragment).getAdapter().getCount());

        // The all-fans tab is in the new-fans fragment, so switching back is driven from there.
        click(activity.myFunsAddFragment.getView().findViewById(R.id.rl_funs_all));
        assertFalse(activity.myFunsAllFragment.isHidden());
    }

    // #130 a fan's row opens the fan's details; an unknown fan gives the server's message
    @Test
    public void rowOpensTheFansDetails() {
        ListView all = list(activity.myFunsAllFragment);
        // The click goes to the row's ll_funs_bg view, not through the ListView's item click.
        click(all.getAdapter().getView(0, null, all).findViewById(R.id.ll_funs_bg));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The row passes the fan's id as the userId extra.
        assertEquals("2012", detail.getStringExtra("userId"));

        FansDetailActivity fan = Robolectric.buildActivity(FansDetailActivity.class, detail).setup().get();
        Net.settle();
        View screen = fan.getWindow().getDecorView();
        assertEquals("阿飞", text(screen, R.id.user_name));
        assertEquals("男", text(screen, R.id.funs_sex_tv));
        assertEquals("线上加入", text(screen, R.id.visit_count));
        // The join time is shown in yyyy.MM.dd HH:mm form.
        assertEquals("2024.05.08 20:00", text(screen, R.id.add_time));

        // An id missing from the data, with an empty cid, makes the screen show the server's
        // failure message as a toast.
        Robolectric.buildActivity(FansDetailActivity.class,
                new Intent().putExtra("cid", "").putExtra("userId", "9999")).setup();
        Net.settle();
        assertEquals("未找到该粉丝", ShadowToast.getTextOfLatestToast());
    }
}
