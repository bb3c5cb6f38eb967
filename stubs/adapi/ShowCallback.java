// Stand-in for the ads SDK's full-screen content callback under another name (j3.i_2).
package adapi;

public abstract class ShowCallback extends j3.i_2 {
    public abstract void onDismissed();

    public abstract void onShown();

    @Override
    public void a() {
        onDismissed();
    }

    @Override
    public void c() {
        onShown();
    }
}
