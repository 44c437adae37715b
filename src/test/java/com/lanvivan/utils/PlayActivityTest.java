/*
 * Starts PlayActivity with a "path" extra, checks that its ChangVideoPlayer was handed that path
 * as its current URL, then signals the end of playback and checks that the activity is finishing.
 */
package com.lanvivan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanvivan.R;
import com.lanvivan.adv_shop.Ui.ChangVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post's video (JOBS #142) plays from the path its screen hands over, and closes at the end. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @Test
    public void playsTheGivenPathAndClosesWhenItEnds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
        intent.putExtra("path", "/sdcard/lanvivan/post.mp4");
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // Runs the tasks queued on the main looper, so work posted during setup has run before the
        // player is read.
        shadowOf(Looper.getMainLooper()).idle();

        ChangVideoPlayer player = (ChangVideoPlayer) activity.findViewById(R.id.play_video_player);
        assertEquals("/sdcard/lanvivan/post.mp4", player.getCurrentUrl());

        // Calls the completion callback directly instead of playing the file, so no media is
        // needed.
        player.onAutoCompletion();
        assertTrue(activity.isFinishing());
    }
}
