/*
 * Drives app launch under Robolectric. It checks that the Application subclass is in place and has
 * already swapped the default typeface. It then builds the splash activity, advances the main
 * looper by four seconds and clicks its Next card. Visibility is checked before and after the
 * delay, so Next must appear through timed main-looper work, and the click must both start the
 * keyboard's main activity and finish the splash.
 */
package com.nortetec.arabic.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;

import com.nortetec.arabic.keyboard.AdaptersFolder.Application;
import com.nortetec.arabic.keyboard.KeyboardFolder.ArabicKeyBoardActivity;
import com.nortetec.arabic.keyboard.KeyboardFolder.SplashActivty;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Launch: the Application comes up, the splash shows Next after 4 s, and Next opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launchShowsNextAfterFourSecondsAndOpensMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        // The Application's font step replaced the default typeface with the asset font.
        assertNotEquals(Typeface.create((String) null, Typeface.NORMAL), Typeface.DEFAULT);

        // setup() runs create, start and resume, so anything the splash posts with a delay is
        // queued but has not run yet.
        SplashActivty splash = Robolectric.buildActivity(SplashActivty.class).setup().get();
        View next = splash.findViewById(R.id.cardNext);
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, splash.progressBar.getVisibility());

        // Runs every main-looper task due within four seconds; that must include the step that
        // hides the progress bar and shows Next.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.INVISIBLE, splash.progressBar.getVisibility());

        next.performClick();
        assertEquals(ArabicKeyBoardActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash must close itself after starting the next screen, so Back does not return to
        // it.
        assertTrue(splash.isFinishing());
    }
}
