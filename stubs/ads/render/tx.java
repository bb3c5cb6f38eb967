// Stand-in for the Google Mobile Ads SDK's NativeAd implementation (short name): a the loaded ad, c its icon.
package ads.render;

public class tx extends x3.b_2 {
    public final ar a;
    public final x3.b_2.a_2 c;
    public final q3.o2_2 media;
    public boolean destroyed;

    public tx(ar ad) {
        a = ad;
        c = ad.icon;
        media = new q3.o2_2(ad);
    }

    public q3.o2_2 b() {
        return media;
    }

    public Double c() {
        return a.starRating;
    }

    @Override
    public void a() {
        destroyed = true;
    }
}
