/*
 * Exercises the partner package screen, opened after sign-in and read through its price text and
 * its list rows. row() asks the adapter for position i with no recycled view, so each call gets a
 * new row bound to that item. The tests set App.isYJ before clicking, and reset() puts it back to
 * 0 after each one, because it is a shared static.
 */
package com.lanvivan.partner_manager;

import static com.lanvivan.voucher_manager.CouponScreens.click;
import static com.lanvivan.voucher_manager.CouponScreens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.mine.activity.ChargeActivity;
import com.lanvivan.voucher_manager.CouponScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PartnerManagerActivityTest {

    @Rule
    public final Net net = new Net();

    private PartnerManagerActivity activity;

    @Before
    public void open() {
        CouponScreens.login();
        activity = Robolectric.buildActivity(PartnerManagerActivity.class).setup().get();
        Net.settle();
    }

    @After
    public void reset() {
        App.isYJ = 0;
    }

    private String price() {
        return ((TextView) activity.findViewById(R.id.money_num_partner_manager)).getText().toString();
    }

    private View row(int i) {
        ListView list = (ListView) activity.findViewById(R.id.partner_manager_list_view);
        // Passing null as the view to convert makes the adapter inflate a new row each time.
        return list.getAdapter().getView(i, null, list);
    }

    // #191 the packages, the first picked; picking another shows its price; 保证金 opens the deposit
    @Test
    public void listsPackagesAndPicksOne() {
        assertEquals(3, ((ListView) activity.findViewById(R.id.partner_manager_list_view)).getAdapter().getCount());
        assertEquals("服务周期：180天(包含赠送90天)",
                ((TextView) row(0).findViewById(R.id.partner_manager_new_hot_tv)).getText().toString());
        // The first package starts picked at ¥1980. Picking row 2 shows ¥4980.5, and picking it
        // again unpicks it, so the price falls to ¥0.
        assertEquals("¥1980", price());
        click(row(2).findViewById(R.id.btn_part));
        assertEquals("¥4980.5", price());
        click(row(2).findViewById(R.id.btn_part));
        assertEquals("¥0", price());

        click(activity.findViewById(R.id.service_deposit_tv));
        assertEquals(UpCashPledgeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // #192 with the deposit paid (isYJ 4, as UpCashPledgeActivity leaves it) the order popup goes on to the payment
    @Test
    public void buyingGoesToThePayment() {
        // With 4 the confirm button goes on to the order popup. With 1 it shows the expiry toast
        // instead, as the last test shows.
        App.isYJ = 4;
        click(row(1).findViewById(R.id.btn_part));
        click(activity.findViewById(R.id.buttom_confirm_part));
        View order = popup();
        assertEquals("半年合作", ((TextView) order.findViewById(R.id.popupwindow_creat_partner_manager_time_long)).getText().toString());
        click(order.findViewById(R.id.create_partner_manager_popupwindow_confirm));
        // The payment screen gets all of its extras as strings: yemian "7", plus the price 2980
        // and id "2" of the package in row 1.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("7", pay.getStringExtra("yemian"));
        assertEquals("2980", pay.getStringExtra("moneyNum"));
        assertEquals("2", pay.getStringExtra("partnerId"));
    }

    // #192 the deposit unpaid (isYJ 1, as the stand-in answers): no order
    @Test
    public void noOrderWithoutTheDeposit() {
        // With 1 the confirm button shows the expiry toast and starts nothing.
        App.isYJ = 1;
        click(activity.findViewById(R.id.buttom_confirm_part));
        assertEquals("您的合作已到期，请联系您的市场经理及时处理", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
