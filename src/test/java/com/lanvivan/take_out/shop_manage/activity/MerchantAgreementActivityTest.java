/*
 * Opens the merchant self-marketing agreement screen under Robolectric and checks that its clauses
 * are drawn as rows of a LinearLayout, each row holding a number label and the clause text.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantAgreementActivityTest {

    @Rule
    public final Net net = new Net();

    // #69 the agreement's clauses, numbered
    @Test
    public void showsNumberedClauses() {
        MerchantAgreementActivity activity = Robolectric.buildActivity(MerchantAgreementActivity.class).setup().get();
        Net.settle();
        LinearLayout clauses = (LinearLayout) activity.findViewById(R.id.ll_agreement);
        // Five rows are expected, and index 2 is the third clause, so its label must read 3
        // followed by the Chinese enumeration comma.
        assertEquals(5, clauses.getChildCount());
        LinearLayout third = (LinearLayout) clauses.getChildAt(2);
        assertEquals("3、", ((TextView) third.getChildAt(0)).getText().toString());
        assertEquals("活动开始后不可修改或删除，待生效的活动可以编辑或删除。", ((TextView) third.getChildAt(1)).getText().toString());
    }
}
