/*
 * Robolectric test for searching shop 1's orders, where each change of the search text starts a
 * query and the results fill a RecyclerView. A customer name finds one order, a phone fragment
 * finds four, and clearing the text empties the list.
 */
package com.lanvivan.take_out.order_manager.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.utils.SPutils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchOrderActivityTest {

    @Rule
    public final Net net = new Net();

    // #41: orders found by the customer's name, phone or the order number as it is typed
    @Test
    public void findsOrdersAsTheKeywordIsTyped() {
        SPutils.setParam(App.appliction, "shop_id", "1");
        SearchOrderActivity activity = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        EditText search = (EditText) activity.findViewById(R.id.et_search_order);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_search_order);
        search.setText("周杰");
        // Settling after each setText lets the query started by the text change answer before the
        // list is counted.
        Net.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        // The first card's number label shows "#8" for the order found by name.
        assertEquals("#8", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_number)).getText().toString());
        search.setText("1390000001");
        Net.settle();
        assertEquals(4, list.getAdapter().getItemCount());
        // Empty text leaves no results rather than listing every order.
        search.setText("");
        Net.settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
