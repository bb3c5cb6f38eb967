/*
 * Robolectric tests that drive the keyboard app's setup, font, theme and tabbed-theme screens
 * through clicks, touch gestures and intents, then check what each screen starts, saves and shows.
 * Shared device state is set before a screen is built: keyboard() writes which input methods are
 * enabled and which is the default, and prefs() reads the default shared preferences the screens
 * save into, which are empty at the start of each test. next() takes the activities a screen
 * started, scrollTo() and tap() send real touch events through the window, and the @After method
 * puts back the static ad and click-counter values the interstitial test changes.
 */
package com.nortetec.arabic.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.nortetec.arabic.keyboard.KeyboardFolder.ArabicKeyBoardActivity;
import com.nortetec.arabic.keyboard.KeyboardFolder.KeyFontsActivity;
import com.nortetec.arabic.keyboard.KeyboardFolder.KeyThemesActivity;
import com.nortetec.arabic.keyboard.KeyboardFolder.SelectKeyboard;
import com.nortetec.arabic.keyboard.service.MyIntentService;
import com.nortetec.arabic.keyboard.themes.TestActivity;
import com.nortetec.arabic.keyboard.themes.Themes;
import com.nortetec.arabic.keyboard.themes.ThemesAcitivity;

import com.android.internal.view.IInputMethodManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Keyboard setup, fonts, themes and the tabbed theme screen, walked as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The app's package, used in keyboard() both as the input method's package and as the prefix
     * of its component ids.
     */
    static final String PKG = "com.nortetec.arabic.keyboard";
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Enabled is faked by giving Robolectric's input method manager a list holding one entry for
     * the app's ArabicMainKeyboard, or an empty list. Default is the secure DEFAULT_INPUT_METHOD
     * string, either the app's own "package/.class" id or another keyboard's id. This lets the two
     * flags be set independently, e.g. enabled but not default.
     */
    void keyboard(boolean enabled, boolean isDefault) {
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(enabled
                ? Collections.singletonList(new InputMethodInfo(PKG, PKG + ".KeyboardMainFolder.ArabicMainKeyboard", "Arabic", null))
                : Collections.emptyList());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                isDefault ? PKG + "/.KeyboardMainFolder.ArabicMainKeyboard" : "com.android.inputmethod.latin/.LatinIME");
    }

    SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Each call removes one intent from Robolectric's queue of started activities, so a second
     * call after a single start gives null, as does a screen that started nothing.
     */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * The keyboard state is written before the activity is built, so it already holds during
     * create. The window focus change is sent by hand because Robolectric's setup() does not
     * deliver one, and the button-animation assertions are read after it.
     */
    SelectKeyboard setup(boolean enabled, boolean isDefault) {
        keyboard(enabled, isDefault);
        ActivityController<SelectKeyboard> c = Robolectric.buildActivity(SelectKeyboard.class).setup();
        c.windowFocusChanged(true);
        return c.get();
    }

    @Test
    public void setupDisabledActivatesAndServiceBringsSetupBack() throws Exception {
        // Neither enabled nor default: only the Activate button is animated, and tapping it starts
        // the watching service and opens the input method settings for a result with request code
        // 99.
        SelectKeyboard s = setup(false, false);
        assertNotNull(s.activateButton.getAnimation());
        assertNull(s.selectButton.getAnimation());
        s.activateButton.performClick();
        assertEquals(MyIntentService.class.getName(), shadowOf(s).getNextStartedService().getComponent().getClassName());
        ShadowActivity.IntentForResult settings = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        assertEquals(99, settings.requestCode);

        // The service waits while the keyboard is off, and brings the setup back once it is enabled.
        MyIntentService service = Robolectric.buildService(MyIntentService.class).create().get();
        // onHandleIntent runs on its own thread because it blocks while the keyboard is off, and
        // on the test thread it would never return. The 300 ms join only checks that it is still
        // waiting; keyboard(true, false) then changes, from this thread, the state it waits on.
        Thread watcher = new Thread(() -> service.onHandleIntent(new Intent()));
        watcher.start();
        watcher.join(300);
        assertTrue(watcher.isAlive());
        keyboard(true, false);
        watcher.join(5000);
        assertFalse(watcher.isAlive());
        Intent back = shadowOf(service).getNextStartedActivity();
        assertEquals(SelectKeyboard.class.getName(), back.getComponent().getClassName());
        // The flag is required because the activity is started from a service, which has no task
        // of its own.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void setupEnabledSelectsAndDefaultGoesToMainScreen() throws Exception {
        // Enabled but not default: the Select button is the animated one, and it is tinted with
        // colorPrimary.
        SelectKeyboard s = setup(true, false);
        assertNull(s.activateButton.getAnimation());
        assertNotNull(s.selectButton.getAnimation());
        assertEquals(s.getResources().getColor(R.color.colorPrimary), s.selectButton.getBackgroundTintList().getDefaultColor());
        // The system's input method service, seen through a proxy while Select is tapped.
        List<String> asked = new ArrayList<>();
        // The framework keeps its input method manager binder in this static cache. Replacing it
        // with a proxy that records each called method's name and returns null lets the test see
        // the picker request without a system service. The finally block restores the cached
        // service even if the click throws, so later tests never run against the proxy.
        Class<?> invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker");
        Object system = ReflectionHelpers.getStaticField(invoker, "sServiceCache");
        ReflectionHelpers.setStaticField(invoker, "sServiceCache", Proxy.newProxyInstance(invoker.getClassLoader(),
                new Class<?>[] {IInputMethodManager.class}, (p, m, a) -> asked.add(m.getName()) ? null : null));
        try {
            s.selectButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(invoker, "sServiceCache", system);
        }
        assertEquals(Collections.singletonList("showInputMethodPickerFromClient"), asked);
        assertFalse(s.isFinishing());

        // Enabled and default: setup is already complete, so the screen starts the main activity
        // and finishes.
        SelectKeyboard done = setup(true, true);
        assertEquals(ArabicKeyBoardActivity.class.getName(), next(done));
        assertTrue(done.isFinishing());
    }

    @Test
    public void privacyOpensPolicyLink() {
        SelectKeyboard s = setup(false, false);
        s.privacyButton.performClick();
        Intent link = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https", link.getData().getScheme());
        // With no browser to open it, the screen stays.
        shadowOf(s.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for an intent
        // that no activity resolves. This second tap therefore checks that the screen handles it:
        // nothing is recorded as started and the screen stays open.
        s.privacyButton.performClick();
        assertNull(shadowOf(s).getNextStartedActivity());
        assertFalse(s.isFinishing());
    }

    /** A finger drag up the window, repeated until the view is wholly on screen (at most 20 times). */
    static void scrollTo(Activity a, View view) {
        // The loop stops as soon as getGlobalVisibleRect reports the view visible at its full
        // height; a partly clipped row gives a shorter rect and triggers another drag.
        View window = a.getWindow().getDecorView();
        Rect shown = new Rect();
        for (int n = 0; n < 20 && !(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()); n++) {
            long t = SystemClock.uptimeMillis();
            // Each drag presses at (160, 400), moves 25 px up every 16 ms for ten steps to y 150,
            // and lifts there at 160 ms, a 250 px swipe. The one-second idle lets the scroll and
            // any fling settle before the next check.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 400, 0));
            for (int i = 1; i <= 10; i++)
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, 160, 400 - 25 * i, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 160, MotionEvent.ACTION_UP, 160, 150, 0));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(view.getHeight(), shown.height());
    }

    /** A finger tap on the middle of the view, through the window. */
    static void tap(Activity a, View view) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the screen is drawn before the finger comes
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is the view's window position plus half its size, e.g. an 80 px high, 320 px
        // wide row at (0, 300) gives (160, 340). Press and lift are 50 ms apart, well under the
        // long-press timeout, so this counts as a tap. The final idle runs the click that View
        // posts to the main looper instead of running at once.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The row is a child index of the RecyclerView, so it equals the adapter position only while
     * every row from the first one is laid out.
     */
    static RadioButton radio(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.radio);
    }

    @Test
    public void fontsPickApplyAndReopen() {
        KeyFontsActivity f = Robolectric.buildActivity(KeyFontsActivity.class).setup().get();
        RecyclerView list = f.findViewById(R.id.recyclerview);
        // Every font row is laid out at once, so child indexes here are also font positions. With
        // empty preferences row 1 starts checked, and checking another row unchecks it.
        assertEquals(f.fontPaths.length, list.getChildCount());
        assertTrue(radio(list, 1).isChecked());
        list.getChildAt(3).performClick();
        assertTrue(radio(list, 3).isChecked());
        assertFalse(radio(list, 1).isChecked());
        // The last row is reached by dragging the list, and a tap checks it.
        int last = list.getChildCount() - 1;
        scrollTo(f, list.getChildAt(last));
        tap(f, list.getChildAt(last));
        assertTrue(radio(list, last).isChecked());
        // Row 3 is picked again after the last row, so the saved values must follow the most
        // recent choice: position 3 with path "font/a4.ttf".
        list.getChildAt(3).performClick();
        f.findViewById(R.id.apply).performClick();
        assertEquals(3, prefs().getInt("FontPosition", -1));
        assertEquals("font/a4.ttf", prefs().getString("FontPath", null));
        assertEquals("Font Applied Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(ArabicKeyBoardActivity.class.getName(), next(f));
        assertTrue(f.isFinishing());

        // A new screen reads the saved position back and checks row 3 again.
        KeyFontsActivity again = Robolectric.buildActivity(KeyFontsActivity.class).setup().get();
        assertTrue(radio(again.findViewById(R.id.recyclerview), 3).isChecked());
        again.findViewById(R.id.back).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Shared by two runs that differ only in whether the app's keyboard is the default. Row 1 of
     * the category the intent opens is picked and applied. Since row 9 is theme 45, this
     * category's rows count up from 36, so row 1 is saved as 37 and customTheme is turned off.
     */
    Themes pickColored(Intent open, boolean isDefault) {
        keyboard(true, isDefault);
        Themes t = Robolectric.buildActivity(Themes.class, open).setup().get();
        RecyclerView rows = t.findViewById(R.id.skin_list);
        rows.getChildAt(1).findViewById(R.id.cardView1).performClick();
        assertEquals(View.VISIBLE, t.applyButton.getVisibility());
        t.applyButton.performClick();
        assertEquals(37, prefs().getInt("theme", -1));
        assertFalse(prefs().getBoolean("customTheme", true));
        return t;
    }

    @Test
    public void themesCategoryPickApply() throws Exception {
        // customTheme is set to true first, so the false value read after Apply proves that the
        // screen wrote it.
        prefs().edit().putBoolean("customTheme", true).apply();
        ThemesAcitivity cats = Robolectric.buildActivity(ThemesAcitivity.class).setup().get();
        RecyclerView grid = cats.findViewById(R.id.skin_list);
        assertEquals(8, grid.getChildCount());
        // Glide loads the card's art off the main thread once the card is laid out.
        ImageView art = grid.getChildAt(4).findViewById(R.id.view_theme);
        // The card's image arrives off the main thread, so the test sleeps 20 ms and then runs 16
        // ms of the main looper, up to 100 times, before the assertion gives up.
        for (int i = 0; i < 100 && art.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertNotNull(art.getDrawable());
        grid.getChildAt(4).performClick();
        Intent open = shadowOf(cats).getNextStartedActivity();
        assertEquals(Themes.class.getName(), open.getComponent().getClassName());
        // The category's index, 4, is passed to the theme list as the "parent" extra, and the
        // title and rows checked below follow from it.
        assertEquals(4, open.getIntExtra("parent", -1));

        Themes t = Robolectric.buildActivity(Themes.class, open).setup().get();
        assertEquals("Colored Themes", ((TextView) t.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, t.applyButton.getVisibility());
        ViewGroup rows = t.findViewById(R.id.skin_list);
        assertEquals(10, rows.getChildCount());
        // nothing saved: theme 45, the last of this category, is ticked
        assertEquals(View.VISIBLE, rows.getChildAt(9).findViewById(R.id.tickimg1).getVisibility());
        scrollTo(t, rows.getChildAt(9));
        tap(t, rows.getChildAt(9).findViewById(R.id.cardView1));
        assertEquals(View.VISIBLE, t.applyButton.getVisibility());

        // After Apply the screen goes to the test activity when the keyboard is the default, and
        // back to setup when it is only enabled.
        Themes chosen = pickColored(open, true);
        assertEquals(TestActivity.class.getName(), next(chosen));
        assertTrue(chosen.isFinishing());
        assertEquals(SelectKeyboard.class.getName(), next(pickColored(open, false)));

        // The test activity focuses its text field and brings up the soft keyboard.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertTrue(test.findViewById(R.id.edittext).hasFocus());
        assertTrue(shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @After
    public void reset() {
        // Both values are static, so a value set by one test would otherwise carry into the next
        // test in the same class loader. fill off is what the other tests rely on.
        MobileAds.fill = false;
        ArabicKeyBoardActivity.clickCounter = 0;
    }

    @Test
    public void themeScreensGoThroughTheInterstitial() {
        // The counter starts at zero so that the even and odd category taps below are known.
        MobileAds.fill = true;
        ArabicKeyBoardActivity.clickCounter = 0;
        KeyThemesActivity k = Robolectric.buildActivity(KeyThemesActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup frame = k.findViewById(R.id.frame);
        k.findViewById(R.id.black).performClick();
        // Right after the tap, the frame still holds the 9-row list the screen opened with. The
        // black tab's 10 rows appear only after queued main-thread work runs, with the
        // interstitial in between.
        assertEquals(9, ((ViewGroup) frame.findViewById(R.id.skin_list)).getChildCount());
        ShadowLooper.idleMainLooper();
        assertEquals(10, ((ViewGroup) frame.findViewById(R.id.skin_list)).getChildCount());

        // Category taps: the even one opens after the ad, the next one at once.
        ThemesAcitivity cats = Robolectric.buildActivity(ThemesAcitivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup grid = cats.findViewById(R.id.skin_list);
        grid.getChildAt(0).performClick();
        // The first tap starts nothing at once; the theme list opens only after the looper runs
        // the ad's turn.
        assertNull(next(cats));
        ShadowLooper.idleMainLooper();
        assertEquals(Themes.class.getName(), next(cats));
        grid.getChildAt(1).performClick();
        assertEquals(Themes.class.getName(), next(cats));
    }

    @Test
    public void tabbedThemesBlackTabThirdTheme() {
        // Here ads have no fill, yet the black tab's rows still appear only after the main looper
        // runs.
        KeyThemesActivity k = Robolectric.buildActivity(KeyThemesActivity.class).setup().get();
        ViewGroup frame = k.findViewById(R.id.frame);
        assertEquals(9, ((ViewGroup) frame.findViewById(R.id.skin_list)).getChildCount());
        // It opens on the Golden tab, highlighted.
        assertEquals(R.drawable.btn_seleted, shadowOf(k.findViewById(R.id.golden).getBackground()).getCreatedFromResId());
        k.findViewById(R.id.black).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup rows = frame.findViewById(R.id.skin_list);
        assertEquals(10, rows.getChildCount());
        rows.getChildAt(2).findViewById(R.id.cardView).performClick();
        k.applyButton.performClick();
        // Row 2 of the black tab is saved as theme 19, customTheme is cleared, and the screen
        // returns to the main activity.
        assertEquals(19, prefs().getInt("theme", -1));
        assertFalse(prefs().getBoolean("customTheme", true));
        assertEquals("Theme Applied Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(ArabicKeyBoardActivity.class.getName(), next(k));
        assertTrue(k.isFinishing());

        // Reopened, the black tab ticks the saved third theme only.
        KeyThemesActivity again = Robolectric.buildActivity(KeyThemesActivity.class).setup().get();
        // Only row 2's tick is visible, so the tab marks just the saved theme.
        again.findViewById(R.id.black).performClick();
        ViewGroup rows2 = again.findViewById(R.id.frame).findViewById(R.id.skin_list);
        for (int i = 0; i < rows2.getChildCount(); i++)
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, rows2.getChildAt(i).findViewById(R.id.tickimg).getVisibility());
    }
}
