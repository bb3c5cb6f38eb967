// Stand-in for the Google Mobile Ads SDK's InitializationStatus; o3.b_2 implements it.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
