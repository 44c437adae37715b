/*
 * Tests the in-shop coupon screen, whose coupons are rows of a RecyclerView rather than fixed
 * fields. The helpers mirror the other activity tests, but saving here goes through confirm(),
 * which presses the confirm button of a PopupWindow rather than a dialog. Saved coupons come back
 * as a list of maps under shopCoupon in the activity's manage_activity row, which is why the class
 * suppresses unchecked casts.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.utils.DateUtils;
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

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class ShopCouponCreateActivityTest {

    @Rule
    public final Net net = new Net();

    private ShopCouponCreateActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    private void open(String activityId) {
        Intent intent = new Intent(App.appliction, ShopCouponCreateActivity.class).putExtra("activityId", activityId);
        activity = Robolectric.buildActivity(ShopCouponCreateActivity.class, intent).setup().get();
        Net.settle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Net.settle();
    }

    /** 确定创建, then 确认 in the dialog. */
    private void create() {
        click(R.id.tv_create);
        ShadowDialog.getLatestDialog().findViewById(R.id.not_title_positive).performClick();
        Net.settle();
    }

    private List<Map<String, Object>> ofType(String type) {
        return Net.store().filter("manage_activity", "activityType", type);
    }

    /**
     * Rows are reached by adapter position through view holders. findViewHolderForAdapterPosition
     * gives null for a row that is not bound, so the helpers assume the row is laid out.
     */
    private RecyclerView coupons() {
        return (RecyclerView) activity.findViewById(R.id.rv_shop_coupon_create);
    }

    private void couponText(int position, int id, String text) {
        ((EditText) coupons().findViewHolderForAdapterPosition(position).itemView.findViewById(id)).setText(text);
    }

    /** 确定创建, then 确认 in the confirmation popup. */
    private void confirm() {
        click(R.id.tv_create);
        // The popup is taken as the application's latest popup window, so it must be the one the
        // create click has just shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.confirm_btn).performClick();
        Net.settle();
    }

    // #60 the waiting 店内领券 opens with its dates and coupons; a changed coupon is saved
    @Test
    public void editsShopCoupons() {
        open("1");
        assertEquals(DateUtils.getOldDate(3), text(R.id.tv_start_time));
        // Opening id 1 loads a waiting activity, so the button reads 确认保存 (confirm save) and two
        // coupons fill the list.
        assertEquals("确认保存", text(R.id.tv_create));
        assertEquals(2, coupons().getAdapter().getItemCount());
        couponText(0, R.id.et_money, "6");
        click(R.id.cb_agree);
        confirm();
        List<Map<String, Object>> saved = (List<Map<String, Object>>) Net.store().find("manage_activity", "id", 1L).get("shopCoupon");
        assertEquals("6", saved.get(0).get("discountprice"));
        // Only the first coupon's amount was typed, yet the saved list still holds the untouched
        // second coupon with 12.
        assertEquals("12", saved.get(1).get("discountprice"));
        assertTrue(activity.isFinishing());
    }

    // a new coupon needs its amounts; a second coupon activity is refused while one is waiting
    @Test
    public void refusesIncompleteOrSecondActivity() {
        open("0");
        // This adds an empty coupon row, so the first submit stops with a toast asking for the
        // usage threshold.
        click(R.id.ll_continue_add);
        click(R.id.cb_agree);
        click(R.id.tv_create);
        assertEquals("请输入使用门槛", ShadowToast.getTextOfLatestToast());
        couponText(0, R.id.et_threshold, "20");
        couponText(0, R.id.et_money, "3");
        confirm();
        // With threshold 20 and amount 3 filled in, the request is refused because a coupon
        // activity of type 1 is already waiting. The count stays 1 and the screen stays open.
        assertEquals("店内领券活动数量已达上限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ofType("1").size());
        assertFalse(activity.isFinishing());
    }

    // #60 both customer boxes unticked, then only 新客 ticked again: the coupon is saved for new customers
    @Test
    public void savesNewCustomersOnlyAfterReticking() {
        open("1");
        coupons().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_new).performClick();
        // Idling after each checkbox click lets the row's handlers run before the next click
        // reaches the view holder.
        shadowOf(Looper.getMainLooper()).idle();
        coupons().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_old).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        coupons().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.cb_agree);
        confirm();
        List<Map<String, Object>> saved = (List<Map<String, Object>>) Net.store().find("manage_activity", "id", 1L).get("shopCoupon");
        // With 新客 (new customers) ticked alone, the saved applytype is "1".
        assertEquals("1", saved.get(0).get("applytype"));
        assertTrue(activity.isFinishing());
    }
}
