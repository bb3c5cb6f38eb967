// Stand-in for the Facebook Audience Network SDK's Ad: a load reports to the listener in its LoadConfig.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {
    default LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /** Answers on the main looper, as the network would: a blank ad on a fill, else the no-fill error. */
    default void loadAd(LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || config.listener == null) return;
            if (LoadConfig.fill) config.listener.onAdLoaded(this);
            else config.listener.onError(this, new AdError(1001, "No Fill"));
        });
    }

    /** The load's listener; build() ends the builder. */
    class LoadConfig {
        /** Set only by a test: loads then fill with a blank ad instead of failing with no fill. */
        public static boolean fill;
        public AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
