/*
 * Checks the picture viewer: built with two image entries and a start position of 1, it should
 * show the indicator 2/2 and finish once its back view is clicked.
 */
package com.lanvivan.poster_feedback_center.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvivan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LookBigImageActivityTest {

    // #170 the viewer opens on the tapped picture and closes on 返回
    @Test
    public void showsThePictureAndCloses() {
        Bundle extras = new Bundle();
        // The first entry carries two extra #-separated numbers and the second none, so the screen
        // is given both forms of entry.
        extras.putStringArrayList("img", new ArrayList<>(Arrays.asList("poster/1.jpg#2048#1536", "poster/2.jpg")));
        // Position counts from zero here: 1 selects the second of the two entries, which is why
        // the indicator reads 2/2.
        extras.putInt("position", 1);
        LookBigImageActivity activity = Robolectric.buildActivity(LookBigImageActivity.class,
                new Intent().putExtras(extras)).setup().get();
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.tv_indicator)).getText().toString());
        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
