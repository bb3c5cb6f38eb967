// Stand-in for the emojicon library's emoji popup (EmojiconsPopup): a grid of faces over the keyboard.
package popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import github.ankushsachdeva.emojicon.EmojiconTextView;

/**
 * Shows the 32 faces of the emoji keys (U+1F600 to U+1F61F) in EmojiconTextView cells, then a close
 * cell and a backspace cell. The listener fields are read when a cell is tapped, so they may be set
 * after the popup is shown.
 */
public class KeyPreviewPopup extends PopupWindow {

    public interface OnEmojiClickListener {
        void onEmojiClick(String emoji);
    }

    public interface OnBackspaceListener {
        void onBackspace(View v);
    }

    public final View parentView;
    public OnEmojiClickListener clickListener;
    public OnBackspaceListener backspaceListener;
    public PopupWindow.OnDismissListener dismissListener;

    public KeyPreviewPopup(View parentView, Context context) {
        super(context);
        this.parentView = parentView;
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setBackgroundColor(Color.DKGRAY);
        LinearLayout row = null;
        // One page of 32 faces plus close and backspace, unlike the library's popup, which pages
        // through emoji categories and recents.
        for (int i = 0; i < 34; i++) {
            if (i % 8 == 0) {
                row = new LinearLayout(context);
                grid.addView(row, new LinearLayout.LayoutParams(-1, 0, 1));
            }
            final String face = i < 32 ? new String(Character.toChars(0x1F600 + i)) : null;
            TextView cell = face != null ? new EmojiconTextView(context, null) : new TextView(context);
            cell.setTextSize(24);
            cell.setTextColor(Color.WHITE);
            cell.setGravity(Gravity.CENTER);
            if (face != null) {
                ((EmojiconTextView) cell).setEmojiconSize((int) cell.getTextSize());
            }
            cell.setText(face != null ? face : i == 32 ? "✕" : "⌫");
            final int index = i;
            cell.setOnClickListener(v -> {
                if (face != null) {
                    if (clickListener != null) clickListener.onEmojiClick(face);
                } else if (index == 32) {
                    dismiss();
                } else if (backspaceListener != null) {
                    backspaceListener.onBackspace(v);
                }
            });
            row.addView(cell, new LinearLayout.LayoutParams(0, -1, 1));
        }
        setContentView(grid);
        setOnDismissListener(() -> {
            if (dismissListener != null) dismissListener.onDismiss();
        });
    }
}
