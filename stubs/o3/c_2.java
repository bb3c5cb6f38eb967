// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (short name).
package o3;

public interface c_2 {
    void a(b_2 status);
}
