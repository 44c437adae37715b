/*
 * Exercises one poster's feedback detail, started by start() with the extras a feedback-centre row
 * passes: flag, a poster number built from the id, and HBid. The stages live as fragments in a
 * ViewPager. view() finds a stage's fragment by class among those the fragment manager holds and
 * returns its view, failing the test when none matches. The tests read each stage's text and
 * pictures, filter the delivery stage by month, open the picture viewer, and check the no-data
 * state.
 */
package com.lanvivan.poster_feedback_center.activity;

import static com.lanvivan.groupbooking_manage.Review.click;
import static com.lanvivan.groupbooking_manage.Review.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.groupbooking_manage.Review;
import com.lanvivan.poster_feedback_center.fragment.ChengpinFragment;
import com.lanvivan.poster_feedback_center.fragment.GaojianFragment;
import com.lanvivan.poster_feedback_center.fragment.ToudiFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FeedBackDetailActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void setUp() {
        Review.login();
    }

    // #169 one poster's feedback: 稿件 and 成品 texts with their pictures, 投递 by month
    @Test
    public void showsTheFeedbackOfEachStage() {
        FeedBackDetailActivity activity = start("101", 1);
        // Starting with flag 1 leaves the pager on item 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_feedback_type)).getCurrentItem());
        assertEquals("HB-2018-0101", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View gaojian = view(activity, GaojianFragment.class);
        assertEquals("稿件已排版，请核对价格与门店地址", explain(gaojian));
        assertEquals(2, ((RecyclerView) gaojian.findViewById(R.id.rv_gaojian)).getAdapter().getItemCount());
        assertEquals("成品已印刷 2000 份", explain(view(activity, ChengpinFragment.class)));

        View toudi = view(activity, ToudiFragment.class);
        RecyclerView months = (RecyclerView) toudi.findViewById(R.id.rv_date);
        RecyclerView items = (RecyclerView) toudi.findViewById(R.id.rv_toudi);
        // The delivery stage lists two months and three places across both. Clicking the second
        // month narrows the list to its single place.
        assertEquals(2, months.getAdapter().getItemCount());
        assertEquals(3, items.getAdapter().getItemCount());
        click(row(months, 1));
        assertEquals(1, items.getAdapter().getItemCount());
        assertEquals("城东第二小学", ((TextView) row(items, 0).findViewById(R.id.tv_toudidian)).getText().toString());
    }

    // #170 a feedback picture opens the full-screen viewer on that picture, among its stage's pictures
    @Test
    public void opensAPictureFullScreen() {
        FeedBackDetailActivity activity = start("101", 1);
        // Clicking the second draft picture opens the viewer at position 1, with the whole list of
        // that stage; the first path keeps its #-suffixed part as stored.
        click(row((RecyclerView) view(activity, GaojianFragment.class).findViewById(R.id.rv_gaojian), 1));
        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookBigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(Arrays.asList("poster/101_gj_1.jpg#2048#1536", "poster/101_gj_2.jpg"), big.getStringArrayListExtra("img"));
        assertEquals(1, big.getIntExtra("position", -1));

        // On the delivery stage, the picture of row 2 opens its own list of two, again at position
        // 1.
        click(row((RecyclerView) view(activity, ToudiFragment.class).findViewById(R.id.rv_toudi), 2).findViewById(R.id.iv_toudi));
        big = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList("poster/101_td_1.jpg", "poster/101_td_2.jpg"), big.getStringArrayListExtra("img"));
        assertEquals(1, big.getIntExtra("position", -1));
    }

    @Test
    public void showsNoDataForAPosterWithoutFeedback() {
        // Poster 103 has no feedback stored, so both stages show the no-data image.
        FeedBackDetailActivity activity = start("103", 1);
        assertEquals(View.VISIBLE, view(activity, GaojianFragment.class).findViewById(R.id.iv_noData).getVisibility());
        assertEquals(View.VISIBLE, view(activity, ToudiFragment.class).findViewById(R.id.iv_noData).getVisibility());
    }

    /** As a row of the feedback centre starts it. */
    private static FeedBackDetailActivity start(String id, int flag) {
        // posterNum is "HB-2018-0" plus the id, so id 101 gives HB-2018-0101, the title the first
        // test checks.
        Intent intent = new Intent().putExtra("flag", flag).putExtra("posterNum", "HB-2018-0" + id).putExtra("HBid", id);
        FeedBackDetailActivity activity = Robolectric.buildActivity(FeedBackDetailActivity.class, intent).setup().get();
        Net.settle();
        return activity;
    }

    private static View view(FeedBackDetailActivity activity, Class<? extends Fragment> type) {
        // The first fragment of the requested class wins, and its view is returned as it is.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails with the class's simple name when no stage of that type is among the fragments.
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static String explain(View stage) {
        return ((TextView) stage.findViewById(R.id.tv_feedback_explain)).getText().toString();
    }
}
