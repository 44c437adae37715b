/*
 * Checks that SPutils.setParam stores strings, booleans and ints, and that getParam returns each
 * with the type of the default it is given, or that default when the key is absent.
 */
package com.lanvivan.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login, the pay-password flag and the print settings are kept here and read back by type. */
@RunWith(RobolectricTestRunner.class)
public class SPutilsTest {

    @Test
    public void valuesComeBackWithTheTypeTheyWereSavedWith() {
        Context context = RuntimeEnvironment.getApplication();
        // Each value is later read with a default of the same type; the casts below unbox the
        // result.
        SPutils.setParam(context, "unique", "u1");
        SPutils.setParam(context, "is_paypaw", true);
        SPutils.setParam(context, "print_number", 3);

        assertEquals("u1", SPutils.getParam(context, "unique", ""));
        assertEquals(true, (boolean) SPutils.getParam(context, "is_paypaw", false));
        assertEquals(3, (int) SPutils.getParam(context, "print_number", 1));
    }

    @Test
    public void missingKeysGiveTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // Keys the other test writes are expected to be absent here, which holds because
        // Robolectric resets the application state between tests.
        assertEquals("", SPutils.getParam(context, "shop_id", ""));
        assertEquals(false, (boolean) SPutils.getParam(context, "is_paypaw", false));
        assertEquals(1, (int) SPutils.getParam(context, "print_number", 1));
    }
}
