// Stand-in for the Google Mobile Ads SDK's built request (short name): d the test device ids.
package q3;

import java.util.HashSet;
import java.util.Set;

public class c2_2 {
    public final Set<String> d;

    public c2_2(b2_2 builder) {
        d = new HashSet<>(builder.d);
    }
}
