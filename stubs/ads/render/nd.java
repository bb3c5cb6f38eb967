// Stand-in for Kotlin's null checks (short name); hands on to kotlin.jvm.internal.Intrinsics.
package ads.render;

import kotlin.jvm.internal.Intrinsics;

public class nd {
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
