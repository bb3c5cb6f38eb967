// Stand-in for the ads SDK's initialization status under another name; o3.b_2 implements it.
package adinit;

import java.util.Map;

public interface InitStatus {
    Map<String, AdapterState> getAdapterStatuses();
}
