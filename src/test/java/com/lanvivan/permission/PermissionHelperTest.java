/*
 * Checks PermissionHelper with a callback that counts successes and keeps the last denied list,
 * for a request of camera and phone-state permissions under code 10000. requestPermissions() asks
 * only for what is not yet granted and reports success once nothing is missing.
 * requestPermissionsResult() acts only on answers that carry its own code and returns true for
 * those.
 */
package com.lanvivan.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash screen goes on only once every permission it asks for is granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    /**
     * The order here matches the grant results passed in the tests below, so result index 1
     * belongs to READ_PHONE_STATE.
     */
    private static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

    private Activity activity;
    private PermissionHelper helper;
    private int successes;
    private String[] denied;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = new PermissionHelper(activity, new PermissionInterface() {
            @Override
            public int getPermissionsRequestCode() {
                // This is the code that requestPermissionsResult matches: 10000 is handled and 1
                // is ignored.
                return 10000;
            }

            @Override
            public String[] getPermissions() {
                return ASKED;
            }

            @Override
            public void requestPermissionsSuccess() {
                successes++;
            }

            @Override
            public void requestPermissionsFail(String[] deniedPermissions) {
                denied = deniedPermissions;
            }
        });
    }

    @Test
    public void onlyMissingPermissionsAreAskedFor() {
        // With the camera already granted, only READ_PHONE_STATE is requested and no success is
        // reported yet.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        helper.requestPermissions();
        assertEquals(0, successes);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Once both are granted, the next call reports one success.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        helper.requestPermissions();
        assertEquals(1, successes);
    }

    @Test
    public void answerReportsTheDeniedPermissions() {
        // The answer is granted then denied, so the denied list holds just the second permission
        // and success is not called.
        assertTrue(helper.requestPermissionsResult(10000, ASKED,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, denied);
        assertEquals(0, successes);

        assertTrue(helper.requestPermissionsResult(10000, ASKED,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        assertEquals(1, successes);
    }

    @Test
    public void answerToAnotherRequestIsLeftAlone() {
        // A different request code returns false and calls neither callback, so denied stays null.
        assertFalse(helper.requestPermissionsResult(1, ASKED, new int[]{0, 0}));
        assertEquals(0, successes);
        assertNull(denied);
    }
}
