// Stand-in for the ads SDK's adapter status under another name (o3.a_2).
package adinit;

public interface AdapterState extends o3.a_2 {
    default String getDescription() {
        return a();
    }

    default int getLatency() {
        return b();
    }
}
