// Stand-in for the Google Mobile Ads SDK's request builder data (short name): d the test device ids.
package q3;

import java.util.HashSet;

public class b2_2 {
    public final HashSet<String> d = new HashSet<>();
}
