// Stand-in for material's BottomSheetDialogFragment: a dialog fragment whose dialog sits at the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.fragment.app.l_2;

public class BottomSheetDialogFragment extends l_2 {
    @Override
    protected Dialog newDialog(Context context) {
        // A plain bottom dialog here; material's dialog can also be swiped away.
        Dialog dialog = super.newDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
