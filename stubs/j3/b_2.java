// Stand-in for the Google Mobile Ads SDK's AdListener (short name): e() loaded, c(error) failed to load.
package j3;

public abstract class b_2 {
    public void b() {
    }

    public void c(j_2 error) {
    }

    public void e() {
    }

    public void f() {
    }

    public void u() {
    }
}
