package com.lanvivan.main.activity;

import static org.junit.Assert.assertEquals;

import com.lanvivan.Net;
import com.lanvivan.app.App;
import com.lanvivan.main.fragment.HomeStoreFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        Net.signIn();
    }

    // The marketing home reads the shop's cooperation state: not in force (1) for the seeded shop,
    // in force (3) once the shop has paid, which only a test sets
    @Test
    public void readsTheCooperationState() {
        // Both statics are reset first, so the checks pass only if this launch set them and not an
        // earlier test.
        App.isYJ = 0;
        HomeStoreFragment.dialogheadimg = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        Net.settle();
        assertEquals(1, App.isYJ);
        assertEquals(Net.store().find("shop", "ID", 1001).get("ShopLogo"), HomeStoreFragment.dialogheadimg);
        // The store row is changed and a second MainActivity is built. This shows the state is
        // read again on each launch, not cached.
        Net.store().find("login_cooperation", "ShopID", 1).put("yjStatus", 3);
        Robolectric.buildActivity(MainActivity.class).setup();
        Net.settle();
        assertEquals(3, App.isYJ);
    }
}
