package com.lanvivan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command: launches the manifest's launcher activity under Robolectric with the backend
 * stand-in running, as the host would (granting the permissions it asks for), lets the splash delay
 * pass, follows the activities it starts, and prints where it lands: the activity and the texts on
 * screen. The screen (a phone's: 360dp wide at xxxhdpi) is saved as start-screen.png in the build
 * folder (target/).
 *   mvn -q test-compile exec:java -Dexec.mainClass=com.lanvivan.StartApp -Dexec.classpathScope=test -Drobolectric.usePreinstrumentedJars=false
 * An argument names another launcher activity of the manifest (its class name), started with the
 * seeded owner's saved login: -Dexec.args=com.lanvivan.main.activity.MainActivity; a second one
 * names the tab to open where it lands, tapped as the owner does
 * (-Dexec.args="com.lanvivan.main.activity.MainActivity 营销").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxxhdpi")
public class StartApp {

    /** Time let pass on each screen: the splash waits 5 s. */
    private static final long WAIT_SECONDS = 6;
    /**
     * Caps how many started activities are followed, so screens that keep starting one another
     * cannot loop forever.
     */
    private static final int MAX_SCREENS = 10;

    @Rule
    public final Net net = new Net();

    public static void main(String[] args) {
        // A system property: Robolectric loads the test class again in its own class loader.
        if (args.length > 0) {
            System.setProperty("start.launcher", args[0]);
        }
        if (args.length > 1) {
            System.setProperty("start.tab", args[1]);
        }
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit status 0 only when the run succeeded; System.exit also ends the JVM while
        // non-daemon threads are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The first MAIN/LAUNCHER entry of the manifest, in the order it declares its activities
        // (the marketing home is a second one), or the one given, with the saved login.
        String launcher = System.getProperty("start.launcher");
        Intent intent = null;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<String> launchers = new ArrayList<>();
        // The query only tells which activities are launchers; the order is taken from the
        // package's activity list below.
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            launchers.add(info.activityInfo.name);
        }
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            // With no argument the first launcher wins; with one, only the exact full class name
            // matches, and anything else fails below.
            if (launchers.contains(info.name) && (launcher == null || launcher.equals(info.name))) {
                intent = new Intent(main).setClassName(app.getPackageName(), info.name);
                break;
            }
        }
        if (intent == null) {
            throw new AssertionError("the manifest names no launcher activity" + (launcher == null ? "" : " " + launcher));
        }
        // Only a named launcher gets the saved login; the default start saves none.
        if (launcher != null) {
            Net.signIn();
        }
        Activity activity = null;
        // Each round launches the intent found by the previous one; the loop ends when a screen
        // starts none or after MAX_SCREENS rounds.
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            activity = launch(intent);
            Net.settle();
            // Settle, move the looper clock six seconds on so the splash delay fires, then settle
            // the requests that follow.
            shadowOf(Looper.getMainLooper()).idleFor(WAIT_SECONDS, TimeUnit.SECONDS);
            Net.settle();
            // The last of the app's activities started is the one on top (the host's permission
            // screen is not one of them).
            intent = null;
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null;
                    next = shadowOf(app).getNextStartedActivity()) {
                // The whole queue is drained, so the next round sees only what its own screen
                // started.
                if (next.resolveActivity(app.getPackageManager()) != null) {
                    intent = next;
                }
            }
        }
        // activity is set here: the intent was checked above, so the first round always runs.
        System.out.println("Landed on: " + activity.getClass().getName());
        if (System.getProperty("start.tab") != null) {
            // The tab hosts tag each tab with its title; the tab's indicator is tapped as the owner
            // does, so the listeners the activity sets on it (the bar's title) run too.
            TabHost tabs = activity.findViewById(android.R.id.tabhost);
            tabs.setCurrentTabByTag(System.getProperty("start.tab"));
            // Setting the tag alone switches tabs without running the click listeners on the
            // indicator.
            tabs.getTabWidget().getChildTabViewAt(tabs.getCurrentTab()).performClick();
            Net.settle();
            System.out.println("Tab: " + System.getProperty("start.tab"));
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogView = null;
        // The latest dialog may belong to an earlier screen; only a showing one owned by this
        // activity, or by none, is printed.
        if (dialog != null && dialog.isShowing()
                && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity)) {
            System.out.println("Dialog " + dialog.getClass().getName() + ":");
            dialogView = dialog.getWindow().getDecorView();
            print(dialogView);
        }
        File png = new File(buildFolder(), "start-screen.png");
        screenshot(root, dialogView, png);
        System.out.println("Screenshot: " + png);
    }

    /** Starts the activity of the intent and grants every permission that it asks for. */
    private Activity launch(Intent intent) throws Exception {
        // The class is loaded by name and must be an Activity; otherwise asSubclass throws
        // ClassCastException.
        ComponentName component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowActivity.PermissionsRequest answered = null;
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The last request is returned again until a new one is made; comparing references ends
        // the loop on a repeat and still answers a request made from onRequestPermissionsResult.
        while (request != null && request != answered) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            // Runs what the activity posted in answer, which may include a further request.
            shadowOf(Looper.getMainLooper()).idle();
            answered = request;
            request = shadowOf(activity).getLastRequestedPermission();
        }
        return activity;
    }

    /** Prints the visible texts (and the hints of empty fields) of the view tree. */
    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text.getText());
            } else if (view instanceof EditText && text.getHint() != null) {
                System.out.println("  " + view.getClass().getSimpleName() + " (hint): " + text.getHint());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    /** Draws the screen (and a showing dialog, centred on it) into a PNG. */
    private static void screenshot(View root, View dialog, File png) throws Exception {
        // The bitmap takes the root's laid-out pixel size: 360dp × 640dp at xxxhdpi (×4) gives
        // 1440 × 2560. A root never laid out has width 0, and createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A dialog of width 0 was never laid out and is not drawn.
        if (dialog != null && dialog.getWidth() > 0) {
            // Centred: a 1200-pixel-wide dialog on the 1440-pixel screen shifts (1440 − 1200) / 2
            // = 120 pixels to the right.
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        // Creates target/ if it is absent; the stream is closed even when compress throws.
        png.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(png);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    /** The build folder (target/): the parent of the test classes' folder. */
    private static File buildFolder() throws Exception {
        File classFile = new File(StartApp.class.getResource("StartApp.class").toURI());
        // Four levels up from target/test-classes/com/lanvivan/StartApp.class: lanvivan, com,
        // test-classes, then target.
        return classFile.getParentFile().getParentFile().getParentFile().getParentFile();
    }
}
