// Stand-in for the Facebook Audience Network SDK's NativeAdBase: a native ad's text assets, blank as no server fills them.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAdBase implements Ad {
    public final String placementId;
    public String advertiserName = "", adBodyText = "", adSocialContext = "", adCallToAction = "", sponsoredTranslation = "";
    /** The views registered for clicks. */
    public final List<View> views = new ArrayList<>();

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    public boolean hasCallToAction() {
        return !adCallToAction.isEmpty();
    }

    public void unregisterView() {
        views.clear();
    }
}
