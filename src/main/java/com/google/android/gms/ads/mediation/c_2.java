/*
 * Extends a_2 with one extra value. The constructor passes every other argument unchanged to the
 * a_2 constructor and keeps the j3.f_2 extras in f.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class c_2 extends a_2 {
   /**
    * Final and public, so it is assigned once per instance and callers read it directly.
    */
   public final j3.f_2 f;

   public c_2(
           Context context,
           String placementId,
           Bundle mediationServerParameters,
           Bundle customParameters,
           boolean isTesting,
           Location location,
           int childDirectedTreatment,
           int npaTreatment,
           String pubId,
           j3.f_2 mediationExtras,
           String adUrl) {
      super(
              context, placementId, mediationServerParameters, customParameters, isTesting, location, childDirectedTreatment, npaTreatment, pubId, adUrl);
      this.f = mediationExtras;
   }
}
