package listener;

import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard;

import popup.KeyPreviewPopup;

/** A face tapped in the emoji popup is committed to the field, like the emoji keys. */
public class PopupClickListener implements KeyPreviewPopup.OnEmojiClickListener {

    public final ArabicMainKeyboard service;

    public PopupClickListener(ArabicMainKeyboard service) {
        this.service = service;
    }

    @Override
    public void onEmojiClick(String emoji) {
        service.getCurrentInputConnection().commitText(emoji, 1);
    }
}
