/*
 * Opens the business-state screen with the same extras MineFragment passes, then taps the status
 * button twice. The first tap moves the shop to "休息中" and the button then offers "开始营业"; the
 * second tap returns it to "营业中". After each tap the test settles and compares both the label and
 * dobusinessstatus in shop 1's store row.
 */
package com.lanvivan.take_out.my_take_out;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.utils.SPutils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusinessStateActivityTest {

    @Rule
    public final Net net = new Net();

    // #76 close the shop and open it again
    @Test
    public void closesAndOpensTheShop() {
        SPutils.setParam(RuntimeEnvironment.getApplication(), "shop_id", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessStateActivity.class)
                .putExtra("shopName", "好味小厨").putExtra("shopTime", "09:00 - 21:00")
                .putExtra("shopStatus", "营业中").putExtra("deliveryWay", "平台配送");
        BusinessStateActivity activity = Robolectric.buildActivity(BusinessStateActivity.class, intent).setup().get();
        TextView status = (TextView) activity.findViewById(R.id.tv_shop_status);
        TextView button = (TextView) activity.findViewById(R.id.bt_change_status);
        assertEquals("09:00 - 21:00", ((TextView) activity.findViewById(R.id.tv_shop_time)).getText().toString());
        // While the status is "营业中", the button offers "暂停营业".
        assertEquals("暂停营业", button.getText().toString());

        button.performClick();
        Net.settle();
        assertEquals("休息中", status.getText().toString());
        assertEquals("开始营业", button.getText().toString());
        // The store keeps the status text itself, the same string the label shows.
        assertEquals("休息中", Net.store().find("takeout_shopbase", "ShopID", 1).get("dobusinessstatus"));

        button.performClick();
        Net.settle();
        assertEquals("营业中", Net.store().find("takeout_shopbase", "ShopID", 1).get("dobusinessstatus"));
        assertEquals("营业中", status.getText().toString());
    }
}
