// Stand-in for kotlinx.coroutines' internal ArrayQueue (shrunk name vd): a ring buffer, head a, tail b, slots c.
package ads.render;

public class vd {
    public int a;
    public int b;
    /** Slots; the length is always a power of two. */
    public Object[] c = new Object[16];

    /** Called when the tail has met the head: doubles the slots, keeping the order from the head. */
    public void a() {
        int size = c.length;
        Object[] grown = new Object[size << 1];
        System.arraycopy(c, a, grown, 0, size - a);
        System.arraycopy(c, 0, grown, size - a, a);
        c = grown;
        a = 0;
        b = size;
    }
}
