/*
 * Tests the list of verified coupons: FansCheckVocherActivity loads it on opening, search queries
 * again with two dates written straight into the fields, and a coupon verified through
 * InputScanActivity shows up both here and in the day's count on CheckVoucherRecordActivity. The
 * count and row helpers skip the pull-to-refresh header and footer rows.
 */
package com.lanvivan.voucher_manager.activity;

import static com.lanvivan.voucher_manager.CouponScreens.click;
import static com.lanvivan.voucher_manager.CouponScreens.count;
import static com.lanvivan.voucher_manager.CouponScreens.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.mine.activity.CheckVoucherRecordActivity;
import com.lanvivan.scan_qr.activity.InputScanActivity;
import com.lanvivan.voucher_manager.CouponScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FansCheckVocherActivityTest {

    @Rule
    public final Net net = new Net();

    /**
     * Rebuilt before each test; one test replaces it after a verification so the list is loaded
     * again.
     */
    private FansCheckVocherActivity activity;

    @Before
    public void open() {
        CouponScreens.login();
        activity = Robolectric.buildActivity(FansCheckVocherActivity.class).setup().get();
        Net.settle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private ListView list() {
        // The rows live in the refreshable ListView inside the PullToRefreshListView, not in the
        // outer view.
        return ((PullToRefreshListView) activity.findViewById(R.id.mine_check_voucher_record_lv)).getRefreshableView();
    }

    /** The dates as the pickers leave them in the two fields, then 查询. */
    private void search(String from, String to) {
        ((TextView) activity.findViewById(R.id.mine_check_voucher_record_list_s_time)).setText(from);
        ((TextView) activity.findViewById(R.id.mine_check_voucher_record_list_e_time)).setText(to);
        // Writing the text skips the date pickers; the screen reads both fields when search is
        // clicked.
        click(activity.findViewById(R.id.mine_check_voucher_record_list_search));
    }

    // #131 all verified coupons, latest first; then those of May
    @Test
    public void listsVerifiedCouponsOfTheDates() {
        // Five verified coupons in the seeded data; row 0 is the latest.
        assertEquals(5, count(list()));
        View latest = row(list(), 0);
        assertEquals("免费券", text(latest, R.id.mine_c_v_r_lv_item_voucher_type));
        assertEquals("香辣鸡翅", text(latest, R.id.mine_c_v_r_lv_item_voucher_name));
        assertEquals("吃货阿强", text(latest, R.id.mine_c_v_r_lv_item_user_name));
        assertEquals("2024-06-02 12:40", text(latest, R.id.mine_c_v_r_lv_item_time));
        assertEquals("粉丝福利", text(latest, R.id.mine_c_v_r_lv_item_from));

        // The May range keeps three of them, again newest first.
        search("2024-05-01", "2024-05-31");
        assertEquals(3, count(list()));
        assertEquals("50元代100元券", text(row(list(), 0), R.id.mine_c_v_r_lv_item_voucher_name));
    }

    // #131 a fan's coupon verified by its typed code (#182) is listed first and counted today (#106)
    @Test
    public void listsACouponVerifiedByItsCode() {
        // The code is typed into InputScanActivity's field and confirmed, which verifies that
        // coupon.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputScanActivity.class);
        InputScanActivity input = Robolectric.buildActivity(InputScanActivity.class, intent).setup().get();
        ((EditText) input.findViewById(R.id.input_qr_et)).setText("100300022007");
        click(input.findViewById(R.id.input_confirm_btn));
        // A new screen is built because the one from setUp loaded its list before the
        // verification.
        activity = Robolectric.buildActivity(FansCheckVocherActivity.class).setup().get();
        Net.settle();
        // One more than the five seeded rows, and the new record comes first.
        assertEquals(6, count(list()));
        assertEquals("王先生", text(row(list(), 0), R.id.mine_c_v_r_lv_item_user_name));
        CheckVoucherRecordActivity counts = Robolectric.buildActivity(CheckVoucherRecordActivity.class).setup().get();
        Net.settle();
        // The day's counter on CheckVoucherRecordActivity shows +1 for the single verification.
        assertEquals("+1", text(counts.getWindow().getDecorView(), R.id.mine_check_voucher_record_today));
    }

    // #131 no dates picked; dates with no verified coupon
    @Test
    public void needsBothDatesAndShowsWhenNoneWasVerified() {
        // The end field still holds its placeholder text, which counts as no date picked.
        search("2024-05-01", "结束时间");
        assertEquals("请选择起止日期", ShadowToast.getTextOfLatestToast());
        // A range with no records hides the list and shows the empty-state view instead.
        search("2023-01-01", "2023-01-31");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_bill_not_data_part).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mine_check_voucher_record_lv).getVisibility());
    }
}
