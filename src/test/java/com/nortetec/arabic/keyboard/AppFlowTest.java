/*
 * Robolectric tests of the main screen's tiles, drawer, microphone permission, rate and exit
 * sheet, and the splash, built on static helpers that AdsTest shares. main() sets up the main
 * activity, idles the looper so startup work settles, and clears the activities started so far, so
 * a test sees only what its own clicks start. next() and started() read the shadow's queue of
 * started intents, and back() presses back and returns the newest dialog. The "rated" flag in the
 * app's named preferences decides between the rating sheet and the exit prompt, so tests set or
 * clear it before each back.
 */
package com.nortetec.arabic.keyboard;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.nortetec.arabic.keyboard.KeyboardFolder.*;
import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard;
import com.nortetec.arabic.keyboard.themes.ThemesAcitivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen, the rate/exit sheet and the splash's ad branches. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    @After
    public void reset() {
        MobileAds.fill = false;
        ArabicKeyBoardActivity.clickCounter = 0;
    }

    static ArabicKeyBoardActivity main() {
        ArabicKeyBoardActivity main = Robolectric.buildActivity(ArabicKeyBoardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A started screen is reported by its class name, or else by its data string, such as a
        // market link, or else by its action, such as ACTION_CHOOSER. The result is null once the
        // queue is empty.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getData() != null ? intent.getDataString() : intent.getAction();
    }

    static List<String> started(Activity activity) {
        List<String> all = new ArrayList<>();
        // Drains the queue, so a later next() sees only intents started after this call.
        for (String one; (one = next(activity)) != null; ) all.add(one);
        return all;
    }

    static Dialog back(Activity main) {
        main.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    static void rate(Dialog sheet, int stars) {
        ((ViewGroup) sheet.findViewById(R.id.ratingBar)).getChildAt(stars - 1).performClick();
        sheet.findViewById(R.id.okBtn).performClick();
    }

    static SharedPreferences prefs(Activity main) {
        // The sheet's "rated" flag lives in preferences named after the app_name string, not in
        // the default preferences that hold FontPath.
        return main.getSharedPreferences(main.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    @Test
    public void splashNextWaitsForALoadedInterstitialOnlyWhileOnline() {
        MobileAds.fill = true;
        for (boolean online : new boolean[] {true, false}) {
            // Fill stays on for both rounds; the second round drops the active network to show
            // that an offline splash does not wait for the ad.
            if (!online) shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(
                    Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            SplashActivty splash = Robolectric.buildActivity(SplashActivty.class).setup().get();
            // Four seconds of idle lets anything the splash posted with a delay run before Next is
            // tapped.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            splash.findViewById(R.id.cardNext).performClick();
            if (online) {
                // The interstitial shows first; the main screen opens once it is dismissed.
                assertNull(next(splash));
                ShadowLooper.idleMainLooper();
            }
            // Offline, the main screen starts straight from the tap, with no idle needed.
            assertEquals(ArabicKeyBoardActivity.class.getName(), next(splash));
        }
    }

    @Test
    public void tilesOpenTheirScreensOnBothSidesOfTheClickCounter() {
        ArabicKeyBoardActivity main = main();
        int[] tiles = {R.id.settingLay, R.id.fonts, R.id.themes, R.id.moreLay, R.id.setng};
        Class<?>[] screens = {KeyArabicSettings.class, KeyFontsActivity.class, ThemesAcitivity.class,
                SelectKeyboard.class, KeyArabicSettings.class};
        for (int i = 0; i < tiles.length; i++) {
            // Fill is off here, so every tap must open its screen at once, whatever clickCounter
            // holds. Two taps per tile carry the counter across both of its branches.
            for (int tap = 0; tap < 2; tap++) {
                main.findViewById(tiles[i]).performClick();
                assertEquals(screens[i].getName(), next(main));
            }
        }
        // With the keyboard enabled and default, setup only says so.
        ComponentName ime = new ComponentName(main, ArabicMainKeyboard.class);
        // The keyboard must be both enabled and the secure default input method for moreLay to
        // show the toast instead of opening SelectKeyboard.
        shadowOf(main.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(ime.getPackageName(), ime.getClassName(), "Arabic", null)));
        Settings.Secure.putString(main.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToString());
        main.findViewById(R.id.moreLay).performClick();
        assertNull(next(main));
        assertEquals("Keyboard is Already Selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowTogglesTheDrawer() {
        ArabicKeyBoardActivity main = main();
        View arrow = main.findViewById(R.id.back);
        arrow.performClick();
        assertTrue(main.drawerLayout.n(Gravity.START));
        // The open panel takes a tap over the Settings tile beneath it.
        View tile = main.findViewById(R.id.settingLay);
        ScreensTest.tap(main, tile);
        assertNull(next(main));
        arrow.performClick();
        assertFalse(main.drawerLayout.n(Gravity.START));
    }

    @Test
    public void microphonePermissionIsAskedAndItsAnswersHandled() {
        ArabicKeyBoardActivity main = main();
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        // The tests feed the same code, 200, back into onRequestPermissionsResult, as a real
        // answer would carry it.
        assertEquals(200, ask.requestCode);
        assertArrayEquals(new String[] {RECORD_AUDIO}, ask.requestedPermissions);
        main.onRequestPermissionsResult(200, ask.requestedPermissions, new int[] {PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());

        main.onRequestPermissionsResult(200, ask.requestedPermissions, new int[] {PERMISSION_DENIED});
        // A denial brings a toast and a dialog. Its positive button asks again, which shows up as
        // a new request object.
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotSame(ask, shadowOf(main).getLastRequestedPermission());

        // Granted already: not asked; a denial with the microphone granted shows no dialog.
        shadowOf(main.getApplication()).grantPermissions(RECORD_AUDIO, CAMERA);
        // A fresh main screen is built so startup runs again with the permissions already granted.
        main = main();
        assertNull(shadowOf(main).getLastRequestedPermission());
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog is the same object as before, so this denial showed none.
        main.onRequestPermissionsResult(200, ask.requestedPermissions, new int[] {PERMISSION_DENIED});
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateSheetStarsPickFeedbackMailOrStore() {
        ArabicKeyBoardActivity main = main();
        Dialog sheet = back(main);
        assertTrue(sheet.isShowing());
        // Two stars start a mail chooser, save "rated" and close the sheet, and the activity is
        // not finishing.
        rate(sheet, 2);
        assertTrue(started(main).contains(Intent.ACTION_CHOOSER));
        assertTrue(prefs(main).getBoolean("rated", false));
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());

        // Clearing the preferences makes the next back show the rating sheet again instead of the
        // exit prompt.
        prefs(main).edit().clear().commit();
        sheet = back(main);
        rate(sheet, 5);
        List<String> store = started(main);
        // Five stars open the store exactly once through its market link, and no mail chooser
        // starts.
        assertEquals(1, Collections.frequency(store, "market://details?id=" + main.getPackageName()));
        assertFalse(store.contains(Intent.ACTION_CHOOSER));

        // Nothing can take the mail: a toast, no crash.
        prefs(main).edit().clear().commit();
        // With checkActivities(true), starting an intent that no activity resolves throws, as on a
        // device with no mail app. Three stars take the mail path.
        shadowOf(main.getApplication()).checkActivities(true);
        sheet = back(main);
        rate(sheet, 3);
        assertEquals("No email found", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void chosenFontStaysAfterRatingAndRatedGetsTheExitPrompt() {
        Context app = RuntimeEnvironment.getApplication();
        // The test expects the FontPath asset in Typeface.DEFAULT after rating and a pause and
        // resume; Robolectric's shadow reports it by that path.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("FontPath", "font/a5.ttf").commit();
        ActivityController<ArabicKeyBoardActivity> screen = Robolectric.buildActivity(ArabicKeyBoardActivity.class).setup();
        ArabicKeyBoardActivity main = screen.get();
        rate(back(main), 5);
        screen.pause().resume();
        assertEquals("font/a5.ttf", shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
        // Rating saved "rated", so the next back shows the exit title instead of the rating sheet.
        assertEquals(main.getString(R.string.do_you_want_to_exit_app),
                ((TextView) back(main).findViewById(R.id.titleTxt)).getText().toString());
    }

    @Test
    public void cancelClosesUnratedAppAndRatedAppGetsYesNoExitPrompt() {
        ArabicKeyBoardActivity main = main();
        // On an unrated app, cancel on the rating sheet finishes the activity.
        back(main).findViewById(R.id.cancelBtn).performClick();
        assertTrue(main.isFinishing());

        prefs(main).edit().putBoolean("rated", true).commit();
        main = main();
        Dialog sheet = back(main);
        assertEquals(main.getString(R.string.do_you_want_to_exit_app),
                ((TextView) sheet.findViewById(R.id.titleTxt)).getText().toString());
        // In the rated case the star row is hidden, cancel only closes the sheet, and OK finishes
        // the activity.
        assertEquals(View.GONE, sheet.findViewById(R.id.ratingBarLl).getVisibility());
        sheet.findViewById(R.id.cancelBtn).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());
        back(main).findViewById(R.id.okBtn).performClick();
        assertTrue(main.isFinishing());
    }
}
