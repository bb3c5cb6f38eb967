// Stand-in for Dagger's Provider in the ads SDK's internal wiring (shrunk name): one binding, built from its sources.
package ads.render;

public class zt1 {
    /** What the binding is built from, in the order the wiring passes it. */
    public final Object[] in;

    public zt1(Object... in) {
        this.in = in;
    }

    /** No ad server here: a plain binding makes nothing; instance and cached bindings override this. */
    public Object get() {
        return null;
    }

    public final Object b() {
        return get();
    }
}
