/*
 * Walks the discounted product screen: a product is handed back as if picked on the selection
 * screen, a price way is chosen from a popup, then intensity, per order limit and agreement are
 * set. create() taps the create button and confirms the dialog, after which the new type 3 row in
 * manage_activity is checked. A price not below the original is refused on the screen, while a
 * product already in another discount passes that check and is refused by the server. The refused
 * attempt must leave the store with one type 3 row.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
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
public class DiscountGoodsCreateActivityTest {

    @Rule
    public final Net net = new Net();

    private DiscountGoodsCreateActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    private void open(String activityId) {
        Intent intent = new Intent(App.appliction, DiscountGoodsCreateActivity.class).putExtra("activityId", activityId);
        activity = Robolectric.buildActivity(DiscountGoodsCreateActivity.class, intent).setup().get();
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

    /** Picks the product as SelectGoodActivity hands it back. */
    private void pickProduct(String id, String name, double price) {
        click(R.id.rl_choose_product);
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals("discount", select.getStringExtra("activity"));
        shadowOf(activity).receiveResult(select, 401, new Intent().putExtra("id", id).putExtra("name", name)
                .putExtra("price", price));
    }

    /**
     * The price way buttons live in a popup window, so the button is found through the latest
     * popup of the application rather than the activity.
     */
    private void priceWay(int button) {
        click(R.id.rl_set_price_way);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
        Net.settle();
    }

    // #62 a discounted product: picked product, 按折扣 8折 (12.80 of 16), two per order, unlimited stock
    @Test
    public void createsDiscountedProduct() {
        open("0");
        pickProduct("6", "卤肉饭", 16.0);
        // The original price is shown from the double handed back: 16.0 becomes "¥16.0".
        assertEquals("¥16.0", text(R.id.tv_original_price));
        priceWay(R.id.btn_discount);
        type(R.id.et_active_intensity, "8");
        // With 按折扣 the 8 reads as 8折: 16 × 0.8 = 12.8, shown with two decimals as 12.80, and the
        // same string is stored as discountamount.
        assertEquals("(折后12.80元)", text(R.id.tv_after_unit));
        type(R.id.et_restriction, "2");
        click(R.id.cb_agree);
        create();
        // Index 1 holds the new row; the refusal test shows the store starts with exactly one type
        // 3 row.
        Map<String, Object> created = ofType("3").get(1);
        assertEquals("6", created.get("productid"));
        assertEquals("12.80", created.get("discountamount"));
        assertEquals(3L, created.get("applytype"));
        assertTrue(activity.isFinishing());
    }

    // a price not below the original is refused; a product already discounted is refused by the server
    @Test
    public void refusesHighPriceOrDiscountedProduct() {
        open("0");
        pickProduct("2", "鱼香肉丝饭", 20.0);
        // With btn_price the figure is a fixed price: 20 equals the original 20.0, so it is not
        // below it and the toast appears without a dialog.
        priceWay(R.id.btn_price);
        type(R.id.et_active_intensity, "20");
        type(R.id.et_restriction, "1");
        click(R.id.cb_agree);
        click(R.id.tv_create);
        assertEquals("优惠后价格必须低于原价", ShadowToast.getTextOfLatestToast());
        type(R.id.et_active_intensity, "15");
        // 15 is below 20 and passes the screen's check, so the dialog is confirmed and the refusal
        // comes from the store's answer for product 2.
        create();
        assertEquals("该商品已参加其他折扣活动", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ofType("3").size());
    }
}
