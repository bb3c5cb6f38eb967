/*
 * Waits on the IntentService worker thread until the system's enabled input method list contains
 * an entry from this app's package, then opens the SelectKeyboard screen. The inner loop
 * re-queries InputMethodManager with no delay between passes, and the outer loop runs only once
 * because of the return after the launch.
 */
package com.nortetec.arabic.keyboard.service;

import android.app.IntentService;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.nortetec.arabic.keyboard.KeyboardFolder.SelectKeyboard;

import java.util.List;

public class MyIntentService extends IntentService {
    public MyIntentService() {
        super("MyService");

    }

    @Override
    public void onHandleIntent(Intent intent) {
        String packageName = getPackageName();

        Boolean enabled = null;
        while (true) {

            // Poll until one of this package's input methods has been enabled
            while (enabled == null) {

                List<InputMethodInfo> keyboards = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).getEnabledInputMethodList();
                for (InputMethodInfo keyboard : keyboards) {
                    if (keyboard.getPackageName().equals(packageName)) {
                        enabled = true;
                    }

                }
            }
            Intent selectKeyboardIntent = new Intent(this, SelectKeyboard.class);
            // NEW_TASK is needed because the activity is started from a Service context rather
            // than an Activity; CLEAR_TOP drops any activities above an existing SelectKeyboard.
            selectKeyboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(selectKeyboardIntent);
            // Ends the handler, so the surrounding while (true) never repeats.
            return;
        }
    }
}
