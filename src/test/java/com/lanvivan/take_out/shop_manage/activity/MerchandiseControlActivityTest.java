/*
 * Covers the product management screen: categories in a ListView on the left, the selected
 * category's products in a RecyclerView on the right. Row buttons change a product's status in the
 * store, and the sort mode saves a new order when left with 完成. The bottom buttons start the
 * create and category screens. setUp keeps the ActivityController so the last test can pause and
 * resume the screen. Rows are reached by adapter position, scrolling first so their view holders
 * exist.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ListView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MerchandiseControlActivityTest {

    @Rule
    public final Net net = new Net();

    /**
     * Kept so a test can pause and resume the same screen instance.
     */
    private ActivityController<MerchandiseControlActivity> controller;
    private MerchandiseControlActivity activity;
    private RecyclerView products;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        controller = Robolectric.buildActivity(MerchandiseControlActivity.class).setup();
        activity = controller.get();
        Net.settle();
        products = (RecyclerView) activity.findViewById(R.id.list_b);
    }

    /**
     * A category is chosen with a list item click on the child at that position, and the settle
     * loads its products.
     */
    private void category(int position) {
        ListView categories = (ListView) activity.findViewById(R.id.list_a);
        categories.performItemClick(categories.getChildAt(position), position, position);
        Net.settle();
    }

    /**
     * The row is scrolled to and the main looper idled first, since a view holder only exists for
     * a position that is laid out.
     */
    private View row(int position) {
        products.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return products.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private void click(int position, int id) {
        row(position).findViewById(id).performClick();
        Net.settle();
    }

    /**
     * Reads productstatus from the store: the tests expect 1 on sale, 2 sold out and 3 off sale.
     */
    private Object state(String id) {
        return Net.store().find("manage_product", "id", id).get("productstatus");
    }

    // #43 the categories on the left, the selected one's products (price, sold count) on the right
    @Test
    public void browsesProductsByCategory() {
        assertEquals(4, ((ListView) activity.findViewById(R.id.list_a)).getAdapter().getCount());
        // The first category is selected at start and holds two products; row 0 is 宫保鸡丁饭 at 18.0,
        // sold 120 times.
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals("宫保鸡丁饭", text(0, R.id.tv_name));
        assertEquals("18.0", text(0, R.id.tv_price));
        assertEquals("已售 120", text(0, R.id.tv_sell_count));
        // Category 1 holds four products; the one at row 2 is already sold out, so its button
        // reads 开售.
        category(1);
        assertEquals(4, products.getAdapter().getItemCount());
        assertEquals("开售", text(2, R.id.tv_sell_out));
    }

    // #44 下架 takes an on-sale product off sale, 上架 puts it back
    @Test
    public void takesProductOffSaleAndBack() {
        category(1);
        // Row 1 of category 1 is product 2; off sale sets its status to 3 and the button to 上架,
        // and a second tap sets 1 again.
        click(1, R.id.tv_undercarriage);
        assertEquals(3L, state("2"));
        assertEquals("上架", text(1, R.id.tv_undercarriage));
        click(1, R.id.tv_undercarriage);
        assertEquals(1L, state("2"));
        assertEquals("下架", text(1, R.id.tv_undercarriage));
    }

    // #45 售罄 marks a product sold out, 开售 sells it again
    @Test
    public void marksProductSoldOutAndResumes() {
        // Row 0 of the first category is product 1; 售罄 sets status 2 and the button to 开售, a
        // second tap sets 1.
        click(0, R.id.tv_sell_out);
        assertEquals(2L, state("1"));
        assertEquals("开售", text(0, R.id.tv_sell_out));
        click(0, R.id.tv_sell_out);
        assertEquals(1L, state("1"));
        assertEquals("售罄", text(0, R.id.tv_sell_out));
    }

    // #46 商品排序: the handles show, a row dragged down one place, 完成 saves the order
    @Test
    public void reordersProductsByDrag() throws Exception {
        // The bottom button enters sort mode, which shows the drag handle on each row.
        activity.findViewById(R.id.ll_bottom_b).performClick();
        Net.settle();
        assertEquals("完成", ((TextView) activity.findViewById(R.id.tv_sort)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.right_icon).getVisibility());
        // A drag is replayed by taking the activity's ItemTouchHelper and its callback through
        // reflection and calling onMove with row 0's and row 1's holders, as a drag over one place
        // would.
        Field helper = MerchandiseControlActivity.class.getDeclaredField("mItemTouchHelper");
        helper.setAccessible(true);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper.get(activity))).onMove(products,
                products.getChildViewHolder(row(0)), products.getChildViewHolder(row(1)));
        activity.findViewById(R.id.ll_bottom_b).performClick();
        Net.settle();
        assertEquals("商品排序", ((TextView) activity.findViewById(R.id.tv_sort)).getText().toString());
        // After 完成 products 1 and 6 have swapped sort values, 6 and 1, and 卤肉饭 (id 6) is listed
        // first.
        assertEquals(6L, Net.store().find("manage_product", "id", "1").get("sort"));
        assertEquals(1L, Net.store().find("manage_product", "id", "6").get("sort"));
        assertEquals("卤肉饭", text(0, R.id.tv_name));
    }

    // a category without products has nothing to sort
    @Test
    public void emptyCategoryCannotBeSorted() {
        // Category 3 has no products, so sort mode is refused with a toast.
        category(3);
        activity.findViewById(R.id.ll_bottom_b).performClick();
        Net.settle();
        assertEquals("请先添加商品", ShadowToast.getTextOfLatestToast());
    }

    // #47 添加商品 opens the create screen; a row's 修改 opens it with the product's id
    @Test
    public void opensCreateAndEdit() {
        activity.findViewById(R.id.ll_bottom_c).performClick();
        Net.settle();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityCreateActivity.class.getName(), create.getComponent().getClassName());
        // Row 1 of the first category is product 6, and its 修改 button passes the id "6".
        click(1, R.id.tv_change);
        assertEquals("6", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        // ll_bottom_a starts the category list screen.
        activity.findViewById(R.id.ll_bottom_a).performClick();
        Net.settle();
        assertEquals(CommoditySortMannagerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // #43 with the selected category deleted meanwhile, coming back shows the first category
    @Test
    public void comesBackAfterCategoriesWereDeleted() {
        // Category 3 is selected, then it and category 4 are deleted straight from the store,
        // behind the screen's back.
        category(3);
        Net.store().delete("manage_category", "id", 3);
        Net.store().delete("manage_category", "id", 4);
        // Pausing and resuming makes the screen reload; with the selected category gone it must
        // show two categories and the first one's products, led by 宫保鸡丁饭.
        controller.pause().resume();
        Net.settle();
        assertEquals(2, ((ListView) activity.findViewById(R.id.list_a)).getAdapter().getCount());
        assertEquals("宫保鸡丁饭", text(0, R.id.tv_name));
    }
}
