// Stand-in for the Google Mobile Ads SDK's native ad loaded listener (short name): a2(ad) gets the loaded ad.
package ads.render;

public abstract class rq {
    public abstract void a2(ar ad);
}
