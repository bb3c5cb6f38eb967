/*
 * Covers typing and the keyboard's look through the running ArabicMainKeyboard. It tests Arabic
 * and English letters, shift and caps lock, symbol pages, delete, the enter key's action, the
 * settings screen and its preferences, theme resources and the font preference. A test either
 * binds a new service to a new single-line field or starts input again on the running service
 * through the hidden doStartInput, as the system does when focus moves. press() first checks that
 * each code is on the layout shown, so every step is one a user could make. Preferences are read
 * and written in the app's default SharedPreferences, which the settings screen and the service
 * also use.
 */
package com.nortetec.arabic.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;
import com.nortetec.arabic.keyboard.KeyboardFolder.KeyArabicSettings;
import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Typing on the keyboard, its settings, theme and font. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    /**
     * The field currently bound; open() replaces it for every new field.
     */
    private EditText field;
    /**
     * The service under test; only open() with newService true replaces it.
     */
    private ArabicMainKeyboard kb;

    private void bind(int imeOptions) throws Exception {
        open(imeOptions, true);
    }

    /** A new field gets focus, on a new keyboard service or on the running one (as the system starts input). */
    private void open(int imeOptions, boolean newService) throws Exception {
        // Each call makes a new field, so earlier text and listeners never carry over.
        field = StartKeyboard.newField();
        field.setSingleLine();
        field.setImeOptions(imeOptions);
        EditorInfo info = new EditorInfo();
        if (newService) {
            kb = StartKeyboard.bind(field, info);
            return;
        }
        // Starting input on the running service makes it read the field's imeOptions and the
        // current preferences again, without recreating it.
        Method start = InputMethodService.class.getDeclaredMethod("doStartInput",
                InputConnection.class, EditorInfo.class, boolean.class);
        start.setAccessible(true);
        start.invoke(kb, field.onCreateInputConnection(info), info, false);
    }

    /** Presses each key, which must be on the layout shown. */
    private void press(int... codes) {
        for (int code : codes) {
            boolean shown = false;
            // Searches only the layout on screen, so a code from another page fails the check
            // instead of reaching onKey.
            for (Keyboard.Key key : kb.keyboardView.getKeyboard().getKeys()) {
                // Only the primary code of each key is compared, the code that onKey receives.
                shown |= key.codes[0] == code;
            }
            assertTrue("key " + code + " not shown", shown);
            kb.onKey(code, null);
            ShadowLooper.idleMainLooper();
        }
    }

    private void type(String text) {
        // Each char is pressed as its own code, so Arabic letters must be keys whose primary code
        // is the letter's Unicode value.
        for (char c : text.toCharArray()) {
            press(c);
        }
    }

    private String text() {
        return field.getText().toString();
    }

    /**
     * The same store the settings screen writes to, so a change made here is the same as one made
     * in the UI.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static int resId(Drawable d) {
        // Gives the resource id the drawable was loaded from, which lets the theme checks compare
        // ids instead of bitmaps.
        return shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void arabicLettersTypeArabic() throws Exception {
        bind(0);
        // A new service with no stored layout choice starts on the Arabic layout.
        assertSame(kb.arabicKeyboard, kb.keyboardView.getKeyboard());
        type("سلام");
        press(32);
        assertEquals("سلام ", text());
    }

    @Test
    public void settingsShowDefaultsAndReachTheRunningKeyboard() throws Exception {
        bind(0);
        KeyArabicSettings settings = Robolectric.buildActivity(KeyArabicSettings.class).setup().get();
        String[] keys = {"prefVibrate", "prefSound", "prefPrediction", "prefKeyPreview", "prefAutoComplate"};
        // Aligned by index with keys: only prediction and key preview start checked.
        boolean[] defaults = {false, false, true, true, false};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], defaults[i], ((CheckBoxPreference) settings.findPreference(keys[i])).isChecked());
        }
        kb.onPress('ب');
        // Key preview follows its default of on, so pressing a key turns the preview on.
        assertTrue(kb.keyboardView.isPreviewEnabled());
        kb.onRelease('ب');
        type("،");
        // Vibration is off by default, so typing does not vibrate.
        assertFalse(shadowOf(kb.vibrator).isVibrating());
        for (int i : new int[]{0, 2, 3}) {
            // Clicks list rows 0, 2 and 3, which flip vibrate, prediction and key preview,
            // matching the order of the keys array.
            shadowOf(settings.getListView()).performItemClick(i);
        }
        assertTrue(prefs().getBoolean("prefVibrate", false));
        kb.onPress('ت');
        // The running service sees the new preference values on the next key, without restarting.
        assertFalse(kb.keyboardView.isPreviewEnabled());
        type("ت");
        assertTrue(shadowOf(kb.vibrator).isVibrating());
        // Prediction off: the letter is committed, not composed.
        assertEquals(0, kb.composing.length());
        assertEquals("،ت", text());
    }

    @Test
    public void themePicksKeyLayoutBackgroundAndStrip() throws Exception {
        bind(0);
        // With no theme stored, gold key, gold background and golden strip resources are used.
        assertEquals(R.drawable.kb_key_gold, resId(keyBackground()));
        assertEquals(R.drawable.gold1, resId(kb.keyboardView.getBackground()));
        assertEquals(kb.getResources().getColor(R.color.golden),
                ((ColorDrawable) kb.suggestionLayout.getBackground()).getColor());

        // A stored theme is applied only when input starts again, which is why open() follows the
        // write.
        prefs().edit().putInt("theme", 45).commit();
        open(0, false);
        assertEquals(R.drawable.kb_key_white, resId(keyBackground()));
        assertEquals(R.color.candidate_normal, resId(kb.keyboardView.getBackground()));
        assertEquals(kb.getResources().getColor(R.color.candidate_normal),
                ((ColorDrawable) kb.suggestionLayout.getBackground()).getColor());
    }

    private Drawable keyBackground() throws Exception {
        // KeyboardView has no getter for the key background, so the private field is read by
        // reflection.
        Field f = KeyboardView.class.getDeclaredField("mKeyBackground");
        f.setAccessible(true);
        return (Drawable) f.get(kb.keyboardView);
    }

    @Test
    public void fontPathChangesDefaultTypeface() throws Exception {
        bind(0);
        // Binding the service has already set the default typeface to the stored or default font.
        assertEquals("font/Helvetica.ttf", shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
        prefs().edit().putString("FontPath", "font/a1.ttf").commit();
        // Committing FontPath alone changes Typeface.DEFAULT, with no new input or restart.
        assertEquals("font/a1.ttf", shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
    }

    @Test
    public void englishIsTypedAndRememberedAcrossRestart() throws Exception {
        bind(0);
        press(-15);
        type("hi");
        assertEquals("hi", text());
        // A second bind creates a new service, which must restore English from the saved choice.
        bind(0);
        assertSame(kb.englishKeyboard, kb.keyboardView.getKeyboard());
        type("ok");
        press(-14);
        type("ب");
        // "ok" goes in English and, after -14, the Arabic letter follows on the same line.
        assertEquals("okب", text());
    }

    @Test
    public void shiftIsOneShotAndCapsLockStays() throws Exception {
        bind(0);
        press(-100);
        assertSame(kb.arabicShiftKeyboard, kb.keyboardView.getKeyboard());
        // 1614 is 0x064E, the first char of the expected text. Pressing it on the shift page
        // returns to the plain Arabic layout, so shift lasts one key.
        press(1614);
        assertSame(kb.arabicKeyboard, kb.keyboardView.getKeyboard());
        press(-15, -1);
        type("H");
        // Shift on English also lasts one key, so "i" comes out lower case after "H".
        type("i");
        press(-1, -11);
        // After -1 then -11, caps lock stays on across "O" and "K", and the layout stays shifted.
        type("OK");
        assertSame(kb.englishShiftKeyboard, kb.keyboardView.getKeyboard());
        // -12 leaves the shifted layout, so "x" is lower case.
        press(-12);
        type("x");
        assertEquals("\u064eHiOKx", text());
    }

    @Test
    public void symbolPagesSwitchAndBack() throws Exception {
        bind(0);
        // -2 opens the Arabic symbols page and -112 its second page; -111 then -115 lead back to
        // the letters.
        press(-2);
        assertSame(kb.arabicSymbolsKeyboard, kb.keyboardView.getKeyboard());
        press(-112);
        assertSame(kb.arabicSymbols2KeyboardAlt, kb.keyboardView.getKeyboard());
        press(-111, -115);
        assertSame(kb.arabicKeyboard, kb.keyboardView.getKeyboard());
        // English has its own symbol pages: -200 opens them, -1 goes to the second page, and -113
        // then -12 return to the letters.
        press(-15, -200);
        assertSame(kb.englishSymbolsKeyboard, kb.keyboardView.getKeyboard());
        press(-1);
        assertSame(kb.englishSymbols2Keyboard, kb.keyboardView.getKeyboard());
        press(-113, -12);
        assertSame(kb.englishKeyboard, kb.keyboardView.getKeyboard());
    }

    @Test
    public void deleteRemovesTypedAndCommittedText() throws Exception {
        field = StartKeyboard.newField();
        field.setText("كتب");
        // The cursor at 3 sits after all three existing letters, so deletes reach them once the
        // typed word is gone.
        field.setSelection(3);
        kb = StartKeyboard.bind(field, new EditorInfo());
        type("سل");
        // The first two deletes shorten the composed "سل"; only the third removes a committed
        // letter.
        press(-5);
        assertEquals("كتبس", text());
        press(-5);
        assertEquals("كتب", text());
        press(-5);
        assertEquals("كت", text());
    }

    @Test
    public void enterKeyFollowsTheFieldsAction() throws Exception {
        bind(EditorInfo.IME_ACTION_SEARCH);
        // enterKey belongs to whichever layout is shown, so it must be rebuilt for each field's
        // action.
        Keyboard.Key enter = kb.keyboardView.getKeyboard().enterKey;
        assertNull(enter.label);
        assertEquals(R.drawable.ic_search, resId(enter.icon));
        final int[] actions = {0};
        // Counts only DOWN events of the enter key, so a down and up pair counts once; the test
        // expects exactly one.
        field.setOnEditorActionListener((v, id, e) -> {
            actions[0] += e.getAction() == KeyEvent.ACTION_DOWN && e.getKeyCode() == KeyEvent.KEYCODE_ENTER ? 1 : 0;
            return true;
        });
        press(10);
        assertEquals(1, actions[0]);

        // Reopening on the running service with new imeOptions changes the enter key's label, so
        // the action is read every time input starts.
        open(EditorInfo.IME_ACTION_GO, false);
        assertEquals("Go", kb.keyboardView.getKeyboard().enterKey.label.toString());
        open(EditorInfo.IME_ACTION_SEND, false);
        assertEquals("Send", kb.keyboardView.getKeyboard().enterKey.label.toString());
        // After a switch to English the next search field shows English keys with the search icon.
        press(-15);
        // The English layout picks up the search action as well, so the enter key is updated on
        // the layout in use, not only on Arabic.
        open(EditorInfo.IME_ACTION_SEARCH, false);
        assertSame(kb.englishKeyboard, kb.keyboardView.getKeyboard());
        assertEquals(R.drawable.ic_search, resId(kb.englishKeyboard.enterKey.icon));
    }

    @Test
    public void settingsKeyOpensSettingsAndHideKeyHides() throws Exception {
        bind(0);
        // -2 opens symbols first, since the settings key -16 is only on that page.
        press(-2, -16);
        Intent intent = shadowOf(kb).getNextStartedActivity();
        assertEquals(KeyArabicSettings.class.getName(), intent.getComponent().getClassName());
        // The activity is started from the service, which has no activity task, so the new-task
        // flag must be set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The keyboard asks the system to hide it; the test plays the system.
        boolean[] hide = {false};
        // Stands in for the system: it records the hide request and completes the future passed as
        // its fourth argument, so the caller's wait ends.
        Object system = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInputMethodPrivilegedOperations.class}, (p, m, a) -> {
                    if (m.getName().equals("hideMySoftInput")) {
                        hide[0] = true;
                        ((CompletableFuture) a[3]).complete(null);
                    }
                    return null;
                });
        // mPrivOps is private to InputMethodService; setting its target sends the service's hide
        // request to the proxy.
        Field ops = InputMethodService.class.getDeclaredField("mPrivOps");
        ops.setAccessible(true);
        ((InputMethodPrivilegedOperations) ops.get(kb)).set((IInputMethodPrivilegedOperations) system);
        // -3 must end in a hideMySoftInput call.
        press(-3);
        assertTrue(hide[0]);
    }
}
