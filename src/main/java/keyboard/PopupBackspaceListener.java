/*
 * Forwards every backspace press in the popup to the service's handleBackspace, so deletion works
 * the same from both places. The View argument is not used.
 */
package keyboard;

import android.view.View;

import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard;

import popup.KeyPreviewPopup;

/** The emoji popup's backspace cell: deletes like the keyboard's delete key. */
public class PopupBackspaceListener implements KeyPreviewPopup.OnBackspaceListener {

    public final ArabicMainKeyboard service;

    public PopupBackspaceListener(ArabicMainKeyboard service) {
        this.service = service;
    }

    @Override
    public void onBackspace(View v) {
        service.handleBackspace();
    }
}
