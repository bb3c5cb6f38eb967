// Stand-in for a Dagger provider of the ads SDK's internal wiring (short name): a binding built from its sources.
package y3;

public class o_2 extends ads.render.zt1 {
    public o_2(Object... in) {
        super(in);
    }
}
