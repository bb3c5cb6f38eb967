// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener; hands o3.c_2's call on.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener extends o3.c_2 {
    void onInitializationComplete(InitializationStatus status);

    default void a(o3.b_2 status) {
        onInitializationComplete(status);
    }
}
