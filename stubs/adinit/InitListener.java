// Stand-in for the ads SDK's initialization listener under another name; hands o3.c_2's call on.
package adinit;

public interface InitListener extends o3.c_2 {
    void onInitialized(InitStatus status);

    default void a(o3.b_2 status) {
        onInitialized(status);
    }
}
