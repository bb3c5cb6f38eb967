// Stand-in for the Google Mobile Ads SDK's ad load callback (short name): b(ad) loaded, a(error) failed.
package t3;

public abstract class b_2 {
    public void a(j3.j_2 error) {
    }

    public void b(Object ad) {
    }
}
