/*
 * Exercises the refund-request page, page index 3 of TakeOutActivity's pending-orders ViewPager,
 * against the backend and store behind the Net rule. Before each test it signs in, builds the
 * activity, settles, switches to page 3 and settles again, so the page's list request has come
 * back before any card is read. After each test the activity is paused, stopped and destroyed.
 * Helpers fetch cards from the RecyclerView, click a child and settle, and read the refund records
 * stored on order 2007, which the assertions inspect after an approve or a refuse.
 */
package com.lanvivan.take_out.pending.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.take_out.pending.activity.ProcessedRefundActivity;
import com.lanvivan.take_out.pending.activity.RefundRuleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChargeBackFragmentTest {

    @Rule
    public final Net net = new Net();

    private ActivityController<TakeOutActivity> controller;
    private TakeOutActivity activity;

    @Before
    public void openRefunds() {
        Net.signIn();
        controller = Robolectric.buildActivity(TakeOutActivity.class).setup();
        activity = controller.get();
        // The first settle answers the requests started while the activity was built; the second
        // answers the one started by selecting the refund page.
        Net.settle();
        ((ViewPager) activity.findViewById(R.id.viewPager_pending)).setCurrentItem(3);
        Net.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recycler_chargeBack);
    }

    private View card(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; the tests
        // here only ask for position 0.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view, int id) {
        view.findViewById(id).performClick();
        Net.settle();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private List<Map<String, Object>> records() {
        // An unchecked cast of the list kept under refundRecordList in the stored map of order
        // 2007; edits to these maps change what the backend answers.
        return (List<Map<String, Object>>) Net.store().find("takeout_order", "id", "2007").get("refundRecordList");
    }

    // #25, #26, #28: the refund request is listed; approving it refunds the order and leads to the handled refunds
    @Test
    public void approvesARefund() {
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("等待商户审核", text(card(0), R.id.tv_order_state));
        click(card(0), R.id.btn_refund_ok);
        assertEquals("成功退款", ShadowToast.getTextOfLatestToast());
        // The approve click must have written recordtype 4 on the first record and moved the
        // stored order to cancelled.
        assertEquals(4, ((Number) records().get(0).get("recordtype")).intValue());
        assertEquals("cancelled", Net.store().find("takeout_order", "id", "2007").get("state"));
        View processed = activity.findViewById(R.id.ll_processed_refund);
        assertEquals(View.VISIBLE, processed.getVisibility());
        // The handled-refunds entry is visible once a refund was answered, and tapping it starts
        // ProcessedRefundActivity.
        processed.performClick();
        Net.settle();
        assertEquals(ProcessedRefundActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // #27: refusing a refund needs a reason, picked or typed
    @Test
    public void refusesARefundWithAReason() {
        click(card(0), R.id.btn_refund_no);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with neither a reason picked nor text typed shows the prompt toast and sends
        // nothing.
        dialog.findViewById(R.id.tv_refused_to_refund).performClick();
        assertEquals("请选择或输入拒绝退款理由", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.rb3_refused_to_refund).performClick();
        ((EditText) dialog.findViewById(R.id.et_refused_to_refund)).setText("餐品已经做好");
        dialog.findViewById(R.id.tv_refused_to_refund).performClick();
        Net.settle();
        // With a reason both picked and typed, the remark stored on the record equals the typed
        // text.
        assertEquals("餐品已经做好", records().get(0).get("remark"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_processed_refund).getVisibility());
    }

    // #29: the refund rules page
    @Test
    public void opensTheRefundRules() {
        click(card(0), R.id.tv_refund_rule);
        assertEquals(RefundRuleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // #25: binding the row again keeps the refund waiting for the merchant
    @Test
    public void aReboundRowStillWaitsForTheMerchant() {
        list().getAdapter().notifyDataSetChanged();
        // Idling the main looper lets the rebind requested by notifyDataSetChanged run before the
        // card's text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("等待商户审核", text(card(0), R.id.tv_order_state));
    }

    // #25: once the six hours to answer a refund have passed, the list reloads a second later,
    // without holding up the main thread meanwhile
    @Test
    public void reloadsWhenTheTimeToAnswerRunsOut() {
        // Example: now minus 21,600,000 ms and another 10,000 ms, so the request is 10 seconds
        // past the six-hour limit. The format matches the one the record's addtime is written in.
        long asked = System.currentTimeMillis() - 6 * 3600 * 1000L - 10 * 1000L;
        // Only the last record is aged, and the page must pick up the change on its next load.
        records().get(records().size() - 1).put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(asked)));
        ViewPager pages = (ViewPager) activity.findViewById(R.id.viewPager_pending);
        pages.setCurrentItem(2);
        // Moving to page 2 and back makes the refund page load again, now with the aged addtime.
        pages.setCurrentItem(3);
        Net.settle();
        // Runs main-looper tasks due within the next 59 seconds and settles any request they
        // start, so the count taken next is a baseline after that.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        Net.settle();
        int before = Net.backend().requestCount();
        Net.passASecond();
        // After one passASecond no request has been sent; after the second a new one has, so the
        // reload waits for the second before it fires.
        assertEquals(before, Net.backend().requestCount());
        Net.passASecond();
        assertTrue(Net.backend().requestCount() > before);
    }
}
