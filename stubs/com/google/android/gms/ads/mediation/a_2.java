// Stand-in for the Google Mobile Ads SDK's MediationAdConfiguration (short name); no adapter reads it here.
package com.google.android.gms.ads.mediation;

public class a_2 {
    public a_2(Object... values) {
    }
}
