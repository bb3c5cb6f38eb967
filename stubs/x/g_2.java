// Stand-in for Dagger's map-capacity helper (short name): d(n) sizes a map for n entries without rehashing.
package x;

public class g_2 {
    public static int d(int expectedSize) {
        // Dagger's helper gives n / 0.75 + 1 and caps large sizes, so for 3 it gives 5 where this
        // gives 4.
        return expectedSize < 3 ? expectedSize + 1 : (int) Math.ceil(expectedSize / 0.75);
    }
}
