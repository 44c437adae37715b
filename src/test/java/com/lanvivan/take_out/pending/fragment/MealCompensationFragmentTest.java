package com.lanvivan.take_out.pending.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.take_out.pending.activity.MealLossActivity;
import com.lanvivan.take_out.pending.activity.ReasonForApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MealCompensationFragmentTest {

    @Rule
    public final Net net = new Net();

    private ActivityController<TakeOutActivity> controller;
    private TakeOutActivity activity;

    /**
     * Page 4 is the food-loss list, loaded by the settle after the switch.
     */
    @Before
    public void openFoodLoss() {
        Net.signIn();
        controller = Robolectric.buildActivity(TakeOutActivity.class).setup();
        activity = controller.get();
        Net.settle();
        ((ViewPager) activity.findViewById(R.id.viewPager_pending)).setCurrentItem(4);
        Net.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recycler_meal_compensation);
    }

    private View card(int position) {
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view, int id) {
        view.findViewById(id).performClick();
        Net.settle();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // #30, #31, #32: the order whose refund the platform agreed to can claim food loss; the handled claims are one tap away
    @Test
    public void listsTheOrderThatCanClaimFoodLoss() {
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, card(0).findViewById(R.id.btn_meal_loss_time).getVisibility());
        assertEquals("平台同意退款", text(card(0), R.id.tv_refund_status));
        click(card(0), R.id.btn_meal_loss_time);
        // getNextStartedActivity takes intents off the queue in order, so the next call sees only
        // what starts after this one.
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReasonForApplyActivity.class.getName(), apply.getComponent().getClassName());
        // The claim screen learns its order from the "orderId" extra, the same key the claim test
        // passes in.
        assertEquals("2009", apply.getStringExtra("orderId"));
        // Read without settling. The assertion needs only the started intent.
        activity.findViewById(R.id.ll_meal_loss).performClick();
        assertEquals(MealLossActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
