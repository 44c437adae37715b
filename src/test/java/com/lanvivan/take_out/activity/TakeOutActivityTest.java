/*
 * Exercises the main take-out screen against Net's data. It covers tab switching and toolbar
 * changes, sub-tab badges, the setup checklist for an incomplete shop, the automatic-acceptance
 * checkbox, the low-volume warning and the date picker of the order lists. Before each test, logIn
 * signs in and sets the music volume to maximum. open builds the activity and settles, and close
 * tears it down and clears sticky EventBus events so one test's events don't reach the next.
 * Server values are read and edited through shopBase; edits made before open change what the
 * screen loads.
 */
package com.lanvivan.take_out.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.take_out.FrontService;
import com.lanvivan.take_out.my_take_out.AverageConsumptionActivity;
import com.lanvivan.take_out.my_take_out.TakeoutCategoryActivity;
import com.lanvivan.take_out.order_manager.activity.SearchOrderActivity;
import com.lanvivan.take_out.order_manager.fragment.OverOrderFragment;
import com.lanvivan.utils.SPutils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TakeOutActivityTest {

    @Rule
    public final Net net = new Net();

    /**
     * Both fields are set by open; close uses controller, and every test here calls open.
     */
    private ActivityController<TakeOutActivity> controller;
    private TakeOutActivity activity;

    @Before
    public void logIn() {
        Net.signIn();
        AudioManager audio = (AudioManager) App.appliction.getSystemService(Context.AUDIO_SERVICE);
        // Maximum volume keeps the screen's low-volume check quiet; only warnsOfALowVolume lowers
        // it again, after this runs.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }

    private void open() {
        controller = Robolectric.buildActivity(TakeOutActivity.class).setup();
        activity = controller.get();
        Net.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        // Sticky events outlive the destroyed activity, so they are removed to keep each test
        // independent.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private Map<String, Object> shopBase() {
        // Returns the store row of shop 1; puts on this map change what the screen reads on its
        // next load.
        return Net.store().find("takeout_shopbase", "ShopID", 1);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void clickTab(int index) {
        ((TabHost) activity.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(index).performClick();
        Net.settle();
    }

    private Dialog setupChecklist() {
        // The checklist is recognised only by its OK view among showing dialogs; null means no
        // checklist, which is how the set-up shop is asserted.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_shop_message_ok) != null) {
                return dialog;
            }
        }
        return null;
    }

    // #9, #13, #14, #195: the main screen opens on the seeded shop (set up: no checklist), on the
    // pending tab with the new orders and the badges; it keeps the alert service running; the tabs switch the toolbar
    @Test
    public void opensOnTheSeededShopAndSwitchesTabs() {
        open();
        assertNull(setupChecklist());
        assertEquals("待处理", text(activity.getWindow().getDecorView(), R.id.toolbar_text));
        // The seeded data gives three new orders, and the badge of the first pending sub-tab must
        // show the same 3.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_newOrder)).getAdapter().getItemCount());
        TabHost tabs = (TabHost) activity.findViewById(android.R.id.tabhost);
        View newOrders = ((android.support.design.widget.TabLayout) activity.findViewById(R.id.tab_pending)).getTabAt(0).getCustomView();
        assertEquals("3", text(newOrders, R.id.tv_tab_red));
        assertEquals(View.VISIBLE, newOrders.findViewById(R.id.rl_tab_red).getVisibility());
        // getNextStartedService takes the first queued service start from setup.
        assertEquals(FrontService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

        clickTab(1);
        assertEquals(1, tabs.getCurrentTab());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_text).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.checkbox_automatic_order).getVisibility());
        clickTab(3);
        // Leaving for tab 3 and coming back checks the in-progress list is still visible after a
        // return.
        clickTab(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler_have_in_hand).getVisibility());
        clickTab(3);
        assertEquals("我的自营外卖", text(activity.getWindow().getDecorView(), R.id.toolbar_text));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_data).getVisibility());
        clickTab(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.checkbox_automatic_order).getVisibility());
        // After the round trip through the tabs, the new-order list still holds its three items.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_newOrder)).getAdapter().getItemCount());
    }

    // #13: on a phone's screen (setTabWidth's 57 px margins, ten of them, are wider than the default
    // screen's 320 px) each sub-tab shows its whole title, and its count where it has one
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheSubTabTitlesWithTheirCounts() {
        // 360 dp at xxxhdpi (4x) is 1440 px, while ten 57 px margins take 570 px. NATIVE graphics
        // gives real text measurement for the check below.
        open();
        TabLayout pending = (TabLayout) activity.findViewById(R.id.tab_pending);
        for (int i = 0; i < pending.getTabCount(); i++) {
            View tab = pending.getTabAt(i).getCustomView();
            TextView title = (TextView) tab.findViewById(R.id.tv_tab_title);
            // A title whose laid-out width is below its measured text width would be cut off.
            assertTrue(title.getWidth() >= title.getPaint().measureText(title.getText().toString()));
            View count = tab.findViewById(R.id.rl_tab_red);
            // A hidden count passes; a visible one must have been laid out wider than zero.
            assertTrue(count.getVisibility() != View.VISIBLE || count.getWidth() > 0);
        }
        assertEquals(View.VISIBLE, pending.getTabAt(0).getCustomView().findViewById(R.id.rl_tab_red).getVisibility());
    }

    // #13: a count that falls to 0 goes: the last refund agreed on the 退单 sub-tab
    @Test
    public void hidesACountThatFallsToZero() {
        open();
        // Sub-tab index 3 is the refund tab, whose count must be visible at first.
        View refunds = ((TabLayout) activity.findViewById(R.id.tab_pending)).getTabAt(3).getCustomView();
        assertEquals(View.VISIBLE, refunds.findViewById(R.id.rl_tab_red).getVisibility());
        ((ViewPager) activity.findViewById(R.id.viewPager_pending)).setCurrentItem(3);
        // Settles after paging, so the refund list has its first row bound before it is looked up.
        Net.settle();
        ((RecyclerView) activity.findViewById(R.id.recycler_chargeBack)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.btn_refund_ok).performClick();
        Net.settle();
        // One agreement takes the count to zero here, so the badge view is expected to be GONE
        // rather than showing 0.
        assertEquals(View.GONE, refunds.findViewById(R.id.rl_tab_red).getVisibility());
    }

    // #10: a shop not yet set up gets the checklist: unset rows lead to their settings, OK is refused until they are set
    @Test
    public void asksForTheMissingSettings() {
        // An empty category list and a price of 0.0 are the two unset settings; tv_set_b stays
        // "已设置".
        shopBase().put("categoryids", "");
        shopBase().put("consumeprice", 0.0);
        open();
        Dialog checklist = setupChecklist();
        assertEquals("未设置", text(checklist.getWindow().getDecorView(), R.id.tv_set_a));
        assertEquals("已设置", text(checklist.getWindow().getDecorView(), R.id.tv_set_b));
        assertEquals("未设置", text(checklist.getWindow().getDecorView(), R.id.tv_set_d));
        checklist.findViewById(R.id.tv_shop_message_ok).performClick();
        // With the category unset, OK gives the category message and the dialog stays open.
        assertEquals("请设置外卖品类", ShadowToast.getTextOfLatestToast());
        checklist.findViewById(R.id.ll_takeout_category).performClick();
        // Each row click starts an activity, and getNextStartedActivity returns them in the order
        // they were started.
        assertEquals(TakeoutCategoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        checklist.findViewById(R.id.ll_per_person).performClick();
        Intent perPerson = shadowOf(activity).getNextStartedActivity();
        assertEquals(AverageConsumptionActivity.class.getName(), perPerson.getComponent().getClassName());
        // The price is passed as a string, so 0.0 arrives as "0.0".
        assertEquals("0.0", perPerson.getStringExtra("perperson"));

        shopBase().put("categoryids", "1");
        shopBase().put("consumeprice", 20.0);
        // Pausing and resuming makes the screen load the edited shop row before OK is tried again.
        controller.pause().resume();
        Net.settle();
        checklist.findViewById(R.id.tv_shop_message_ok).performClick();
        assertFalse(checklist.isShowing());
    }

    // #11: turning automatic acceptance on and off on the server; the push receiver reads it from the stored setting
    @Test
    public void turnsAutomaticAcceptanceOnAndOff() {
        open();
        CheckBox box = (CheckBox) activity.findViewById(R.id.automatic_order);
        box.performClick();
        Net.settle();
        assertEquals("您已打开自动接单", ShadowToast.getTextOfLatestToast());
        // The store keeps the flag as a Long, 1 for on and 0 for off.
        assertEquals(1L, shopBase().get("autoreceipt"));
        assertTrue(box.isChecked());
        box.performClick();
        Net.settle();
        assertEquals("您已关闭自动接单", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, shopBase().get("autoreceipt"));
        assertFalse(box.isChecked());
        controller.pause().resume();
        Net.settle();
        // After the resume reload, the setting is kept in preferences as the string "0".
        assertEquals("0", SPutils.getParam(App.appliction, "is_auto_receipt", ""));
    }

    // #12: a warning when the volume is too low to hear new orders
    @Test
    public void warnsOfALowVolume() {
        AudioManager audio = (AudioManager) App.appliction.getSystemService(Context.AUDIO_SERVICE);
        // Lowered after logIn's maximum but before open, since the check runs when the screen
        // starts.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        open();
        assertTrue(ShadowToast.showedToast("当前音量过低，为保障正常接单，请前往设置"));
    }

    // #36, #41: the order lists follow the day picked in the toolbar; the search icon opens the search
    @Test
    public void picksTheDayOfTheOrderLists() {
        open();
        // The date control is used from the order tab; tab 3 hides it.
        clickTab(1);
        activity.findViewById(R.id.ll_data).performClick();
        Net.settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar months and updateDate months are both zero-based, so the values pass through
        // unchanged.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Net.settle();
        // The toolbar shows month and day of the picked date; a picked 5 March reads "03.05".
        assertEquals(new java.text.SimpleDateFormat("MM.dd").format(yesterday.getTime()), text(activity.getWindow().getDecorView(), R.id.tv_date));
        // The order-management fragment is found by the tag taken from its string resource, and
        // the completed-orders fragment is among its children.
        Fragment orders = activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.order_management));
        String completed = null;
        for (Fragment fragment : orders.getChildFragmentManager().getFragments()) {
            if (fragment instanceof OverOrderFragment) {
                completed = text(fragment.getView(), R.id.tv_number_money);
            }
        }
        // Yesterday's data must give one completed order totalling 26.0.
        assertEquals("1单已完成，总金额26.0元", completed);
        activity.findViewById(R.id.ll_search).performClick();
        Net.settle();
        assertEquals(SearchOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
