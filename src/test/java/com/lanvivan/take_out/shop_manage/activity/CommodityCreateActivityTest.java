/*
 * Tests the product create-and-edit form. open starts it with or without an "id" extra and
 * settles. pick taps a row, takes the screen it started and hands an answer straight back with
 * RESULT_OK. fill types a name and then uses pick for category, picture and specs. Saving goes
 * through bt_submit and a settle, and the stored product is read from manage_product through
 * Net.store(). The tests create a product, edit product 4 including its sale time, and check that
 * missing fields and a duplicate name are refused.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommodityCreateActivityTest {

    @Rule
    public final Net net = new Net();

    private CommodityCreateActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    private void open(String id) {
        Intent intent = new Intent(App.appliction, CommodityCreateActivity.class);
        // Without an id the form is for a new product; with one, it shows that product's fields
        // for editing.
        if (id != null) {
            intent.putExtra("id", id);
        }
        activity = Robolectric.buildActivity(CommodityCreateActivity.class, intent).setup().get();
        Net.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Net.settle();
    }

    /** Taps the row and hands its screen's answer back, as that screen does. */
    private Intent pick(int row, Intent answer) {
        click(row);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity consumes the queued Intent, so each pick must follow exactly one
        // click that starts a screen.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, answer);
        return started;
    }

    private void fill(String name) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        // The sort answer is the comma-joined names "热销,主食", and the started Intent must carry the
        // full category list in its sort_list extra.
        Intent sort = pick(R.id.ll_sort, new Intent().putExtra("sort", "热销,主食"));
        assertEquals(SortNameActivity.class.getName(), sort.getComponent().getClassName());
        assertEquals(Arrays.asList("热销", "主食", "饮品", "小吃"), sort.getSerializableExtra("sort_list"));
        pick(R.id.ll_image, new Intent().putExtra("ImgPath", "/upload/library/chaofan1.png"));
        // Specs come back as a JSON array holding one spec with a name, a price, and a lunch-box
        // count and fee, so the form then reports one spec.
        pick(R.id.ll_norm, new Intent().putExtra("json",
                "[{\"spename\":\"份\",\"price\":\"18\",\"lunchboxnum\":\"1\",\"lunchboxfee\":\"1\"}]"));
    }

    // #47 a new product: its category, picture, specs and sale time come from their screens; 保存 adds it
    @Test
    public void createsProduct() {
        open(null);
        fill("扬州炒饭");
        assertEquals("热销,主食", text(R.id.tv_sort));
        assertEquals("已设置1个规格", text(R.id.tv_norm));
        // No sale time was picked, so a new product shows the all-day label.
        assertEquals("全天售卖", text(R.id.tv_time));
        click(R.id.bt_submit);
        Map<String, Object> product = Net.store().find("manage_product", "productname", "扬州炒饭");
        // The categories picked by name are stored as ids: "热销,主食" becomes "1,2", matching those
        // names to ids 1 and 2 in the store.
        assertEquals("1,2", product.get("categoryid"));
        assertEquals("/upload/library/chaofan1.png", product.get("productlogo"));
        // productstatus is compared as the Long 1.
        assertEquals(1L, product.get("productstatus"));
        assertTrue(activity.isFinishing());
    }

    // #47 editing: the product's fields are shown, and 保存 changes it
    @Test
    public void editsProduct() {
        open("4");
        assertEquals("编辑商品", text(R.id.toolbar_text));
        assertEquals("酸梅汤", text(R.id.et_name));
        assertEquals("饮品", text(R.id.tv_sort));
        assertEquals("已设置1个规格", text(R.id.tv_norm));
        // The shown sale time joins the days and the two slots with spaces, while the Intent sent
        // to the time screen joins the same slots with #.
        assertEquals("1,2,3,4,5 10:00~14:00 17:00~21:00", text(R.id.tv_time));
        click(R.id.ll_time);
        Intent time = shadowOf(activity).getNextStartedActivity();
        assertEquals("10:00~14:00#17:00~21:00", time.getStringExtra("timeList"));
        // The time screen answers with the all-day choice: custom false, days 1 to 7, and range
        // 00:00~24:00. The saved product then takes that saletime.
        shadowOf(activity).receiveResult(time, Activity.RESULT_OK, new Intent().putExtra("custom", false)
                .putExtra("saleday", "1,2,3,4,5,6,7").putExtra("saletime", "00:00~24:00"));
        ((EditText) activity.findViewById(R.id.et_name)).setText("冰镇酸梅汤");
        click(R.id.bt_submit);
        Map<String, Object> product = Net.store().find("manage_product", "id", 4L);
        assertEquals("冰镇酸梅汤", product.get("productname"));
        assertEquals("00:00~24:00", product.get("saletime"));
        assertTrue(activity.isFinishing());
    }

    // an incomplete form is not sent; a name the shop already has is refused by the server
    @Test
    public void refusesIncompleteOrDuplicateProduct() {
        open(null);
        // Missing fields are reported one at a time: first the name, then, once a name is typed,
        // the category.
        click(R.id.bt_submit);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("炒面");
        click(R.id.bt_submit);
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        // fill completes the form with the name 卤肉饭, so the only refusal left comes from the
        // server, because of the duplicate name.
        fill("卤肉饭");
        click(R.id.bt_submit);
        assertEquals("商品名称已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // None of the refused attempts adds a row, so the table still holds six products.
        assertEquals(6, Net.store().table("manage_product").size());
    }
}
