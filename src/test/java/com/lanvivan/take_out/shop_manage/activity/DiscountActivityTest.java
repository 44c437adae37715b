/*
 * Exercises DiscountActivity, which edits spend-based discount tiers of shop 1, against the Net
 * rule's backend and store. setUp writes the unique and shop_id values before building the screen,
 * then settles so the three tiers are loaded. Each test types into a tier's discount field, where
 * a refused value shows a toast as it is typed, saves, and reads the tier back from the
 * manage_buydis table to see whether it changed and whether the screen finished.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DiscountActivityTest {

    @Rule
    public final Net net = new Net();

    private DiscountActivity activity;
    private ListView tiers;

    @Before
    public void setUp() {
        // Stored before the activity is built, since its first load uses them; shop_id "1" is the
        // shop the store is queried for as the long 1L.
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        activity = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        Net.settle();
        tiers = (ListView) activity.findViewById(R.id.lv_discount);
    }

    private EditText discount(int position) {
        // getChildAt counts on-screen children, which match adapter positions only while the list
        // is not scrolled, as here.
        return (EditText) tiers.getChildAt(position).findViewById(R.id.et_discount);
    }

    private void save() {
        activity.findViewById(R.id.tv_save).performClick();
        Net.settle();
    }

    private Object stored(String startAmount) {
        // A tier is picked by shop id and its start amount, matched as a string.
        Map<String, Object> tier = Net.store().find("manage_buydis", "shopid", 1L, "startamount", startAmount);
        return tier.get("discount");
    }

    // #55 the tiers by amount; a deeper discount is saved after the confirmation
    @Test
    public void savesDeeperDiscount() {
        assertEquals(3, tiers.getAdapter().getCount());
        assertEquals("50", ((EditText) tiers.getChildAt(1).findViewById(R.id.et_money)).getText().toString());
        assertEquals("9", discount(1).getText().toString());
        discount(1).setText("8.8");
        save();
        // The save only goes through after the positive button of the confirmation dialog is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.not_title_positive).performClick();
        Net.settle();
        assertEquals("8.8", stored("50"));
        assertTrue(activity.isFinishing());
    }

    // a discount may not be lightened, nor go below the next tier's; a valid edit of another tier
    // does not let the refused one be saved
    @Test
    public void refusesLighterOrOutOfOrderDiscount() {
        discount(0).setText("9.8");
        // The toast appears on setText itself, so each edit is checked as it is typed; save then
        // refuses again.
        assertEquals("折扣力度需大于当前折扣", ShadowToast.getTextOfLatestToast());
        save();
        assertEquals("折扣力度需大于当前折扣", ShadowToast.getTextOfLatestToast());
        // Setting tier 2 to its own text is a valid edit; the toast is reset so the one asserted
        // after save is new, showing the refused tier 0 still blocks the save.
        discount(2).setText(discount(2).getText().toString());
        ShadowToast.reset();
        save();
        assertEquals("折扣力度需大于当前折扣", ShadowToast.getTextOfLatestToast());
        discount(1).setText("8");
        // Example: tier 1 at 8 is refused against the next tier, and the stored value stays 9.
        assertEquals("当前折扣力度需小于下一个折扣", ShadowToast.getTextOfLatestToast());
        assertEquals("9", stored("50"));
        assertFalse(activity.isFinishing());
    }

    // #55 a lone "." typed as the discount is refused at save
    @Test
    public void refusesLoneDot() {
        discount(1).setText(".");
        save();
        assertEquals("请输入正确的折扣", ShadowToast.getTextOfLatestToast());
        assertEquals("9", stored("50"));
        assertFalse(activity.isFinishing());
    }
}
