package listener;

import android.view.inputmethod.InputConnection;

import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard;

import popup.KeyPreviewPopup;

/** A face tapped in the emoji popup is committed to the field after the typed word, like the emoji keys. */
public class PopupClickListener implements KeyPreviewPopup.OnEmojiClickListener {

    public final ArabicMainKeyboard service;

    public PopupClickListener(ArabicMainKeyboard service) {
        this.service = service;
    }

    @Override
    public void onEmojiClick(String emoji) {
        InputConnection ic = service.getCurrentInputConnection();
        // The word being typed is flushed first, as handleCharacter does before an emoji key's face.
        service.flushComposing(ic);
        ic.commitText(emoji, 1);
    }
}
