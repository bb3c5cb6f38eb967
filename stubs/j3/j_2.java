// Stand-in for the Google Mobile Ads SDK's LoadAdError (short name).
package j3;

public class j_2 extends a_2 {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
