// Stand-in for Dagger's map-capacity helper under its unshrunk name: same as x.g_2.d.
package collect;

public class MapCapacity {
    public static int forSize(int expectedSize) {
        return x.g_2.d(expectedSize);
    }
}
