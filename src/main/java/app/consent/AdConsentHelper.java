/*
 * Stores the activity given at construction in a public final field and does nothing else with it.
 */
package app.consent;

import android.app.Activity;

/**
 * The screens' ad consent step. No consent form applies without an ad server, so it only keeps the
 * activity it serves.
 */
public class AdConsentHelper {
    public final Activity activity;

    public AdConsentHelper(Activity activity) {
        this.activity = activity;
    }
}
