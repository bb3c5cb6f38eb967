// Stand-in for the Google Mobile Ads SDK's app-open load listener (short name): a the callback, b the ad unit.
package ads.render;

public class ri {
    public final t3.b_2 a;
    public final String b;

    public ri(t3.b_2 callback, String adUnitId) {
        a = callback;
        b = adUnitId;
    }
}
