// Stand-in for the emojicon library's keyboard-size watcher: keeps the emoji popup as tall as the keyboard.
package popup;

import android.view.ViewTreeObserver;

public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyPreviewPopup popup;

    public PopupLayoutListener(KeyPreviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        // Uses the parent's height, not the keyboard height the library measures.
        int height = popup.parentView.getHeight();
        if (height > 0 && height != popup.getHeight()) {
            popup.setHeight(height);
            if (popup.isShowing()) {
                popup.update(-1, height);
            }
        }
    }
}
