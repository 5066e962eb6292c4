/*
 * Drives the launcher path by hand. launch builds and resumes each activity from an intent, the
 * main looper's clock is moved on so the splash's delayed work runs, and save draws a window into
 * a PNG file.
 */
package com.ixlezo.Z5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command, not a test: starts the app as Android's launcher does, lets the
 * splash's timers run, starts the activity it asks for and saves each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixlezo.Z5");
        Activity splash = launch(intent);
        save(splash.getWindow().getDecorView(), "1-splash-slogan");
        // After 2000 ms the splash has swapped the slogan for the warning; 1500 more reach the
        // 3500 ms at which it asks for the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        save(splash.getWindow().getDecorView(), "2-splash-warning");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        System.out.println("splash finished: " + splash.isFinishing());

        // Robolectric only records the intent the splash started, so the main activity is built
        // from it here.
        Activity main = launch(shadowOf(splash).getNextStartedActivity());
        save(main.getWindow().getDecorView(), "3-main");
        // Saved only when a dialog is showing, since the consent alarm appears only while no
        // agreement is stored.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())
            save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "4-privacy-alarm");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the window visible; the idle then runs
        // work posted meanwhile.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("started " + type.getSimpleName());
        return activity;
    }

    private static void save(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // FileOutputStream throws when target/ does not exist under the working directory.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/" + name + ".png");
    }
}
