/*
 * Covers the red-packet guest screen: the configuration figures and per-day guest list loaded on
 * open, the buttons and rows that start other screens, and paying a bonus voucher from the
 * red-packet balance. Screen supplies the sign-in, clicks that settle, the latest popup and
 * password typing. A voucher is offered by posting a DDBean on the default EventBus, after which
 * the offer popup appears. Confirming that popup leads to the pay-password popup.
 */
package com.lanvivan.get_guest_hot;

import static com.lanvivan.adv_shop.Screen.click;
import static com.lanvivan.adv_shop.Screen.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.adv_shop.bean.DDBean;
import com.lanvivan.get_guest_hot.activity.GetGuestDetailActivity;
import com.lanvivan.get_guest_hot.activity.MoneyUseDetaillActivity;
import com.lanvivan.mine.activity.ChargeActivity;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class GetGuestListActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    /**
     * Builds the screen and settles, so the figures and the day list have arrived before the
     * caller reads them.
     */
    private static GetGuestListActivity open() {
        GetGuestListActivity activity = Robolectric.buildActivity(GetGuestListActivity.class).setup().get();
        Net.settle();
        return activity;
    }

    private static String text(GetGuestListActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // #171 the red-packet configuration and the guests per day; a day, 查看 and 充值 open their screens
    @Test
    public void showsConfigAndDays() {
        GetGuestListActivity activity = open();
        assertEquals("当前粉丝数量·3人", text(activity, R.id.guest_num_tv));
        assertEquals("194.5", text(activity, R.id.get_guest_money_num_tv));
        assertEquals("12天", text(activity, R.id.get_guest_distance_tv));
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.get_guest_lv)).getRefreshableView();
        // Unwraps the header adapter so the count and positions are those of the day rows only.
        ListAdapter days = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(2, days.getCount());
        View newest = days.getView(0, null, list);
        assertEquals("2024-05-21", ((TextView) newest.findViewById(R.id.get_guest_data_tv)).getText().toString());
        assertEquals("2", ((TextView) newest.findViewById(R.id.get_guest_num_tv)).getText().toString());
        // Opening a day passes that day's date as the time extra.
        click(newest);
        Intent day = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetGuestDetailActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("2024-05-21", day.getStringExtra("time"));
        click(activity.findViewById(R.id.get_guest_detail));
        assertEquals(MoneyUseDetaillActivity.class.getName(), next(activity));
        click(activity.findViewById(R.id.get_guest_charge_btn));
        assertEquals(PartnerManagerActivity.class.getName(), next(activity));
    }

    /** The voucher popup as the (missing) voucher list opens it: an EventBus event. */
    private static PasswordEditText useVoucher(String id) {
        DDBean voucher = new DDBean();
        voucher.setType(15);
        voucher.setId(id);
        voucher.setZhi(100);
        voucher.setJiang(20);
        // Posted after open(), so the open activity is there to show the offer popup read below.
        EventBus.getDefault().post(voucher);
        Net.settle();
        PopupWindow offer = Screen.popup();
        click(offer.getContentView().findViewById(R.id.send_voucher_popupwindow_confirm));
        return (PasswordEditText) Screen.popup().getContentView().findViewById(R.id.pet_pwd);
    }

    // #172 a bonus voucher paid from the balance funds the red packets; a balance too small leads to recharge
    @Test
    public void bonusVoucherFundsRedPackets() {
        SPutils.setParam(RuntimeEnvironment.getApplication(), "is_paypaw", true);
        GetGuestListActivity activity = open();
        Screen.typePassword(useVoucher("1"), "123456");
        assertEquals("使用成功", ShadowToast.getTextOfLatestToast());
        // The balance of 194.5 plus 100 + 20 from the voucher gives 314.5; the same 120 appears as
        // the +120.00 use row.
        assertEquals("314.5", text(activity, R.id.get_guest_money_num_tv));
        assertEquals("+120.00", Net.store().find("hk_money_use", "ID", 5L).get("Amount"));

        // Voucher 3 is paid the same way, but the balance is too small, so a dialog offers
        // recharge instead of using it.
        Screen.typePassword(useVoucher("3"), "123456");
        click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即充值"));
        Intent charge = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargeActivity.class.getName(), charge.getComponent().getClassName());
        // Going to recharge leaves voucher 3 unused.
        assertEquals(false, Net.store().find("life_bonus_voucher", "ID", 3L).get("Used"));
    }
}
