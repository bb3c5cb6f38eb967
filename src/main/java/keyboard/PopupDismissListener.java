/*
 * Holds the service and, on dismissal, invalidates every key of its keyboardView so the whole grid
 * is redrawn. keyboardView has to be set by the time the popup closes.
 */
package keyboard;

import android.widget.PopupWindow;

import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard;

/** The emoji popup closed: the keys under it take input again, redrawn unpressed. */
public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ArabicMainKeyboard service;

    public PopupDismissListener(ArabicMainKeyboard service) {
        this.service = service;
    }

    @Override
    public void onDismiss() {
        service.keyboardView.invalidateAllKeys();
    }
}
