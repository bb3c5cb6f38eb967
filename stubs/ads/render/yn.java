// Stand-in for the Google Mobile Ads SDK's background-load flags (short name); off, so loads go straight out.
package ads.render;

public class yn {
    public static final rm c = new rm(false);
    public static final rm d = new rm(false);
}
