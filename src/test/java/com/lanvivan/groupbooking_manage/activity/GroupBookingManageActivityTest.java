/*
 * Checks the group-buy product review screen against the seeded products. setUp signs in through
 * Review and opens the screen with its first load settled. Each test then acts through rows of the
 * product list. Publishing goes through the release dialog checked by confirmReleaseDialog,
 * rejecting goes through the reject popup, and both end in typePayPassword. The tests read product
 * rows back from the store by their string IDs to see what the backend changed, alongside the
 * counters and row views.
 */
package com.lanvivan.groupbooking_manage.activity;

import static com.lanvivan.groupbooking_manage.Review.click;
import static com.lanvivan.groupbooking_manage.Review.popup;
import static com.lanvivan.groupbooking_manage.Review.row;
import static com.lanvivan.groupbooking_manage.Review.typePayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.groupbooking_manage.Review;
import com.lanvivan.groupbooking_manage.ui.ReleaseDialog;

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
public class GroupBookingManageActivityTest {

    @Rule
    public final Net net = new Net();

    private GroupBookingManageActivity activity;

    @Before
    public void setUp() {
        Review.login();
        // Settling after setup lets the product list and both counters load before any test reads
        // them.
        activity = Robolectric.buildActivity(GroupBookingManageActivity.class).setup().get();
        Net.settle();
    }

    // #187 the products with the published and to-be-published counts, each in its state
    @Test
    public void listsProductsByState() {
        // 3 products are published and 2 wait. Rows 0 to 5 include a waiting product with its
        // release button, one on sale, one taken off sale and one rejected with its reason.
        assertEquals("3", text(R.id.tv_released_num));
        assertEquals("2", text(R.id.tv_to_be_released_num));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_group_manage);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_release).getVisibility());
        assertEquals("售卖中", ((TextView) row(list, 2).findViewById(R.id.tv_state)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.iv_yixiaxian).getVisibility());
        assertEquals("本店暂不售酒", ((TextView) row(list, 5).findViewById(R.id.tv_reject_reason)).getText().toString());
    }

    // #188 publishing one product asks for the pay password; a wrong one is refused
    @Test
    public void publishesOneProductWithThePayPassword() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_group_manage);
        click(row(list, 0).findViewById(R.id.tv_release));
        confirmReleaseDialog();

        // 654321 is refused: a retry dialog shows and product 301 keeps state "3"; the dialog's
        // negative button closes it so the right password can be typed.
        typePayPassword("654321");
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertEquals("支付密码错误，请重试", ((TextView) wrong.findViewById(R.id.not_title_message)).getText().toString());
        assertEquals("3", product("301").get("ProductStates"));
        click(wrong.findViewById(R.id.not_title_negative));

        typePayPassword("123456");
        // Success moves 301 to state "61" and shifts one product between the counters, 2 waiting
        // to 1 and 3 published to 4; row 0 now shows it on sale.
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("61", product("301").get("ProductStates"));
        assertEquals("4", text(R.id.tv_released_num));
        assertEquals("1", text(R.id.tv_to_be_released_num));
        assertEquals("售卖中", ((TextView) row(list, 0).findViewById(R.id.tv_state)).getText().toString());
    }

    // #189 rejecting a product needs a reason, then the pay password
    @Test
    public void rejectsAProductWithAReason() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_group_manage);
        click(row(list, 1).findViewById(R.id.tv_reject));
        View reject = popup().getContentView();
        // Confirming with an empty reason is refused on the screen.
        click(reject.findViewById(R.id.tv_confirm_reject));
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());

        ((EditText) reject.findViewById(R.id.et_reject_reason)).setText("价格有误");
        click(reject.findViewById(R.id.tv_confirm_reject));
        // With a reason, the pay password sends the rejection. Product 302 moves to state "5" with
        // the reason stored, the waiting count drops from 2 to 1, and row 1 shows the reason.
        typePayPassword("123456");
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5", product("302").get("ProductStates"));
        assertEquals("价格有误", product("302").get("RejectionReason"));
        assertEquals("1", text(R.id.tv_to_be_released_num));
        assertEquals("价格有误", ((TextView) row(list, 1).findViewById(R.id.tv_reject_reason)).getText().toString());
    }

    // #190 publishing all at once (the pay password's message if wrong): the list reloads with nothing left
    @Test
    public void publishesAllProducts() {
        View all = activity.findViewById(R.id.ll_one_btn);
        click(all);
        confirmReleaseDialog();
        // A wrong password here gives a toast as well as a dialog, and nothing is published:
        // product 301 stays at "3".
        typePayPassword("000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("3", product("301").get("ProductStates"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.not_title_negative));

        // Both waiting products go out, 301 to "61" and 302 to "62". Published becomes 3 + 2 = 5
        // and waiting becomes 0; with nothing left, the publish-all button is disabled and the
        // popup closed.
        typePayPassword("123456");
        assertEquals("61", product("301").get("ProductStates"));
        assertEquals("62", product("302").get("ProductStates"));
        assertEquals("5", text(R.id.tv_released_num));
        assertEquals("0", text(R.id.tv_to_be_released_num));
        assertFalse(all.isEnabled());
        assertFalse(popup().isShowing());
    }

    // the release dialog's builder shows a view given in place of the message
    @Test
    public void releaseDialogShowsAGivenView() {
        TextView body = new TextView(activity);
        ReleaseDialog dialog = new ReleaseDialog.Builder(activity).setTitle("是否确认发布").setContentView(body).create();
        // The given view sits as the first child of the dialog's content area.
        assertEquals(body, ((ViewGroup) dialog.findViewById(R.id.content)).getChildAt(0));
    }

    /**
     * The popup that follows the release dialog has no reject-reason field, which tells it apart
     * from the reject popup.
     */
    private void confirmReleaseDialog() {
        Dialog release = ShadowDialog.getLatestDialog();
        assertEquals("是否确认发布", ((TextView) release.findViewById(R.id.title)).getText().toString());
        click(release.findViewById(R.id.confirm_btn));
        assertFalse(release.isShowing());
        assertTrue(popup().isShowing());
        assertNull(popup().getContentView().findViewById(R.id.et_reject_reason));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Store rows are looked up by the ID as a string, and their states compare as strings too.
     */
    private static Map<String, Object> product(String id) {
        return Net.store().find("groupbooking_product", "ID", id);
    }
}
