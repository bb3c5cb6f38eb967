/*
 * Runs the app from the splash screen to the main screen and, at each step, prints every visible
 * view that has an app resource id, with its class and any text. The splash is built, and four
 * seconds of main-looper time are run so its timed work happens. Next is then clicked, and the
 * intent it started is used to build the following activity with that same intent.
 */
package com.nortetec.arabic.keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortetec.arabic.keyboard.KeyboardFolder.SplashActivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Start command for the app: the Application, the splash, 4 s, Next, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        SplashActivty splash = Robolectric.buildActivity(SplashActivty.class).setup().get();
        print("Splash", splash);
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        print("Splash after 4 s", splash);
        splash.findViewById(R.id.cardNext).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
        print("Main screen", main);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Loads the component class named in the started intent. A missing class becomes an
            // IllegalStateException, and a null intent, when Next started nothing, fails here with
            // a NullPointerException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void print(String title, Activity activity) {
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView(), activity);
    }

    static void print(View view, Activity activity) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app package's own resources, are printed; e.g.
        // 0x7f0a0012 >>> 24 is 0x7f. Framework views and views without an id are passed over, but
        // their children are still walked.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(activity.getResources().getResourceEntryName(view.getId())
                    + " (" + view.getClass().getSimpleName() + ")" + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), activity);
            }
        }
    }
}
