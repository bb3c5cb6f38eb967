// Stand-in for the Google Mobile Ads SDK's native ad loader builder (short name): whom a load reports to.
package q3;

public class s2_2 {
    ads.render.rq nativeListener;
    g3_2 adListener;

    public void f1(ads.render.rq listener) {
        nativeListener = listener;
    }

    /** The options shape a real ad; a blank one has nothing they apply to. */
    public void Q0(ads.render.zo options) {
    }

    public void v0(g3_2 listener) {
        adListener = listener;
    }

    public r2_2 a() {
        return new r2_2(this);
    }
}
