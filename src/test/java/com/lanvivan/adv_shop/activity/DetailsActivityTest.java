/*
 * Opens DetailsActivity for the seeded posts "101", "102" and "103" through the cid extra, and
 * checks what each kind of post shows and where its taps lead. The photo post is checked for its
 * counts, its photo grid and the screens opened from its exposure and coupon rows. The text post
 * is checked for hidden photo and coupon parts. The video post is checked for a length taken from
 * the 15 s media info that Screen.login registers, and for its player intent. Each screen a tap
 * starts is taken off the started-intent queue right after that tap.
 */
package com.lanvivan.adv_shop.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static com.lanvivan.adv_shop.Screen.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.main.activity.AllPhotoPreviewActivity;
import com.lanvivan.utils.PlayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    private static DetailsActivity open(String cid) {
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class,
                new Intent().putExtra("cid", cid)).setup().get();
        Net.settle();
        return activity;
    }

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // #138 a post's text, photos, exposure and coupon counts; its links to the photo viewer and the two lists
    @Test
    public void showsPostAndOpensItsLists() {
        DetailsActivity activity = open("102");
        assertEquals("周末满100减20，到店即可领取", text(activity, R.id.tv_neirong));
        assertEquals("3人已读", text(activity, R.id.tv_baoguang));
        // Claimed over issued, the same "2/50" LqActivity shows for this post.
        assertEquals("2/50", text(activity, R.id.tv_q_number));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.q_father).getVisibility());
        GridView photos = (GridView) activity.findViewById(R.id.gv_pic);
        assertEquals(3, photos.getAdapter().getCount());
        // No child view is needed for the click; position 1 and id 1 must reach the preview as its
        // position.
        photos.performItemClick(null, 1, 1);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // A default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(1, preview.getIntExtra("position", -1));

        click(activity.findViewById(R.id.rl_baoguang));
        // next() takes this tap's intent off the queue, so the next check sees only the coupon
        // row's intent.
        assertEquals(BgActivity.class.getName(), next(activity));
        click(activity.findViewById(R.id.q_father));
        assertEquals(LqActivity.class.getName(), next(activity));
    }

    // #138 a text post without coupon hides photos and the coupon row
    @Test
    public void textPostHidesPhotosAndCoupon() {
        DetailsActivity activity = open("101");
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pic).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.q_father).getVisibility());
        assertEquals("1人已读", text(activity, R.id.tv_baoguang));
    }

    // #138, #142 a video post shows the video's length; tapping it opens the player with its address
    @Test
    public void videoPostOpensPlayer() {
        DetailsActivity activity = open("103");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_video).getVisibility());
        // The media info's 15000 ms shows as whole seconds, "15s".
        assertEquals("15s", text(activity, R.id.create_new_adv_long_tv));
        click(activity.findViewById(R.id.iv_pic));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the post's video address unchanged.
        assertEquals("life/103.mp4", play.getStringExtra("path"));
    }
}
