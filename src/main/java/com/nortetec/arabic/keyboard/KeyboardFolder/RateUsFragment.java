/*
 * Builds the rate-us bottom sheet. It inflates the layout, finds each required child view in a
 * fixed order and wraps them in an AdBinding, and throws a NullPointerException naming the first
 * view it cannot find. It then reads a "rated" flag from private preferences named after the
 * app_name string. When that flag is set, the sheet is reworded into a yes/no exit prompt with the
 * rating, store and review sections hidden, and Mobile Ads is initialized. The OK button, the
 * cancel button and the rating bar get listener objects that are each handed this fragment, and
 * the public fields and helper methods are reachable through that fragment.
 */
package com.nortetec.arabic.keyboard.KeyboardFolder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.whinc.widget.ratingbar.RatingBar;

import ads.render.AdBinding;
import helpers.ViewLookup;
import app.ads2.AdInitListener;
import app.ads2.RateClickListener;
import app.ads2.RateLaterClickListener;
import app.ads2.RatingBarListener;

public final class RateUsFragment extends BottomSheetDialogFragment {
    /**
     * Set by the one-argument constructor, or filled in from the host in onCreateView when the
     * no-argument constructor was used.
     */
    public RateUsFragment.RateUsListener listener;
    public int ratingValue;
    /**
     * Assigned in onCreateView, so it is null until the view has been created.
     */
    public SharedPreferences prefs;
    /**
     * Holds the looked-up views once onCreateView has found all of them; null before that.
     */
    public AdBinding binding;

    public RateUsFragment(RateUsListener listener) {
        this.listener = listener;
    }

    /** For the fragment manager, which recreates the sheet with no arguments; the host is then the listener. */
    public RateUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A listener passed to the constructor is kept; otherwise the host must implement
        // RateUsListener, or this cast throws ClassCastException.
        if (listener == null) listener = (RateUsListener) getHostActivity();
        LayoutInflater layoutInflater = S;
        // Inflated with no parent and not attached, so the returned view is used as the sheet's
        // content as it is.
        View view = (layoutInflater == null ? X(null) : layoutInflater)
                .inflate(com.nortetec.arabic.keyboard.R.layout.bottom_sheet_rate_us, null, false);

        // Id of the last looked-up view, reported when that view is missing
        int missingId = com.nortetec.arabic.keyboard.R.id.ads;
        // Each lookup first records its id in missingId, so a null result falls through the nested
        // checks to the throw with that id. For example, a layout without okBtn fails only after
        // ads, cancelBtn and fbNative were found, and reports okBtn.
        ScrollView scrollView = (ScrollView) ViewLookup.findChildById(view, com.nortetec.arabic.keyboard.R.id.ads);

        if (scrollView != null) {
            // The layout's root must be a ConstraintLayout or this cast throws; it is passed to
            // AdBinding twice, once as the root and once as a second view.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = com.nortetec.arabic.keyboard.R.id.cancelBtn;
            MaterialButton cancelButton = (MaterialButton) ViewLookup.findChildById(view, com.nortetec.arabic.keyboard.R.id.cancelBtn);
            if (cancelButton != null) {
                missingId = com.nortetec.arabic.keyboard.R.id.fbNative;
                NativeAdLayout nativeAdLayout = (NativeAdLayout) ViewLookup.findChildById(view, com.nortetec.arabic.keyboard.R.id.fbNative);
                if (nativeAdLayout != null) {
                    missingId = com.nortetec.arabic.keyboard.R.id.okBtn;
                    MaterialButton okButton = (MaterialButton) ViewLookup.findChildById(view, com.nortetec.arabic.keyboard.R.id.okBtn);
                    if (okButton != null) {
                        missingId = com.nortetec.arabic.keyboard.R.id.ratingBar;
                        RatingBar ratingBar = (RatingBar) ViewLookup.findChildById(view, com.nortetec.arabic.keyboard.R.id.ratingBar);
                        if (ratingBar != null) {
                            missingId = com.nortetec.arabic.keyboard.R.id.ratingBarLl;
                            LinearLayout ratingBarLayout = (LinearLayout) ViewLookup.findChildById(view, com.nortetec.arabic.keyboard.R.id.ratingBarLl);
                            if (ratingBarLayout != null) {
                                missingId = com.nortetec.arabic.keyboard.R.id.storeLl;
                                LinearLayout storeLayout = (LinearLayout) ViewLookup.findChildById(view, com.nortetec.arabic.keyboard.R.id.storeLl);
                                if (storeLayout != null) {
                                    missingId = com.nortetec.arabic.keyboard.R.id.titleTxt;
                                    TextView titleTextView = (TextView) ViewLookup.findChildById(view, com.nortetec.arabic.keyboard.R.id.titleTxt);
                                    if (titleTextView != null) {
                                        missingId = com.nortetec.arabic.keyboard.R.id.txtReview;
                                        TextInputLayout reviewTextInputLayout = (TextInputLayout) ViewLookup.findChildById(view, com.nortetec.arabic.keyboard.R.id.txtReview);
                                        if (reviewTextInputLayout != null) {
                                            this.binding = new AdBinding(
                                                    rootLayout, scrollView,
                                                    rootLayout, cancelButton,
                                                    nativeAdLayout, okButton, ratingBar, ratingBarLayout,
                                                    storeLayout, titleTextView, reviewTextInputLayout
                                            );

                                            //Sharedprefs
                                            prefs = b0().getSharedPreferences(z().getString(com.nortetec.arabic.keyboard.R.string.app_name), Context.MODE_PRIVATE);
                                            if (prefs != null) {
                                                prefs.edit();
                                            }

                                            // A missing key reads as false, so the sheet shows the
                                            // rating form until true is stored under "rated".
                                            boolean rated = prefs.getBoolean("rated",false);
                                            if (rated){
                                                // In the rated case the title and button texts are
                                                // swapped and the three rating-related sections are
                                                // hidden, which turns the sheet into an exit
                                                // confirmation.
                                                binding.titleTxt.setText(D(com.nortetec.arabic.keyboard.R.string.do_you_want_to_exit_app));
                                                binding.okBtn.setText(D(com.nortetec.arabic.keyboard.R.string.yes));
                                                binding.cancelBtn.setText(D(com.nortetec.arabic.keyboard.R.string.no));
                                                binding.ratingBarLl.setVisibility(View.GONE);
                                                binding.storeLl.setVisibility(View.GONE);
                                                binding.txtReview.setVisibility(View.GONE);
                                                // Ads are initialized only in this exit-prompt mode;
                                                // AdInitListener receives the fragment for its
                                                // callback.
                                                MobileAds.initialize(b0(), new AdInitListener(this));
                                            }

                                            // The same three listeners are attached in both modes,
                                            // so their handlers see whichever state the sheet was
                                            // set up in; each one receives this fragment.
                                            binding.okBtn.setOnClickListener(new RateClickListener(this));
                                            binding.cancelBtn.setOnClickListener(new RateLaterClickListener(this));
                                            binding.ratingBar.setOnRatingChangeListener(new RatingBarListener(this));
                                            // binding.root is the inflated view itself.
                                            return binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the recorded id into a
        // package:id/name string for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * It has no methods, so it only marks which objects may act as the sheet's listener.
     */
    public interface RateUsListener {
    }

    public Activity getHostActivity() {
        return i();
    }

    public Context getHostContext() {
        return b0();
    }

    // Starts the intent from the host activity, if the sheet still has one.
    public void startSafely(Intent intent) {
        // When there is no host, the intent is dropped without an error.
        Activity activity = getHostActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public void dismissFragment() {
        dismiss();
    }

    // Method to send feedback email
    public final void sendFeedbackEmail() {
        // Builds a plain-text send intent whose recipient is fixed and whose subject and body come
        // from string resources, then starts it through a chooser.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");

        // Customize the email parameters
        String recipientEmail = "feedback@mail.example";
        String subject = z().getString(com.nortetec.arabic.keyboard.R.string.subject);
        String body = z().getString(com.nortetec.arabic.keyboard.R.string.message);

        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipientEmail});  // Recipient
        emailIntent.putExtra(Intent.EXTRA_CC,new String[]{""}); // CC
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);  // Subject
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);  // Email body
        // Restricts the intent to that one package, so only that app can receive it.
        emailIntent.setPackage("com.google.android.gm");

        // If no activity can be started, ActivityNotFoundException is caught and a short toast is
        // shown instead of a crash.
        try {
            // Start the activity to send email
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(b0(), "No email found", Toast.LENGTH_SHORT).show();
        }
    }
}
