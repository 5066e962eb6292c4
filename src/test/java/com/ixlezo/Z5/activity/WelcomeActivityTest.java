/*
 * Checks the splash's timing from the launcher intent. The slogan shows until 2000 ms after start
 * and the warning until 3500 ms; then V1_MainActivity is started and the splash finishes. Pressing
 * back before that starts nothing.
 */
package com.ixlezo.Z5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.ixlezo.Z5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherShowsSloganThenWarningThenMainScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ixlezo.Z5");
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        // Read before the build, so each idleUntil target counts from the moment the activity was
        // made.
        long created = SystemClock.uptimeMillis();
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        View slogan = splash.findViewById(R.id.ivSlogan);
        View warning = splash.findViewById(R.id.llWarning);
        assertEquals(View.GONE, splash.findViewById(R.id.faSlogan).getVisibility());

        // Each pair of checks, at 1999 and 2000 and later at 3499 and 3500, pins a delay to the
        // exact millisecond.
        idleUntil(created + 1999);
        assertEquals(View.VISIBLE, slogan.getVisibility());
        assertEquals(View.GONE, warning.getVisibility());

        idleUntil(created + 2000);
        assertEquals(View.GONE, slogan.getVisibility());
        assertEquals(View.VISIBLE, warning.getVisibility());

        idleUntil(created + 3499);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleUntil(created + 3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(V1_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringSplashOpensNoMainScreen() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        long created = SystemClock.uptimeMillis();
        // Back, then the whole teardown, before any timer is due; after 3500 ms nothing may have
        // been started.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idleUntil(created + 3500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /** Runs the main thread's tasks up to the given uptime; building the activity takes a few ms. */
    private static void idleUntil(long uptime) {
        // The span is the distance from now to the target, so every call lands on an absolute
        // uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
    }
}
