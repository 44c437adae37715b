/*
 * Tests the spec editor. It is opened with a list of SortRequestBean specs under the "list" extra
 * and shows them in a ListView, one row longer than the list, with the last row empty. Rows are
 * edited by typing into a row's child views. Submitting either refuses an incomplete row with a
 * toast or finishes with RESULT_OK and the specs as a JSON string under "json". No network is
 * involved; each click is followed by idling the main looper.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.take_out.shop_manage.bean.SortRequestBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CommodityNormEditActivityTest {

    private CommodityNormEditActivity activity;
    private ListView rows;

    @Before
    public void setUp() {
        ArrayList<SortRequestBean> specs = new ArrayList<>();
        // The starting spec is parsed with Gson from JSON using the same field names the editor
        // writes back.
        specs.add(new Gson().fromJson("{\"spename\":\"份\",\"price\":\"20\",\"lunchboxnum\":\"1\",\"lunchboxfee\":\"1\"}",
                SortRequestBean.class));
        activity = Robolectric.buildActivity(CommodityNormEditActivity.class,
                new Intent(App.appliction, CommodityNormEditActivity.class).putExtra("list", specs)).setup().get();
        rows = (ListView) activity.findViewById(R.id.m_list_view);
    }

    private void type(int row, int id, String text) {
        ((EditText) rows.getChildAt(row).findViewById(id)).setText(text);
    }

    // #49 the product's specs and an empty one; once it is filled, 完成 hands all back as JSON
    @Test
    public void returnsFilledSpecs() {
        assertEquals(2, rows.getAdapter().getCount());
        type(1, R.id.tv_norm_name, "大份");
        type(1, R.id.tv_price, "25");
        type(1, R.id.tv_canhe_price, "2");
        activity.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result JSON is parsed back into an array for comparison; both the original spec and
        // the new one come back, in row order.
        SortRequestBean[] specs = new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("json"),
                SortRequestBean[].class);
        assertEquals(2, specs.length);
        assertEquals("大份", specs[1].getSpenname());
        assertEquals("25", specs[1].getPrice());
    }

    // a spec left empty is refused until it is filled or deleted
    @Test
    public void refusesEmptySpecUntilDeleted() {
        activity.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入完成规格信息", ShadowToast.getTextOfLatestToast());
        // The empty second row's delete control removes it from the adapter, leaving only the spec
        // passed in.
        View delete = rows.getChildAt(1).findViewById(R.id.tv_delete);
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getCount());
        activity.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With only the filled spec left, the same submit now succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
