// Stand-in for the Google Mobile Ads SDK's app-open orientation parcel (short name).
package q3;

public class t3_2 {
    public final int a;

    public t3_2(int orientation) {
        a = orientation;
    }
}
