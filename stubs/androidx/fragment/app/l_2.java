// Stand-in for androidx's DialogFragment (shrunk name l_2): a fragment whose view shows in a Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

public class l_2 extends n_2 {
    /** Dismissed. */
    public boolean o0;
    /** Shown through its own show call. */
    public boolean p0;
    public Dialog dialog;

    @Override
    void attach(b0_2 manager, ViewGroup container) {
        super.attach(manager, null);
        dialog = newDialog(host);
        if (view != null) dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            o0 = true;
            manager.fragments.remove(this);
        });
        // The dialog shows as soon as the fragment is added. androidx shows a DialogFragment's
        // dialog in onStart.
        dialog.show();
    }

    protected Dialog newDialog(Context context) {
        return new Dialog(context);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
