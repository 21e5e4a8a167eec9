/*
 * Runs a Robolectric start-up by hand. It resolves the package's launch intent to a class and
 * builds that screen, then advances the main looper's clock by six seconds. Next it builds
 * whatever screen the first one asked to start and prints both names. It asserts nothing, so it
 * passes as long as no step throws.
 */
package com.alvotro.picturematchmatchinggame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the game as a device's launcher would, on Robolectric: the manifest's launcher activity
 * first, then, once the splash's 6 s have passed, the screen it opened. Not a test; run it with
 * mvn -B -q test -Dtest=LaunchGame
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGame {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Advancing the simulated clock runs the delayed tasks that have come due; before this, no
        // next screen has been started, as PictureMatchTest checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call would
        // see nothing.
        Activity shown = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("The screen that shows: " + shown.getClass().getSimpleName());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The target class comes from the intent's component, so an intent without a component
        // would fail here with a NullPointerException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started " + screen.getSimpleName());
        // setup takes the screen through create, start, post-create, resume and visible, so the
        // returned activity is ready to use.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
