// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (short name): c() shown, a() dismissed, b() failed to show.
package j3;

public abstract class i_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
