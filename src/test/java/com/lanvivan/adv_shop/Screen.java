package com.lanvivan.adv_shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.ui.PasswordEditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * What the tests of the life-circle, help-rob, special, red-packet and photo-message screens do
 * alike: the logged-in state with no photos picked, clicks, finding a view by its text, the pay password, a camera shot.
 */
public final class Screen {

    /**
     * Only static helpers; no instance is ever made.
     */
    private Screen() {
    }

    /**
     * The state LoginActivity leaves; and what the host holds: the media scanner a camera intent
     * needs, the seeded post's video (15 s), and no file at all for a post without video.
     */
    public static void login() {
        // Registered under MediaStore's authority so resolver calls for that authority reach
        // MediaScanner.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // 15000 ms with no preparation delay; the details screen shows this as "15s".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("life/103.mp4"), new ShadowMediaPlayer.MediaInfo(15000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource(""), new IOException("no video"));
        // the picked photos are static lists that outlive a screen left undestroyed
        Bimp.tempSelectBitmap.clear();
        Bimp.sharedTempSelectBitmap.clear();
        Bimp.changeSharedTempSelectBitmap.clear();
        Net.signIn();
    }

    /**
     * The host's media scanner, which Robolectric lacks: for an app targeting API 25, starting a
     * camera intent has the file address scanned (MediaStore.scanFile); it answers the same file.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Method and extras are ignored. Every call answers arg as a file Uri under
            // EXTRA_STREAM. A null arg throws in the File constructor.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // True so the provider counts as started.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only call is used here; the other operations answer nothing.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Settles after the click so the asserts see what the click's requests answered.
     */
    public static void click(View v) {
        v.performClick();
        Net.settle();
    }

    /** The first view under root that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        // The whole text must match, including case and spaces. The search is depth-first in child
        // order, so the first match in that order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * This is null if no popup was ever shown. A dismissed popup stays the latest, so callers
     * check isShowing where that matters.
     */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types the digits as the pay-password keyboard does, then lets the requests run. */
    public static void typePassword(PasswordEditText pwd, String digits) {
        // One addPassword call per character, as each key press gives one digit.
        for (char c : digits.toCharArray()) {
            pwd.addPassword(String.valueOf(c));
        }
        Net.settle();
    }

    /** Plays the camera: writes a picture where the capture intent asks, and hands back RESULT_OK. */
    public static void takePhoto(Activity activity, Intent capture, int requestCode) throws IOException {
        // Throws if the capture intent carries no EXTRA_OUTPUT.
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(out.getPath());
        file.getParentFile().mkdirs();
        FileOutputStream stream = new FileOutputStream(file);
        // A small 40×30 picture is enough for the screen to find and decode a real JPEG file.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        // Closed before the result is delivered, so the file is complete when the screen reads it.
        stream.close();
        // The data intent is null because the picture is already at EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Net.settle();
    }

    public static String next(Activity activity) {
        // Each call takes the next started activity off the queue, so a second call does not see
        // it again. The result is null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
