/*
 * Subclass of a_2 with no fields or methods of its own. Its constructor passes the context,
 * placement id, both bundles, testing flag, location, both treatment ints, publisher id and ad URL
 * to a_2 in that order.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.render.zo;

@ParametersAreNonnullByDefault
public class e_2 extends a_2 {
   public e_2(
           Context context,
           String placementId,
           Bundle mediationServerParameters,
           Bundle customParameters,
           boolean isTesting,
           Location location,
           int childDirectedTreatment,
           int npaTreatment,
           String pubId,
           String adUrl,
           zo versionInfo) {
      super(
              context, placementId, mediationServerParameters, customParameters, isTesting, location, childDirectedTreatment, npaTreatment, pubId, adUrl);
   }
}
