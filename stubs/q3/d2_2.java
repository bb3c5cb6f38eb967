// Stand-in for the Google Mobile Ads SDK's background native ad load (short name).
package q3;

public class d2_2 implements Runnable {
    public final j3.d_2 a;
    public final c2_2 b;

    public d2_2(j3.d_2 loader, c2_2 request) {
        a = loader;
        b = request;
    }

    public void run() {
        a.c.P3(a.a.a(a.b, b));
    }
}
