package com.nortetec.arabic.keyboard.KeyboardMainFolder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.zagum.speechrecognitionview.RecognitionProgressView;
import com.nortetec.arabic.keyboard.KeyboardFolder.ArabicKeyBoardActivity;
import com.nortetec.arabic.keyboard.KeyboardFolder.KeyArabicSettings;
import com.nortetec.arabic.keyboard.R;

import animation.BarAnimator;
import animation.RecognitionAnimator;

import keyboard.LayoutKeyboard;
import keyboard.PopupBackspaceListener;
import keyboard.PopupDismissListener;
import keyboard.SuggestionView;

import dictionary.Dictionary;
import dictionary.TrieNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.PopupClickListener;

import popup.KeyPreviewPopup;
import popup.PopupLayoutListener;

import speech.SpeechResultsListener;

@SuppressLint("NewApi")
public class ArabicMainKeyboard extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Static, so it is shared by every instance of the service in the process; onCreate appends a
     * fixed set of short English words to it.
     */
    public static final List<String> commonWords = new ArrayList<>();
    /**
     * Replaced on every onCreateInputView by the layout inflated for the current theme; the
     * instance inflated in onCreate is held only until then.
     */
    public ArabicKeyboardView keyboardView;
    /**
     * The row inside the candidates strip that receives candidateView.
     */
    public LinearLayout candidatesContainer;
    /**
     * Created in onCreateCandidatesView and null until the strip exists, which is why
     * setSuggestions and commitComposing check it before use.
     */
    public SuggestionView candidateView;
    /**
     * Index into themeImages and themeColors and the key for the layout choice in loadKeyboards
     * and onCreateInputView, reread from the "theme" preference before each use; onCreate briefly
     * stores a drawable id here until loadKeyboards overwrites it.
     */
    public int theme = 0;
    /**
     * predictionEnabled decides whether letters and digits go into composing; autoComplete decides
     * whether flushComposing commits the first suggestion instead of the typed word.
     */
    public boolean predictionEnabled, autoComplete;
    public Dictionary dictionary;
    /**
     * The word typed so far, mirrored into the editor as composing text and emptied whenever it is
     * committed or dropped.
     */
    public StringBuilder composing = new StringBuilder();
    /**
     * Loaded from string resources in onCreate; onKey tests each key against wordSeparators first,
     * and only those that are also in specialSeparators go through handleCharacter instead of
     * ending the word.
     */
    public String wordSeparators, specialSeparators;
    /**
     * One-shot Arabic shift: set when key -100 shows arabicShiftKeyboard, and the next ordinary
     * key switches back to arabicKeyboard and clears it.
     */
    public boolean capsPending = false;
    public boolean vibrateOn, soundOn;
    public Vibrator vibrator;
    /**
     * Hardware meta-key state carried between onKeyDown and onKeyUp through MetaKeyKeyListener;
     * reset on each start that is not a restart.
     */
    public long metaState;
    /**
     * shiftOn is true while the English shift layout is locked by -11 and otherwise mirrors the
     * cursor caps mode on the Arabic layout; completionOn becomes true only when the field asks
     * for app completions and the service is in fullscreen mode.
     */
    public boolean shiftOn, completionOn;
    /**
     * 0 selects Arabic and any other value selects English; persisted under "INPUT_LANGUAGE".
     */
    public int inputLanguage = 0;
    /**
     * The last array from onDisplayCompletions, indexed directly by pickSuggestion.
     */
    public CompletionInfo[] completions;
    public LayoutKeyboard arabicKeyboard;
    public LayoutKeyboard arabicShiftKeyboard;
    public LayoutKeyboard arabicSymbolsKeyboard;
    public LayoutKeyboard arabicSymbols2Keyboard;
    public LayoutKeyboard englishKeyboard;
    public LayoutKeyboard englishCapsKeyboard;
    public LayoutKeyboard englishShiftKeyboard;
    public LayoutKeyboard englishSymbolsKeyboard;
    public LayoutKeyboard englishSymbols2Keyboard;
    public LayoutKeyboard arabicSymbolsKeyboardAlt;
    public LayoutKeyboard arabicSymbols2KeyboardAlt;
    /**
     * Only decides whose enter key onStartInput relabels; the layout actually shown is the one
     * keyboardView holds.
     */
    public LayoutKeyboard currentKeyboard;
    /**
     * Width seen by the last onInitializeInterface rebuild; it starts at 0, so the first width
     * check rebuilds unless the width is 0.
     */
    public int lastMaxWidth;
    public SharedPreferences prefs;
    /**
     * Reassigned on each press of a language-switch key.
     */
    public SharedPreferences.Editor prefsEditor;
    public boolean keyPreviewOn;
    /**
     * Popup shown over the keyboard by key -321; created anew in each onCreateInputView with the
     * new view as its parent.
     */
    public KeyPreviewPopup popup;
    /**
     * micLayout holds the voice panel and suggestionLayout the suggestion row; the click handlers
     * show one and hide the other.
     */
    public RelativeLayout micLayout, suggestionLayout;
    public Context appContext;
    /**
     * Same preferences file as the one read for "selectedImage" in onCreate.
     */
    public SharedPreferences picturePrefs;
    public SharedPreferences defaultPrefs;
    public String fontPath;
    /**
     * Recreated with each candidates view and released in onDestroy.
     */
    public SpeechRecognizer speechRecognizer;
    public RecognitionProgressView recognitionView;

    /**
     * Background for each theme index, read by applyBackground; entries that name colour resources
     * also go through getDrawable. Every theme value the settings can store needs an entry here,
     * or the lookup throws an index exception that applyBackground does not catch.
     */
    public int[] themeImages = new int[]{R.drawable.gold1, R.drawable.gold2, R.drawable.gold3, R.drawable.gold4,
            R.drawable.gold5, R.drawable.gold6, R.drawable.gold9, R.drawable.gold10, R.drawable.gold11, R.drawable.misc1,
            R.drawable.misc2, R.drawable.misc3, R.drawable.misc4, R.drawable.misc5, R.drawable.misc6, R.drawable.misc7,
            R.drawable.misc8, R.drawable.black2, R.drawable.black3, R.drawable.black4, R.drawable.black5, R.drawable.black6,
            R.drawable.black7, R.drawable.black8, R.drawable.black10, R.drawable.black11, R.drawable.black14,
            R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal,
            R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal,
            R.color.candidate_normal, R.color.colorPrimary1, R.color.candidate_normal, R.color.candidate_normal,
            R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal,
            R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal, R.drawable.theme1,
            R.drawable.theme2, R.drawable.theme3, R.drawable.theme4, R.drawable.theme5, R.drawable.theme6, R.drawable.theme8,
            R.drawable.theme9, R.drawable.theme10, R.drawable.theme11, R.drawable.wall2, R.drawable.wall3, R.drawable.wall4,
            R.drawable.wall5, R.drawable.wall6, R.drawable.wall7, R.drawable.wall8, R.drawable.wall9, R.drawable.wall10,
            R.drawable.wall13, R.drawable.wall15, R.drawable.bubbletheme1, R.drawable.bubbletheme2, R.drawable.bubbletheme3,
            R.drawable.bubbletheme4, R.drawable.bubbletheme6, R.drawable.bubbletheme7, R.drawable.bubbletheme8,
            R.drawable.bubbletheme2};
    /**
     * Strip and mic-panel background colour for each theme index, read in onCreateCandidatesView
     * and onCreateInputView; kept parallel to themeImages.
     */
    public int[] themeColors = new int[]{R.color.golden, R.color.gold2, R.color.golden, R.color.gold3, R.color.bg_color,
            R.color.gold4, R.color.bg_color, R.color.gold5, R.color.bg_color, R.color.misc1, R.color.misc2, R.color.misc3,
            R.color.misc4, R.color.misc5, R.color.misc6, R.color.misc7, R.color.misc8, R.color.bg_color, R.color.bg_color,
            R.color.bg_color, R.color.bg_color, R.color.bg_color, R.color.bg_color, R.color.bg_color, R.color.bg_color,
            R.color.bg_color, R.color.bg_color, R.color.candidate_normal, R.color.candidate_normal,
            R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal,
            R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal, R.color.colorPrimary1,
            R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal,
            R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal, R.color.candidate_normal,
            R.color.candidate_normal, R.color.clr1, R.color.clr3, R.color.clr5, R.color.clr7, R.color.clr10, R.color.clr12,
            R.color.clr14, R.color.clr16, R.color.clr18, R.color.clr20, R.color.bg_color,
            R.color.bg_color, R.color.bg_color, R.color.bg_color, R.color.bg_color, R.color.bg_color, R.color.bg_color,
            R.color.bg_color, R.color.bg_color, R.color.bg_color, R.color.bg_color, R.color.bubble1, R.color.bubble2,
            R.color.bubble3, R.color.bubble4, R.color.bubble6, R.color.bubble7, R.color.bubble8, R.color.bubble2};
    /**
     * Set to "ADD_SPACE" by pickSuggestion while a word is being typed, so commitComposing appends
     * a space after the chosen suggestion and then clears it.
     */
    public String pendingAction = "";
    /**
     * Peak heights in dp for the recognition bars, paired with the five colours set in
     * onCreateCandidatesView.
     */
    public int[] barMaxHeights = new int[]{20, 24, 18, 23, 16};
    /**
     * Language tag given to the recognizer; "ar-AE" also makes the mic button require a network
     * connection. Updated on every language switch and in setDefaultKeyboard and onStartInput.
     */
    public String languageTag = "en-US";

    /**
     * Commits the text for one key code: an ordinary code becomes a single char; on newer
     * platforms the negative codes listed below map to fixed emoji strings, and any other code
     * keeps the single-char text.
     */
    public final void commitCodePoint(int code) {
        String text = String.valueOf((char) code);

        // On Lollipop and older the single-char text is first checked for a glyph, and when one
        // exists it is rebuilt from the full code point with Character.toChars, which keeps code
        // points above 0xFFFF that the char cast cuts down (0x1F600 cast to char gives 0xF600).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            Paint paint = new Paint();
            boolean hasGlyph;

            try {
                hasGlyph = paint.hasGlyph(text);
            } catch (NoSuchMethodError e) {
                // Older platforms lack Paint.hasGlyph, so the test falls back to width: the text
                // counts as drawable when it measures under 1.25 times the width of the reference
                // surrogate pair.
                hasGlyph = paint.measureText(text) < paint.measureText("\ud83d\udc27") * 1.25;
            }

            if (hasGlyph) {
                text = new String(Character.toChars(code));
            }
        } else {
            // The negative codes come from the emoji keys; the default case leaves text as the
            // char cast of the code.
            switch (code) {
                case -3210:
                    text = "\ud83d\ude00";
                    break; // Grinning Face
                case -3211:
                    text = "\ud83d\ude01";
                    break; // Grinning Face with Smiling Eyes
                case -3212:
                    text = "\ud83d\ude02";
                    break; // Face with Tears of Joy
                case -3213:
                    text = "\ud83d\ude03";
                    break; // Smiling Face with Open Mouth
                case -3214:
                    text = "\ud83d\ude04";
                    break; // Smiling Face with Open Mouth & Smiling Eyes
                case -3215:
                    text = "\ud83d\ude05";
                    break; // Smiling Face with Open Mouth & Cold Sweat
                case -3216:
                    text = "\ud83d\ude06";
                    break; // Smiling Face with Open Mouth & Tightly-Closed Eyes
                case -3217:
                    text = "\ud83d\ude07";
                    break; // Smiling Face with Halo
                case -3218:
                    text = "\ud83d\ude08";
                    break; // Smiling Face with Horns
                case -3219:
                    text = "\ud83d\ude09";
                    break; // Winking Face
                case -3220:
                    text = "\ud83d\ude0a";
                    break; // Smiling Face with Smiling Eyes
                case -3221:
                    text = "\ud83d\ude0b";
                    break; // Face Savouring Delicious Food
                case -3222:
                    text = "\ud83d\ude0c";
                    break; // Relieved Face
                case -3223:
                    text = "\ud83d\ude0d";
                    break; // Smiling Face with Heart-Shaped Eyes
                case -3224:
                    text = "\ud83d\ude0e";
                    break; // Smiling Face with Sunglasses
                case -3225:
                    text = "\ud83d\ude0f";
                    break; // Smirking Face
                case -3226:
                    text = "\ud83d\ude10";
                    break; // Neutral Face
                case -3227:
                    text = "\ud83d\ude11";
                    break; // Expressionless Face
                case -3228:
                    text = "\ud83d\ude12";
                    break; // Unamused Face
                case -3229:
                    text = "\ud83d\ude13";
                    break; // Face with Cold Sweat
                case -3230:
                    text = "\ud83d\ude14";
                    break; // Pensive Face
                case -3231:
                    text = "\ud83d\ude15";
                    break; // Confused Face
                case -3232:
                    text = "\ud83d\ude16";
                    break; // Confounded Face
                case -3233:
                    text = "\ud83d\ude17";
                    break; // Kissing Face
                case -3234:
                    text = "\ud83d\ude18";
                    break; // Face Throwing a Kiss
                case -3235:
                    text = "\ud83d\ude19";
                    break; // Kissing Face with Smiling Eyes
                case -3236:
                    text = "\ud83d\ude1a";
                    break; // Kissing Face with Closed Eyes
                case -3237:
                    text = "\ud83d\ude1b";
                    break; // Face with Stuck-out Tongue
                case -3238:
                    text = "\ud83d\ude1c";
                    break; // Face with Stuck-out Tongue & Winking Eye
                case -3239:
                    text = "\ud83d\ude1d";
                    break; // Face with Stuck-out Tongue & Tightly-Closed Eyes
                case -3240:
                    text = "\ud83d\ude1e";
                    break; // Disappointed Face
                case -3241:
                    text = "\ud83d\ude1f";
                    break; // Worried Face
                default:
                    // Do nothing
            }
        }
        getCurrentInputConnection().commitText(text, 1);
    }

    /**
     * Plays feedback, applies shift, then routes the character: with prediction on, letters and
     * digits grow the composing word and refresh suggestions, while any other character first
     * commits the pending word so the text stays in typing order. Shift state is recomputed
     * afterwards because the cursor caps mode may have changed.
     */
    public final void handleCharacter(int primaryCode) {
        // vibrate only when user is typing
        if (vibrateOn) {
            vibrator.vibrate(15);
        }

        if (soundOn) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
        }

        // giving the shift key a preference of the caps.
        if (isInputViewShown()) {
            // Uppercases only while the view is on screen and its keyboard is shifted;
            // Character.toUpperCase leaves non-letters unchanged.
            if (keyboardView.isShifted()) {
                primaryCode = Character.toUpperCase(primaryCode);
            }
        }

        if (predictionEnabled) {
            // adding to the word that is being predicted, not commiting
            // to input connection.
            if (Character.isLetter(primaryCode) || Character.isDigit(primaryCode)) {
                // Appending instead of committing keeps the word editable, so backspace and
                // suggestion taps can still replace it.
                composing.append((char) primaryCode);
                updateComposingSuggestions();
            }
            // if primarycode is simple just enter it into the input
            else {
                // Example: with "cat" composing and autoComplete off, typing "," commits "cat" and
                // then ","; with autoComplete on, the first suggestion is committed in place of
                // "cat".
                flushComposing(getCurrentInputConnection());
                commitCodePoint(primaryCode);
            }
        }

        // commit to input connection if predictionEnabled is false'
        else {
            commitCodePoint(primaryCode);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    /** Commits the word being typed before other text: the first suggestion with auto-complete, else as typed. */
    public final void flushComposing(InputConnection inputConnection) {
        if (autoComplete) {
            commitComposing(inputConnection, 0);
        } else {
            // commitText replaces the composing region with the typed word; emptying the buffer
            // before refreshSuggestions clears the strip.
            inputConnection.commitText(composing, 1);
            composing.setLength(0);
            refreshSuggestions();
        }
    }

    /**
     * Commits the strip entry at index in place of the composing text, or the typed word itself
     * when the strip has no entry there; does nothing at all while composing is empty. Example:
     * composing "wor" with the strip ["world", "word"] and index 1 replaces the composing region
     * with "word".
     */
    public final void commitComposing(InputConnection inputConnection, int index) {

        if (composing.length() > 0) {
            List<String> suggestions = candidateView != null ? candidateView.getSuggestions() : null;
            CharSequence wordToEnter;
            if (suggestions != null && suggestions.size() > index) {
                wordToEnter = suggestions.get(index);
                // A space follows only when pickSuggestion set the flag; separator commits get the
                // bare word because the separator itself is committed next.
                if (pendingAction == "ADD_SPACE") {
                    inputConnection.commitText(wordToEnter + " ", 1);
                    pendingAction = "";
                } else
                    inputConnection.commitText(wordToEnter, 1);
            } else {
                // Used when the candidate view is missing or has fewer than index + 1 entries; for
                // example, index 2 with two entries commits the buffer as typed.
                wordToEnter = composing;
                inputConnection.commitText(wordToEnter, 1);
            }
            composing.setLength(0);
            refreshSuggestions();
        }
    }

    /**
     * Edits the composing buffer before touching the editor: a word of two or more chars loses its
     * last char, a single char is removed by committing an empty string over the composing region,
     * and only an empty buffer sends a real delete key.
     */
    public final void handleBackspace() {
        int length = composing.length();
        if (length > 1) {
            // if composing length is more than 1, just remove the latest character
            composing.delete(length - 1, length);
            updateComposingSuggestions();
        } else if (length > 0) {
            // if composing length is 1, remove the composing region
            // and destroy the suggestions from view.
            composing.setLength(0);
            // Committing "" replaces the one-char composing region with nothing, which removes it
            // from the editor without a separate delete event.
            getCurrentInputConnection().commitText("", 0);
            refreshSuggestions();
        } else {
            // if composing is empty, just do the action as an ordinary backspace
            sendKeyPress(KeyEvent.KEYCODE_DEL);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Sends a full press as a down event and then an up event; the editor handles it like a
     * hardware key, so Enter and Delete get the app's own behaviour.
     */
    public final void sendKeyPress(int keyCode) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));

    }

    /**
     * Defaults to on; onStartInput may turn it off again afterwards for password, email, URI,
     * filter and auto-complete fields.
     */
    public final void loadPredictionSetting() {
        predictionEnabled = prefs.getBoolean("prefPrediction", true);
    }

    /**
     * Vibration is read from the given preferences and sound from the prefs field; both callers
     * pass the default shared preferences, so the two reads agree.
     */
    public final void loadPreferences(SharedPreferences prefs) {
        vibrateOn = prefs.getBoolean("prefVibrate", false);
        soundOn = this.prefs.getBoolean("prefSound", false);
    }

    /**
     * Rebuilds every layout for the stored theme, then applies the chosen font to the default and
     * monospace typefaces. Callers must then call setDefaultKeyboard, because the view still holds
     * the old layout objects, which the identity checks in onKey no longer match.
     */
    public final void loadKeyboards() {
        theme = prefs.getInt("theme", 0);
        fontPath = defaultPrefs.getString("FontPath", "font/Helvetica.ttf");
        // Themes 9 to 66 use the resource set without a suffix and all others the set ending in 1;
        // for example, theme 12 takes ar_qwerty_arabic, and theme 5 or 70 takes ar_qwerty_arabic1.
        if (theme > 8 && theme <= 66) {
            arabicKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_arabic);
            arabicShiftKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_arabic_c);
            arabicSymbolsKeyboard = new LayoutKeyboard(this, R.xml.ar_symbols_arabic);
            englishSymbolsKeyboard = new LayoutKeyboard(this, R.xml.ar_symbols_eng);
            englishSymbols2Keyboard = new LayoutKeyboard(this, R.xml.ar_symbols_eng2);
            englishKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_eng);
            englishCapsKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_eng_c);
            englishShiftKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_eng_shift);
            arabicSymbolsKeyboardAlt = new LayoutKeyboard(this, R.xml.ar_symbols_arabic);
            arabicSymbols2Keyboard = new LayoutKeyboard(this, R.xml.ar_symbols_arabic_2);
            arabicSymbols2KeyboardAlt = new LayoutKeyboard(this, R.xml.ar_symbols_arabic_2);
        } else {
            arabicKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_arabic1);
            arabicShiftKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_arabic_c1);
            arabicSymbolsKeyboard = new LayoutKeyboard(this, R.xml.ar_symbols_arabic1);
            englishSymbolsKeyboard = new LayoutKeyboard(this, R.xml.ar_symbols_eng1);
            englishSymbols2Keyboard = new LayoutKeyboard(this, R.xml.ar_symbols_eng21);
            englishKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_eng1);
            englishCapsKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_eng_c1);
            englishShiftKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_eng_shift1);
            arabicSymbolsKeyboardAlt = new LayoutKeyboard(this, R.xml.ar_symbols_arabic1);
            arabicSymbols2Keyboard = new LayoutKeyboard(this, R.xml.ar_symbols_arabic_21);
            arabicSymbols2KeyboardAlt = new LayoutKeyboard(this, R.xml.ar_symbols_arabic_21);
        }
        if (fontPath != null) {
            font.FontUtils.applyFont(this, "DEFAULT",
                    fontPath);
            font.FontUtils.applyFont(this, "MONOSPACE", fontPath);
        } else {
            Toast.makeText(appContext, "Nothing", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Outside completion mode the strip shows just the typed word, or is cleared when nothing is
     * being typed; in completion mode the app's completions stay in place.
     */
    public final void refreshSuggestions() {
        if (!completionOn)
            if (composing.length() > 0) {
                ArrayList<String> list = new ArrayList<>();
                list.add(composing.toString());
                setSuggestions(list, null, true, true);
            } else {
                setSuggestions(null, null, false, false);
            }
    }

    /**
     * Mirrors the buffer into the editor, then looks up dictionary words by the lowercased prefix
     * and copies the typed capitals onto the matches.
     */
    public final void updateComposingSuggestions() {
        getCurrentInputConnection().setComposingText(composing, 1);

        String inputWord = composing.toString().toLowerCase();

        // walk the dictionary trie along the typed prefix
        TrieNode node = dictionary.root;
        // Each typed char moves one level down the trie; a char with no child ends the walk, which
        // gives no suggestions at all.
        for (char c : inputWord.toCharArray()) {
            if (node.children.containsKey(c)) {
                node = node.children.get(c);
            } else {
                node = null;
                break;
            }
        }

        // Collections.emptyList is immutable, but the loop below never runs on it, so set is never
        // called on it.
        List<String> suggestions = node == null ? Collections.<String>emptyList() : node.collectWords();
        for (int i = 0; i < suggestions.size(); i++) {
            String typedWord = composing.toString();
            String word = suggestions.get(i);
            StringBuilder sb = new StringBuilder(word);
            // Only positions covered by both words are touched: an uppercase typed char uppercases
            // the dictionary letter, and a lowercase one leaves it as it is. Example: typed "HEl"
            // and the word "hello" give "HEllo".
            for (int j = 0; j < word.length() && j < typedWord.length(); j++) {
                char c = typedWord.charAt(j);
                if (Character.isUpperCase(c)) {
                    sb.setCharAt(j, Character.toUpperCase(sb.charAt(j)));
                }
            }
            suggestions.set(i, sb.toString());
        }

        setSuggestions(suggestions, null, true, true);
    }

    /**
     * Shows the strip when there is anything to show, then replaces candidateView's list with a
     * copy and redraws it from the left edge. It never hides the strip; a null list only clears
     * it.
     */
    public void setSuggestions(List<String> suggestions, String[][] wordChoices, boolean typedWordValid, boolean hasMinimalSuggestion) {
        System.out.println("completions>> " + suggestions);
        System.out.println("wordChoices>> " + null);
        System.out.println("completions>> " + typedWordValid);
        System.out.println("typedWordValid>> " + hasMinimalSuggestion);
        // The strip is also shown while the extract view is visible, even with no suggestions.
        if ((suggestions != null && suggestions.size() > 0) || isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
        if (candidateView != null) {
            candidateView.clear();
            if (suggestions != null) {
                // A copy, so the caller's list and the view's list can change independently
                // afterwards.
                candidateView.suggestions = new ArrayList<>(suggestions);
            }
            // Resetting both the scroll and targetScrollX brings the first suggestion back into
            // view after a long list was scrolled.
            candidateView.scrollTo(0, 0);
            candidateView.targetScrollX = 0;
            candidateView.drawCandidates(null);
            candidateView.invalidate();
            candidateView.requestLayout();
        }
    }

    /**
     * Loads settings and layouts, registers for preference changes and loads the dictionary into
     * Dictionary.instance, which every later instance in the process reuses.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout11, null);

        SharedPreferences sharedPreferences = getSharedPreferences("My_Prefs", Context.MODE_PRIVATE);
        // Overwritten by loadKeyboards below, which reads the "theme" preference.
        theme = sharedPreferences.getInt("selectedImage",
                R.drawable.golden_selector);

        picturePrefs = getSharedPreferences("My_Prefs", Context.MODE_PRIVATE);
        appContext = this;

        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // From here on every preference write, including the INPUT_LANGUAGE commits made by the
        // language keys in onKey, reaches onSharedPreferenceChanged.
        prefs.registerOnSharedPreferenceChangeListener(this);

        // Needs prefs and defaultPrefs set above, since loadKeyboards reads both.
        loadKeyboards();

        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);

        wordSeparators = getResources().getString(R.string.word_separators);
        specialSeparators = getResources().getString(R.string.special_separators);

        // The raw dictionary resource is parsed only for the first instance in the process.
        if (Dictionary.instance == null) {
            Dictionary.instance = new Dictionary(getResources().openRawResource(R.raw.dict_en_ur));
        }
        dictionary = Dictionary.instance;

        commonWords.add("the");
        commonWords.add("of");
        commonWords.add("and");
        commonWords.add("to");
        commonWords.add("in");
        commonWords.add("for");
        commonWords.add("is");
        commonWords.add("on");
        commonWords.add("that");
        commonWords.add("by");
        commonWords.add("with");
        commonWords.add("this");
        commonWords.add("i");

    }

    /**
     * Builds the strip with the suggestion row, the mic panel and the settings button, and creates
     * a new speech recognizer for it. The strip is shown at once; an IllegalStateException while
     * building it gives no strip at all.
     */
    @Override
    public View onCreateCandidatesView() {
        try {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            View candidatesView = inflater.inflate(R.layout.key_suggestion_layout, null);
            ImageView micImageView = (ImageView) candidatesView.findViewById(R.id.mic);
            micLayout = (RelativeLayout) candidatesView.findViewById(R.id.micLayout);
            ImageView settingImageView = (ImageView) candidatesView.findViewById(R.id.setting);
            suggestionLayout = (RelativeLayout) candidatesView.findViewById(R.id.suggestionlayout);
            theme = prefs.getInt("theme", 0);
            // theme must be a valid index into themeColors, or this line throws before the strip
            // is built.
            suggestionLayout.setBackgroundColor(getResources().getColor(themeColors[theme]));
            micLayout.setBackgroundColor(getResources().getColor(themeColors[theme]));
            suggestionLayout.setVisibility(View.VISIBLE);
            ImageView cancelImageView = candidatesView.findViewById(R.id.img_cross);
            cancelImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    micLayout.setVisibility(View.GONE);
                    suggestionLayout.setVisibility(View.VISIBLE);
                    // speechRecognizer is created later in this same method, so it exists by the
                    // time this button can be tapped.
                    speechRecognizer.cancel();
                }
            });
            micImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without microphone permission the mic button only opens
                    // ArabicKeyBoardActivity; a service has no activity task of its own, so
                    // FLAG_ACTIVITY_NEW_TASK is needed to start it.
                    if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        Intent dialogIntent = new Intent(ArabicMainKeyboard.this, ArabicKeyBoardActivity.class);
                        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(dialogIntent);
                    } else {
                        // Only Arabic recognition checks for a connection; English recognition
                        // starts without the check.
                        if (languageTag.equals("ar-AE")) {
                            ConnectivityManager connectivityManager = (ConnectivityManager)
                                    getSystemService(Context.CONNECTIVITY_SERVICE);
                            boolean networkAvailable = connectivityManager.getActiveNetworkInfo() != null
                                    && connectivityManager.getActiveNetworkInfo().isConnected();
                            if (!networkAvailable) {
                                Toast.makeText(getApplicationContext(), "Turn on your Internet!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Posting on recognitionView defers the panel swap and the start of
                        // listening by 50 ms, after this click handler returns.
                        recognitionView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                suggestionLayout.setVisibility(View.GONE);
                                micLayout.setVisibility(View.VISIBLE);
                                startVoiceRecognition();
                            }
                        }, 50);
                    }
                }
            });
            settingImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent dialogIntent = new Intent(ArabicMainKeyboard.this, KeyArabicSettings.class);
                    dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(dialogIntent);
                }
            });

            // A strip rebuilt while an older recognizer exists releases that one first, so only
            // one recognizer is held at a time.
            if (speechRecognizer != null) speechRecognizer.destroy();
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            recognitionView = (RecognitionProgressView) candidatesView.findViewById(R.id.recognition_view);
            recognitionView.setSpeechRecognizer(speechRecognizer);
            recognitionView.setRecognitionListener(new SpeechResultsListener() {
                @Override
                public void onResults(Bundle bundle) {
                    ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    // The top-ranked match is committed after the word being typed; the mic panel
                    // then closes, and the next mic tap listens again.
                    flushComposing(getCurrentInputConnection());
                    getCurrentInputConnection().commitText(matches.get(0), 1);
                    // stop the bar animation and reset the bars
                    RecognitionProgressView progressView = recognitionView;
                    RecognitionAnimator animator = progressView.k;
                    if (animator != null) {
                        animator.stop();
                        progressView.k = null;
                    }
                    progressView.q = false;
                    progressView.b();
                    micLayout.setVisibility(View.GONE);
                    suggestionLayout.setVisibility(View.VISIBLE);
                }
            });
            // Five white colours, one for each entry of barMaxHeights.
            int[] colors = new int[]{
                    appContext.getResources().getColor(R.color.white),
                    appContext.getResources().getColor(R.color.white),
                    appContext.getResources().getColor(R.color.white),
                    appContext.getResources().getColor(R.color.white),
                    appContext.getResources().getColor(R.color.white)
            };
            recognitionView.setColors(colors);
            recognitionView.setBarMaxHeightsInDp(barMaxHeights);
            recognitionView.setCircleRadiusInDp(2);
            recognitionView.setSpacingInDp(2);
            recognitionView.setIdleStateAmplitudeInDp(2);
            recognitionView.setRotationRadiusInDp(10);
            // start the idle bar animation
            RecognitionProgressView progressView = recognitionView;
            BarAnimator barAnimator = new BarAnimator(progressView.i, progressView.n);
            progressView.k = barAnimator;
            barAnimator.start();
            progressView.q = true;
            // candidateView is created in code and added to this row, so setSuggestions reaches it
            // through the field instead of through the layout.
            candidatesContainer = (LinearLayout) candidatesView.findViewById(R.id.candidates_scroll);
            candidateView = new SuggestionView(this);
            candidateView.setService(this);
            setCandidatesViewShown(true);
            // The platform gives the strip's parent area the strip's visibility only when the extract view is toggled.
            setExtractViewShown(false);
            setExtractViewShown(true);
            candidateView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            candidatesContainer.addView(candidateView);
            // The strip is handed to the framework, which places it above the input view.
            return candidatesView;
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /**
     * Rebuilds the layouts when the available width changes, because a Keyboard sizes its keys
     * when it is built. This always uses the resource set without a suffix (except for the second
     * Arabic symbols page); the loadKeyboards call in onCreateInputView later replaces these
     * objects with the set for the theme.
     */
    @Override
    public void onInitializeInterface() {
        // When no layout exists yet, the width check is skipped and the layouts are built without
        // recording lastMaxWidth.
        if (arabicKeyboard != null) {
            // rebuild the keyboards only when the available width changed
            int displayWidth = getMaxWidth();
            if (displayWidth == lastMaxWidth)
                return;
            lastMaxWidth = displayWidth;
        }
        arabicKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_arabic);
        arabicShiftKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_arabic_c);
        arabicSymbolsKeyboard = new LayoutKeyboard(this, R.xml.ar_symbols_arabic);
        englishSymbolsKeyboard = new LayoutKeyboard(this, R.xml.ar_symbols_eng);
        englishSymbols2Keyboard = new LayoutKeyboard(this, R.xml.ar_symbols_eng2);
        englishKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_eng);
        englishCapsKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_eng_c);
        englishShiftKeyboard = new LayoutKeyboard(this, R.xml.ar_qwerty_eng_shift);
        arabicSymbolsKeyboardAlt = new LayoutKeyboard(this, R.xml.ar_symbols_arabic);
        arabicSymbols2Keyboard = new LayoutKeyboard(this, R.xml.ar_symbols_arabic_21);
        arabicSymbols2KeyboardAlt = new LayoutKeyboard(this, R.xml.ar_symbols_arabic_21);

    }

    /**
     * Inflates the keyboard view for the stored theme, sets its background, layouts, preferences
     * and preview popup, and returns it. onStartInput calls this on every start, so every start
     * creates a new view and popup.
     */
    @Override
    public View onCreateInputView() {
        loadKeyboards();
        Log.d("onCreateInputView", "onCreateInputView: " + theme);
        // Themes 0–8, 9–16, 17–26 and 56–66 each share one layout, themes 27–55 each have their
        // own, and themes 67–74 pair up so that theme n and theme n+4 share a layout. Any other
        // value keeps the view keyboardView already held.
        if (theme == 0 || theme == 1 || theme == 2 || theme == 3 || theme == 4 || theme == 5 || theme == 6 || theme == 7 || theme == 8) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout211, null);
        }
        else if (theme == 9 || theme == 10 || theme == 11 || theme == 12 || theme == 13 || theme == 14 || theme == 15 || theme == 16) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout210, null);
        }
        else if (theme == 17 || theme == 18 || theme == 19 || theme == 20 || theme == 21 || theme == 22 || theme == 23
                || theme == 24 || theme == 25 || theme == 26) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout46, null);
        } else if (theme == 27) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout32, null);
        } else if (theme == 28) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout34, null);
        } else if (theme == 29) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout37, null);
        } else if (theme == 30) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout38, null);
        } else if (theme == 31) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout39, null);
        } else if (theme == 32) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout40, null);
        } else if (theme == 33) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout41, null);
        } else if (theme == 34) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout42, null);
        } else if (theme == 35) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout43, null);
        } else if (theme == 36) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout22, null);
        } else if (theme == 37) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout23, null);
        } else if (theme == 38) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout24, null);
        } else if (theme == 39) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout25, null);
        } else if (theme == 40) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout26, null);
        } else if (theme == 41) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout27, null);
        } else if (theme == 42) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout28, null);
        } else if (theme == 43) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout29, null);
        } else if (theme == 44) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout30, null);
        } else if (theme == 45) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout31, null);
        } else if (theme == 46) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout11, null);
        } else if (theme == 47) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout12, null);
        } else if (theme == 48) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout13, null);
        } else if (theme == 49) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout14, null);
        } else if (theme == 50) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout15, null);
        } else if (theme == 51) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout16, null);
        } else if (theme == 52) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout17, null);
        } else if (theme == 53) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout18, null);
        } else if (theme == 54) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout19, null);
        } else if (theme == 55) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout20, null);
        } else if (theme == 56 || theme == 57 || theme == 58 || theme == 59 || theme == 60 || theme == 61
                || theme == 62 || theme == 63 || theme == 64 || theme == 65 || theme == 66) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout21, null);
        } else if (theme == 67 || theme == 71) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout1, null);
        } else if (theme == 68 || theme == 72) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout2, null);
        } else if (theme == 69 || theme == 73) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout3, null);
        } else if (theme == 70 || theme == 74) {
            keyboardView = (ArabicKeyboardView) getLayoutInflater().inflate(R.layout.key_layout4, null);
        }

        // Must follow the inflation, because the background is set on the new view.
        applyBackground();

        keyboardView.setOnKeyboardActionListener(this);
        loadPreferences(prefs);

        keyPreviewOn = prefs.getBoolean("prefKeyPreview", true);
        autoComplete = prefs.getBoolean("prefAutoComplate", false);
        loadPredictionSetting();
        // Shows the layout for the stored language, from the layouts that loadKeyboards rebuilt
        // above.
        setDefaultKeyboard();

        // Disabling default key preview behavior
        keyboardView.setPreviewEnabled(false);

        // The popup takes the new view as its parent and is resized whenever that view lays out.
        popup = new KeyPreviewPopup(keyboardView, this);
        popup.parentView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(popup));
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Needs a keyboard on the view, which setDefaultKeyboard has just set.
        popup.setHeight(keyboardView.getKeyboard().getHeight());
        // suggestionLayout and micLayout stay null until onCreateCandidatesView has run; the
        // NullPointerException is caught so that the input view is still returned.
        try {
            theme = prefs.getInt("theme", 0);
            suggestionLayout.setBackgroundColor(getResources().getColor(themeColors[theme]));
            suggestionLayout.setVisibility(View.VISIBLE);
            micLayout.setBackgroundColor(getResources().getColor(themeColors[theme]));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


        return keyboardView;
    }

    /**
     * Resets per-field state and picks the prediction rules from the editor's input type.
     * Prediction is forced off first, restored from the preference only for text fields, and then
     * dropped again for fields where guessing words does not fit.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // The input view is rebuilt on every start, so the stored theme and layouts are reread
        // before the enter key of the new layouts is relabelled below.
        setInputView(onCreateInputView());

        composing.setLength(0);
        refreshSuggestions();

        // A restart on the same field keeps the hardware meta state.
        if (!restarting)
            metaState = 0;

        predictionEnabled = false;
        completionOn = false;
        completions = null;

        // Only the class bits decide the branch here; the variation and flag bits are tested
        // inside the text case.
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {

            case InputType.TYPE_CLASS_TEXT:
                if (inputLanguage == 0) {
                    currentKeyboard = arabicKeyboard;
                    languageTag = "ar-AE";
                } else {
                    languageTag = "en-US";
                    currentKeyboard = englishKeyboard;
                }
                // activating the predicitonEnabled
                loadPredictionSetting();

                int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;

                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    predictionEnabled = false;
                }

                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    predictionEnabled = false;
                }

                // The app supplies its own completions here. completionOn then gates
                // onDisplayCompletions, pickSuggestion's completion path and refreshSuggestions.
                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    predictionEnabled = false;
                    // Completions are shown only in fullscreen mode; otherwise completionOn stays
                    // false and the field simply gets no prediction.
                    completionOn = isFullscreenMode();

                }
                updateShiftState(attribute);

                break;

            // Number Input type
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
            case InputType.TYPE_CLASS_PHONE:
                // The layout shown still follows the language through setDefaultKeyboard; this
                // value only decides whose enter key is relabelled below.
                currentKeyboard = englishSymbolsKeyboard;
                break;

            default:
                if (inputLanguage == 0) {
                    currentKeyboard = arabicKeyboard;
                    languageTag = "ar-AE";
                } else {
                    languageTag = "en-US";
                    currentKeyboard = englishKeyboard;
                }
                updateShiftState(attribute);
                break;
        }

        Resources r = getResources();

        int imeOptions = attribute.imeOptions;
        Keyboard.Key enterKey = currentKeyboard.enterKey;
        if (enterKey != null) {
            // Including IME_FLAG_NO_ENTER_ACTION in the mask makes a field with that flag miss
            // every case and keep its enter key. Example: IME_ACTION_SEARCH alone matches SEARCH
            // and gets the search icon; with the flag, the value gains bit 0x40000000 and falls to
            // default.
            switch (imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                case EditorInfo.IME_ACTION_GO:
                    // Both the icon and its preview are cleared so that the label is drawn
                    // instead.
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = r.getText(R.string.label_go_key);
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                    break;
                case EditorInfo.IME_ACTION_SEARCH:
                    enterKey.icon = r.getDrawable(R.drawable.ic_search);
                    enterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = r.getText(R.string.label_send_key);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Empties the buffer without committing it, hides the strip, resets currentKeyboard to Arabic
     * and closes the view's popups.
     */
    @Override
    public void onFinishInput() {
        super.onFinishInput();
        composing.setLength(0);
        refreshSuggestions();
        setCandidatesViewShown(false);
        currentKeyboard = arabicKeyboard;
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    /**
     * Releases the recognizer created with the strip.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speechRecognizer != null) speechRecognizer.destroy();

    }

    /**
     * The pending word is committed before the base class handles the new configuration, so the
     * typed text reaches the editor; the background is applied again afterwards with the new
     * resources.
     */
    @Override
    public void onConfigurationChanged(Configuration conf) {
        InputConnection ic = getCurrentInputConnection();
        if (composing.length() > 0 && ic != null) {
            ic.commitText(composing, 1);
        }

        super.onConfigurationChanged(conf);
        applyBackground();
    }

    /**
     * Sets the keyboard background from themeImages for the stored theme; a drawable too large to
     * load leaves the current background, because OutOfMemoryError is caught.
     */
    public final void applyBackground() {
        String imageUriPath = prefs.getString("IMAGE_URI_PATH", "");
        theme = prefs.getInt("theme",
                0);
        try {
            // getDrawable also accepts the colour resource ids stored in themeImages and returns a
            // colour drawable for them.
            Drawable image = getResources().getDrawable(themeImages[theme]);
            keyboardView.setBackgroundDrawable(image);

        } catch (OutOfMemoryError error) {

        }
    }

    /**
     * Runs each time the view is shown for a field: applies the background again, rereads the
     * language, shows that language's letters and closes any popups left from the previous field.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);

        String picturePath = picturePrefs.getString("picturePath", "0");
        applyBackground();

        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);
        setDefaultKeyboard();
        keyboardView.closing();
    }

    /**
     * Sets both the layout shown and the recognition language: 0 gives Arabic letters and "ar-AE",
     * any other value English letters and "en-US".
     */
    public final void setDefaultKeyboard() {
        if (inputLanguage == 0) {
            keyboardView.setKeyboard(arabicKeyboard);
            languageTag = "ar-AE";
        } else {
            languageTag = "en-US";
            keyboardView.setKeyboard(englishKeyboard);
        }
    }

    /**
     * Shows app-supplied completions in the strip only when completionOn is set and ignores them
     * otherwise; a null array clears the strip, and null entries are skipped.
     */
    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        if (completionOn) {
            this.completions = completions;
            if (completions == null) {
                setSuggestions(null, null, false, false);
                return;
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i < completions.length; i++) {
                CompletionInfo ci = completions[i];
                if (ci != null) list.add(ci.getText().toString());
            }
            setSuggestions(list, null, true, true);
        }
    }

    /**
     * Handles a tap on strip entry index: in completion mode the app's CompletionInfo is
     * committed, otherwise the suggestion replaces the composing word and a space follows it. A
     * completion index out of range falls through to the word path.
     */
    public void pickSuggestion(int index) {
        if (completionOn && completions != null && index >= 0 && index < completions.length) {
            CompletionInfo ci = completions[index];
            System.out.println("ci ->->->> " + ci);
            getCurrentInputConnection().commitCompletion(ci);
            if (candidateView != null) {
                candidateView.clear();
            }
            updateShiftState(getCurrentInputEditorInfo());
        } else if (composing.length() > 0) {
            System.out.println("index " + index);
            // The flag makes commitComposing append a space, ready for the next word;
            // commitComposing clears it again.
            pendingAction = "ADD_SPACE";
            commitComposing(getCurrentInputConnection(), index);

        }
        else if (composing.length() == 0){
            System.out.println("index " + index);
            // With nothing composing, commitComposing returns at once, so this branch only clears
            // pendingAction.
            pendingAction = "";
            commitComposing(getCurrentInputConnection(), index);

        }
    }

    /**
     * With completions active, a right swipe commits the first one; otherwise it does nothing.
     */
    @Override
    public void swipeRight() {
        if (completionOn) {
            pickSuggestion(0);
        }
    }

    @Override
    public void swipeUp() {

    }

    /**
     * Outside fullscreen, the content inset is moved up to the visible inset, so the app lays out
     * its window above the whole visible input area, candidate strip included.
     */
    @Override
    public void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every preference change reloads all settings and rebuilds the layouts, whatever the key;
        // prediction only on its own key, so the language keys keep onStartInput's field rules.
        loadPreferences(sharedPreferences);
        // These two flags are read on each key press, so a change takes effect without rebuilding
        // the view.
        keyPreviewOn = prefs.getBoolean("prefKeyPreview", true);
        autoComplete = prefs.getBoolean("prefAutoComplate", false);
        if ("prefPrediction".equals(key)) loadPredictionSetting();
        loadKeyboards();
        // Show one of the rebuilt layouts: the key handlers compare the shown one against them.
        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);
        setDefaultKeyboard();

    }

    /**
     * Dispatches a key from the soft keyboard or from onKeyDown: separators end the current word,
     * negative codes switch layouts, languages and panels, and every other code is typed through
     * handleCharacter.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        // Separators are checked before any function code, so a code listed in wordSeparators
        // never reaches the branches below.
        if (wordSeparators.contains(String.valueOf((char) primaryCode))) {

            // special separators pass through to handleCharacter.
            if (specialSeparators.contains(String.valueOf((char) primaryCode))) {
                handleCharacter(primaryCode);
            }

            // retrieve the regular separators that comes as primarycode
            else {
                // Handle separator
                commitComposing(getCurrentInputConnection(), 0);

                // By now the pending word, or its first suggestion, is committed, so the separator
                // follows it. Code 10 goes out as an Enter key event, so the app can run its own
                // action instead of receiving a newline.
                switch (primaryCode) {

                    case 10:
                        sendKeyPress(KeyEvent.KEYCODE_ENTER);
                        break;

                    default:
                        // Handle Numbers on Hardware Keyboards
                        if (primaryCode >= 0x30 && primaryCode <= 0x39) {
                            // Example: '7' is 0x37, so 0x37 - 0x30 + KEYCODE_0 gives KEYCODE_7,
                            // because KEYCODE_0 to KEYCODE_9 are consecutive.
                            sendKeyPress(primaryCode - 0x30 + KeyEvent.KEYCODE_0);

                        } else {
                            // Any other separator is committed as text right after the word.
                            getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);

                        }

                        break;
                }

                // update shift state after each action.
                updateShiftState(getCurrentInputEditorInfo());
            }

        } else if (primaryCode == Keyboard.KEYCODE_DELETE)
            handleBackspace();
        else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            // Shift moves English letters to the caps layout and English symbols to their second
            // page, and does nothing on any other layout; clearing shiftOn makes the next capital
            // letter return to plain letters.
            if (keyboardView != null) {
                LayoutKeyboard currentKeyboard = keyboardView.getKeyboard();
                if (currentKeyboard == englishKeyboard) {
                    keyboardView.setKeyboard(englishCapsKeyboard);
                    shiftOn = false;
                } else if (currentKeyboard == englishSymbolsKeyboard) {
                    keyboardView.setKeyboard(englishSymbols2Keyboard);
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // The pending word is committed before hiding, so it is not lost.
            commitComposing(getCurrentInputConnection(), 0);
            requestHideSelf(0);
            keyboardView.closing();
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {

            if (keyboardView != null) {
                Keyboard current = keyboardView.getKeyboard();
                // Toggles between Arabic letters and the first Arabic symbols page: either symbols
                // page returns to letters, and any other layout, English included, opens the
                // Arabic symbols.
                LayoutKeyboard next = (current == arabicSymbolsKeyboard || current == arabicSymbols2Keyboard) ? arabicKeyboard
                        : arabicSymbolsKeyboard;
                // clear the shift state when switching to the symbol panel
                if (next == arabicSymbolsKeyboard) {
                    next.setShifted(false);
                }

                keyboardView.setKeyboard(next);
            }
        }

        else if (primaryCode == -11) {
            // -11 locks the English shift layout, and shiftOn true stops the one-shot return to
            // lower case in the final branch; -12 unlocks it.
            keyboardView.setKeyboard(englishShiftKeyboard);
            shiftOn = true;
        } else if (primaryCode == -12) {
            keyboardView.setKeyboard(englishKeyboard);
            shiftOn = false;
        } else if (primaryCode == -14) {
            if (keyboardView != null) {
                languageTag = "ar-AE";
                keyboardView.setKeyboard(arabicKeyboard);
                // The commit triggers onSharedPreferenceChanged, which rebuilds every layout and
                // shows the new arabicKeyboard for the saved value.
                prefsEditor = prefs.edit();
                prefsEditor.putInt("INPUT_LANGUAGE", 0);
                prefsEditor.commit();
            }
        } else if (primaryCode == -15) {
            if (keyboardView != null) {
                languageTag = "en-US";
                keyboardView.setKeyboard(englishKeyboard);
                prefsEditor = prefs.edit();
                prefsEditor.putInt("INPUT_LANGUAGE", 1);
                prefsEditor.commit();
            }
        } else if (primaryCode == -100) {
            // -100 is the Arabic shift key: it toggles between letters and shifted letters,
            // setting or clearing the one-shot capsPending, and on the first symbols page it opens
            // the second page.
            if (keyboardView != null) {
                LayoutKeyboard currentKeyboard = keyboardView.getKeyboard();
                if (currentKeyboard == arabicKeyboard) {
                    keyboardView.setKeyboard(arabicShiftKeyboard);
                    capsPending = true;
                } else if (currentKeyboard == arabicShiftKeyboard) {
                    keyboardView.setKeyboard(arabicKeyboard);
                    capsPending = false;
                } else if (currentKeyboard == arabicSymbolsKeyboard) {
                    keyboardView.setKeyboard(arabicSymbols2Keyboard);
                }
            }
        } else if (primaryCode == -200) {
            if (keyboardView != null) {
                LayoutKeyboard currentKeyboard = keyboardView.getKeyboard();
                // -200 opens English symbols only from one of the three English letter layouts.
                if (currentKeyboard == englishKeyboard || currentKeyboard == englishCapsKeyboard
                        || currentKeyboard == englishShiftKeyboard) {

                    keyboardView.setKeyboard(englishSymbolsKeyboard);
                }

            }
        } else if (primaryCode == -16) {
            // Started from the service, so a new task is required.
            Intent dialogIntent = new Intent(this, KeyArabicSettings.class);
            dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dialogIntent);
        } else if (primaryCode == -17) {
            // no action for this key
        } else if (primaryCode == -321) {


            // The popup is sized again before it is shown, because the current layout may differ
            // in height from the one measured at creation.
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setHeight(keyboardView.getKeyboard().getHeight());
            // Anchored at the bottom, so the popup covers the keyboard from below with the
            // keyboard's height.
            popup.showAtLocation(popup.parentView, Gravity.BOTTOM, 0, 0);

            // The listeners are replaced on every show and are given this service.
            popup.clickListener = new PopupClickListener(this);
            popup.backspaceListener = new PopupBackspaceListener(this);
            popup.dismissListener = new PopupDismissListener(this);
        }

        else if (primaryCode == -111) {
            // The Alt layouts load the same resources as the main Arabic symbol pages but are
            // separate objects, so the identity checks for shift and mode change do not treat them
            // as those pages.
            keyboardView.setKeyboard(arabicSymbolsKeyboardAlt);
        }

        else if (primaryCode == -112) {
            keyboardView.setKeyboard(arabicSymbols2KeyboardAlt);
        }

        else if (primaryCode == -115) {
            keyboardView.setKeyboard(arabicKeyboard);
        }
        else if (primaryCode == -113) {
            keyboardView.setKeyboard(englishSymbolsKeyboard);
        }

        else {
            // A capital A–Z typed without the lock returns English to the lower case layout before
            // the letter is handled, which makes the caps layout one-shot; the range test covers
            // 'A' to 'Z' inclusive.
            if (primaryCode > ('A' - 1) && primaryCode < ('Z' + 1) && !shiftOn) {
                keyboardView.setKeyboard(englishKeyboard);
                shiftOn = false;
            }
            // The one-shot Arabic shift ends the same way, after one character.
            if (capsPending) {
                keyboardView.setKeyboard(arabicKeyboard);
                capsPending = false;
            }
            // The layout switches above run first, so the isShifted check in handleCharacter sees
            // the layout now shown.
            handleCharacter(primaryCode);
        }
    }


    /**
     * Commits text of several chars from one key after the pending word, inside one batch edit so
     * the editor applies both changes together. With newCursorPosition 0, the cursor ends up
     * before the inserted text.
     */
    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null)
            return;
        ic.beginBatchEdit();
        commitComposing(ic, 0);
        ic.commitText(text, 0);
        ic.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * A left swipe works like the delete key.
     */
    @Override
    public void swipeLeft() {
        handleBackspace();
    }

    // swipe down handler for all keyboards
    @Override
    public void swipeDown() {
        // Same steps as the cancel key in onKey.
        commitComposing(getCurrentInputConnection(), 0);
        requestHideSelf(0);
        keyboardView.closing();
    }

    /**
     * Acts only while arabicKeyboard is the layout shown: the editor's cursor caps mode for this
     * input type sets shiftOn and the view's shift, and other layouts keep the shift their key
     * handlers set.
     */
    public final void updateShiftState(EditorInfo attribute) {
        if (attribute != null && keyboardView != null && arabicKeyboard == keyboardView.getKeyboard()) {
            int caps = 0;
            EditorInfo ei = getCurrentInputEditorInfo();
            // A field of TYPE_NULL gets caps mode 0, which leaves shift off.
            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                caps = getCurrentInputConnection().getCursorCapsMode(attribute.inputType);
            }
            shiftOn = caps != 0;
            keyboardView.setShifted(shiftOn);
        }
    }

    /**
     * Meta state is tracked only while prediction handles hardware keys in onKeyDown.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (predictionEnabled) {
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Handles hardware keys: Back first closes the view's own popups, Delete edits the composing
     * word, Enter goes to the app untouched, and with prediction on every other key becomes a
     * character that is passed to onKey.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                    // A true result means the view used Back itself, so the keyboard stays open.
                    if (keyboardView.handleBack()) {
                        return true;
                    }
                }
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_DEL:
                // Delete comes to our backspace only while a word is composing; otherwise the app
                // handles it.
                if (composing.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_ENTER:
                // Returning false leaves Enter unconsumed, so the app receives the hardware key
                // directly.
                return false;

            case KeyEvent.KEYCODE_SPACE:
                // ALT + space types a fixed sequence of keys
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        // The Alt state is cleared first, so the keys sent next arrive without it.
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyPress(KeyEvent.KEYCODE_A);
                        sendKeyPress(KeyEvent.KEYCODE_N);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        sendKeyPress(KeyEvent.KEYCODE_R);
                        sendKeyPress(KeyEvent.KEYCODE_O);
                        sendKeyPress(KeyEvent.KEYCODE_I);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                // A plain space falls through to the prediction path below.
                break;
        }

        if (predictionEnabled) {
            metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);
            // getUnicodeChar with the tracked meta state gives the char this key produces, or 0
            // for keys without one, which are left to the base class.
            int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState));
            metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
            InputConnection ic = getCurrentInputConnection();
            if (c == 0 || ic == null) {
                return super.onKeyDown(keyCode, event);
            }
            // A dead key reports its accent with the COMBINING_ACCENT flag set; the mask keeps
            // just the accent char.
            if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
            }
            // If the last composing char and this key combine through getDeadChar, that pair is
            // replaced by the composed char.
            if (composing.length() > 0) {
                char accent = composing.charAt(composing.length() - 1);
                int composed = KeyEvent.getDeadChar(accent, c);

                if (composed != 0) {
                    c = composed;
                    composing.setLength(composing.length() - 1);
                }
            }

            // With prediction on, the key is consumed here and typed through the same path as a
            // soft key.
            onKey(c, null);

            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }


    }

    /**
     * Keeps the platform preview off for function keys, enter (10) and space (32), and turns it on
     * for other keys only when key preview is enabled; onRelease turns it off again, so each press
     * decides anew.
     */
    @Override
    public void onPress(int primaryCode) {
        // For all other keys, if preview is to be shown
        // disable the default preview action
        if (primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == Keyboard.KEYCODE_MODE_CHANGE
                || primaryCode == -11 || primaryCode == -12 || primaryCode == -14 || primaryCode == -17
                || primaryCode == -15 || primaryCode == 10
                || primaryCode == 32 || primaryCode == -100
                || primaryCode == -200 || primaryCode == -16) {
            keyboardView.setPreviewEnabled(false);
        } else {
            try {

                if (keyPreviewOn)
                    keyboardView.setPreviewEnabled(true);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onRelease(int primaryCode) {
        // disable preview for all keys
        keyboardView.setPreviewEnabled(false);

    }

    /**
     * When the cursor or selection leaves the end of the composing region, the buffer is dropped
     * and the editor keeps the text as typed. Example: with the composing region at 4..7 and the
     * cursor at 7 the word is kept; a tap that moves the cursor to 2 ends composing.
     */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart,
                                  int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);

        if (composing.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            composing.setLength(0);
            refreshSuggestions();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    /**
     * Starts listening with the free-form model in languageTag's language; the results arrive at
     * the listener set through recognitionView in onCreateCandidatesView, which must have created
     * speechRecognizer first.
     */
    public final void startVoiceRecognition() {

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                languageTag);
        speechRecognizer.startListening(intent);
    }
}
