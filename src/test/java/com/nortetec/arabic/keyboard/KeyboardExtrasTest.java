/*
 * Exercises the keyboard service beyond plain typing: dictionary prediction on the suggestion
 * strip, how separators commit the word being composed, fields that turn prediction off,
 * fullscreen completions, the emoji popup and emoji keys, emoji spans in EmojiconTextView, and
 * voice input. Each test binds a new EditText to a new ArabicMainKeyboard through StartKeyboard.
 * It then feeds key codes straight to onKey and idles the main looper, so work the service posts
 * has finished before the field's text or the strip is checked. Where a second field is needed,
 * the service's hidden doStartInput is called by reflection, as the system does when focus moves.
 */
package com.nortetec.arabic.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.nortetec.arabic.keyboard.KeyboardFolder.ArabicKeyBoardActivity;
import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard;

import github.ankushsachdeva.emojicon.EmojiconTextView;
import keyboard.SuggestionView;
import l6.g_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeyboardExtrasTest {

    /**
     * The field the service writes into; every check of typed text reads it.
     */
    private EditText field;
    /**
     * The service under test; start() replaces it, so state never carries over between binds.
     */
    private ArabicMainKeyboard kb;

    /**
     * Sets the input type before binding so that the service reads the intended type when input
     * starts; prediction depends on it.
     */
    private void start(int inputType) throws Exception {
        field = StartKeyboard.newField();
        field.setInputType(inputType);
        kb = StartKeyboard.bind(field, new EditorInfo());
    }

    /**
     * Passes null as the key-code array, so onKey must work from the primary code alone. Idling
     * once after the whole run lets posted strip updates land before any assertion.
     */
    private void key(int... codes) {
        for (int code : codes) {
            kb.onKey(code, null);
        }
        ShadowLooper.idleMainLooper();
    }

    private void type(String keys) {
        // Each char is sent as its own UTF-16 code, so "th" becomes codes 116 then 104, the same
        // as pressing those keys.
        key(keys.chars().toArray());
    }

    private String text() {
        return field.getText().toString();
    }

    /** Taps the strip where the index-th word is drawn. */
    private void tapWord(int index) {
        // wordX and wordWidth give each drawn word's left edge and width. With wordX 100 and width
        // 40 the tap lands at x = 120, the word's middle, at y = 5 inside the strip.
        SuggestionView strip = kb.candidateView;
        float x = strip.wordX[index] + strip.wordWidth[index] / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same spot and time make a tap rather than a drag, so the strip
        // picks the word under x.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void predictionShowsDictionaryWordsAndTapCommitsWithSpace() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        // -15 switches to the English layout, which the dictionary words need.
        key(-15);
        type("th");
        List<String> words = kb.candidateView.getSuggestions();
        // The strip, its gear and its mic are on screen.
        View strip = (View) kb.micLayout.getParent();
        assertTrue(kb.candidateView.isShown());
        assertTrue(strip.findViewById(R.id.setting).isShown() && strip.findViewById(R.id.mic).isShown());
        assertTrue(words.toString(), words.containsAll(Arrays.asList("the", "this", "their", "there")));
        for (String w : words) {
            assertTrue(w, w.startsWith("th"));
        }
        // common words first
        assertTrue(words.toString(), ArabicMainKeyboard.commonWords.contains(words.get(0)));
        assertEquals("th", text());
        // Picking a word replaces the composed "th" with it and adds one space, so the field holds
        // "their " and not "ththeir".
        tapWord(words.indexOf("their"));
        assertEquals("their ", text());
        assertTrue(kb.candidateView.getSuggestions().isEmpty());

        // A new field: the strip shows again once typing starts.
        kb.onFinishInput();
        EditText next = new EditText(field.getContext());
        EditorInfo info = new EditorInfo();
        Method startInput = InputMethodService.class.getDeclaredMethod("doStartInput",
                InputConnection.class, EditorInfo.class, boolean.class);
        startInput.setAccessible(true);
        // doStartInput is hidden, so it is reached by reflection. Passing false means a fresh
        // start rather than a restart, and the service treats the new connection as a new field.
        startInput.invoke(kb, next.onCreateInputConnection(info), info, false);
        // Without showing the window, isShown() on the strip would be false however the service
        // behaved.
        kb.showWindow(true);
        type("th");
        assertTrue(kb.candidateView.isShown());
        assertEquals("th", next.getText().toString());
    }

    @Test
    public void separatorsCommitAsCommitComposingSays() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        key(-15);
        type("th");
        // Auto-complete is off by default, yet a space still replaces "th" with the top
        // suggestion.
        String first = kb.candidateView.getSuggestions().get(0);
        type(" ");
        assertEquals(first + " ", text());
        // a word the dictionary lacks stays as typed
        type("xq;");
        // "xq" matches no word, so ';' commits exactly what was typed, followed by the ';'.
        assertEquals(first + " xq;", text());
        // special separators commit the typed word (auto-complete off)
        type("th.");
        // '.' is one of the separators that keep the typed word while auto-complete is off, so
        // "th" is not replaced here.
        assertEquals(first + " xq;th.", text());
        // with auto-complete on they commit the first suggestion
        kb.prefs.edit().putBoolean("prefAutoComplate", true).commit();
        type("th!");
        // The same input now commits the top suggestion followed by '!' with no space. This shows
        // the space after a tap or space key comes from the space itself.
        assertEquals(first + " xq;th." + first + "!", text());
    }

    @Test
    public void deleteShortensTheComposingWord() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        key(-15);
        type("xq thx");
        // No dictionary word starts with "thx", so the strip is empty.
        assertTrue(kb.candidateView.getSuggestions().isEmpty());
        // Delete shortens the composing word first: "thx" becomes "th", the field follows, and
        // suggestions come back.
        key(-5);
        assertEquals("xq th", text());
        assertTrue(kb.candidateView.getSuggestions().contains("the"));
        key(-5, -5);
        // Two more deletes empty the composing word, and with nothing composed the strip clears.
        assertEquals("xq ", text());
        assertTrue(kb.candidateView.getSuggestions().isEmpty());
        // Once nothing is composed, delete removes committed text before the cursor, here the
        // space.
        key(-5);
        assertEquals("xq", text());
    }

    @Test
    public void passwordEmailUriFieldsGetNoPrediction() throws Exception {
        for (int variation : new int[]{InputType.TYPE_TEXT_VARIATION_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, InputType.TYPE_TEXT_VARIATION_URI}) {
            // start() binds a new service each pass, so one variation's state cannot hide
            // another's.
            start(InputType.TYPE_CLASS_TEXT | variation);
            key(-15);
            type("th");
            assertTrue(kb.candidateView.getSuggestions().isEmpty());
            // The letters still reach the field even though no suggestions are made.
            assertEquals("th", text());
        }
    }

    @Test
    public void fullscreenCompletionsShowAndTapCommitsOne() throws Exception {
        // The landscape qualifier makes the service run fullscreen, and completions from the
        // editor are used only in that mode.
        RuntimeEnvironment.setQualifiers("land");
        // Shown once in landscape (so fullscreen), then an auto-complete field starts input.
        EditText first = StartKeyboard.newField();
        kb = StartKeyboard.bind(first, new EditorInfo());
        final List<CharSequence> committed = new ArrayList<>();
        // Records what the service hands back through commitCompletion, so the test can see which
        // entry was chosen without reading the field's text.
        field = new EditText(first.getContext()) {
            @Override
            public void onCommitCompletion(CompletionInfo ci) {
                committed.add(ci.getText());
            }
        };
        // The auto-complete flag on the new field is what turns completionOn on when input starts.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        EditorInfo info = new EditorInfo();
        Method startInput = InputMethodService.class.getDeclaredMethod("doStartInput",
                InputConnection.class, EditorInfo.class, boolean.class);
        startInput.setAccessible(true);
        startInput.invoke(kb, field.onCreateInputConnection(info), info, false);
        assertTrue(kb.completionOn);
        kb.onDisplayCompletions(new CompletionInfo[]{new CompletionInfo(1, 0, "alpha"),
                new CompletionInfo(2, 1, "beta")});
        // The strip shows the editor's completions in the order given, in place of dictionary
        // words.
        assertEquals(Arrays.asList("alpha", "beta"), kb.candidateView.getSuggestions());
        // Tapping index 1 must commit the second CompletionInfo through the connection, not type
        // its text.
        tapWord(1);
        assertEquals(Arrays.asList("beta"), committed);
    }

    @Test
    public void emojiPopupCommitsDeletesAndCloses() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        key(-15);
        type("a");
        // -321 opens the emoji popup; "a" was typed first so the test can show that later text
        // joins it.
        key(-321);
        assertTrue(kb.popup.isShowing());
        ViewGroup grid = (ViewGroup) kb.popup.getContentView();
        ViewGroup firstRow = (ViewGroup) grid.getChildAt(0);
        assertTrue(firstRow.getChildAt(0) instanceof EmojiconTextView);
        firstRow.getChildAt(0).performClick();
        // The grid's first emoji is committed right after "a" as one surrogate pair, two chars
        // long.
        assertEquals("a\ud83d\ude00", text());
        ViewGroup lastRow = (ViewGroup) grid.getChildAt(grid.getChildCount() - 1);
        lastRow.getChildAt(1).performClick(); // backspace
        ShadowLooper.idleMainLooper();
        // One backspace removes the whole surrogate pair, both chars, and leaves "a"; the idle
        // lets the posted delete run.
        assertEquals("a", text());
        lastRow.getChildAt(0).performClick(); // close
        ShadowLooper.idleMainLooper();
        assertFalse(kb.popup.isShowing());
        type("b");
        // After the popup closes, keys go to the field again and join the earlier text.
        assertEquals("ab", text());
    }

    @Test
    public void emojiKeysCommitFaces() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        // Each of these negative codes commits one face, and each face is a two-char surrogate
        // pair, so the field ends up six chars long.
        key(-3210, -3223, -3241);
        assertEquals("\ud83d\ude00\ud83d\ude0d\ud83d\ude1f", text());
    }

    @Test
    public void emojiconTextViewSpansFacesInRange() {
        Application app = RuntimeEnvironment.getApplication();
        // The attributes give a 40-pixel emoji size and a span range that starts at char 1 and
        // covers 8 chars, so the range is chars 1 to 8.
        EmojiconTextView view = new EmojiconTextView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.emojiconSize, "40px")
                .addAttribute(R.attr.emojiconTextStart, "1")
                .addAttribute(R.attr.emojiconTextLength, "8").build());
        // a, grinning face, keycap 1, flag GB, x, face again (past textStart + textLength)
        view.setText("a\ud83d\ude00" + "1\u20e3" + "\ud83c\uddec\ud83c\udde7" + "x\ud83d\ude00");
        // Indices run as follows: "a" at 0, the face at 1-2, keycap 1 at 3-4, the flag at 5-8, "x"
        // at 9, and the second face at 10-11, outside the range, so only three spans appear.
        Spanned s = (Spanned) view.getText();
        g_2[] spans = s.getSpans(0, s.length(), g_2.class);
        assertEquals(3, spans.length);
        int[][] expect = {{1, 3, R.drawable.emoji_1f600}, {3, 5, R.drawable.emoji_0031},
                {5, 9, R.drawable.emoji_1f1ec_1f1e7}};
        for (int i = 0; i < 3; i++) {
            assertEquals(expect[i][0], s.getSpanStart(spans[i]));
            assertEquals(expect[i][1], s.getSpanEnd(spans[i]));
            assertEquals(expect[i][2], spans[i].resourceId);
            // The 40px size sets each span drawable's width, so every span is 40 wide whatever its
            // emoji.
            assertEquals(40, spans[i].getDrawable().getBounds().width());
        }
    }

    /**
     * The mic button sits in the strip beside the mic layout. The 100 ms idle runs the posted
     * steps that open the mic layout and start listening.
     */
    private void tapMic() {
        ((View) kb.micLayout.getParent()).findViewById(R.id.mic).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void voiceResultsCommitInTheLayoutsLanguage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the mic starts listening instead of asking for permission.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        start(InputType.TYPE_CLASS_TEXT);
        // Going to English and back ends on the Arabic layout, and the recognizer language follows
        // the layout.
        key(-15, -14);
        tapMic();
        assertEquals(View.VISIBLE, kb.micLayout.getVisibility());
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals("ar-AE", shadowOf(recognizer).getLastRecognizerIntent()
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                new ArrayList<>(Arrays.asList("مرحبا", "مرحب")));
        Intent listening = shadowOf(recognizer).getLastRecognizerIntent();
        // The top result is committed and the second result is ignored.
        shadowOf(recognizer).triggerOnResults(results);
        assertEquals("مرحبا", text());
        // The result ends the listening: the microphone is not started again.
        assertSame(listening, shadowOf(recognizer).getLastRecognizerIntent());
        assertEquals(View.VISIBLE, kb.suggestionLayout.getVisibility());
        key(-15);
        // The word being typed is committed before the result, and only once.
        type("we");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("hello there")));
        shadowOf(recognizer).triggerOnResults(results);
        type("x");
        assertEquals("مرحباwehello therex", text());
        tapMic();
        assertEquals("en-US", shadowOf(recognizer).getLastRecognizerIntent()
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // The mic layout reopens with English as the language, since the layout was switched
        // before tapping.
        assertEquals(View.VISIBLE, kb.micLayout.getVisibility());
        ((View) kb.micLayout.getParent()).findViewById(R.id.img_cross).performClick();
        // The cross closes the mic layout and brings the suggestions back in its place.
        assertEquals(View.GONE, kb.micLayout.getVisibility());
        assertEquals(View.VISIBLE, kb.suggestionLayout.getVisibility());
    }

    @Test
    public void micAsksPermissionThenNeedsNetworkForArabic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission denied, the tap opens the app's main activity instead of listening,
        // and the mic layout stays hidden.
        shadowOf(app).denyPermissions("android.permission.RECORD_AUDIO");
        start(InputType.TYPE_CLASS_TEXT);
        tapMic();
        assertEquals(ArabicKeyBoardActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, kb.micLayout.getVisibility());

        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A null active network means no connection. That blocks Arabic voice input, which -14
        // selects, and a toast is shown instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        key(-14);
        tapMic();
        assertEquals("Turn on your Internet!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, kb.micLayout.getVisibility());
    }
}
