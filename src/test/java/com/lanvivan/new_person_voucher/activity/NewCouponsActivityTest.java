/*
 * Exercises the list of new-fan welfare coupons. App.isYJ is set to 3 before each test and put
 * back to 0 after, because it is a static shared across tests. open() starts the list and settles
 * it. Rows are read from the inner ListView of the PullToRefreshListView through CouponScreens
 * helpers. The tests cover the listing and the create button, the empty state, deleting by long
 * press, and the detail screen a row opens.
 */
package com.lanvivan.new_person_voucher.activity;

import static com.lanvivan.voucher_manager.CouponScreens.click;
import static com.lanvivan.voucher_manager.CouponScreens.confirm;
import static com.lanvivan.voucher_manager.CouponScreens.count;
import static com.lanvivan.voucher_manager.CouponScreens.longPress;
import static com.lanvivan.voucher_manager.CouponScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.voucher_manager.CouponScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewCouponsActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void setUp() {
        CouponScreens.login();
        // With 3 the create button opens the next screen. With 1 it refuses with the expiry toast,
        // as the first test shows.
        App.isYJ = 3;
    }

    @After
    public void reset() {
        // Resets the static so that later tests do not start with this class's value.
        App.isYJ = 0;
    }

    private static NewCouponsActivity open() {
        NewCouponsActivity activity = Robolectric.buildActivity(NewCouponsActivity.class).setup().get();
        Net.settle();
        return activity;
    }

    private static ListView list(NewCouponsActivity activity) {
        // The rows live in the refreshable view inside the pull-to-refresh wrapper, not in the
        // wrapper itself.
        return ((PullToRefreshListView) activity.findViewById(R.id.pull_list)).getRefreshableView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // #157 the fan welfare coupons, newest first; 新建 asks the least validity days and opens the create screen
    @Test
    public void listsTheWelfareCouponsAndOpensCreate() {
        NewCouponsActivity activity = open();
        assertEquals(4, count(list(activity)));
        assertEquals("新建粉丝福利", text(activity.getWindow().getDecorView(), R.id.tv_button_name));
        // There are four coupons listed newest first, so index 3 is the oldest.
        View oldest = row(list(activity), 3);
        assertEquals("香辣鸡翅", text(oldest, R.id.tv_q_name));
        assertEquals("当日生效；领取后7天内有效", text(oldest, R.id.tv_guize));
        assertEquals("3", text(oldest, R.id.voucher_all_num));

        click(activity.findViewById(R.id.rl_check));
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateNewPersonVoucherActivity.class.getName(), create.getComponent().getClassName());
        // The 7 passed on here is the least validity that the create screen then enforces,
        // refusing 5 days.
        assertEquals(7, create.getIntExtra("minDays", 0));

        // Changing isYJ after the screen is open still changes the outcome, so the button reads
        // the value at click time.
        App.isYJ = 1;
        click(activity.findViewById(R.id.rl_check));
        assertEquals("您的合作已到期，请联系您的市场经理及时处理", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // #157 none yet: the screen offers to set one up
    @Test
    public void withoutAnyOffersToSetOneUp() {
        // Emptying the table before opening gives the empty state and a different button label.
        Net.store().table("coupon_newguest").clear();
        NewCouponsActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_no_set).getVisibility());
        assertEquals("设置粉丝福利", text(activity.getWindow().getDecorView(), R.id.tv_button_name));
    }

    // #158 only a coupon waiting to take effect can be deleted
    @Test
    public void deletesAWaitingCoupon() {
        NewCouponsActivity activity = open();
        Dialog before = ShadowDialog.getLatestDialog();
        longPress(list(activity), 0);
        // The first row is not waiting to take effect, so a long press on it opens no dialog and
        // the latest dialog stays the one seen before.
        assertSame(before, ShadowDialog.getLatestDialog());

        // Row 2 is a waiting coupon. Confirming the delete removes its stored record with ID 2,
        // and the list drops from four rows to three.
        longPress(list(activity), 2);
        confirm(R.id.p_c_add_bank_positive);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, count(list(activity)));
        assertNull(Net.store().find("coupon_newguest", "ID", 2L));
    }

    // #160 a row shows who claimed the coupon
    @Test
    public void rowShowsTheClaimers() {
        NewCouponsActivity activity = open();
        click(row(list(activity), 3).findViewById(R.id.ll_click));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The detail screen is built from the intent the row started, then settled before its
        // claimers are counted.
        DetailedActivity d = Robolectric.buildActivity(DetailedActivity.class, detail).setup().get();
        Net.settle();
        View screen = d.getWindow().getDecorView();
        assertEquals("香辣鸡翅", text(screen, R.id.tv_q_name));
        assertEquals("当日生效；领取后7天内有效", text(screen, R.id.tv_youxiao_time));
        assertEquals("3", text(screen, R.id.voucher_all_num));
        // There are three claimers, matching the total of 3 shown on the oldest row.
        assertEquals(3, ((RecyclerView) d.findViewById(R.id.no_scoll_list)).getAdapter().getItemCount());
    }
}
