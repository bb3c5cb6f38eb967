// Stand-in for material's ViewUtils (shrunk name r5.x_2), holding its window-insets listener type a_2.
package r5;

public final class x_2 {
    public interface a_2 {
    }
}
