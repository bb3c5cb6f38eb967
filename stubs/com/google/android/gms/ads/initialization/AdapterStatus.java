// Stand-in for the Google Mobile Ads SDK's AdapterStatus; o3.a_2 under its public name.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus extends o3.a_2 {
    default String getDescription() {
        return a();
    }

    default int getLatency() {
        return b();
    }
}
