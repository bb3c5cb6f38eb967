// Stand-in for the ads SDK's initialization listener under another name; hands o3.c_2's call on.
package mediation;

public interface MediationInitListener extends o3.c_2 {
    void onInitialized(MediationStatus status);

    default void a(o3.b_2 status) {
        onInitialized(status);
    }
}
