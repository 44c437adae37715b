/*
 * Builds the self-pickup agreement screen and checks, through Robolectric's WebView shadow, which
 * address it last asked the WebView to load.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lanvivan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopYourSelfProtocolActivityTest {

    // #58 the self-pickup agreement page is loaded
    @Test
    public void loadsAgreementPage() {
        ShopYourSelfProtocolActivity activity = Robolectric.buildActivity(ShopYourSelfProtocolActivity.class).setup().get();
        WebView page = (WebView) activity.findViewById(R.id.wv_shop_yourself_protocol);
        // getLastLoadedUrl reports the address passed to the WebView, so any change to that
        // address must also be made here.
        assertEquals("http://wm.takeout.example/funstreet/pro/unionpay/ziquxieyiB.html", shadowOf(page).getLastLoadedUrl());
    }
}
