// Stand-in for the Google Mobile Ads SDK's video options parcel (short name).
package q3;

public class e3_2 {
    public e3_2(j3.p_2 options) {
    }
}
