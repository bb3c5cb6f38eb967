/*
 * Narrows getKeyboard's return type with a cast, so callers reach LayoutKeyboard members such as
 * enterKey without casting. A plain Keyboard set on this view would make the call throw
 * ClassCastException.
 */
package com.nortetec.arabic.keyboard.KeyboardMainFolder;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import keyboard.LayoutKeyboard;

/**
 * The key grid every key_layoutNN inflates; it only ever shows LayoutKeyboards.
 */
public class ArabicKeyboardView extends KeyboardView {

    public ArabicKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutKeyboard getKeyboard() {
        return (LayoutKeyboard) super.getKeyboard();
    }
}
