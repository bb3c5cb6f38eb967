// Stand-in for the support library's FragmentActivity, which Glide 3.7.0 names and tests for; the app's activities are not one.
package android.support.v4.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, so it has no support fragment manager, unlike the library's class.
 */
public class FragmentActivity extends Activity {
}
