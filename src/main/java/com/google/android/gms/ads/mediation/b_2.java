/*
 * Interface with two methods: f maps a loaded MediationAdT to a MediationAdCallbackT, and h takes
 * a j3.a_2 error.
 */
package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
   MediationAdCallbackT f(MediationAdT loadedAd);

   void h(j3.a_2 adError);
}
