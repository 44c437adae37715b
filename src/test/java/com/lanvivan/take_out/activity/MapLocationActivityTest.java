/*
 * Builds the map screen twice. With latitude and longitude as string extras, no "未获取到位置信息" toast
 * may appear. With an empty latitude, that toast must appear.
 */
package com.lanvivan.take_out.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvivan.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapLocationActivityTest {

    // #20: the delivery address is shown on the map; without one the map says so and locates the phone
    @Test
    public void showsTheAddressOnTheMap() {
        Intent intent = new Intent(App.appliction, MapLocationActivity.class)
                .putExtra("Latitude", "39.90923").putExtra("Longitude", "116.397428");
        Robolectric.buildActivity(MapLocationActivity.class, intent).setup();
        // showedToast looks at every toast shown so far, so this check must come before the second
        // build.
        assertTrue(!ShadowToast.showedToast("未获取到位置信息"));

        // Only an empty latitude is passed, and there is no longitude extra at all.
        intent = new Intent(App.appliction, MapLocationActivity.class).putExtra("Latitude", "");
        Robolectric.buildActivity(MapLocationActivity.class, intent).setup();
        assertTrue(ShadowToast.showedToast("未获取到位置信息"));
    }
}
