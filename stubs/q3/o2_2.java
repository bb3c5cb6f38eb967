// Stand-in for the Google Mobile Ads SDK's MediaContent (short name): a the ad, b its video controller.
package q3;

import com.google.android.gms.ads.VideoController;

public class o2_2 {
    public final ads.render.ar a;
    public final VideoController b = new VideoController();

    public o2_2(ads.render.ar ad) {
        a = ad;
    }
}
