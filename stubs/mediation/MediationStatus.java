// Stand-in for the ads SDK's initialization status under another name; o3.b_2 implements it.
package mediation;

import java.util.Map;

public interface MediationStatus {
    Map<String, AdapterStatus> getAdapterStatuses();
}
