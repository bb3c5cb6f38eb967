// Stand-in for an ads SDK wiring type (short name) that AdsComponent and RenderModule only take as a parameter.
package com.google.android.gms.internal.ads;

public class h0_2 {
}
