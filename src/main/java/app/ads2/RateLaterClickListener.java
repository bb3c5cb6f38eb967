/*
 * Handles a click for RateUsFragment. It reads the rated flag from the app_name preferences file
 * that RateClickListener writes, finishes the host ArabicKeyBoardActivity while that flag is still
 * unset, and dismisses the fragment in either case.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.nortetec.arabic.keyboard.KeyboardFolder.ArabicKeyBoardActivity;
import com.nortetec.arabic.keyboard.KeyboardFolder.RateUsFragment;
import com.nortetec.arabic.keyboard.R;

public final class RateLaterClickListener implements View.OnClickListener {
    public final RateUsFragment fragment;

    public RateLaterClickListener(RateUsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        RateUsFragment fragment = this.fragment;
                    ArabicKeyBoardActivity parentActivity = (ArabicKeyBoardActivity) fragment.listener;
                    SharedPreferences preferences = parentActivity.getSharedPreferences(parentActivity.getString(R.string.app_name), Context.MODE_PRIVATE);
                    // Nothing is written here, so the flag stays false until RateClickListener
                    // sets it.
                    if (!preferences.getBoolean("rated", false)) {
                        parentActivity.finish();
                    }
                    fragment.dismissFragment();
    }
}
