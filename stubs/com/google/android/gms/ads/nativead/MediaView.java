// Stand-in for the Google Mobile Ads SDK's native MediaView: shows the ad's media (none for a blank ad).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public ImageView.ScaleType scaleType;
    public q3.o2_2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setMediaContent(q3.o2_2 mediaContent) {
        // Only stores the content. Nothing is shown, unlike the SDK's view.
        this.mediaContent = mediaContent;
    }
}
