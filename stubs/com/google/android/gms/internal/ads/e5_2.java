// Stand-in for the ads SDK's internal renderer-option key (short name), the keys of the wiring's option maps.
package com.google.android.gms.internal.ads;

public enum e5_2 {
    SIGNALS,
    RENDERER
}
