/*
 * Types key codes into a real EditText through the app's ArabicMainKeyboard input method and
 * prints the field's text. newField() gives a focused field in a focused activity, and bind()
 * connects the service to it as the system's binding does. run() then sends each code to onKey and
 * runs the main looper after each one, before reading the text back.
 */
package com.nortetec.arabic.keyboard;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.IBinder;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Start command for the keyboard: the input method created and bound to a text field as the
 * system binds it, then the key codes of -Dkeys (comma separated) typed, then the field printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartKeyboard {

    /** A few Arabic letters (alif, lam, ain, ra, ba, ya, ta marbuta) and a space. */
    static final String DEFAULT_KEYS = "1575,1604,1593,1585,1576,1610,1577,32";

    @Test
    public void run() throws Exception {
        EditText field = newField();
        ArabicMainKeyboard keyboard = bind(field, new EditorInfo());
        // Codes come from the keys system property, split on commas and trimmed; e.g.
        // -Dkeys=1575,32 types alif and then a space. An entry that is not a whole number stops
        // the run with a NumberFormatException.
        for (String key : System.getProperty("keys", DEFAULT_KEYS).split(",")) {
            keyboard.onKey(Integer.parseInt(key.trim()), null);
            // Running the looper after each key lets work the keyboard posts finish before the
            // next key arrives.
            ShadowLooper.idleMainLooper();
        }
        System.out.println("== Field text: \"" + field.getText() + "\"");
    }

    static EditText newField() {
        // The host window is given focus so the field's focus request takes effect there.
        Activity host = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText field = new EditText(host);
        host.setContentView(field);
        field.requestFocus();
        return field;
    }

    /** Creates the service and starts input on the field the way the system's binding does. */
    static ArabicMainKeyboard bind(EditText field, EditorInfo info) throws Exception {
        ArabicMainKeyboard keyboard = Robolectric.setupService(ArabicMainKeyboard.class);
        InputConnection connection = field.onCreateInputConnection(info);
        // The system gives the input method's window a token before input starts.
        Field window = InputMethodService.class.getDeclaredField("mWindow");
        window.setAccessible(true);
        Object dialog = window.get(keyboard);
        Method setToken = dialog.getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(dialog, new Binder());
        Method startInput = InputMethodService.class.getDeclaredMethod("doStartInput",
                InputConnection.class, EditorInfo.class, boolean.class);
        startInput.setAccessible(true);
        // The false argument is doStartInput's restarting flag, which makes this a first start
        // rather than a restart.
        startInput.invoke(keyboard, connection, info, false);
        // Showing the window creates the input and candidates views and starts the input view.
        keyboard.showWindow(true);
        return keyboard;
    }
}
