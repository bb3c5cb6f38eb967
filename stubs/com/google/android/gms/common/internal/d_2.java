// Stand-in for Google Play services' Preconditions (short name).
package com.google.android.gms.common.internal;

import android.os.Looper;

import java.util.Objects;

public class d_2 {
    public static void f(Object value, String message) {
        Objects.requireNonNull(value, message);
    }

    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
