/*
 * Exercises the shared monthly poster list. setUp logs in, builds the screen, settles the network
 * and keeps its RecyclerView for each test. One test reads the four seeded rows and which controls
 * each shows. The others publish or reject a poster through a confirm dialog or a reject popup,
 * then the pay password, and check the toast, the stored PubStatus and the refreshed row. A wrong
 * password must leave PubStatus unchanged and offer ForgetPwdCheckPhoneActivity.
 */
package com.lanvivan.share_monthly_manage.activity;

import static com.lanvivan.groupbooking_manage.Review.click;
import static com.lanvivan.groupbooking_manage.Review.popup;
import static com.lanvivan.groupbooking_manage.Review.row;
import static com.lanvivan.groupbooking_manage.Review.typePayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.groupbooking_manage.Review;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;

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
public class ShareMonthlyManageActivityTest {

    @Rule
    public final Net net = new Net();

    /**
     * JUnit makes a new test instance for each test, so these fields and the Net rule are fresh
     * each time and one test's changes are not seen by another.
     */
    private ShareMonthlyManageActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        Review.login();
        activity = Robolectric.buildActivity(ShareMonthlyManageActivity.class).setup().get();
        Net.settle();
        list = (RecyclerView) activity.findViewById(R.id.rv_share_monthly);
    }

    // #184 the posters offered to the shop: to review, rejected with the reason, published
    @Test
    public void listsPostersByState() {
        // The rows come in seeded order: row 0 still shows its release button, row 2 carries its
        // rejection reason, and row 3 shows its state view.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("洁车坊", ((TextView) row(list, 0).findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_release).getVisibility());
        assertEquals("与本店品类冲突", ((TextView) row(list, 2).findViewById(R.id.tv_reject_reason)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.tv_state).getVisibility());
    }

    // #185 publishing a poster asks for the pay password; a wrong one offers 忘记密码 (#5)
    @Test
    public void publishesAPosterWithThePayPassword() {
        // Publishing takes two steps: the release button opens a dialog, and only its confirm_btn
        // leads on to the pay password entry.
        click(row(list, 0).findViewById(R.id.tv_release));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));

        // A wrong password comes first: the error dialog's positive button opens
        // ForgetPwdCheckPhoneActivity, and poster 201 stays at PubStatus 1.
        typePayPassword("111111");
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertEquals("支付密码错误，请重试", ((TextView) wrong.findViewById(R.id.not_title_message)).getText().toString());
        click(wrong.findViewById(R.id.not_title_positive));
        assertEquals(ForgetPwdCheckPhoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1L, poster("201").get("PubStatus"));

        // The right password on the same entry then publishes, moving HaiBaoID 201 from 1 to 3,
        // closing the popup and hiding row 0's release button.
        typePayPassword("123456");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3L, poster("201").get("PubStatus"));
        assertFalse(popup().isShowing());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_release).getVisibility());
    }

    // #186 rejecting a poster needs a reason, then the pay password
    @Test
    public void rejectsAPosterWithAReason() {
        click(row(list, 1).findViewById(R.id.tv_reject));
        View reject = popup().getContentView();
        // Confirming with an empty reason only shows a toast and keeps the popup, so the same
        // content view is used again once the reason is typed.
        click(reject.findViewById(R.id.tv_confirm_reject));
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());

        ((EditText) reject.findViewById(R.id.et_reject_reason)).setText("不适合本店顾客");
        click(reject.findViewById(R.id.tv_confirm_reject));
        // Even with a reason the pay password is still needed; afterwards PubStatus becomes 2 and
        // the reason appears both in the store and in row 1.
        typePayPassword("123456");
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2L, poster("202").get("PubStatus"));
        assertEquals("不适合本店顾客", poster("202").get("RejectionReason"));
        assertEquals("不适合本店顾客", ((TextView) row(list, 1).findViewById(R.id.tv_reject_reason)).getText().toString());
    }

    /**
     * Called again for each assertion, so every read sees the store as left by the steps before
     * it.
     */
    private static Map<String, Object> poster(String id) {
        return Net.store().find("share_monthly", "HaiBaoID", id);
    }
}
