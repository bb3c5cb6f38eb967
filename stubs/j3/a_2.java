// Stand-in for the Google Mobile Ads SDK's AdError (short name): a code, b message, c domain.
package j3;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }
}
