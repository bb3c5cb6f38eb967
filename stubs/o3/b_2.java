// Stand-in for the Google Mobile Ads SDK's InitializationStatus (short name), read under its public name too.
package o3;

import java.util.HashMap;
import java.util.Map;

public class b_2 implements com.google.android.gms.ads.initialization.InitializationStatus {
    /** Adapter states by adapter class; empty, as no mediation adapter is installed. */
    public final Map<String, a_2> adapters = new HashMap<>();

    public Map<String, a_2> l() {
        return adapters;
    }

    public Map getAdapterStatusMap() {
        return adapters;
    }
}
