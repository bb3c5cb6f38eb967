// Stand-in for the Facebook Audience Network SDK's NativeBannerAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView icon, List<View> clickable) {
        // Only stores the clickables. The icon stays unfilled, unlike the SDK.
        views.addAll(clickable);
    }
}
