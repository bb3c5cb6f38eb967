// Stand-in for the Google Mobile Ads SDK's AdapterStatus (short name): a() description, b() latency.
package o3;

public interface a_2 {
    String a();

    int b();
}
