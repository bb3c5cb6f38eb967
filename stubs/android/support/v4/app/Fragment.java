// Stand-in for the support library's Fragment, which Glide 3.7.0's API names; the app has none of these.
package android.support.v4.app;

/**
 * Empty, with no lifecycle or view, unlike the support library's Fragment.
 */
public class Fragment {
}
