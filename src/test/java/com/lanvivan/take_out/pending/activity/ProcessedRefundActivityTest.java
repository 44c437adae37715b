/*
 * Builds the processed-refund screen, settles through Net, and asserts that the refund list holds
 * three rows, the first of which shows the shop-agreed status. Before the test, preferences are
 * seeded with a user value and a shop value, and the Net rule wraps it.
 */
package com.lanvivan.take_out.pending.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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

@RunWith(RobolectricTestRunner.class)
public class ProcessedRefundActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    // #28: the refunds already handled (agreed by the shop or the platform)
    @Test
    public void listsHandledRefunds() {
        ProcessedRefundActivity activity = Robolectric.buildActivity(ProcessedRefundActivity.class).setup().get();
        Net.settle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_processed_refund);
        // The count of three and which row comes first both depend on the refund records the
        // screen receives, so adding or reordering records changes these expectations.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("商户同意退款", ((TextView) first.findViewById(R.id.tv_order_state)).getText().toString());
    }
}
