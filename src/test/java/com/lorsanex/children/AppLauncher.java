/*
 * Runs the app from SplashActivity under Robolectric, with native graphics on a 360x640dp xhdpi
 * screen. It follows each activity the current screen starts, for up to five hops, and stops early
 * when no start appears within 100 rounds of main-looper time. It prints the final screen's class
 * and its visible texts, then draws the decor view into target/launch.png. Permissions are granted
 * first, and the launch.first property sets the first-launch flag.
 */
package com.lorsanex.children;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts SplashActivity as Android would, follows it to the screen it reaches,
 * prints that screen and saves a picture of it as target/launch.png. Needs the server stand-in running
 * (README). Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
                .requestedPermissions);
        // -Dlaunch.first=false: a later launch, past the first launch's guide
        SharedPrefHelper.getInstance().setIsFirst(!"false".equals(System.getProperty("launch.first")));
        // setup takes the splash screen through create, start and resume, so its timed navigation
        // is already queued.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int hop = 0; hop < 5; hop++) {
            Intent next = null;
            // Each round moves the main looper clock forward by 100 ms, so delayed posts such as a
            // splash delay fire. The 30 ms real sleep gives background threads time to answer; in
            // all that is up to 10 s of looper time per hop.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(30);
                next = shadowOf(app).getNextStartedActivity();
            }
            // No new screen was started in time, so the current one is the result.
            if (next == null) {
                break;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Each screen is built from the intent the previous one started, so it receives the
            // extras the app sent.
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // The decor view must already be laid out, because createBitmap needs a width and height
        // above zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
