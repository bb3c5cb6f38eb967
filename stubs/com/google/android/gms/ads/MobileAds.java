// Stand-in for the Google Mobile Ads SDK's MobileAds: the SDK start, and the answers of the absent ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class MobileAds {
    /** Set only by a test: loads then fill with a blank ad instead of failing with no fill. */
    public static boolean fill;

    /** Reports completion on the main looper; no mediation adapters are installed. */
    public static void initialize(Context context, o3.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new o3.b_2()));
    }

    /** Answers a load on the main looper, as the network's answer would come. */
    public static void answer(Runnable filled, Consumer<j3.j_2> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) filled.run();
            else failed.accept(new j3.j_2(3, "No fill.", "com.google.android.gms.ads"));
        });
    }
}
