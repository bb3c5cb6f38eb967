package app.ads2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.nortetec.arabic.keyboard.KeyboardFolder.ArabicKeyBoardActivity;
import com.nortetec.arabic.keyboard.KeyboardFolder.RateUsFragment;
import com.nortetec.arabic.keyboard.R;

public final class RateClickListener implements View.OnClickListener {
    public final RateUsFragment fragment;

    public RateClickListener(RateUsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        RateUsFragment fragment = this.fragment;
              // Ratings 1 to 3 send a feedback email, and 4 and 5 open the store listing. The
              // block below runs for every value and opens the listing for the ratings below 4.
              if (fragment.ratingValue == 1 || fragment.ratingValue == 2 || fragment.ratingValue == 3) {
                        fragment.sendFeedbackEmail();
                    }
                    else if(fragment.ratingValue == 4){
                        Intent rateIntent = null;
                        // An ActivityNotFoundException that escapes here is dropped, so the click
                        // still reaches the preference step below.
                        try {
                            rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.getHostContext().getPackageName()));
                            fragment.startSafely(rateIntent);

                        } catch (ActivityNotFoundException e) {
                            // no store app available, ignored
                        }

                    }
                    else if(fragment.ratingValue == 5){
                        Intent rateIntent = null;
                        try {
                            rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.getHostContext().getPackageName()));
                            fragment.startSafely(rateIntent);

                        } catch (ActivityNotFoundException e) {
                            // no store app available, ignored
                        }

                    }


                    // fragment.listener is cast to ArabicKeyBoardActivity, so a fragment whose
                    // listener is any other type throws ClassCastException here.
                    ArabicKeyBoardActivity parentActivity = (ArabicKeyBoardActivity) fragment.listener;
                    // The flag lives in a private preferences file named after the app_name
                    // string, the same file RateLaterClickListener reads.
                    SharedPreferences preferences = parentActivity.getSharedPreferences(parentActivity.getString(R.string.app_name), Context.MODE_PRIVATE);
                    if (preferences.getBoolean("rated", false)) {
                        parentActivity.finish();
                    } else {
                        try {
                            parentActivity.prefsEditor = preferences.edit();
                            parentActivity.prefsEditor.putBoolean("rated", true);
                            // commit() writes synchronously, so the flag is stored before the
                            // store intent starts.
                            parentActivity.prefsEditor.commit();
                            // Example: a ratingValue of 0 matches none of the branches above but
                            // still opens the listing here on a first rating.
                            if (fragment.ratingValue < 4) {
                                parentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + parentActivity.getPackageName())));
                            }
                        } catch (ActivityNotFoundException anfe2) {
                            anfe2.printStackTrace();
                        }
                    }
                    // Runs after finish() and after a caught exception as well, so the fragment is
                    // dismissed on each path.
                    fragment.dismissFragment();
    }
}
