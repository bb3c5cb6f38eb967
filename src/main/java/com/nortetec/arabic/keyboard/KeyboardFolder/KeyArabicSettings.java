/*
 * Inflates every preference from key_settings onto the activity's own list. There is no custom
 * layout or listener here, so which options appear and which keys get written come entirely from
 * that XML.
 */
package com.nortetec.arabic.keyboard.KeyboardFolder;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.nortetec.arabic.keyboard.R;

/**
 * The keyboard's settings: vibrate, sound, prediction, key preview and auto-complete, kept in the
 * default shared preferences that the running keyboard listens to.
 */
public class KeyArabicSettings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.key_settings);
    }
}
