// Stand-in for the Google Mobile Ads SDK's ad size parcel (short name); c() is the app-open size.
package q3;

public class o3_2 {
    public static o3_2 c() {
        return new o3_2();
    }
}
