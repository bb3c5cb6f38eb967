// Stand-in for the Google Mobile Ads SDK's AdListener holder (short name).
package q3;

public class g3_2 {
    public final j3.b_2 a;

    public g3_2(j3.b_2 listener) {
        a = listener;
    }
}
